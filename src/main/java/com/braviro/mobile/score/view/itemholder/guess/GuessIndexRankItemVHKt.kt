/*
 * Inflates the same hot-rank layout used by the hot item and wraps it in a GuessIndexRankItemVH
 * tied to the owner.
 */
package com.braviro.mobile.score.view.itemholder.guess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createGuessIndexRankItemVH(owner: LifecycleOwner, inflater: LayoutInflater, parent: ViewGroup?): GuessIndexRankItemVH {
    return inflater.inflate(R.layout.guess_rv_item_index_hot_rank, parent, false)
            .let { GuessIndexRankItemVH(owner, it) }
}
