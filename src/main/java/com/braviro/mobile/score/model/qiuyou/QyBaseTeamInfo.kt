/*
 * Parcelable team record with id, name, full score and half-time score.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class QyBaseTeamInfo(
    var id: Int,
    var name: String,
    var score: Int,
    var halfScore: Int
) : Parcelable
