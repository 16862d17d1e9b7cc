package com.braviro.mobile.score.model.base.odds

/**
 * value is read back by handicapKindOf, which turns unknown ints into Home.
 */
sealed class HandicapKind(val value: Int) {
  object Home : HandicapKind(1)

  object Guest : HandicapKind(2)

  object Total : HandicapKind(3)

  object TotalHalf : HandicapKind(4)

  // The kinds of a guess on a topic's match (handicap, over/under, lottery, win/lose), as the match
  // blocks tell them apart and the publish form's match picker lists them (handicapKindOf reads 5 to 8).
  object Handicap : HandicapKind(5)

  object OverUnder : HandicapKind(6)

  object BetLottery : HandicapKind(7)

  object WinLose : HandicapKind(8)
}
