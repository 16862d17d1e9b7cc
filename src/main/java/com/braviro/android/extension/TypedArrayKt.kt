/*
 * Runs a block on a TypedArray, then recycles it and returns the block's result.
 */
package com.braviro.android.extension

import android.content.res.TypedArray

inline fun <R> TypedArray.useAndRecycle(block: TypedArray.() -> R): R {
    return block().also { recycle() }
}
