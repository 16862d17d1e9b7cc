/*
 * Builds the article detail screen and keeps it in step with whatever list view model is assigned
 * to viewModel. Assigning that property goes through ArticleDetailViewModelDelegate, which calls
 * unobserve on the old model and observe on the new one, so the list, insert notifications and
 * refresh status follow the current model. restoreDraft copies the saved draft into the text field
 * and the model.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.emojilib.util.setEmojiText
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyArticleDetailAdapter
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.extension.view.setupStatus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.rrorg.egggg.PublishDraft
import com.braviro.mobile.score.model.mine.GuessInfoHolder
import com.braviro.mobile.score.model.mine.ListParams as MineParams
import com.braviro.mobile.score.ui.pay.view.ServiceTermsView
import com.braviro.mobile.score.chooseimage.ShowGateViewModel
import com.braviro.mobile.score.RunMode.viewmodel.ArticleListView as ListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ArticleDetailHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        private val lifecycleOwner: LifecycleOwner
) {

    internal val adapter by lazy {
        QyArticleDetailAdapter(lifecycleOwner)
    }

    /**
     * Lazy so it is built only once rootView exists; the delegate creates it the first time a view
     * model is assigned.
     */
    internal val titleHolder by lazy {
        QyArticleDetailHolder(rootView, lifecycleOwner)
    }

    val rootView = inflater.inflate(R.layout.qy_fragment_article_detail, root, false) as View

    /**
     * Replaces the adapter contents. A null list clears the adapter but keeps the tips view
     * hidden, because only a non-null empty list makes it visible.
     */
    private val listObserver = object : Observer<List<BaseRecyclerItem>> {
        override fun onChanged(t: List<BaseRecyclerItem>?) {
            adapter.setItems(t ?: emptyList())
            rootView.findViewById<View>(R.id.tips).visibility = if (t?.isEmpty() == true) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Treats each value as an insert position: for 3, item 3 is announced as inserted and item 4
     * is rebound, so the row now following the new one is refreshed too. Null values are ignored.
     */
    private val insertObserver = object : Observer<Int> {
        override fun onChanged(t: Int?) {
            t?.also {
                adapter.notifyItemInserted(it)
                adapter.notifyItemChanged(it + 1)
            }
        }
    }

    private val loadStateObserver = object : Observer<LoadState> {
        override fun onChanged(loadState: LoadState?) {
            rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setupStatus(loadState)
        }
    }

    private val serviceTermsView by lazy {
        ServiceTermsView(rootView.findViewById<ConstraintLayout>(R.id.cl_service_term_tips), lifecycleOwner, R.color.bg_container_white)
    }

    /**
     * Starts as null; each assignment routes through the delegate, which moves observers and
     * callbacks to the new model.
     */
    var viewModel: ListViewModel? by ArticleDetailViewModelDelegate(this)

    init {
        rootView.findViewById<RecyclerView>(R.id.recyclerView).initNormal(false)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Only pull-to-refresh is enabled, and pulling asks the model to show loading rather than
        // loading another page.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel?.showLoading()
        }
    }

    fun restoreDraft() {
        // The draft's text and match selection are read before clear() empties it, so these steps
        // must stay in this order.
        with(PublishDraft) {
            rootView.findViewById<ClipEditText>(R.id.et_content).setEmojiText(content)
            viewModel?.bindMatch(ballKind, footballMatch, basketballMatch, guessKind)
            clear()
        }
        // Puts the cursor after the restored text, or at 0 when the field has no text.
        rootView.findViewById<ClipEditText>(R.id.et_content).let {
            rootView.findViewById<ClipEditText>(R.id.et_content).setSelection(it.text?.length ?: 0)
        }
    }

    internal fun observe(viewModel: ListViewModel) {
        viewModel.items().observe(lifecycleOwner, listObserver)
        viewModel.pageNumber().observe(lifecycleOwner, insertObserver)
        viewModel.loadState.observe(lifecycleOwner, loadStateObserver)

        // Each call gives the service terms view a new gate model built from a fresh
        // GuessInfoHolder reset with MineParams(-1, false) and the observed list model; unobserve
        // leaves it in place.
        serviceTermsView.viewModel = (ShowGateViewModel(GuessInfoHolder().also { it.resetInfo(MineParams(-1, false)) }, viewModel, true))
    }

    /**
     * Pass the same model given to observe, since this removes exactly the three observers
     * registered there.
     */
    internal fun unobserve(viewModel: ListViewModel) {
        viewModel.items().removeObserver(listObserver)
        viewModel.pageNumber().removeObserver(insertObserver)
        viewModel.loadState.removeObserver(loadStateObserver)
    }
}
