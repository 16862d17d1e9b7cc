/*
 * Turns the code of an ApiException into feedback on an Activity: a toast, one of several dialogs,
 * a login prompt, finishing with a result, or opening the group manager screen. dealApiException
 * picks the branch by code and uses httpForUnLogin and toOpenQyVip for codes 101 and 127. Codes
 * 100, 99, 999, 2020072301 and 2020072302 are the ones PromptTipsSource creates, so both files
 * must agree on them.
 */
@file:JvmName("ApiTipsKt")

package com.braviro.mobile.score.viewmodelsource.common.tips

import android.app.Activity
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.activity.qiuyou.QyGroupManagerActivity
import com.braviro.mobile.score.rrod.showNotEnoughCoinDialog
import com.braviro.mobile.score.rrod.showOKDialog
import com.braviro.mobile.score.rrod.showSingleBtnDialog
import com.braviro.mobile.score.rrod.showUnboundIDDialog
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.retrofit.exception.ErrorException as ApiException

/**
 * Runs the login prompt first and then routes from this activity with Route.Params built from null
 * and 9001.
 */
fun Activity.httpForUnLogin() {
    LoginManager.promptLogin()

    Navigator.route(this, Route.Params(null, 9001))
}

/**
 * Reached for code 127: it shows the message as a toast, then opens QyGroupManagerActivity for
 * groupId.
 */
fun Activity.toOpenQyVip(msg: String?, groupId: Int) {
    ToastUtil.showShortText(this, msg)
    QyGroupManagerActivity.start(this, groupId)
}

/**
 * Shows the feedback that belongs to the error code of [e].
 * 2020072301 carries a plain message, 2020072302 a string resource id as [payload].
 */
fun Activity.dealApiException(e: ApiException, payload: Any?) {

    when(e.code) {
        101 -> httpForUnLogin()
        106 -> showNotEnoughCoinDialog(e.message)
        1022501, 1022502, 1022503 -> ToastUtil.showShortText(this, e.message)
        // Codes 99 and 998 both pass payload on to the OK dialog. Alert prompts arrive here as 99,
        // and showPromptDialog sends its click listener as that payload.
        99 -> showOKDialog(e.message, payload)
        998 -> showOKDialog(e.message, payload)
        102 -> showSingleBtnDialog(e.message)
        121 -> showUnboundIDDialog(e.message)
        130 -> showUnboundIDDialog(e.message)
        100 -> ToastUtil.showShortText(this, e.message)
        // The result is set before finish so that the caller receives 132. The toast is shown
        // before the activity closes.
        132 -> {
            this.setResult(132)
            ToastUtil.showShortText(this, e.message)
            this.finish()
        }
        999 -> ToastUtil.showShortText(this, e.message)
        // The payload is turned into a string and parsed as the group id.
        127 -> this.toOpenQyVip(e.message, NumberUtil.parseInt(payload.toString()))
        2020072301 -> {
            // showUnknownError posts an empty message, so that case falls back to the
            // unknown_error string.
            if (e.message.isNullOrEmpty()) {
                ToastUtil.showShort(this, com.braviro.mobile.score.R.string.unknown_error)
            } else {
                ToastUtil.showShortText(this, e.message)
            }
        }
        // The payload here is the resource id from postStringRes. The message is empty and not
        // shown.
        2020072302 -> ToastUtil.showShort(this, payload as Int)
        else -> {
            ToastUtil.showShortText(this, e.message)
        }
    }
}
