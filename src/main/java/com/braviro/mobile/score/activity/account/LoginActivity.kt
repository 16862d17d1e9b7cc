/*
 * Shows the login screen in a single-container layout and passes on an optional follow-up Intent
 * once login succeeds. Callers use start or startForResult, which put that Intent into the
 * launching extras; onNewIntent and onResume keep the stored copy current with the newest launch.
 * A successful delete code, or an OK result for REQUEST_LOGIN, both end in finish. There, the
 * follow-up is started only if a login user exists.
 */
package com.braviro.mobile.score.activity.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.addSimpleFragment
import com.braviro.mobile.score.fragment.account.LoginFragment
import com.braviro.mobile.score.interfaces.DeleteListener
import com.braviro.mobile.score.interfaces.EditListener
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.CustomTopTitle

class LoginActivity : BaseActivity(), DeleteListener, EditListener {
    private var loginFragment: LoginFragment? = null
    private var loginIntent: Intent? = null

    /**
     * onEdit and onDelete both close through here, so the follow-up launch happens on each
     * successful path. An Intent whose component is null, or a missing extra, is skipped.
     */
    override fun finish() {
        if (getLoginUser() != null) {
            val intent = loginIntent
            if (intent?.component != null) {
                startActivity(intent)
            }
        }
        super.finish()
    }

    override fun onDelete(responseCode: String) {
        if (ErrorCodes.isSuccessCode(responseCode)) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment gets every result before the request-code checks run.
        loginFragment?.onActivityResult(requestCode, resultCode, data)

        // Only REQUEST_LOGIN with RESULT_OK completes the flow; other codes and results are
        // ignored.
        if (requestCode != REQUEST_LOGIN) return
        if (resultCode != Activity.RESULT_OK) return

        onEdit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.login_title)
        LoginManager.registerListener(this)

        // After recreation, the LoginFragment already in the container is reused instead of a new
        // one; the cast requires that whatever sits there is a LoginFragment.
        val fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq) ?: LoginFragment()
        fragment.let {
            loginFragment = it as LoginFragment
            it.setLoginCallBack(this)
            supportFragmentManager.addSimpleFragment(com.deesport.R.id.tq, it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With CLEAR_TOP or REORDER_TO_FRONT, a running instance receives the new launch here.
        // Replacing the intent lets the following onResume read that launch's extra rather than
        // the old one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        loginIntent = intent.getParcelableExtra(EXTRA_LOGIN_INTENT)
    }

    override fun onEdit() {
        // RESULT_OK tells a startForResult caller that login finished.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val REQUEST_CODE_FIRST = 9001
        const val REQUEST_LOGIN = 9002
        const val REQUEST_CODE_THIRD = 9003
        const val EXTRA_LOGIN_INTENT = "LOGIN_INTENT"

        fun start(fromContext: Context?, toIntent: Intent?) {
            // A null context launches nothing; a null toIntent still opens login but leaves no
            // follow-up to start.
            fromContext ?: return

            fromContext.startActivity(Intent(fromContext, LoginActivity::class.java).apply {
                putExtra(EXTRA_LOGIN_INTENT, toIntent)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            })
        }

        /**
         * Same as start, but the result comes back to fromActivity under requestCode.
         */
        fun startForResult(fromActivity: Activity?, toIntent: Intent?, requestCode: Int) {
            fromActivity ?: return

            fromActivity.startActivityForResult(Intent(fromActivity, LoginActivity::class.java).apply {
                putExtra(EXTRA_LOGIN_INTENT, toIntent)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }, requestCode)
        }
    }
}
