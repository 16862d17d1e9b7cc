/*
 * Builds the rank-list view model for a fragment: a new count API feeds the list delegate, which
 * is wrapped together with the host activity's Application.
 */
package com.braviro.mobile.score.viewmodel.guess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.guess.HotListViewModel as RankListViewModel
import com.braviro.mobile.score.guess.remote.GuessCountApiImpl

class GuessIndexRankVMFactory(private val owner: Fragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val countApi = GuessCountApiImpl()
        // Each call returns a new GuessIndexRankVMImpl whatever modelClass is, and requireActivity
        // throws if the fragment is not yet attached.
        return GuessIndexRankVMImpl(
            owner.requireActivity().application,
            RankListViewModel(
                countApi
            )
        ) as T
    }
}
