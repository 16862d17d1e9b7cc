/*
 * Keeps the index content fragment in container sp and refreshes its current page whenever the
 * view model's notify event emits; the viewModel delegate adds and removes contentObserver as
 * models are assigned.
 */
package com.braviro.mobile.score.view.holder.qiuba

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.deesport.R
import com.braviro.mobile.score.fragment.qiuba.QiubaIndexContentFragment
import com.braviro.mobile.score.qiuba.viewmodel.QiubaIndexViewModel
import com.braviro.mobile.score.rrod.showSingleFragment
class QiubaIndexHolder(fragmentManager: FragmentManager, val lifecycleOwner: LifecycleOwner) {
    val fragmentManager: FragmentManager = fragmentManager
    var viewModel: QiubaIndexViewModel? by IndexViewModelDelegate(this)

    init {
        // Reuses a fragment already in the container, such as one restored by the fragment
        // manager, instead of adding a second one.
        var indexFragment: Fragment? = fragmentManager.findFragmentById(R.id.sp)
        if (indexFragment == null) {
            indexFragment = QiubaIndexContentFragment()
        }
        fragmentManager.showSingleFragment(R.id.sp, indexFragment)
    }

    /**
     * Ignores the emitted value, so any emission triggers a refresh; nothing happens if the
     * container holds another fragment type.
     */
    private val contentObserver: Observer<Boolean> = Observer {
        val fragment = fragmentManager.findFragmentById(R.id.sp)
        val qiubaIndexContentFragment = (fragment as? QiubaIndexContentFragment)
        qiubaIndexContentFragment?.refreshCurrentPage()
    }

    internal fun observeViewModel(newValue: QiubaIndexViewModel) {
        newValue.getNotifyEvent().observe(lifecycleOwner, contentObserver)
    }

    internal fun unobserveFromHolder(oldValue: QiubaIndexViewModel) {
        oldValue.getNotifyEvent().removeObserver(contentObserver)
    }
}
