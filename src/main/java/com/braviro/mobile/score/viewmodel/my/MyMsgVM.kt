/*
 * An Android view model base whose onCleared runs the base cleanup first and then the
 * MineActionView dispose().
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.MineActionView

abstract class MyMsgVM(application: Application) : AndroidViewModel(application), MineActionView {
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
