/*
 * Abstract view model implementing FollowListContract; when cleared it calls the contract's
 * dispose, which subclasses must supply.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.FollowListContract

abstract class MyPraisedVM(application: Application) : AndroidViewModel(application),FollowListContract {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

}
