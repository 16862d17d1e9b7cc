/*
 * Declares the nickname screen contract: setName feeds the entered name and submit sends it. Hint,
 * tips, nickname, button enablement and submitted state are observed as LiveData.
 */
package com.braviro.mobile.score.feature.account

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel

interface NicknameViewModel : IViewModel {
  val hint: LiveData<String>
  val tips: LiveData<String>
  fun submit(context: Context)
  val nickname: LiveData<String>
  val isSubmitted: LiveData<Boolean>
  fun setName(name: String)//设置昵称
  val isButtonEnabled: LiveData<Boolean>

}
