/*
 * Shows member statistics for one bar inside a fragment. The bar id and the day count are read
 * from the saved state or the arguments, under the keys "id" and "single_integer_tag", and both
 * values are passed to the view model factory. The view model is scoped to this fragment and is
 * handed to a MemberStatisticsHolder, which supplies the root view. onCreate must run before
 * onCreateView, because the holder reads the lateinit viewModel. Route and tips events are
 * observed only while the view exists.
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
import com.braviro.mobile.score.view.holder.qiuba.MemberStatisticsHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMemberStatisticsVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMemberStatisticsVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QiubaMemberStatisticsFragment : BaseFragment(), ViewModelOwner<QiubaMemberStatisticsVM> {

    private lateinit var _viewModel: QiubaMemberStatisticsVM

    private lateinit var viewHolder: MemberStatisticsHolder

    // 内生变量
    private var memberId: Int = 0
    // 底层自带的传参int变量，来自其他页面带过来的
    private var integerTag = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, and both use the same keys. getInt returns 0 for a
        // missing key, so integerTag keeps its default of 10 only when there is no bundle at all.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            memberId = it.getInt("id")
            integerTag = it.getInt("single_integer_tag")
        }
        // The owner is this fragment, so the factory runs only when this owner has no view model
        // yet. After recreation the existing view model is returned and the re-read memberId and
        // integerTag are not applied again.
        viewModel = ViewModelProvider(
            this,
            QiubaMemberStatisticsVMFactory(
                requireActivity().application,
                memberId,
                integerTag
            )
        ).get(QiubaMemberStatisticsVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // The holder gets viewLifecycleOwner, so its observers stop when the view is destroyed and
        // not when the fragment is.
        viewHolder = MemberStatisticsHolder(
            layoutInflater,
            container,
            viewLifecycleOwner
        ).apply {
            viewModel = this@QiubaMemberStatisticsFragment.viewModel
        }
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to the view lifecycle, so they are removed in onDestroyView and added
        // again for each new view.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
    }

    override var viewModel: QiubaMemberStatisticsVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", memberId)
        outState.putInt("single_integer_tag", integerTag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleRefreshing() {
        // This needs onCreateView to have run first, or the lateinit viewHolder throws.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

}

/** The statistics of a bar's members over the last [days] days (10 or 30). */
fun createStatisticsFragment(qiubaId: Int, days: Int) = QiubaMemberStatisticsFragment().apply {
    // These keys must match the ones read in onCreate.
    arguments = Bundle().apply {
        putInt("id", qiubaId)
        putInt("single_integer_tag", days)
    }
}
