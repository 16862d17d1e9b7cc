/*
 * Matches rows by matchId and treats content as unchanged only when the two items are equal under
 * MatchListItem's own equals.
 */
package com.braviro.mobile.score.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.braviro.mobile.score.model.main.MatchListItem

class UnionMatchDiffUtil : DiffUtil.ItemCallback<MatchListItem>() {
    override fun areItemsTheSame(oldItem: MatchListItem, newItem: MatchListItem): Boolean {
        return oldItem.matchId == newItem.matchId
    }

    override fun areContentsTheSame(oldItem: MatchListItem, newItem: MatchListItem): Boolean {
        return oldItem == newItem

    }
}
