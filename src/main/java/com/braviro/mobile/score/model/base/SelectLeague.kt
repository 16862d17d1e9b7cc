/*
 * Parcelable list row for a league choice, sortable so that top leagues come before all others.
 */
package com.braviro.mobile.score.model.base

import android.annotation.SuppressLint
import android.os.Parcelable
import com.braviro.android.common.list.ListItem
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class SelectLeague(val itemViewType: Int,
                        val leagueId: String,
                        val leagueName: String,
                        val tabValues: List<Int>,
                        val isSelect: Boolean = false,
                        val isTop: Boolean = false,
                        val order: Int = 0) : Parcelable, ListItem, Comparable<SelectLeague> {
    /**
     * Builds a row with no league, leaving id and name empty and the flags and order at their
     * defaults.
     */
    constructor(itemViewType: Int, tabValues: List<Int>) : this(itemViewType, "", "", tabValues)

    override fun getItemType() = itemViewType

    /**
     * Top status decides first; when both share it, the smaller order sorts earlier, e.g. order 2
     * against 5 gives -3.
     */
    override fun compareTo(other: SelectLeague) =
            when {
                isTop && !other.isTop -> -1
                !isTop && other.isTop -> 1
                else -> order - other.order
            }
}
