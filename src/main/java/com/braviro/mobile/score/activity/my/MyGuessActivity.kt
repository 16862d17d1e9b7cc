/*
 * Shows one fragment under a title bar and implements MatchListener for it. The listener answers
 * with the user id from LoginManager.getUserId3() as a string, reports a signed-in state and
 * ignores match changes. The title's right button navigates to a guess-kind route built from
 * ScoreApplication.guessKind.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.MyGuessFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.interfaces.MatchListener
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.showSingleFragment as addSelfDynamically
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class MyGuessActivity : BaseActivity(), MatchListener {

    /**
     * getCurrentUserId and getOrderId both return the logged-in user's id as a string.
     */
    override fun getCurrentUserId(): String = LoginManager.getUserId3().toString()

    /**
     * Returns true without checking LoginManager.
     */
    override fun isSignedIn(): Boolean = true

    override fun getOrderId(): String = LoginManager.getUserId3().toString()

    /**
     * Match changes are ignored; the method returns Unit for every call.
     */
    override fun onMatchChanged(isZq: Boolean, id: Int) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        setupViews()
    }

    private fun setupViews() {
        // The guessKind is read when the button is clicked, not when the activity is created.
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.my_guess_title)
                .setRightButtonRes(R.string.reset)
                .setRightButtonClickListener { navigate(Route.GuessKindRoute(ScoreApplication.guessKind)) }
        // guessKind and the user id are read only when no fragment exists in the container yet; a
        // fragment restored by the manager is reused as is and does not get a later guessKind from
        // here.
        supportFragmentManager.addSelfDynamically(com.deesport.R.id.fl,
                supportFragmentManager.findFragmentById(com.deesport.R.id.fl)
                        ?: MyGuessFragmentFactory.newInstance(LoginManager.getUserId3(), true, ScoreApplication.guessKind))
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, MyGuessActivity::class.java)

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

}
