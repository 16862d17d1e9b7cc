/*
 * Supplies fixed ad unit ID strings for banner, interstitial, reward and native ads, all chosen
 * together from one login flag.
 */
package com.braviro.mobile.score.common

import com.braviro.mobile.score.app.ScoreApplication

/**
 * AdMob ad unit IDs, empty unless [ScoreApplication.loggedIn] is set.
 */
object AppSettings {
    /**
     * Read once, when the object is first used, so a later change to the login state does not
     * change any of the IDs below.
     */
    private val loggedIn: Boolean = ScoreApplication.loggedIn

    val bannerAdUnitId: String = if (loggedIn) "ca-app-pub-0000000000000000/0000000001" else ""
    val interstitialAdUnitId: String = if (loggedIn) "ca-app-pub-0000000000000000/0000000002" else ""
    val rewardAdUnitId: String = if (loggedIn) "ca-app-pub-0000000000000000/0000000003" else ""
    val nativeAdUnitId: String = if (loggedIn) "ca-app-pub-0000000000000000/0000000004" else ""
}
