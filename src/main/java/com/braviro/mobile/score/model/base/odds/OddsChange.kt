/*
 * Holds a direction code and a highlight timestamp for each of three odds fields. updateChange
 * sets them, and resetExpired later clears any code whose stamp is older than eight seconds.
 */
package com.braviro.mobile.score.model.base.odds

data class OddsChange(
  var homeOrBigChange: Int = ChangeType.NoChange.value,
  var handicapChange: Int = ChangeType.NoChange.value,
  var guestOrSmallChange: Int = ChangeType.NoChange.value,
  var homeOrBigHighLight: Long = 0,
  var handicapHighLight: Long = 0,
  var guestOrSmallHighLight: Long = 0
) {

  /**
   * A field with no change never counts as expired, so the default zero stamps are ignored.
   */
  private fun isExpired(nowChangeType: Int, highLightTime: Long): Boolean {
    return nowChangeType != ChangeType.NoChange.value && highLightTime.isHighLightExpired()
  }


  /**
   * @return boolean 本次重置是否有用
   */
  fun resetExpired(): Boolean {
    var reset = false
    // Every field is checked, even after one has been cleared; only the code is reset, and the
    // stamp stays.
    if (isExpired(homeOrBigChange, homeOrBigHighLight)) {
      homeOrBigChange = ChangeType.NoChange.value
      reset = true
    }
    if (isExpired(handicapChange, handicapHighLight)) {
      handicapChange = ChangeType.NoChange.value
      reset = true
    }
    if (isExpired(guestOrSmallChange, guestOrSmallHighLight)) {
      guestOrSmallChange = ChangeType.NoChange.value
      reset = true
    }
    return reset
  }

  fun hasChange(): Boolean {
    return homeOrBigChange != ChangeType.NoChange.value
        || handicapChange != ChangeType.NoChange.value
        || guestOrSmallChange != ChangeType.NoChange.value
  }
}
