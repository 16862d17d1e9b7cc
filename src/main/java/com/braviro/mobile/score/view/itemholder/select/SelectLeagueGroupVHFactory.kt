/*
 * Builds a SelectLeagueGroupVH by inflating the league group row into the parent's context without
 * attaching it, so RecyclerView can add it later.
 */
package com.braviro.mobile.score.view.itemholder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun SelectLeagueGroupVH.Companion.create(
    owner: LifecycleOwner,
    parent: ViewGroup
): SelectLeagueGroupVH {
    return SelectLeagueGroupVH(
        owner, LayoutInflater.from(parent.context).inflate(R.layout.select_league_group_item, parent, false))
}
