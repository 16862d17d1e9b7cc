/*
 * Hosts the Qiuba index screen: it creates its own view model through a factory and hands the view
 * work to QiubaIndexHolder2. The view model is created in onCreate, before onCreateView gives it
 * to the holder, so that order must hold. Route events from the view model go to the shared
 * routeObserver, and postNotify lets outside code signal the view model.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.view.holder.qiuba.QiubaIndexHolder2
import com.braviro.mobile.score.viewmodel.qiuba.QiubaIndexVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaIndexVMFactory
import gggd.rpd.topped.stdgge.util.StatusBarHelper

class QiubaIndexFragment : BaseFragment(), ViewModelOwner<QiubaIndexVM> {
    override lateinit var viewModel: QiubaIndexVM

    private lateinit var viewHolder: QiubaIndexHolder2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, not the activity, so the view model lives as long as the
        // fragment.
        viewModel = ViewModelProvider(this, QiubaIndexVMFactory(requireActivity().application)).get(QiubaIndexVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The local name shadows the field; it is saved to the field once the view model is set.
        val viewHolder = QiubaIndexHolder2(LayoutInflater.from(context),
                container, childFragmentManager, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        this.viewHolder = viewHolder
        return viewHolder.rootView
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBarPadding(view.findViewById(R.id.status_bar))

        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    /**
     * postValue is used, so this can be called from any thread; the value arrives on the main
     * thread.
     */
    fun postNotify() {
        viewModel.getNotifyEvent().postValue(true)
    }

    companion object {
        /**
         * Set from the tab's tag, but declared var, so other code can change it.
         */
        var tabName = MainTab.MainTabQiuBa.tag
    }
}
