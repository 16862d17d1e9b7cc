/*
 * Abstract Android view model for search that exposes ThemeListViewModel and calls its dispose
 * once the framework clears it.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.ThemeListViewModel

abstract class QiubaSearchVM(application: Application) : AndroidViewModel(application), ThemeListViewModel {
	override fun onCleared() {
		super.onCleared()
		dispose()
	}
}
