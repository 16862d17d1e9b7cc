package com.braviro.mobile.score.common.ads.config

import com.braviro.mobile.score.app.ScoreApplication

class ReviewFeatures {

    companion object Flags {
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
