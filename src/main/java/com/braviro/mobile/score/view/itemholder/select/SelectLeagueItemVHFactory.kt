/*
 * Inflates the league item row with the caller's inflater and does not attach it; a null parent
 * means the row gets no parent-derived layout params.
 */
package com.braviro.mobile.score.view.itemholder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun SelectLeagueItemVH.Companion.create(
    owner: LifecycleOwner, inflater: LayoutInflater,
    parent: ViewGroup?
): SelectLeagueItemVH {
    return SelectLeagueItemVH(
        owner, inflater.inflate(R.layout.select_league_item, parent, false))
}
