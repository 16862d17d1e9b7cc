/*
 * Exposes typed getters over a string-to-string settings map taken from the application's JSON
 * config. String getters return an empty string when a key is absent. Integer getters parse the
 * value and fall back to a default when it is missing or not an integer. The prize-share flag
 * requires both an exact "1" switch and non-empty tips text. The map is read once, when the
 * companion is first used, so the config must be loadable before any getter is called.
 */
package com.braviro.mobile.score.model.other

import com.braviro.mobile.score.app.ScoreApplication

class ScoreSettings {

    companion object {

        /**
         * Initialized with the companion object on first access to any getter.
         */
        private val settingMap: Map<String, String> = ScoreApplication.getJsonConfig().settingMap

        private const val tipBindIdentifyKey = "tipBindIdentify"

        private const val marketChannelsKey = "marketChannels"

        private const val followLimitKey = "followLimit"

        private const val showPrizeShareKey = "showPrizeShare"

        private const val prizeShareTipsKey = "prizeShareTips"

        private const val tipCancelAccountKey = "tipCancelAccount"

        private const val feedbackHintKey = "feedbackHint"

        private const val matchProcessKey = "matchProcess"

        private const val floatPostLimitKey = "floatPostLimit"

        private const val channelsKey = "channels"

        @JvmStatic
        fun getMarketChannels(): String = getStringValue(marketChannelsKey)

        @JvmStatic
        fun getTipBindIdentify(): String = getStringValue(tipBindIdentifyKey)

        /**
         * Gives 0 when the entry is absent or unparsable.
         */
        @JvmStatic
        fun getFloatPostLimit(): Int = getIntValue(floatPostLimitKey, 0)

        @JvmStatic
        fun getChannels(): String = getStringValue(channelsKey)

        @JvmStatic
        fun getFeedbackHint(): String = getStringValue(feedbackHintKey)

        @JvmStatic
        fun getFollowLimit(): Int {
            return getIntValue(followLimitKey, 3)
        }

        @JvmStatic
        fun isPrizeShareShown(): Boolean {
            return matchesEntry(showPrizeShareKey) && hasNonEmptyEntry(prizeShareTipsKey)
        }

        @JvmStatic
        fun getTipCancelAccount(): String {
            return getStringValue(tipCancelAccountKey)
        }

        @JvmStatic
        fun getMatchProcess(): String {
            return getStringValue(matchProcessKey)
        }

        @JvmStatic
        fun getPrizeShareTips(): String {
            return getStringValue(prizeShareTipsKey)
        }

        private fun hasNonEmptyEntry(key: String): Boolean =
            settingMap.any { it.key == key && it.value.isNotEmpty() }

        /**
         * Same result as settingMap[key] == "1", but by scanning every entry.
         */
        private fun matchesEntry(key: String): Boolean =
            settingMap.any { it.key == key && it.value == "1" }

        /**
         * toIntOrNull rejects blanks, decimals and numbers outside the Int range, so all of these
         * give defaultValue.
         */
        private fun getIntValue(key: String, defaultValue: Int = 0): Int =
            settingMap[key]?.toIntOrNull() ?: defaultValue

        private fun getStringValue(key: String): String = settingMap[key] ?: ""
    }
}
