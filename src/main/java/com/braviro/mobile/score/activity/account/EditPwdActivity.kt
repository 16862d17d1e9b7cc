/*
 * A password-change screen: onCreate closes it when no user is logged in, otherwise sets the
 * layout, loads the area list, wires the inputs and fills in user data. Each text field pushes its
 * text into its own BehaviorRelay, and the relays are combined into one Boolean stream that turns
 * the submit button on or off. The buttons send NetRequests for an area list, a verification code
 * or the password change. The replies come back through share() and are told apart by their
 * request tag. setContentView must run before the input wiring, because the synthetic view
 * references need the inflated layout.
 */
package com.braviro.mobile.score.activity.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import gggd.rpd.topped.stdgge.util.RsaUtils
import base.common.library.core.extension.view.onTextChange
import app.state.operators.toLatestFlowable as toFlowable
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.rrorg.detail.GuessRequester
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.model.UserInfo
import com.braviro.mobile.score.model.other.OptionItem as Area
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.router.page.AreaCodePage as SelectAreaRoute
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5
import kotlinx.android.synthetic.main.activity_edit_pwd.*

@CheckLogin
class EditPwdActivity : BaseActivity(), View.OnClickListener, SimpleDialogBuilder.ItemClickListener {
    private var userInfo: UserInfo? = null
    // Set in onCreate from verifyFlag; when true the old-password row is hidden, an empty old
    // password passes validation, and the old-versus-new check is skipped.
    private var noOldPwd: Boolean = false
    // Position in areaList, changed by the picker or by the LoadArea reply; btn_getcode checks it
    // against the list size before reading it.
    private var selectedAreaIndex = 0
    // Overwritten by the area route result; btn_getcode reads it only while
    // isGooglePlayAvailable() is true.
    private var areaCode = "852"
    private var areaName = "香港"
    private var areaList: MutableList<Area> = ArrayList()
    private var mReqLifecyle: GuessRequester = GuessRequester()
    private val mDisposables: CompositeDisposable = CompositeDisposable()
    // Each relay starts with "", so combineLatest emits at once and the button starts disabled.
    private val oldPwdStream: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    private val pwdStream: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    private val confirmStream: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    private val mobileStream: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    private val codeStream: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    // The lambda reads noOldPwd each time it runs, so it uses the current flag. With noOldPwd
    // true, old "", new "a", confirm "a", mobile "1" and code "2", the result is true.
    private val _submitEnable: Flowable<Boolean> by lazy {
        Flowable.combineLatest(
                oldPwdStream.toFlowable(),
                pwdStream.toFlowable(),
                confirmStream.toFlowable(),
                mobileStream.toFlowable(),
                codeStream.toFlowable(),
                Function5<String, String, String, String, String, Boolean> { t1, t2, t3, t4, t5 ->
                    (t1.isNotEmpty() || noOldPwd) && t2.isNotEmpty() && t3.isNotEmpty() && t4.isNotEmpty() && t5.isNotEmpty()
                })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0x56 with data is handled; a missing extra becomes "", so the label
        // can read just "+".
        if (requestCode == 0x56 && data != null) {
            areaCode = data.getStringExtra("TagAreaCode") ?: ""
            areaName = data.getStringExtra("TagAreaName") ?: ""
            tv_area.text = "$areaName+$areaCode"
        }
    }

    private fun observeSubmitEnable() {
        // Errors are ignored; the subscription is kept in mDisposables.
        _submitEnable.subscribe(Consumer { btn_submit?.isEnabled = it }, Consumer<Throwable> {}).also { mDisposables.add(it) }
    }

    private fun fillUserInfo() {
        if (noOldPwd) {
            line_old_pwd.visibility = View.GONE

        }
        // fillUserInfo runs after bindInputListeners in onCreate, so the listener is already
        // attached when the stored mobile is filled in and the field locked.
        if (!TextUtils.isEmpty(userInfo?.mobileAll)) {
            editMobile.setText(userInfo?.mobileAll)
            editMobile.isEnabled = false
        }
    }

