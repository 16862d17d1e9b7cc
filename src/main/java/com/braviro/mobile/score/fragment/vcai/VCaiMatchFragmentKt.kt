/*
 * Factories for VCaiMatchFragment that pack arguments into a Bundle: both store a DetailSubType
 * page type and ballKind, then one adds a match id and the other a league string.
 */
package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.braviro.mobile.score.model.match.DetailSubType

fun createMatchFragment(ballKind: Int = 0, matchId: Int = 0): Fragment {
    val args = Bundle().apply {
        putInt("KEY_PAGE_TYPE", DetailSubType.SubTypeFour.value)
        putInt("ballKind", ballKind)
        putInt("matchid", matchId)
    }
    return VCaiMatchFragment().apply {
        arguments = args
    }
}

/**
 * Uses SubTypeTwo and single_string_tag instead of SubTypeFour and matchid; the defaults give ball
 * kind 0 and an empty league.
 */
fun createLeagueMatchFragment(ballKind: Int = 0, leagueString: String = ""): Fragment {
    val args = Bundle().apply {
        putInt("KEY_PAGE_TYPE", DetailSubType.SubTypeTwo.value)
        putInt("ballKind", ballKind)
        putString("single_string_tag", leagueString)
    }
    return VCaiMatchFragment().apply {
        arguments = args
    }
}
