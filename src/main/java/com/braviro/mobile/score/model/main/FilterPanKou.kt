package com.braviro.mobile.score.model.main

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One handicap (or over/under) line of the handicap filter, with the ids of the listed matches that
 * carry it.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FilterPanKou(val handicap: String, val matchIds: List<Int>) : Parcelable
