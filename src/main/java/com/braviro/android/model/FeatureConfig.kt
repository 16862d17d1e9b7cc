/*
 * A Parcelable pair of feature flags. writeToParcel writes the refresh flag and then the
 * empty-state flag. CREATOR reads them back in that same order, so the two sequences must change
 * together or the values will swap.
 */
package com.braviro.android.model

import android.os.Parcel
import android.os.Parcelable
import com.braviro.android.extension.readNullableBoolean
import com.braviro.android.extension.writeNullableBoolean
import kotlin.jvm.JvmField

data class FeatureConfig(val isSupportRefresh: Boolean, val isSupportEmptyState: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableBoolean(isSupportRefresh)
        parcel.writeNullableBoolean(isSupportEmptyState)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeatureConfig> {

            override fun createFromParcel(source: Parcel): FeatureConfig? {
                // A value read back as null becomes false, so both flags are always non-null.
                val isSupportRefresh = source.readNullableBoolean() ?: false
                val isSupportEmptyState = source.readNullableBoolean() ?: false
                return FeatureConfig(isSupportRefresh, isSupportEmptyState)
            }

            override fun newArray(size: Int): Array<FeatureConfig?> = arrayOfNulls(size)

        }

    }

}
