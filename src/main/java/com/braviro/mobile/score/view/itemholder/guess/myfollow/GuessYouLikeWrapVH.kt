/*
 * Hosts a horizontal list of UserRankItem cards as one row of an outer list. setupAdapter turns
 * itemView, which must itself be a RecyclerView, into a horizontal list with spacing and a
 * GuessYouLikeHoriAdapter that holds the given MatchBetslipView. Assigning itemViewModel then
 * observes getRecordItems() and hands each non-null list to that adapter's submitList. If itemView
 * is not a RecyclerView, neither step does anything.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.ItemDecoration.HorizontalItemDecorator
import com.braviro.mobile.score.adapter.guess.myfollow.GuessYouLikeHoriAdapter
import com.braviro.mobile.score.league.guess.rank.RecordView as GuessYouLikeWrapVMS
import com.braviro.mobile.score.league.guess.rank.MatchBetslipView
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlin.properties.Delegates

class GuessYouLikeWrapVH(private val owner: LifecycleOwner, itemView:View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Moving the observer from the old view model to the new one keeps a recycled row from
     * receiving another row's list.
     */
    var itemViewModel by Delegates.observable<GuessYouLikeWrapVMS?>(null) { property, oldValue, newValue ->
        oldValue?.let { removeListObserver(it) }
        newValue?.let { addListObserver(it) }
    }

    private val modelListObserver = Observer<ArrayList<UserRankItem>?> {
        it?.let { modelList -> updateAdapter(modelList) }
    }

    private fun removeListObserver(viewModel: GuessYouLikeWrapVMS) {
        viewModel.getRecordItems().removeObserver(modelListObserver)
    }

    private fun addListObserver(viewModel: GuessYouLikeWrapVMS) {
        viewModel.getRecordItems().observe(owner, modelListObserver)
    }

    /**
     * A list that arrives before setupAdapter has installed the adapter is dropped, because the
     * cast to GuessYouLikeHoriAdapter yields null.
     */
    private fun updateAdapter(modelList: ArrayList<UserRankItem>) {
        (itemView as? RecyclerView)?.let { rv ->
            (rv.adapter as? GuessYouLikeHoriAdapter)?.submitList(modelList)
        }
    }

    fun setupAdapter(viewModel: MatchBetslipView?): GuessYouLikeWrapVH {
        (itemView as? RecyclerView)?.let { rv ->
            rv.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(rv.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // 10dp of right padding on top of the 10dp decorator gap; each call to setupAdapter
            // also adds one more decoration.
            itemView.setPadding(
                0, 0, NumberUtil.dpToPx(rv.context, 10f),0
            )
            rv.addItemDecoration(HorizontalItemDecorator(NumberUtil.dpToPx(rv.context, 10f)))
            rv.layoutManager = linearLayoutManager
            val adapter = GuessYouLikeHoriAdapter(owner)
            adapter.viewModel = viewModel
            rv.adapter = adapter
        }
        // Returns the holder so the call can be chained after create().
        return this
    }

    // Receiver for the create() factory extension
    companion object
}
