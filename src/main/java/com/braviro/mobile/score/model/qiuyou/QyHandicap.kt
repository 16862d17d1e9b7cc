/*
 * Parcelable holder of two floats, letGaol and overUnder, both defaulting to zero.
 */
package com.braviro.mobile.score.model.qiuyou

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class QyHandicap(
        var letGaol: Float = 0f,
        var overUnder: Float = 0f
) : Parcelable
