/*
 * Builds a LiveData mapping AppState.configData through BeginnerFlagFilter; SettingViewModel uses
 * it as a lazy initializer.
 */
package com.braviro.mobile.score.more.settings

import androidx.lifecycle.LiveData

import com.braviro.android.extension.map
import com.braviro.mobile.score.app.AppState

internal object BeginnerFlagSource : Function0<LiveData<Boolean>> {

    override fun invoke(): LiveData<Boolean> {
        return AppState.configData.map(BeginnerFlagFilter)
    }
}
