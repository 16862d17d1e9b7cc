/*
 * Shows one article's detail page, whose data and actions live in a view model scoped to the host
 * activity and built from an article id and a group id. onCreate reads both ids from saved state
 * or arguments, gets the view model and hands it the result launcher. onCreateView builds the
 * holder and gives it that same view model. onViewCreated then subscribes to the view model's
 * route, dialog and tips events for the view's lifetime and calls restoreDraft on the holder.
 * onSaveInstanceState writes the ids back, so a recreated fragment asks for the same article.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.qiuyou.ArticleDetailHolder
import com.braviro.mobile.score.viewmodel.qiuyou.QyArticleDetailVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyArticleDetailVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class QyArticleDetailFragment : BaseFragment(), ViewModelOwner<QyArticleDetailVM> {

    override lateinit var viewModel: QyArticleDetailVM
    /**
     * Stays 0 when neither bundle holds the key, because Bundle.getInt returns 0 for a missing
     * key; groupId below behaves the same way.
     */
    private var articleId: Int = 0
    private var groupId: Int = 0

    /** The page's first show (BaseFragment.onLazyLoad) pulls the refresh layout, which loads the article. */
    override fun handleRefreshing() {
        viewHolder.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    private lateinit var viewHolder: ArticleDetailHolder

    // Rebinds the view model to the activity when the launched page returns RESULT_OK
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.bindContext(requireActivity())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments; on first creation savedInstanceState is null, so the
        // ids come from the arguments.
        val state = savedInstanceState ?: arguments
        if (state != null) {
            articleId = state.getInt("articleId")
            groupId = state.getInt("groupId")
        }
        // Because the store is the activity, a later call within the same activity returns the
        // existing QyArticleDetailVM, and the factory's ids are then not used.
        viewModel = ViewModelProvider(requireActivity(), QyArticleDetailVMFactory(requireActivity().application, articleId, groupId)).get(QyArticleDetailVM::class.java)
        // The launcher is a property initializer because registerForActivityResult must run before
        // the fragment is created; the view model can then start pages whose RESULT_OK triggers
        // the rebind above.
        viewModel.setLauncher(resultLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is set inside apply, so the holder already has it when restoreDraft runs
        // in onViewCreated.
        viewHolder = ArticleDetailHolder(LayoutInflater.from(context), container, viewLifecycleOwner).apply {
            this.viewModel = this@QyArticleDetailFragment.viewModel
        }
        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("articleId", articleId)
        outState.putInt("groupId", groupId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewHolder.restoreDraft()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
