/*
 * Builds the MicroVCaiIndexVM for a fragment. A new banner repository and the fragment's context
 * feed a MatchViewModelDelegate, and MicroVCaiIndexVMImpl forwards its MatchViewModel calls to
 * that delegate.
 */
package com.braviro.mobile.score.viewmodel.vcai

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.main.vcai.MatchViewModelDelegate
import com.braviro.mobile.score.repository.viewpoint.BannerTxtRepository as BannerRepository

class MicroVCaiIndexVMFactory(private val owner: Fragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val bannerRepository = BannerRepository()
        // requireActivity() and requireContext() throw if the fragment is not attached, so create
        // must run while it is attached.
        val application = owner.requireActivity().application
        val matchViewModelDelegate = MatchViewModelDelegate(owner.requireContext(), bannerRepository)
        return MicroVCaiIndexVMImpl(application, matchViewModelDelegate) as T
    }
}
