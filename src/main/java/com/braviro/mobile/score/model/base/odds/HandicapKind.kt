package com.braviro.mobile.score.model.base.odds

/**
 * value is read back by handicapKindOf, which turns unknown ints into Home.
 */
sealed class HandicapKind(val value: Int) {
  object Home : HandicapKind(1)

  object Guest : HandicapKind(2)

  object Total : HandicapKind(3)

  object TotalHalf : HandicapKind(4)
}
