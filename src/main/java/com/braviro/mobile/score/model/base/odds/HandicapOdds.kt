/*
 * Three odds fields held as text and compared pairwise by updateChange.
 */
package com.braviro.mobile.score.model.base.odds

data class HandicapOdds(
  var homeOrBigOdds: String,
  var handicap: String,
  var guestOrSmallOdds: String
)
