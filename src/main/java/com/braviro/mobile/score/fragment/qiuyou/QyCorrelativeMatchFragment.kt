/*
 * Hosts a related-matches page whose content and behavior come from a QyCorrelativeMatchVM shared
 * at activity scope. onCreate restores the ball kind and schedule id and gets the ViewModel.
 * onCreateView builds a CorrelativeMatchHolder and gives it that ViewModel. onViewCreated
 * subscribes the base fragment's route, tips and toast observers to the ViewModel's events.
 * Because both viewModel and viewHolder are lateinit, they must be set in this order before they
 * are used.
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
import com.braviro.mobile.score.view.holder.qiuyou.CorrelativeMatchHolder
import com.braviro.mobile.score.viewmodel.qiuyou.QyCorrelativeMatchVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyCorrelativeMatchVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QyCorrelativeMatchFragment(ballKind: Int, scheduleId: Int) : BaseFragment(), ViewModelOwner<QyCorrelativeMatchVM> {

    /**
     * Android recreates fragments through a no-argument constructor. The defaults 1 and 0 hold
     * only until onCreate restores the saved values.
     */
    constructor() : this(1, 0)

    private var ballKind: Int = ballKind
    private var scheduleId: Int = scheduleId

    private lateinit var _viewModel: QyCorrelativeMatchVM
    override var viewModel: QyCorrelativeMatchVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private lateinit var viewHolder: CorrelativeMatchHolder

    override fun handleRefreshing() {
        // The holder must exist when this is called, which only happens after onCreateView; an
        // earlier call throws because viewHolder is uninitialized.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            ballKind = savedInstanceState.getInt("KEY_PAGE_TYPE", 1)
            scheduleId = savedInstanceState.getInt("matchid", 0)
        }
        val activity = requireActivity()
        // ViewModelProvider returns an existing ViewModel for the activity when one exists, so the
        // factory's ballKind and scheduleId only take effect on first creation.
        val factory = QyCorrelativeMatchVMFactory(activity.application, ballKind, scheduleId)
        viewModel = ViewModelProvider(activity, factory).get(QyCorrelativeMatchVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        viewHolder = CorrelativeMatchHolder(LayoutInflater.from(context), container, viewLifecycleOwner, childFragmentManager)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("KEY_PAGE_TYPE", ballKind)
        outState.putInt("matchid", scheduleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // even though the ViewModel lasts as long as the activity.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
    }

    fun setBallKind(ballKind: Int) {
        // A change made after onCreate only updates this field and what gets saved; the ViewModel
        // created earlier is not affected.
        this.ballKind = ballKind
    }

    fun getBallKind(): Int {
        return this.ballKind
    }

    fun setScheduleId(scheduleId: Int) {
        this.scheduleId = scheduleId
    }

    fun getScheduleId(): Int {
        return this.scheduleId
    }

}
