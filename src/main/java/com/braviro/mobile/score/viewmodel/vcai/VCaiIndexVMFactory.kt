/*
 * Builds VCaiIndexVMImpl from a Fragment: create takes the Application from the host activity and
 * gives the fragment's Context and a new repository to HotMatchViewModel.
 */
package com.braviro.mobile.score.viewmodel.vcai

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.main.vcai.HotMatchViewModel
import com.braviro.mobile.score.repository.viewpoint.BannerTxtRepository as HotMatchRepositoryImpl

class VCaiIndexVMFactory(private val owner: Fragment) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request returns a VCaiIndexVMImpl cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val repository = HotMatchRepositoryImpl()
        // requireActivity() and requireContext() throw IllegalStateException when the fragment is
        // unattached, so create must run while attached.
        val application = owner.requireActivity().application
        val presenter = HotMatchViewModel(owner.requireContext(), repository)
        return VCaiIndexVMImpl(application, presenter) as T
    }

}
