/*
 * Compares old and new handicap odds field by field, and stamps each field that moved in
 * OddsChange with a direction code and the current time. The eight-second expiry check below
 * decides when OddsChange.resetExpired may clear that code again.
 */
package com.braviro.mobile.score.model.base.odds

import com.braviro.mobile.score.common.CommonUtils.compareFloat

/**
 * Expired once 8000 ms have passed, inclusive: a stamp of 1000 counts as expired when the clock
 * reaches 9000.
 */
fun Long.isHighLightExpired(): Boolean {
  return this + 8000 <= System.currentTimeMillis()
}

fun OddsChange.updateChange(oldOdds: HandicapOdds, newOdds: HandicapOdds) {
  // All three fields share one timestamp, so fields changed together also expire together.
  val now = System.currentTimeMillis()
  // An empty new value skips the field, so its previous code and stamp stay as they were.
  if (newOdds.homeOrBigOdds.isNotEmpty()) {
    val result = compareFloat(oldOdds.homeOrBigOdds, newOdds.homeOrBigOdds)
    when {
      result > 0 -> {
        homeOrBigChange = ChangeType.Down.value
        homeOrBigHighLight = now
      }

      result < 0 -> {
        homeOrBigChange = ChangeType.Up.value
        homeOrBigHighLight = now
      }

      else -> {
      }
    }
  }

  if (newOdds.handicap.isNotEmpty()) {
    val result = compareFloat(oldOdds.handicap, newOdds.handicap)
    when {
      result > 0 -> {
        handicapChange = ChangeType.Down.value
        handicapHighLight = now
      }

      result < 0 -> {
        handicapChange = ChangeType.Up.value
        handicapHighLight = now
      }

      else -> {
      }
    }
  }

  if (newOdds.guestOrSmallOdds.isNotEmpty()) {
    val result = compareFloat(oldOdds.guestOrSmallOdds, newOdds.guestOrSmallOdds)
    when {
      result > 0 -> {
        guestOrSmallChange = ChangeType.Down.value
        guestOrSmallHighLight = now
      }

      result < 0 -> {
        guestOrSmallChange = ChangeType.Up.value
        guestOrSmallHighLight = now
      }

      else -> {
      }
    }
  }
}
