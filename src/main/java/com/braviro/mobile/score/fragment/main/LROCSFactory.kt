/*
 * Builds the pager view model for one LqOddsChangePageModel. create ignores modelClass and returns
 * an LROCSPageViewModelImpl over OddsChangeViewModelImpl(changePageModel), with an unchecked cast
 * to T. requireActivity throws if the fragment is not attached.
 */
package com.braviro.mobile.score.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.model.main.LqOddsChangePageModel

class LROCSFactory(
    private val fragment: Fragment,
    private val changePageModel: LqOddsChangePageModel
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val application = fragment.requireActivity().application
        val viewModel = LROCSPageViewModelImpl(application, OddsChangeViewModelImpl(changePageModel))
        return viewModel as T
    }
}
