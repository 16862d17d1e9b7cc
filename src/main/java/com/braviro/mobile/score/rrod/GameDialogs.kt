/*
 * Builds and shows the app's common dialogs as Context and Activity extensions, through
 * SimpleDialogBuilder or CommonUtils helpers. A positive button usually dismisses the dialog, then
 * either routes elsewhere with RouteNavigator or starts an activity, or reports back through the
 * caller's TagCallback. Coin checks read the current user from LoginManager, and a missing user
 * leads to the login screen. The promotion and reward dialogs inflate their own layouts, parse a
 * number from an edit field and check it against a min–max range before passing it on. A one-time
 * prompt remembers per user, in SystemSettings, that it was accepted.
 */
@file:JvmName("GameDialogs")

package com.braviro.mobile.score.rrod

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.activity.account.RechargeActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.LinkSpan
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagCallback
import com.braviro.mobile.score.interfaces.TextCallback as TextChangeListener
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.textview.CustomEditText

import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ToastUtil as ToastUtils
import android.win007.com.webchat.ChatDao
import android.win007.com.webchat.model.Config

/**
 * 常用弹窗
 *
 */

/**
 * 确定弹窗
 */
fun Context.showOKDialog(msg: String?, listener: Any?) {
    // A listener that is not a DialogInterface.OnClickListener becomes null, so the dialog still
    // shows, with a button that has no listener.
    showSingleBtnDialog(msg, listener = listener as? DialogInterface.OnClickListener)
}

/**
 * 竞猜检查弹窗
 *
 * @param isDouble 是否双倍
 *
 */
fun Context.showGuessCheckDialog(isFocus: Boolean, isProfessor: Boolean, isDouble: Boolean, clickCallback: TagCallback) {
    // The price is the readTimeoutSec value for a focus pick and connectTimeoutSec otherwise;
    // isDouble doubles it, so 20 becomes 40.
    var basePrice = if (isFocus) ScoreApplication.readTimeoutSec else ScoreApplication.connectTimeoutSec
    if (isDouble) basePrice *= 2
    val basePriceDesc = ResUtils.getString(R.string.guess_check)
    val user = LoginManager.getCurrentUser()
    // With no logged-in user, no dialog is shown and the login screen opens instead.
    if (user != null) {
        val remainDesc = "\n（剩余" + user.formatQiubi() + "球币）"
        when {
            // A balance below the price offers a recharge dialog; any other balance gets a payment
            // confirmation.
            user.getQiubi() < basePrice -> SimpleDialogBuilder(this)
                .setContent(basePriceDesc + "需" + basePrice + "球币，马上充值？" + remainDesc)
                .addButton(ResUtils.getString(R.string.ok), true,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // 去充值
                        startActivity(Intent(this, RechargeActivity::class.java))
                    })
                .addButton(ResUtils.getString(R.string.cancl), false, null)
                .create().show()
            else -> {
                // For example, with isProfessor and isFocus both true, the title reads 支付, the
                // price, 球币, the guess_check text, then 专家重点？, followed by the remaining balance
                // line.
                val title = "支付" + basePrice + "球币" + (if (isProfessor) basePriceDesc + "专家" + (if (isFocus) "重点" else "竞猜") else "进行" + basePriceDesc) + "？" + remainDesc
                CommonUtils.showConfirmDialog(this, title,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // The empty tag arguments only signal that the user agreed to pay.
                        clickCallback.dispatchTag("", "", "", null)
                    })
            }
        }
    } else {
        startActivity(Intent(this, LoginActivity::class.java))
    }

}

/**
 * 未绑定ID弹窗
 */
fun Activity.showUnboundIDDialog(msg: String?) {
    CommonUtils.showDialogWithIssure(this,
        msg,
        getString(R.string.delay_to_bind_info),
        false,
        DismissListener, getString(R.string.to_bind_info),
        true,
        DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            // The confirming button dismisses the dialog and then routes with Route.closeEmotion.
            RouteNavigator.route(this, Route.closeEmotion)
        },
        false,
        false)
}

@SuppressLint("SetTextI18n")
private fun setPromotionPayText(tvMoney: TextView, hours: Int, hourPay: Int) {
    // The amount shown is hours times hourPay, wrapped in the money colour; for example, 5 hours
    // at 10 shows 50.
    tvMoney.text = CommonUtils.fromHtmlCompat(tvMoney.context.getString(R.string.promotion_need_pay_coin,
        ColorHelper.getInstance().wrapObjectWithColor(R.color.bg_color_money, hours * hourPay)))
}

