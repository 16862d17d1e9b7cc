/*
 * Abstract settings view model that implements GuessHistoryView under the alias SettingViewModel;
 * clearing it calls that interface's dispose.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.GuessHistoryView as SettingViewModel

abstract class QiubaSettingVM(application: Application) : AndroidViewModel(application), SettingViewModel {
	override fun onCleared() {
		super.onCleared()
		dispose()
	}
}
