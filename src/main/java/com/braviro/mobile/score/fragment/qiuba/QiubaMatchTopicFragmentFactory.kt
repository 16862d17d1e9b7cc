package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * One page of the match topics (QiubaMatchTopicVPFragment's tabs): the match, its ball kind, the
 * page type (2 pay, 1 free) and the language, under the keys QiubaMatchTopicFragment reads.
 */
fun createMatchTopicPage(matchId: Int, ballKind: Int, pageType: Int, language: Int): Fragment =
    QiubaMatchTopicFragment().apply {
        arguments = Bundle().apply {
            putInt("matchid", matchId)
            putInt("ballKind", ballKind)
            putInt("KEY_PAGE_TYPE", pageType)
            putInt("KEY_PAGE_LANGUAGE", language)
        }
    }
