/*
 * Builds the settings view model for one qiubaId: each create call makes a new BaAdminRepository,
 * hands it with the id to BaSettingDialog, and wraps that in QiubaSettingVMImpl, ignoring
 * modelClass.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.qiuba.viewmodel.BaSettingDialog
import com.braviro.mobile.score.topic.BaAdminRepository as SettingRepository

class QiubaSettingVMFactory(
  private val application: Application,
  private val qiubaId: Int
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    val repository = SettingRepository()
    val impl = BaSettingDialog(qiubaId, repository)
    return QiubaSettingVMImpl(application, impl) as T
  }
}
