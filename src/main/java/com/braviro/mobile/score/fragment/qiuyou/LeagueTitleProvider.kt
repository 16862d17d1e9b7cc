package com.braviro.mobile.score.fragment.qiuyou

interface LeagueTitleProvider {
    /**
     * Every league id must get a non-null String name back.
     */
    fun getLeagueName(leagueId: Int): String
}