/**
 * 第一次发帖弹窗
 *
 */
fun Context.showFirstWriteDialog(userId: Int, viewClick: TagCallback) {
    // The notice appears only while Google Play is available and this user's flag is not yet
    // stored; otherwise the callback runs at once.
    if (CommonUtils.isGooglePlayAvailable() &&
        !SystemSettings.getBoolean(userId.toString() + "_2020072101", false)) {
        val contentStr = getString(R.string.first_write_article_tips, getString(R.string.user_service))
        val dialog = com.braviro.mobile.score.widget.SimpleDialogBuilder(this)
            .setContent(contentStr)
            .addButton(getString(R.string.read_to_write),
                true,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The flag is saved before the callback runs, so later calls for this user
                    // skip the dialog.
                    SystemSettings.putBoolean(userId.toString() + "_2020072101", true)
                    viewClick.dispatchTag("", "", "", null)
                })
            .addButton(getString(R.string.cancl), false, null)
            .create()

        // The dialog is created but not shown yet, so its content text view can be restyled first.
        val tvContent = dialog.findViewById<TextView>(com.deesport.R.id.ast)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        val userService = getString(R.string.user_service)
        val span = LinkSpan(this, userService)
        val spannable = SpannableStringBuilder(contentStr)
        // The link span is set only when the content contains the user_service text; it covers
        // exactly that substring.
        if (contentStr.indexOf(userService) != -1) {
            spannable.setSpan(span, contentStr.indexOf(userService), contentStr.indexOf(userService) + userService.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvContent.text = spannable
        //去掉点击事件后的高亮背景
        tvContent.highlightColor = ContextCompat.getColor(this, R.color.color_transparent)
        dialog.show()
    } else {
        // Without the prompt, the callback gets the same arguments as the accept button.
        viewClick.dispatchTag("", "", "", null)
    }
}

/**
 * 币不足弹窗
 *
 * @param msg  显示消息
 */
fun Activity.showNotEnoughCoinDialog(msg: String?) {
    val dialog = com.braviro.mobile.score.widget.SimpleDialogBuilder(this)
        .setContent(msg)
        .addButton(getString(R.string.ok),
            true,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Confirming routes to the recharge screen through Route.recharge.
                RouteNavigator.route(this, Route.recharge)
            })
        .addButton(getString(R.string.cancl), false, null)
        .create()
    dialog.show()
}

/**
 * The button text defaults to the ok string and the listener to none.
 */
internal fun Context.showSingleBtnDialog(msg: String?, btn: String = getString(R.string.ok), listener: DialogInterface.OnClickListener? = null) {
    com.braviro.mobile.score.widget.SimpleDialogBuilder(this)
        .setContent(msg)
        .addButton(btn, true, listener)
        .create().show()
}


/**
 * 推广弹窗
 *
 */
fun Context.showPromotionDialog(rootView: ViewGroup?
                                , hourPayCoin: Int
                                , hourRangeMin: Int
                                , hourRangeMax: Int
                                , promotionWaitTime: Int
                                , apiTipsVMS: PromptTipsHandler?
                                , clickCallback: TagCallback) {

    // rootView only supplies layout params. The layout is not attached to it, so inflate returns
    // the layout root.
    val promotionView = LayoutInflater.from(this)
        .inflate(R.layout.simple_dialog_promotion
            , rootView, false)
    promotionView.isFocusable = true
    promotionView.isFocusableInTouchMode = true
    promotionView.requestFocus()
    // The wait-time prefix is visible only for a positive promotionWaitTime.
    if (promotionWaitTime > 0) {
        promotionView.findViewById<TextView>(R.id.tv_prefix)
            .visibility = View.VISIBLE
        promotionView.findViewById<TextView>(R.id.tv_prefix)
            .text = CommonUtils.fromHtmlCompat(getString(R.string.promotion_wait_time) +
                    CommonUtils.formatMinute(promotionWaitTime))
    } else {
        promotionView.findViewById<TextView>(R.id.tv_prefix).visibility =
            View.GONE
    }
    promotionView.findViewById<CustomEditText>(R.id.cet).setText(hourRangeMin.toString())
    // Each text change parses the new text and recomputes the price line.
    promotionView.findViewById<CustomEditText>(R.id.cet).setCallBack(object : TextChangeListener {
        @SuppressLint("SetTextI18n")
        override fun onMessage(msg: String?) {
            setPromotionPayText(promotionView.findViewById<TextView>(R.id.tv_item_desc)
                , NumberUtil.parseInt(msg), hourPayCoin)
        }
    })

    promotionView.findViewById<TextView>(R.id.tv_range)
        .text = CommonUtils.fromHtmlCompat("(" + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_pink
        , hourRangeMin.toString() + "-" + hourRangeMax) + ")")
    setPromotionPayText(promotionView.findViewById<TextView>(R.id.tv_item_desc)
        , hourRangeMin, hourPayCoin)


    val dialog = com.braviro.mobile.score.widget.SimpleDialogBuilder(this)
        .setContentView(promotionView)
        .addButton(getString(R.string.ok),
            true, DialogInterface.OnClickListener { dialog, _ ->
            val tag = NumberUtil.parseInt(promotionView.findViewById<CustomEditText>(R.id.cet).text.toString().trim { it <= ' ' })
            // With a range of 1 to 24, an input of 30 shows the range tip and the dialog is not
            // dismissed; an input of 5 dismisses it.
            when {
                (tag < hourRangeMin || tag > hourRangeMax) -> {
                    apiTipsVMS?.showTips(getString(R.string.promotion_input_range_tips,
                        hourRangeMin.toString(), hourRangeMax.toString()))
                }
                else -> {
                    dialog.dismiss()
                    // The callback receives the dialog and the chosen hours as a string.
                    clickCallback.dispatchTag(dialog, tag.toString(), "", null)
                }
            }
        }).addButton(getString(R.string.cancl), false, null)
        .create()
    dialog.show()
}

