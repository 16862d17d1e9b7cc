/*
 * Builds a GuessIndexHotItemVH from the index hot-rank layout, inflated without attaching to
 * parent so RecyclerView can add it later.
 */
package com.braviro.mobile.score.view.itemholder.guess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createGuessIndexHotItemVH(owner: LifecycleOwner, inflater: LayoutInflater, parent: ViewGroup?): GuessIndexHotItemVH {
    return inflater.inflate(R.layout.guess_rv_item_index_hot_rank, parent, false)
            .let { GuessIndexHotItemVH(owner, it) }
}
