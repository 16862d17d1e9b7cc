package com.braviro.mobile.score.router.page

import android.content.Intent
import com.braviro.mobile.score.activity.account.SelectAreaCodeActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.rrod.Route

/** The area-code picker, opened for a result (request 86) by the password screens. */
object AreaCodePage : Route.IntentForResultRoute(Intent(ScoreApplication.getInstance(), SelectAreaCodeActivity::class.java), 86)
