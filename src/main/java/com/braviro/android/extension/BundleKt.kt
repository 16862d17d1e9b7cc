/*
 * Runs the given getter only if the key exists, otherwise returns null.
 */
package com.braviro.android.extension

import android.os.Bundle

internal fun <T> Bundle.getIfPresent(key: String, block: Bundle.(String) -> T) = if (containsKey(key)) this.block(key) else null
