package com.braviro.android.extension

import android.os.Parcel

// A nullable Boolean is stored as 1 (true), 0 (false) or -1 (null).
fun Parcel.writeNullableBoolean(b: Boolean?) = writeInt(
    when (b) {
        true -> 1
        false -> 0
        else -> -1
    }
)

/**
 * Any value other than 0 or 1 reads as null, matching the -1 written above.
 */
fun Parcel.readNullableBoolean() = when (readInt()) {
    0 -> false
    1 -> true
    else -> null
}