/**
 * 手机号未绑定弹窗
 *
 * @param msg 显示消息
 */
fun Activity.showUnboundMobileDialog(msg: String?) {
    val dialog = com.braviro.mobile.score.widget.SimpleDialogBuilder(this)
        .setContent(msg)
        .addButton(getString(R.string.ok),
            true,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                RouteNavigator.route(this, Route.bindMobile)
            })
        .addButton(getString(R.string.cancl), false, null)
        .create()
    dialog.show()
}

@SuppressLint("SetTextI18n")
fun Context.showRewardDialog(userName: String, listener: DialogInterface.OnClickListener? = null) {
    // The reward limits are the chat store's settings: the upper one and the lower one.
    val rewardMax = NumberUtil.parseInt(ChatDao.getInstance().getSetting(Config.REWARD_MAX))
    val rewardMin = NumberUtil.parseInt(ChatDao.getInstance().getSetting(Config.REWARD_MIN))
    // If either limit parses to 0, the method returns and no dialog is shown.
    if (rewardMin == 0 || rewardMax == 0) {
        return
    }
    val dialogContext = this
    val rewardView = LayoutInflater.from(this)
        .inflate(R.layout.simple_dialog_reward, null)
    rewardView.findViewById<TextView>(R.id.tv_desc)
        .text = CommonUtils.fromHtmlCompat(rewardView.context.getString(R.string.reward_dialog_desc, ColorHelper.getInstance().wrapWithColor(R.color.color_primary, userName)))
        rewardView.findViewById<CustomEditText>(R.id.et).hint = rewardView.context.getString(R.string.coin_min_to_max, rewardMin, rewardMax)
    rewardView.findViewById<TextView>(R.id.tv_remain_coin).text = CommonUtils.fromHtmlCompat(rewardView.context.getString(R.string.remain_coin_desc, ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_pink, LoginManager.getCurrentUser().formatQiubi())))
    rewardView.findViewById<CustomEditText>(R.id.et).requestFocus()
    val dialog = com.braviro.mobile.score.widget.SimpleDialogBuilder(this)
        .setContentView(rewardView)
        .addButton(getString(R.string.submit), true, DialogInterface.OnClickListener { dialog, _ ->
            val coin = NumberUtil.parseInt(rewardView.findViewById<CustomEditText>(R.id.et).text.toString())
            when {
                (coin < rewardMin || coin > rewardMax) -> {
                    // An out-of-range amount only shows a toast; the dialog is not dismissed here.
                    ToastUtils.showShortText(dialogContext, dialogContext.getString(R.string.reward_coin_range_tips, rewardMin, rewardMax))
                }
                else -> {
                    // The coin amount is passed in the which argument, and the dialog is left open
                    // for the listener to handle.
                    listener?.onClick(dialog, coin)
                }
            }
        }).addButton(getString(R.string.cancl), false, CancelListener)
        .create()
    dialog.show()
}
