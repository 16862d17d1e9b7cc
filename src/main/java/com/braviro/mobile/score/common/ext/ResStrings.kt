package com.braviro.mobile.score.common.ext

import com.braviro.mobile.score.common.ResUtils

/** The string resource this id names (the reply form's loading text). */
fun Int.toResString(): String = ResUtils.getString(this)
