package com.braviro.mobile.score.model.main

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One company page of the basketball odds changes: the company, the match and the odds kind
 * ("DAXIAO", "OUPEI", anything else for the handicap), carried in the pager fragment's arguments.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class LqOddsChangePageModel(
    val companyId: String,
    val matchId: String,
    val oddsType: String
) : Parcelable
