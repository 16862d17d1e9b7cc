package com.braviro.mobile.score.common

import gggd.rpd.topped.stdgge.util.NumberUtil

/** The number this text holds, 0 when it holds none (the forum's page and count fields). */
fun String.toIntOrZero(): Int = NumberUtil.parseIntOrZero(this)
