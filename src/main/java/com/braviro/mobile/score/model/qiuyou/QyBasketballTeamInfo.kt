/*
 * Parcelable wrapper that holds one basketball team's shared team record.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class QyBasketballTeamInfo(
    var baseTeamInfo: QyBaseTeamInfo
) : Parcelable
