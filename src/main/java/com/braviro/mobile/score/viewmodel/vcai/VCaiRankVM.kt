package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.main.vcai.FollowListViewModel

/**
 * 排行榜
 */
abstract class VCaiRankVM(application: Application) : AndroidViewModel(application), FollowListViewModel {
    /**
     * Runs release() when the ViewModel is discarded, so follow-list teardown is tied to the
     * ViewModel's lifetime.
     */
    override fun onCleared() {
        super.onCleared()
        release()
    }
}
