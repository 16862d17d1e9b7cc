/*
 * Parcelable pair of rq and dx strings whose parcel code @Parcelize generates, so the
 * ParcelCreator lint check is suppressed.
 */
package com.braviro.mobile.score.model.select

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ZqPanKouSelect(val rq: String, val dx: String) : Parcelable
