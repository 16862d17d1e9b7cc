/*
 * Declares the contract for choosing an area code: observable lists of area codes, continents and
 * a hot list, a selected index, and two selection calls, one of which also takes a Context.
 */
package com.braviro.mobile.score.feature.account

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.protobuf.account.AreaCodes.AreaCode
import com.braviro.mobile.score.protobuf.account.AreaCodes.Continent

interface AreaCodeViewModel : IViewModel {
  fun selectAreaCode(context: Context, areaCode: AreaCode)
  val areaCodes: LiveData<List<AreaCode>>
  val continents: LiveData<List<Continent>>
  val hotList: LiveData<List<AreaCode>>
  val selectedIndex: LiveData<Int>
  fun selectPosition(position: Int)
}
