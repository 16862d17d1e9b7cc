package com.braviro.mobile.score.common

/** The text as a float, 0 when it is empty or no number (CommonUtils.parseFloatSafe). */
fun String?.parseFloatSafe(): Float = CommonUtils.parseFloatSafe(this)
