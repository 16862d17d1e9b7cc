/*
 * Parcelable pairing of a match id and its league id with a list of tab values.
 */
package com.braviro.mobile.score.model.base

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class SelectMatch(val matchId: String,
                       val leagueId: String,
                       val tabValues: List<Int>) : Parcelable
