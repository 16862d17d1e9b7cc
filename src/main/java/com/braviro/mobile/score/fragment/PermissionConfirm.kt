/*
 * Hosts the confirmation page. Its view model is supplied through the ViewModelOwner property, and
 * the lazily built PermissionConfirmView receives that model on first access and becomes the
 * fragment's view.
 */
package com.braviro.mobile.score.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.AndroidViewModel

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment

class PermissionConfirm : BaseFragment(), ViewModelOwner<PermissionConfirm.PageViewModel> {
    private lateinit var _viewModel: PageViewModel
    override var viewModel: PageViewModel
    get() = _viewModel
    set(value) {
        _viewModel = value
    }

    /**
     * Built once per fragment instance, so viewModel must be set before onCreateView first runs.
     * Otherwise the lateinit getter throws, and a model set later never reaches the holder.
     */
    private val viewHolder: PermissionConfirmView by lazy {
        PermissionConfirmView(
            inflater = LayoutInflater.from(context),
            root = null).apply {
            viewModel = this@PermissionConfirm.viewModel
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewHolder.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract class PageViewModel(application: Application) : AndroidViewModel(application), PageViewModelContract
}
