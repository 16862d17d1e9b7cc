/*
 * Shows up to five named video links for a match and hides parts of the row when the match has
 * finished. Assigning itemViewModel moves a single LiveData observer from the old view model to
 * the new one. Each emitted link model is bound into the fixed text views, and each view's click
 * sends its link back to the current view model. The observer runs only while lifecycleOwner is
 * active, so rebinding waits on that owner's state.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.league.analysis.odds.items.OddsListView as FbLiveVideoLiveItemVMS
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.AppLinkInfo
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LinkList as VideoLiveModel
import kotlin.properties.Delegates

class FbLiveVideoLiveItemVH(
        private val lifecycleOwner: LifecycleOwner,
        itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    /**
     * Removing the old observer before adding the new one stops a recycled holder from also
     * drawing the previous row's data. Assigning null only detaches.
     */
    var itemViewModel: FbLiveVideoLiveItemVMS? by Delegates.observable(null) { _, old, new ->
        old?.let { unobserveViewModel(it) }
        new?.let { observeViewModel(it) }
    }

    /**
     * Null emissions are ignored, so the views keep their last bound state.
     */
    private val modelObserver = Observer<VideoLiveModel> { bindModel(it ?: return@Observer) }

    private fun bindModel(model: VideoLiveModel) {
        // An empty list becomes null and skips the loop. Otherwise at most the first five links
        // are bound in order. For example, seven links fill tv_name1 to tv_name5 and the last two
        // are dropped.
        val links = model.linkList.takeIf { it.isNotEmpty() }
        links?.subList(0, minOf(model.linkList.size, 5))?.forEachIndexed { i, appLink ->
            if (i == 0) bindItemView(itemView.findViewById(R.id.tv_name1), appLink)
            when (i) {
                0 -> bindItemView(itemView.findViewById(R.id.tv_name1), appLink)
                1 -> bindItemView(itemView.findViewById(R.id.tv_name2), appLink)
                2 -> bindItemView(itemView.findViewById(R.id.tv_name3), appLink)
                3 -> bindItemView(itemView.findViewById(R.id.tv_name4), appLink)
                4 -> bindItemView(itemView.findViewById(R.id.tv_name5), appLink)
            }
        }
        // ll_5 is shown only when there are at least five links. With three links it is hidden.
        itemView.findViewById<LinearLayout>(R.id.ll_5).setViewVisible(model.linkList.size >= 5)
        // Whether the match is finished is worked out from the status alone, independent of how
        // many links there are.
        val finished = Zq_Match.isFinishedStatus(model.matchStatus)
        itemView.findViewById<LinearLayout>(R.id.ll_2).setViewVisible(!finished)
        itemView.findViewById<LinearLayout>(R.id.ll_3).setViewVisible(!finished)
        itemView.findViewById<LinearLayout>(R.id.ll_4).setViewVisible(!finished)
    }

    private fun unobserveViewModel(viewModel: FbLiveVideoLiveItemVMS) {
        viewModel.data.removeObserver(modelObserver)
    }

    private fun observeViewModel(viewModel: FbLiveVideoLiveItemVMS) {
        viewModel.data.observe(lifecycleOwner, modelObserver)
    }

    /**
     * The click handler reads itemViewModel when the view is tapped. It therefore calls the view
     * model attached at that moment, or does nothing if none is attached.
     */
    private fun bindItemView(tv: TextView, item: AppLinkInfo) {
        tv.visibility = View.VISIBLE
        tv.text = item.name
        tv.setOnClickListener { itemViewModel?.openLink(item) }
    }

}
