/*
 * Builds the section's main page around ToppedHolder. It uses two view models: QyIndexVM, owned by
 * this fragment, and MainVM, owned by the activity and created lazily. The holder receives both,
 * along with the child fragment manager and the view lifecycle. Once the view exists, the page
 * pads the status bar and observes route and tips events. refreshLoading lets callers signal the
 * view model.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.view.holder.qiuyou.QyIndexHolder as ToppedHolder
import com.braviro.mobile.score.viewmodel.main.MainVM
import com.braviro.mobile.score.viewmodel.main.MainVMFactory
import com.braviro.mobile.score.viewmodel.qiuyou.QyIndexVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyIndexVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import gggd.rpd.topped.stdgge.util.StatusBarHelper

/**
 * 球友首页
 */
class QyIndexFragment : BaseFragment(), ViewModelOwner<QyIndexVM> {

    private lateinit var viewHolder: ToppedHolder

    /**
     * Lazy, so MainVM is first fetched in onCreateView, from the activity's store, and is shared
     * with other users of MainVM there.
     */
    private val mainViewModel: MainVM by lazy {
        requireActivity().run {
            ViewModelProvider(this, MainVMFactory(application))[MainVM::class.java]
        }
    }


    private lateinit var _viewModel: QyIndexVM

    override var viewModel: QyIndexVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().run {
            // The owner is this fragment, not the activity from run. The activity only supplies
            // the application for the factory.
            viewModel = ViewModelProvider(this@QyIndexFragment, QyIndexVMFactory(application))[QyIndexVM::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = ToppedHolder(
            LayoutInflater.from(context),
            container,
            childFragmentManager,
            viewLifecycleOwner,
            cd,
            mainViewModel
        ).also {
            it.viewModel = viewModel
        }

        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the status_bar view by the status bar height, so content starts below it.
        StatusBarHelper.setStatusBarPadding(view.findViewById(R.id.status_bar))
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
    }

    companion object {
        /**
         * Companion state shared by every instance. It starts at the QiuYou tab's tag, and nothing
         * in this class changes it.
         */
        var currentTab: String = MainTab.MainTabQiuYou.tag

        /** The tag the main screen's tab controller adds the page under (the tab's tag). */
        @JvmField
        val TAG: String = MainTab.MainTabQiuYou.tag
    }

    fun refreshLoading(){
        // postValue can be called from any thread. Several posts before delivery collapse into the
        // last value.
        viewModel.toggleEvent.postValue(true)
    }
}
