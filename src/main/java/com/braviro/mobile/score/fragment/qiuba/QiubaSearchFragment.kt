/*
 * Hosts the qiuba search screen. onCreate fetches a QiubaSearchVM from the activity's
 * ViewModelProvider. onCreateView builds a QiubaSearchHolder and hands it that model, and
 * onViewCreated ties the model's route and tips events to the fragment's observers. The model must
 * be set before onCreateView, because the viewModel getter reads a lateinit field.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuba.QiubaSearchHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaSearchVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaSearchVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver

class QiubaSearchFragment: BaseFragment(), ViewModelOwner<QiubaSearchVM> {
    private lateinit var viewHolder: QiubaSearchHolder


    private lateinit var _viewModel: QiubaSearchVM
    fun setViewModel(viewModel: QiubaSearchVM) {
        this._viewModel = viewModel
    }

    override val viewModel: QiubaSearchVM
        get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to the activity, so other fragments of the same activity get this
        // same instance, and the factory runs only when no instance exists yet.
        setViewModel(ViewModelProvider(requireActivity(), QiubaSearchVMFactory(requireActivity().application)).get(QiubaSearchVM::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = QiubaSearchHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
        // The holder gets the model before its view is returned, so it can bind to it before the
        // view is shown.
        viewHolder.viewModel = viewModel
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view subscribes again without duplicates.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
    }

    override fun onRefresh() {
        viewModel.showTips("", 0)
    }
}
