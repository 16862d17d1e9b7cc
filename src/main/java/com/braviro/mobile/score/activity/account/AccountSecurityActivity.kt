/*
 * Shows the signed-in user's security rows (mobile, identity, account, password, unregister) and
 * routes taps to the matching screens. onResume rebuilds the rows from loginUser through
 * refreshStatus, so values bound on a child screen appear on return, and a lost login closes the
 * screen. Logout is started from the button and completed in onLoginStateChanged, which hands a
 * "cmd" = "logout" result back to the caller before finishing.
 */
package com.braviro.mobile.score.activity.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.topped.LoginManager
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ToastUtil
@CheckLogin
class AccountSecurityActivity : BaseActivity() {

    private val mobileClickListener = View.OnClickListener {
        openActivity(EditMobileActivity::class.java)
    }

    private val identifyClickListener = View.OnClickListener {
        // Opens identity binding only while no id number is stored; the row gets this listener
        // only in that state.
        if (loginUser.idNumber == null || loginUser.idNumber?.isEmpty()!!) {
            startActivity(Intent(this, BindIdentifyActivity::class.java))
        }
    }

    private val accountClickListener = View.OnClickListener {
        // Requires both an id number and a mobile number before opening the binding screen; bank
        // fields are not checked here.
        if (loginUser.idNumber == null || loginUser.idNumber == "" || loginUser.mobile == null || loginUser.mobile == "") {
            ToastUtil.showShort(this, R.string.bind_id_and_phone)
        } else {
            AccountBindingActivity.start(this, "tiXian", "1^1^1")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security)
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        refreshStatus()
    }

    private fun initClickListeners() {
        findViewById<TextView>(R.id.tv_pwd)?.setOnClickListener {
            openActivity(EditPwdActivity::class.java)
        }

        // Only starts the request; the screen closes once the LOGOUT event arrives in
        // onLoginStateChanged.
        findViewById<Button>(R.id.btn_logout)?.setOnClickListener {
            showLoading()
            LoginManager.requestLogout(this)
        }
    }

    private fun refreshStatus() {

        //未登录则关闭
        if (!LoginManager.isLoggedIn()) {
            finish()
            return
        }

        // A bound mobile is shown as plain text with the normal background and no click action; an
        // empty one invites binding through EditMobileActivity.
        if (loginUser.mobile != null && loginUser.mobile != "") {
            findViewById<TextView>(R.id.tv_mobile).text = loginUser.mobile
            findViewById<LinearLayout>(R.id.line_mobile).setBackgroundResourceId(R.color.bg_item_normal)
            findViewById<LinearLayout>(R.id.line_mobile).setOnClickListener(null)
        } else {
            findViewById<TextView>(R.id.tv_mobile).setText(R.string.is_not_binding)
            findViewById<LinearLayout>(R.id.line_mobile).setOnClickListener(mobileClickListener)
        }
        // Counts as bound only when id number, mobile, bank name and bank number are all non-null
        // and non-empty.
        val isAccountBound = (loginUser.idNumber != null && loginUser.idNumber != ""
                && loginUser.mobile != null && loginUser.mobile != "" && loginUser.bankName != null
                && loginUser.bankName != "" && loginUser.bankNumber != null && loginUser.bankNumber != "")
        val tvAccount = findViewById<TextView>(R.id.tv_account)
        tvAccount.text = getString(if (isAccountBound) R.string.is_binding else R.string.is_not_binding)
        findViewById<LinearLayout>(R.id.line_account).setOnClickListener(accountClickListener)

        // The account row is hidden after being filled, so its label and listener take effect only
        // while it is visible.
        findViewById<LinearLayout>(R.id.line_account).visibility = View.GONE

        if (loginUser.idNumber == null || loginUser.idNumber?.isEmpty()!!) {
            findViewById<TextView>(R.id.tv_identify).setText(getString(R.string.is_not_binding))
            findViewById<LinearLayout>(R.id.line_identify).setOnClickListener(identifyClickListener)
        } else {
            findViewById<TextView>(R.id.tv_identify).text = loginUser.idNumber
            findViewById<LinearLayout>(R.id.line_identify).setBackgroundResourceId(R.color.bg_item_normal)
            findViewById<LinearLayout>(R.id.line_identify).setOnClickListener(null)
        }

        findViewById<LinearLayout>(R.id.line_unregist).setViewVisible(true)
        findViewById<LinearLayout>(R.id.line_unregist).setOnClickListener {
            openActivity(UnregisterActivity::class.java)
        }

    }

    override fun onLoginStateChanged(eventType: LoginManager.LoginStateListener.LoginEvent) {
        super.onLoginStateChanged(eventType)
        // Only a logout event ends the screen here; other events get just the base handling.
        if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {
            val result = Intent()
            result.putExtra("cmd", "logout")
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

}
