/*
 * Two highlight states, each carried as an integer code.
 */
package com.braviro.mobile.score.model.base.odds

sealed class HighLightState(val value: Int) {
  object Active : HighLightState(3)

  object Expired : HighLightState(8)
}
