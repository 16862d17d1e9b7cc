package com.braviro.mobile.score.model.base.odds

/**
 * Any value other than 2, 3 or 4, including 0 and 1, maps to Home.
 */
fun handicapKindOf(value: Int): HandicapKind = when (value) {
  HandicapKind.Guest.value -> HandicapKind.Guest
  HandicapKind.Total.value -> HandicapKind.Total
  HandicapKind.TotalHalf.value -> HandicapKind.TotalHalf
  else -> HandicapKind.Home
}
