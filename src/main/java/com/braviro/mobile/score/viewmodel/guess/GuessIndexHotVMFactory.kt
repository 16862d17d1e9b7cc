/*
 * Builds the hot-list view model for a fragment by wiring a new remote source into a delegate and
 * wrapping it with the host activity's Application.
 */
package com.braviro.mobile.score.viewmodel.guess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.guess.HotDetailViewModel as HotListViewModel
import com.braviro.mobile.score.guess.remote.GuessTypeApiImpl as HotListRemote

class GuessIndexHotVMFactory(private val owner: Fragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val remote = HotListRemote()
        // Every call returns a new GuessIndexHotVMImpl whatever modelClass is, and requireActivity
        // throws if the fragment has no activity yet.
        return GuessIndexHotVMImpl(
            owner.requireActivity().application,
            HotListViewModel(
                remote
            )
        ) as T
    }
}
