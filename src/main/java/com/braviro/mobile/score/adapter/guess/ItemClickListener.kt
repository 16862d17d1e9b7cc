/*
 * Handles a tap on a match row in GuessIndexBbMatchAdapter by passing its bound match to viewClick
 * with the tag "tagItem".
 */
package com.braviro.mobile.score.adapter.guess

import android.view.View
import com.braviro.mobile.score.model.Lq_Match

internal class ItemClickListener(private val match: Lq_Match, private val adapter: GuessIndexBbMatchAdapter, private val holder: GuessIndexBbMatchAdapter.InnerViewHolder) : View.OnClickListener{
    override fun onClick(v: View?) {
        adapter.viewClick.dispatchTag(match, "tagItem", "", null)
    }
}
