/*
 * Shows a screen for choosing extra bars to cross-post a topic to, keeping the selection in an
 * activity-scoped QiubaChooseSyncVM. The fragment reads the target id and the already-chosen ids,
 * from saved state or else from its arguments, then gets the view model and seeds it with those
 * ids. QiubaChooseSyncHolder builds the view and is bound to the same view model. Route and tips
 * events are observed once the view exists.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuba.ChooseSyncHolder as QiubaChooseSyncHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaChooseSyncVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaChooseSyncVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QiubaChooseSyncFragment : BaseFragment(), ViewModelOwner<QiubaChooseSyncVM> {
    private var targetId: Int = 0
    /**
     * Never null: a missing list in the bundle becomes an empty list.
     */
    private var modelList: ArrayList<Int> = arrayListOf()
    lateinit var _viewModel: QiubaChooseSyncVM
    private lateinit var viewHolder: QiubaChooseSyncHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so after recreation the values written in
        // onSaveInstanceState are used.
        var target = savedInstanceState
        if (target == null) target = arguments
        if (target != null) {
            targetId = target.getInt(NAME_TARGET_ID)
            modelList = target.getIntegerArrayList(NAME_MODEL_LIST) ?: arrayListOf()
        }

        // Scoped to the activity's store, so any fragment of the same activity gets the same
        // instance, and the factory with targetId only runs when no instance exists yet.
        val viewModelList = ViewModelProvider(requireActivity().viewModelStore,
                QiubaChooseSyncVMFactory(requireActivity().application, targetId))
                .get(QiubaChooseSyncVM::class.java)
        _viewModel = viewModelList
        // Runs on every onCreate, so the view model's selection is replaced by the ids read above
        // each time the fragment is created.
        viewModel.setSelectedIds(modelList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = QiubaChooseSyncHolder(LayoutInflater.from(context), container, viewLifecycleOwner)
        holder.viewModel = viewModel
        viewHolder = holder
        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(NAME_TARGET_ID, targetId)
        // Uses the same keys as newInstance, so the fallback in onCreate reads either bundle the
        // same way.
        outState.putIntegerArrayList(NAME_MODEL_LIST, modelList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // added again for a new view.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Needs onCreateView to have run first, since viewHolder is lateinit and the refresh layout is
     * looked up in its root view.
     */
    override fun onRefresh() {
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
    override val viewModel: QiubaChooseSyncVM
        get() = _viewModel

    companion object {
        private const val NAME_TARGET_ID = "id"
        private const val NAME_MODEL_LIST = "modelList"

        /** The bar the topic is posted in, and the bars already chosen for cross-posting. */
        fun newInstance(qiubaId: Int, modelList: ArrayList<Int>) = QiubaChooseSyncFragment().apply {
            // These keys are the ones onCreate reads back.
            arguments = Bundle().apply {
                putInt(NAME_TARGET_ID, qiubaId)
                putIntegerArrayList(NAME_MODEL_LIST, modelList)
            }
        }
    }
}
