/*
 * Builds the follow-list view model for one guessKind: a router API, a prompt repository and a
 * follow API feed GuessViewModel, which is wrapped with the activity's Application.
 */
package com.braviro.mobile.score.viewmodel.guess.myfollow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.league.guess.rank.GuessViewModel
import com.braviro.mobile.score.guess.remote.UserFollowApiImpl
import com.braviro.mobile.score.remote.guess.userlist.RouterApiImpl
import com.braviro.mobile.score.repository.user.PromptRepository as TxtApiImpl

/**
 * guessKind is fixed per factory instance, so each kind needs its own factory.
 */
class GuessMyFollowVMFactory(
    private val owner: Fragment,
    private val guessKind: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The same guessKind goes to both the router API and GuessViewModel, which keeps their
        // kinds the same.
        val routerApi = RouterApiImpl(guessKind)
        return GuessMyFollowVMImpl(
            owner.requireActivity().application,
            GuessViewModel(guessKind, routerApi, TxtApiImpl(), UserFollowApiImpl())
        ) as T
    }
}
