/*
 * Builds the header view model for one Lq_Match. create ignores modelClass and returns an
 * LROCPageViewModelImpl over MatchLiveData(match), with an unchecked cast to T.
 */
package com.braviro.mobile.score.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.model.Lq_Match

internal class LROCFactory(
    private val fragment: Fragment,
    private val match: Lq_Match
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val application = fragment.requireActivity().application
        val viewModel = LROCPageViewModelImpl(application, MatchLiveData(match))
        return viewModel as T
    }
}