    private fun bindInputListeners() {
        setClickListeners()
        editOldPwd.onTextChange {
            oldPwdStream.accept(it)
        }
        editPwd.onTextChange {
            pwdStream.accept(it)
        }
        editConfirm.onTextChange {
            confirmStream.accept(it)
        }
        editMobile.onTextChange {
            mobileStream.accept(it)
        }
        editMobileCode.onTextChange {
            codeStream.accept(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_area -> {
                // If the area list is still empty, it is requested with isClick true, so share()
                // opens the picker when the reply arrives.
                if (CommonUtils.isGooglePlayAvailable()) {
                    openRoute(SelectAreaRoute)
                } else {
                    if (areaList.size == 0) {
                        showLoading()
                        requestAreaList(true)
                    } else {
                        showAreaPicker()
                    }
                }
            }
            R.id.btn_getcode -> {
                if (!hasText(editMobile)) {
                    showToast("请输入手机号码")
                    return
                }
                val mbile = RsaUtils.encryptWithAppKey(editMobile.text.toString())
                // The route's areaCode is used when isGooglePlayAvailable() is true; otherwise the
                // picked entry is used. For example, size 3 with index 1 gives areaList[1].value,
                // and an empty list falls back to "86".
                val code_area = if (CommonUtils.isGooglePlayAvailable()) areaCode else if (areaList.size > selectedAreaIndex) areaList[selectedAreaIndex].value else "86"
                val url = ApiUrls.getLoginUrl()
                val cParams = ApiUrls.buildPhoneAreaMap(mbile, code_area)
                NetRequest(Roles.ContentType.guess, this, 0, "GetVerifyCode", "", url, cParams).post()
            }
            R.id.btn_submit -> {
                // The button takes focus away from the text fields. Each check below then stops
                // silently, in order: old password (unless noOldPwd), non-empty new password,
                // match with the confirmation, and differing from the old one.
                btn_submit.isFocusable = true
                btn_submit.isFocusableInTouchMode = true
                btn_submit.requestFocus()
                if (!noOldPwd && !hasText(editOldPwd)) {
                    return
                }
                if (!hasText(editPwd)) {
                    return
                }
                if (!passwordsMatch()) {
                    return
                }
                if (!isPasswordChanged()) {
                    return
                }
                val oldPwd = editOldPwd.text.toString()
                val pwd = editPwd.text.toString()
                // The old-password text is encrypted and sent even when noOldPwd hides that field.
                val oldPwdRsa = RsaUtils.encryptWithAppKey(oldPwd)
                val pwdRsa = RsaUtils.encryptWithAppKey(pwd)
                val mobileRsa = RsaUtils.encryptWithAppKey(editMobile.text.toString())
                val codeRsa = RsaUtils.encryptWithAppKey(editMobileCode.text.toString())
                showLoading()
                val submitUrl = ApiUrls.getEditPasswordUrl()
                val params = ApiUrls.changePasswordParams(oldPwdRsa, pwdRsa, mobileRsa, codeRsa)
                NetRequest(Roles.ContentType.guess, this, 0, "EditPassword", "", submitUrl, params).post()
            }
        }
    }

    private fun showAreaPicker() {
        CommonUtils.showSingleChoice(this, this, "", areaList, selectedAreaIndex, "select_area", null)
    }

    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val tag = dialog.getTag()
        // Dialogs with a null or "" tag are left open and ignored; only "select_area" changes the
        // selection.
        if (tag == null || tag == "") return
        dialog.dismiss()
        if (tag == "select_area") {
            selectedAreaIndex = position
            tv_area.text = areaList[position].name
        }
    }

    private fun passwordsMatch(): Boolean {
        val pwd = editPwd.text.toString()
        val confirm = editConfirm.text.toString()
        return pwd == confirm
    }

    private fun isPasswordChanged(): Boolean {
        // Old "abc" and new "abc" give false unless noOldPwd is set.
        return noOldPwd || editOldPwd.text.toString() != editPwd.text.toString()
    }

    // Only the empty string fails; whitespace counts as text.
    private fun hasText(field: TextView): Boolean = field.text.toString() != ""

    private fun setClickListeners() {
        tv_area.setOnClickListener(this)
        btn_getcode.setOnClickListener(this)
        btn_submit.setOnClickListener(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val u = getLoginUser()
        userInfo = u
        if (u == null) {
            finish()
            return
        }
        // Only the exact value "0" means no old password is needed.
        noOldPwd = u.verifyFlag == "0"
        setContentView(R.layout.activity_edit_pwd)
        requestAreaList(false)
        bindInputListeners()
        observeSubmitEnable()
        fillUserInfo()
    }

    private fun requestAreaList(isClick: Boolean) {
        val url = ApiUrls.getDataConfigUrl("28")
        // requestType is 1 for a click-triggered load, which share() uses to open the picker; the
        // reply may come from the cache kept through mReqLifecyle with the value 1800.
        NetRequest(Roles.ContentType.guess, this, if (isClick) 1 else 0, "LoadArea", "", url).setCache(mReqLifecyle, 1800, true).post()
    }

    override fun onResume() {
        super.onResume()
        // Login is checked again on every resume, so logging out elsewhere closes this screen.
        if (getLoginUser() == null) {
            finish()
            return
        }
    }

    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // Replies that arrive after the activity starts finishing are dropped.
        if (isFinishing) return
        if (ErrorCodes.isSuccessCode(statusCode)) {
            if (requestTag == "LoadArea") {
                areaList.clear()
                // Entries are separated by '!', each entry is "name^code"
                val areas = resultData.split("!".toRegex()).dropLastWhile { it.isEmpty() }
                for (i in areas.indices) {
                    // Entries with fewer than two parts are skipped. "X^1" builds an Area from
                    // code "1" with label "X+1", which tv_area shows.
                    val singleRs = areas[i].split("\\^".toRegex()).dropLastWhile { it.isEmpty() }
                    if (singleRs.size < 2) continue
                    val area = Area(singleRs[1], singleRs[0] + "+" + singleRs[1])
                    areaList.add(area)
                    // The "852" entry is preselected only when the user is logged in and
                    // isGooglePlayAvailable() is true.
                    if (ScoreApplication.loggedIn && CommonUtils.isGooglePlayAvailable()) {
                        if ("852" == singleRs[1]) {
                            selectedAreaIndex = i
                            tv_area.text = area.name
                        }
                    }
                }
                if (requestType == 1) {
                    showAreaPicker()
                }
            } else if (requestTag == "GetVerifyCode") {
                // Success for the code request starts the button countdown and shows the server
                // message.
                btn_getcode?.startCountdown()
                showToast(alertMsg)
            } else if (requestTag == "EditPassword") {
                showAlert(alertMsg)
            }
        } else {
            // Non-success codes for every tag go to showStatusMessage, so the picker does not open
            // and the countdown does not start.
            showStatusMessage(statusCode, alertMsg)
        }
    }
}
