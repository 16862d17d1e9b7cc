/*
 * Builds a Parcelable.Creator whose createFromParcel runs the given block and whose newArray
 * returns null-filled arrays.
 */
package com.braviro.android.extension

import android.os.Parcel
import android.os.Parcelable

private inline fun <reified T : Parcelable> parcelableCreator(crossinline block: (Parcel) -> T) = object : Parcelable.Creator<T> {
    override fun newArray(size: Int): Array<out T?> = arrayOfNulls<T>(size)
    override fun createFromParcel(source: Parcel): T? = block(source)
}
