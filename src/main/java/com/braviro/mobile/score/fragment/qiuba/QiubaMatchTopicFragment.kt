/*
 * Hosts one match topic list backed by QiubaMatchTopicVM, built by a factory from the match id,
 * ball kind, page type and language read from arguments. QiubaMatchTopicHolder builds the view and
 * receives the same view model. The fragment observes route events, messages, the match title and
 * an action-required flag. Loading starts with refreshPage, which triggers the refresh layout's
 * autoRefresh; onLazyLoad calls it the first time the page shows. Title changes go to the host
 * activity when it implements TitleCallback.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.qiuba.TitleCallback
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.model.base.ballKindToValue
import com.braviro.mobile.score.view.holder.qiuba.QiubaMatchTopicHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMatchTopicVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaMatchTopicVMFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QiubaMatchTopicFragment : BaseFragment(), ViewModelOwner<QiubaMatchTopicVM> {

    companion object {

        private const val KEY_MATCH_ID = "matchid"

        private const val KEY_BALL_KIND = "ballKind"

        private const val KEY_PAGE_TYPE = "KEY_PAGE_TYPE"

        private const val KEY_PAGE_LANGUAGE = "KEY_PAGE_LANGUAGE"
    }

    private var matchId: Int = 0
    private var ballKind: Int = 0
    private var activityCallback: TitleCallback? = null
    /**
     * Set in onCreate and read through the viewModel property.
     */
    private lateinit var _viewModel: QiubaMatchTopicVM
    private lateinit var viewHolder: QiubaMatchTopicHolder

    override var viewModel: QiubaMatchTopicVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    /** The first time the page shows, it loads its topics. */
    override fun onLazyLoad() = refreshPage()

    override fun refreshPage() {
        // viewHolder is lateinit, so this needs onCreateView to have run first; before that,
        // Kotlin throws UninitializedPropertyAccessException.
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }


    //Fragment生命周期
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement TitleCallback leave activityCallback null, and title updates
        // are then dropped.
        if (context is TitleCallback) {
            activityCallback = context
        }
    }

    private var pageType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchId = it.getInt(KEY_MATCH_ID)
            // Missing arguments fall back to football, page type 0 and the CN region.
            ballKind = it.getInt(KEY_BALL_KIND, BallKind.BallKindFootball.value)
            pageType = it.getInt(KEY_PAGE_TYPE, 0)
            langType = it.getInt(KEY_PAGE_LANGUAGE, Region.RegionCn.value)
        }
        // langType is not declared in this class; the factory receives it together with the other
        // three values.
        val factory = QiubaMatchTopicVMFactory(requireActivity().application, matchId, ballKind, pageType, langType)
        // With this fragment as owner, the provider returns the existing view model after a
        // configuration change, and the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, factory).get(QiubaMatchTopicVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder =
            QiubaMatchTopicHolder(LayoutInflater.from(context), container, viewLifecycleOwner).apply {
                // Inside apply, this@QiubaMatchTopicFragment picks the fragment's view model, not
                // the holder's own viewModel property.
                viewModel = this@QiubaMatchTopicFragment.viewModel
            }
        return viewHolder.view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_MATCH_ID, matchId)
        outState.putInt(KEY_BALL_KIND, ballKind)
        outState.putInt(KEY_PAGE_TYPE, pageType)
        outState.putInt(KEY_PAGE_LANGUAGE, langType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onViewCreated.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.messages.observe(viewLifecycleOwner, toastObserver)
        viewModel.matchTitle.observe(viewLifecycleOwner) { activityCallback?.onTitleChanged(it) }
        viewModel.actionRequired.observe(viewLifecycleOwner) {
            // Only true triggers handleActionRequired; false and null are ignored, and ballKind is
            // converted with ballKindToValue.
            if (it == true) {
                (getBaseActivity())?.handleActionRequired(ballKindToValue(ballKind))
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
