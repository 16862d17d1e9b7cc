/*
 * Wraps event counting as debug logging through LogUtils: each log method first drops empty or
 * UnKnow input, then writes one log line. parseTag turns a string into a NavTarget, and its UnKnow
 * fallback is the same value logEventTag ignores, so unparseable tags are silently dropped.
 */
package com.braviro.mobile.score.common2

import android.content.Context
import gggd.rpd.topped.stdgge.util.LogUtil as LogUtils
import java.util.HashMap

class EventTracker {

    companion object {

        fun logEventWithParams(context: Context, eventString: String, paras: HashMap<String, Any>) {
            if (eventString.isEmpty()) return
            // The parameter map is printed through its toString.
            LogUtils.debugWithTag("UmengEventCount", "count eventString: $eventString, paras: $paras")

        }

        fun logEventTag(context: Context, eventTag: NavTarget) {
            if (eventTag == NavTarget.UnKnow) return
            LogUtils.debug("count eventTag: $eventTag")
        }

        fun logEvent(context: Context, eventString: String) {
            if (eventString.isEmpty()) return
            LogUtils.debug("count eventString: $eventString")
        }

        /**
         * Matching is exact and case-sensitive, so "ToGoing" gives ToGoing while "togoing", "" or
         * any unlisted name gives UnKnow.
         */
        fun parseTag(tagString: String): NavTarget {
            if (tagString.isEmpty()) return NavTarget.UnKnow
            try {
                return NavTarget.valueOf(tagString)
            } catch (e: Exception) {
            }
            return NavTarget.UnKnow
        }
    }

}
