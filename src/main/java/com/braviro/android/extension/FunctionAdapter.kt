/*
 * Wraps a Kotlin lambda as an androidx Function so Transformations can call it.
 */
package com.braviro.android.extension

import androidx.arch.core.util.Function

internal class FunctionAdapter<I, O>(
    private val function: (I) -> O
) : Function<I, O> {
    override fun apply(input: I) = function.invoke(input)
}
