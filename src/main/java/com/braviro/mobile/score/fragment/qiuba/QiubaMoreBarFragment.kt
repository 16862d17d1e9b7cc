/*
 * Lists the bars of one type, described by a page type, a title and a type-list string. These
 * values are read from the saved state or the arguments and passed to the view model factory. The
 * view model is scoped to the host activity, so the activity and this fragment work on the same
 * instance. The holder builds the view from that view model. Route, tips and dialog events are
 * observed for the life of the view.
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
import com.braviro.mobile.score.view.holder.qiuba.MoreBarHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMoreBarVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMoreBarVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QiubaMoreBarFragment : BaseFragment(), ViewModelOwner<QiubaMoreBarVM> {

    private lateinit var _viewModel: QiubaMoreBarVM

    private lateinit var viewHolder: MoreBarHolder

    // 内生变量
    private var pageType: Int = 0
    private var title: String = ""
    private var typeListString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments. A missing string key falls back to "", and a missing
        // page type becomes 0.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            pageType = it.getInt("KEY_PAGE_TYPE")
            title = it.getString("title", "")
            typeListString = it.getString("single_string_tag", "")
        }
        // 与所在 Activity 共享同一个 ViewModel
        viewModel = ViewModelProvider(
            requireActivity(),
            QiubaMoreBarVMFactory(
                requireActivity().application,
                pageType,
                title,
                typeListString
            )
        ).get(QiubaMoreBarVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        viewHolder = MoreBarHolder(
            layoutInflater,
            container,
            viewLifecycleOwner
        ).apply {
            // The holder reads the activity-scoped view model, so it must be assigned in onCreate
            // before this runs.
            viewModel = this@QiubaMoreBarFragment.viewModel
        }
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        // Unlike the other screens here, this one also observes dialog events from the view model.
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    override var viewModel: QiubaMoreBarVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate and written by
        // QiubaListFragmentFactory.create.
        outState.putInt("KEY_PAGE_TYPE", pageType)
        outState.putString("title", title)
        outState.putString("single_string_tag", typeListString)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleRefreshing() {
        // This needs the view to exist, or the lateinit viewHolder throws.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

}

/**
 * Makes the more-bars list: the bars of one type, with the type names for the menu.
 */
object QiubaListFragmentFactory {
    /**
     * The arguments use the same three keys that onCreate reads.
     */
    fun create(pageType: Int, title: String, typeListString: String) = QiubaMoreBarFragment().apply {
        arguments = Bundle().apply {
            putInt("KEY_PAGE_TYPE", pageType)
            putString("title", title)
            putString("single_string_tag", typeListString)
        }
    }
}
