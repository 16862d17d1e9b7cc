/*
 * Shows the detail of one qiuba topic, identified by articleId. onCreate restores the id, fetches
 * an activity-scoped QiubaTopicDetailVM and gives it the activity-result launcher. The view holder
 * then binds to that model, and onViewCreated subscribes to its route, dialog and tips events.
 * onRefresh and onScoreList pass refresh requests and score updates down to the layout and the
 * model.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.view.holder.qiuba.QiubaTopicDetailVH
import com.braviro.mobile.score.viewmodel.qiuba.QiubaTopicDetailVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaTopicDetailVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QiubaTopicDetailFragment : BaseFragment(), ViewModelOwner<QiubaTopicDetailVM> {


    private lateinit var viewHolder: QiubaTopicDetailVH

    private var articleId: Int = 0

    private lateinit var _viewModel: QiubaTopicDetailVM
    fun setViewModel(viewModel: QiubaTopicDetailVM) {
        this._viewModel = viewModel
    }

    override val viewModel: QiubaTopicDetailVM
        get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var args = savedInstanceState
        if (args == null) {
            args = arguments
        }
        if (args != null) {
            // Saved state is read before arguments; a missing key yields 0, which leads to
            // finish() below.
            articleId = args.getInt("articleId")
        }

        val factory = QiubaTopicDetailVMFactory(requireActivity().application, articleId)
        setViewModel(ViewModelProvider(requireActivity(), factory).get(QiubaTopicDetailVM::class.java))
        // resultLauncher is a property initializer, so it already exists here even though it is
        // declared further down. Registering it at construction meets the rule that
        // registerForActivityResult runs before the fragment is created.
        viewModel.resultLauncher = resultLauncher
        if (articleId == 0) {
            requireActivity().finish()
        }
    }

    // Notifies the view model when a launched activity returns RESULT_OK.
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Other result codes are ignored. viewModel is read only when the result arrives,
            // after onCreate has set it.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.showLoginTip(requireActivity())
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = QiubaTopicDetailVH(LayoutInflater.from(context), container, viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key matches the one onCreate reads first, so recreation restores the same topic.
        outState.putInt("articleId", articleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
    }

    override fun onRefresh() {
        // This needs onCreateView to have run, since viewHolder is lateinit. autoRefresh starts
        // the layout's refresh, which runs the layout's refresh listener if one is set.
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    override fun onScoreList(models: List<ScoreUpdate>?) {
        // The list may be null and is passed on unchanged.
        viewModel.updateScores(models)
    }

    companion object {
        /** The detail of one topic; its id travels as "articleId", the key onCreate reads. */
        @JvmStatic
        fun newInstance(articleId: Int): QiubaTopicDetailFragment {
            return QiubaTopicDetailFragment().apply {
                arguments = Bundle().apply { putInt("articleId", articleId) }
            }
        }
    }
}
