package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.main.vcai.VCaiRankContract as FollowListViewModel

/**
 * 排行榜
 */
abstract class VCaiRankVM(application: Application) : AndroidViewModel(application), FollowListViewModel {
    /**
     * Runs dispose() when the ViewModel is discarded, so follow-list teardown is tied to the
     * ViewModel's lifetime.
     */
    override fun onCleared() {
        super.onCleared()
        dispose()
    }
}
