/*
 * Match outcome codes, including half results and refunds, read by handicapResult.
 */
package com.braviro.mobile.score.model.base.odds

sealed class Outcome(val value: Int) {
  object Win : Outcome(1)

  object Lose : Outcome(2)

  object Draw : Outcome(3)

  object WinHalf : Outcome(4)

  object LoseHalf : Outcome(5)

  object Refund : Outcome(6)
}
