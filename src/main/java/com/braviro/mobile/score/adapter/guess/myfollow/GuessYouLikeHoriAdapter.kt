/*
 * Shows a horizontal row of UserRankItem entries and keeps it in sync with the records LiveData of
 * whichever view model is assigned. Setting viewModel moves the one shared observer from the old
 * source to the new one under lifecycleOwner. Each emission then replaces the list through
 * submitList. Each bound holder gets an item view model built by the current viewModel.
 */
package com.braviro.mobile.score.adapter.guess.myfollow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem
import com.braviro.mobile.score.view.itemholder.guess.myfollow.createGuessYouLikeItemVH
import com.braviro.mobile.score.view.itemholder.guess.myfollow.GuessYouLikeItemVH
import com.braviro.mobile.score.league.guess.rank.MatchBetslipView as GuessMyFollowVMS
import kotlin.properties.Delegates

class GuessYouLikeHoriAdapter(private val lifecycleOwner: LifecycleOwner, list: List<UserRankItem> = emptyList()) : RecyclerView.Adapter<GuessYouLikeItemVH>() {

    private var items: List<UserRankItem> = list
        private set

    // Moves the records observer from the previous view model to the new one
    var viewModel: GuessMyFollowVMS? by Delegates.observable<GuessMyFollowVMS?>(null) { _, oldValue, newValue ->
        oldValue?.let {
            unobserveSource(it)
        }

        newValue?.let {
            // observe ties delivery to lifecycleOwner, so updates arrive only while it is active
            // and stop once it is destroyed.
            observeSource(newValue)
        }
    }

    private fun getItem(position: Int): UserRankItem? = items.getOrNull(position)

    private fun unobserveSource(source: GuessMyFollowVMS) {
        source.records.removeObserver(observer)
    }

    private fun observeSource(source: GuessMyFollowVMS) {
        source.records.observe(lifecycleOwner, observer)
    }

    override fun onBindViewHolder(holder: GuessYouLikeItemVH, position: Int) {
        getItem(position)?.let {
            // While viewModel is null, holders are bound with a null item view model.
            holder.itemViewModel = viewModel?.createItemDetailView(it)
        }
    }

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessYouLikeItemVH {
        return createGuessYouLikeItemVH(lifecycleOwner, LayoutInflater.from(parent.context), parent)
    }

    fun submitList(newList: List<UserRankItem>) {
        items = newList
        notifyDataSetChanged()
    }

    /**
     * A single observer instance is used for every source, so removeObserver on the old source
     * finds the same object that was registered. Null emissions are ignored and the previous list
     * stays shown.
     */
    private val observer = Observer<ArrayList<UserRankItem>> {
        it?.let { submitList(it) }
    }
}
