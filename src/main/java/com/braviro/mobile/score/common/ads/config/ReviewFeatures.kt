package com.braviro.mobile.score.common.ads.config

import com.braviro.mobile.score.app.ScoreApplication

class ReviewFeatures {

    companion object Flags {
        /** Java callers reach the flags as `ReviewFeatures.INSTANCE`. */
        @JvmField
        val INSTANCE: Flags = this

        /** The app runs in review mode: pages and counters that the review hides stay off. */
        @JvmStatic
        fun isReviewMode(): Boolean = ScoreApplication.isReviewMode

        /** Outside review mode the full features show. */
        fun isEnabled(): Boolean = !isReviewMode()

        /** A page opens when the version config holds a link with its key. */
        fun isPageEnabled(path: String): Boolean = isEnabled(path)

        /** The daily counters are not kept in review mode (the football title's league button). */
        fun isDailyRecorded(): Boolean = isReviewMode()

        /** The basketball detail's names for the same: its counters stay off in review mode. */
        @JvmStatic
        fun isBlocked(): Boolean = isReviewMode()

        fun isRecordedToday(): Boolean = isReviewMode()

        val isQbEnabled: Boolean get() = isQiuba()
        val isVEnabled: Boolean get() = isEnabled("/review/vcai")
        val isYpEnabled: Boolean get() = isGuess()
        val isQyEnabled: Boolean get() = isFriends()

        fun isQiubaIn(): Boolean {
            // Keys match exactly, so "/review/qiuba/in" is independent of "/review/qiuba".
            return isEnabled("/review/qiuba/in")
        }

        /**
         * On when the version config holds a link with exactly this key. A null config gives
         * false.
         */
        fun isEnabled(key: String): Boolean {
            return ScoreApplication.functionVersionConfig.hasLink(key)
        }

        fun isGuess(): Boolean {
            return isEnabled("/review/guess")
        }

        fun isAd(): Boolean {
            return isEnabled("/review/ad")
        }

        fun isQiuba(): Boolean {
            return isEnabled("/review/qiuba")
        }

        fun isPoint(): Boolean {
            return isEnabled("/review/point")
        }

        @JvmStatic
        fun isNotBeginner(): Boolean {
            // A missing config counts as beginner, so this returns false until one is loaded.
            return !(ScoreApplication.functionVersionConfig?.isBeginner ?: true)
        }

        fun isShowData(): Boolean {
            return isEnabled("/review/showdata")
        }

        fun isOdds(): Boolean {
            return isEnabled("/review/odds")
        }

        fun isTuiguang(): Boolean {
            return isEnabled("/review/tuiguang")
        }

        fun isScoreDj(): Boolean {
            return isEnabled("/review/score/dj")
        }

        fun isAnalysisPanlu(): Boolean {
            return isEnabled("/review/analysis/panlu")
        }

        fun isFriends(): Boolean {
            return isEnabled("/review/qiuyou")
        }

        fun isScore(): Boolean {
            return isEnabled("/review/score")
        }

        fun isPointIn(): Boolean {
            return isEnabled("/review/point/in")
        }

        fun isQiuyouIn(): Boolean {
            return isEnabled("/review/qiuyou/in")
        }
    }
}
