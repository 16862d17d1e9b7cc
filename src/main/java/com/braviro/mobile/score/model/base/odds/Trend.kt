/*
 * Two trend directions, rise and fall, each with an integer code.
 */
package com.braviro.mobile.score.model.base.odds

sealed class Trend(val value: Int) {
  object Rise : Trend(1)

  object Fall : Trend(2)
}
