/*
 * Builds a Parcelable.Creator from a function that reads a Parcel, so a class's CREATOR only has
 * to supply its read logic.
 */
package com.braviro.mobile.score.interfaces

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T : Parcelable> parcelableCreator(noinline create: (Parcel) -> T): Parcelable.Creator<T> {
    return object : Parcelable.Creator<T> {
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): T? = create(source)
    }
}
