/*
 * Android view model whose MineActionView calls all go to delegate; clearing it calls dispose,
 * which the delegate handles.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.MineActionView

class MyNotifyViewModel(application: Application, delegate: MineActionView) : AndroidViewModel(application),MineActionView by delegate {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

}
