/*
 * Parcelable match fields shared by the football and basketball match models; leagueName defaults
 * to empty.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class QyBaseMatch(
    var id: Int,
    var matchState: Int,
    var matchTime: Long,
    var leagueId: Int,
    var leagueName: String = ""
) : Parcelable
