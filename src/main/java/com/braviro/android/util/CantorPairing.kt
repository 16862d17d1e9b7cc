package com.braviro.android.util

import kotlin.math.floor
import kotlin.math.sqrt

/**
 * Inverse of [pair]: recovers (k1, k2) from a Cantor pairing value.
 */
fun unpair(cantor: Long): Pair<Long, Long> {
  // Worked example: cantor 7 gives w 3 and t 6, so k2 is 1 and k1 is 2, and pair(2, 1) gives 7.
  val w = (floor(sqrt((cantor * 8 + 1).toDouble()) - 1) / 2).toLong()
  val t = (w * w + w) / 2
  val k2 = cantor - t
  val k1 = w - k2
  return k1 to k2
}

/**
 * Cantor pairing function: (k1 + k2)(k1 + k2 + 1) / 2 + k2
 */
fun pair(k1: Long, k2: Long) = (k1 + k2) * (k1 + k2 + 1) / 2 + k2
