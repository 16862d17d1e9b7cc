/*
 * Maps a match outcome to a GuessResult for the given handicap kind. A null outcome, a null kind,
 * or any kind from Handicap to WinLose ends in VoidResult.
 */
package com.braviro.mobile.score.model.base.odds

import com.braviro.mobile.score.model.base.GuessResult

fun Outcome?.handicapResult(
  handicapKind: HandicapKind?,
  isNormalHandicap: Boolean = true
): GuessResult = when {
  handicapKind == HandicapKind.Home -> when {
    this == Outcome.Win -> GuessResult.WinResult

    this == Outcome.Draw -> GuessResult.DrawResult

    else -> GuessResult.VoidResult
  }

  handicapKind == HandicapKind.Guest -> when {
    this == Outcome.Win -> GuessResult.LoseResult

    // On the guest side a draw counts as a half loss, not a draw.
    this == Outcome.Draw -> GuessResult.HalfLoseResult

    else -> GuessResult.VoidResult
  }

  handicapKind == HandicapKind.Total -> when {
    // isNormalHandicap matters only for Total; when false, the half and refund outcomes are read
    // instead of win, lose and draw.
    isNormalHandicap -> when {
      this == Outcome.Win -> GuessResult.BigResult

      this == Outcome.Lose -> GuessResult.SmallResult

      this == Outcome.Draw -> GuessResult.UnknownResult

      else -> GuessResult.VoidResult
    }

    else -> when {
      this == Outcome.WinHalf -> GuessResult.BigResult

      this == Outcome.LoseHalf -> GuessResult.SmallResult

      this == Outcome.Refund -> GuessResult.UnknownResult

      else -> GuessResult.VoidResult
    }
  }

  handicapKind == HandicapKind.TotalHalf -> when {
    this == Outcome.Win -> GuessResult.BigResult

    this == Outcome.Draw -> GuessResult.UnknownResult

    else -> GuessResult.VoidResult
  }

  else -> GuessResult.VoidResult
}
