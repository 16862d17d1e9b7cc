package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.article.viewmodel.PagedItemSource as RewardListContract

/**
 * dispose() comes from RewardListContract; subclasses supply it, here by delegation.
 */
abstract class MyRewardVM(application: Application) : AndroidViewModel(application), RewardListContract {

    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
