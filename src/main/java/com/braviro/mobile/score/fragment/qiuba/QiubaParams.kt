package com.braviro.mobile.score.fragment.qiuba

/** What one match forum list shows (FenXiQiuBa): the match, its ball kind and the page type (HD live: 0 pay, 1 free). */
data class QiubaParams(val matchId: Int, val ballType: Int, val pageType: Int)
