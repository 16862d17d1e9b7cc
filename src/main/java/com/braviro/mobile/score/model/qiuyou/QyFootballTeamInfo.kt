/*
 * Parcelable wrapper adding yellow and red card counts to a team's base info.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class QyFootballTeamInfo(
        var baseTeamInfo: QyBaseTeamInfo,
        var yellowCard: Int,
        var redCard: Int
) : Parcelable
