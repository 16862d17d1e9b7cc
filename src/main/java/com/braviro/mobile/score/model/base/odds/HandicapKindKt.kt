/*
 * Turns a stored integer back into its HandicapKind singleton by matching against each kind's
 * value.
 */
package com.braviro.mobile.score.model.base.odds

/**
 * Any value other than 2 to 8, including 0 and 1, maps to Home.
 */
fun handicapKindOf(value: Int): HandicapKind = when (value) {
  // Home needs no branch of its own because the fallback already returns it.
  HandicapKind.Guest.value -> HandicapKind.Guest
  HandicapKind.Total.value -> HandicapKind.Total
  HandicapKind.TotalHalf.value -> HandicapKind.TotalHalf
  HandicapKind.Handicap.value -> HandicapKind.Handicap
  HandicapKind.OverUnder.value -> HandicapKind.OverUnder
  HandicapKind.BetLottery.value -> HandicapKind.BetLottery
  HandicapKind.WinLose.value -> HandicapKind.WinLose
  else -> HandicapKind.Home
}
