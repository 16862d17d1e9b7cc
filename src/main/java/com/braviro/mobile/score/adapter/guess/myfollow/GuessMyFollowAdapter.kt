/*
 * Fills a RecyclerView with a mixed list of BaseRecyclerItem rows. Each item's itemType code picks
 * both the holder built in onCreateViewHolder and the cast used in onBindViewHolder. Binding gives
 * each holder an item view model that viewModelSource builds from that row's data. viewModelSource
 * should therefore be assigned before rows are laid out, because while it is unset holders get
 * null view models. submitList swaps the whole list and redraws every row.
 */
package com.braviro.mobile.score.adapter.guess.myfollow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.base.TitleDescItem as TipsItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.MatchRankItem as GuessStatsItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.TitleTypeItem
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.WrapGuessRankItem
import com.braviro.mobile.score.view.itemholder.guess.myfollow.createGuessFollowGuessItemVH
import com.braviro.mobile.score.view.itemholder.guess.myfollow.GuessFollowGuessItemVH
import com.braviro.mobile.score.view.itemholder.guess.myfollow.createGuessHotRecommendItemVH
import com.braviro.mobile.score.view.itemholder.guess.myfollow.GuessHotRecommendItemVH
import com.braviro.mobile.score.view.itemholder.guess.myfollow.createGuessTitleItemVH
import com.braviro.mobile.score.view.itemholder.guess.myfollow.GuessTitleItemVH
import com.braviro.mobile.score.view.itemholder.guess.myfollow.create
import com.braviro.mobile.score.view.itemholder.guess.myfollow.GuessYouLikeWrapVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVHFactory
import com.braviro.mobile.score.league.guess.rank.MatchBetslipView as GuessMyFollowVMS
import gggd.rpd.topped.stdgge.util.NumberUtil

class GuessMyFollowAdapter(private val lifecycleOwner: LifecycleOwner, list: List<BaseRecyclerItem> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read both when holders are created and on every bind. The 104 row's inner adapter receives
     * this value only when its holder is created, so assigning it later does not reach a 104
     * holder that already exists.
     */
    var viewModelSource: GuessMyFollowVMS? = null

    private var items: List<BaseRecyclerItem> = list
        private set

    private fun getItem(position: Int): BaseRecyclerItem? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    /**
     * A position with no item reports type 0, which onCreateViewHolder maps to the empty default
     * holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 0

    // View types: 101 title, 102 followed guess, 103 tips, 104 "you may like" row, 105 hot recommendation
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the holder was created for the same type code in onCreateViewHolder.
        // The 104 row ignores the item's own data and always takes the shared recordView. Any
        // other type code binds nothing.
        getItem(position)?.let {
            when (it.itemType) {
                101 -> (holder as GuessTitleItemVH).itemViewModel = viewModelSource?.createStakeView(it as TitleTypeItem)
                102 -> (holder as GuessFollowGuessItemVH).itemViewModel = viewModelSource?.createBetslipView(it as GuessStatsItem)
                103 -> (holder as MoreTipsItemVH).itemViewModel = viewModelSource?.createModelProvider(it as TipsItem)
                104 -> (holder as GuessYouLikeWrapVH).itemViewModel = viewModelSource?.recordView
                105 -> (holder as GuessHotRecommendItemVH).itemViewModel = viewModelSource?.createListItemView(it as WrapGuessRankItem)
            }
        }
    }

    /**
     * Any type code outside 101 to 105, including 0, falls back to an empty default holder, so
     * unknown rows still get a view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            101 -> createGuessTitleItemVH(lifecycleOwner, LayoutInflater.from(parent.context), parent)
            // Tips rows get a fixed height of 60dp, converted to pixels for the device density,
            // and a white background.
            103 -> MoreTipsItemVHFactory.create(lifecycleOwner, parent).setHeight(NumberUtil.dpToPx(parent.context, 60f)).setBackgroundRes(R.color.color_white)
            102 -> createGuessFollowGuessItemVH(lifecycleOwner, LayoutInflater.from(parent.context), parent)
            104 -> GuessYouLikeWrapVH.create(lifecycleOwner, LayoutInflater.from(parent.context), parent).setupAdapter(viewModelSource)
            105 -> createGuessHotRecommendItemVH(lifecycleOwner, LayoutInflater.from(parent.context), parent)
            else -> EmptyItemFactory.createDefault(parent)
        }
    }

    /**
     * Keeps the given list itself rather than a copy made here and rebinds every row, with no
     * per-item change animation.
     */
    fun submitList(newList: List<BaseRecyclerItem>) {
        items = newList
        notifyDataSetChanged()
    }

}
