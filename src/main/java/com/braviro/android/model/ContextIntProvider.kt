/*
 * Contract that computes a nullable Int from an Android Context on demand.
 */
package com.braviro.android.model

import android.content.Context

interface ContextIntProvider {
  fun provide(context: Context): Int?
}
