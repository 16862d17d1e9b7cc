/*
 * Handles editing and showing a user's short bio on TextViews. The two click binders share one
 * flow: open a dialog pre-filled with the current bio, clean the input on OK, reject anything over
 * 20 characters, then either post it to the server (fragment version) or pass it to a listener
 * (TextView version). setDescribeText shows the bio, or a fallback string when it is empty, and
 * for the owner adds an edit icon after it by covering placeholder text with an image span.
 */
package com.braviro.mobile.score.common.describe

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.escapeHtml
import com.braviro.mobile.score.common2.Roles.ContentType
import com.braviro.mobile.score.interfaces.UserInfoProvider
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClickListener
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.widget.SimpleDialogBuilder

import gggd.rpd.topped.stdgge.util.KeyboardUtils
import gggd.rpd.topped.stdgge.util.ToastUtil

/**
 * 个人简介绑定修改点击事件
 */
fun BaseFragment.bindEditDescribe(userInfoProvider: UserInfoProvider?, tvDescribe: TextView?, describe: String?, targetId : Int){
    // With no TextView there is nothing to bind, so the function returns without doing anything.
    tvDescribe ?: return
    tvDescribe.setOnClickListener {
        // A null provider ends the click right away, and a signed-out user gets no dialog, so only
        // signed-in users can open the editor.
        if (userInfoProvider?.isSignedIn() ?: return@setOnClickListener) {
            val modifyDescribe = LayoutInflater.from(it.context).inflate(R.layout.simple_dialog_sign, null)
            modifyDescribe.findViewById<EditText>(R.id.tb_content).setText(describe)
            // Puts the cursor at the end of the pre-filled text. A null bio gives position 0 and
            // an empty field.
            modifyDescribe.findViewById<EditText>(R.id.tb_content).setSelection(describe?.length ?: 0)
            SimpleDialogBuilder(it.context).setContentView(modifyDescribe)
                    .setTitle("请输入新的个人简介：")
                    .addButton(ResUtils.getString(R.string.ok), true, DialogInterface.OnClickListener { di, i ->
                        var content = modifyDescribe.findViewById<EditText>(R.id.tb_content).text.toString()
                                .trim { c -> c <= ' ' }
                                .replace("\n", " ")
                        // The limit is checked after the cleanup above, e.g. "  hi\nthere  "
                        // becomes "hi there" (8 chars) and passes. Returning here skips dismiss,
                        // so the dialog stays open for the user to shorten the text.
                        if (content.length > 20){
                            ToastUtil.showShortText(it.context, "长度不能超过20")
                            return@OnClickListener
                        }
                        // Dismissing only after validation keeps invalid input editable. The
                        // keyboard is hidden through the bio view because the dialog is closing.
                        di.dismiss()
                        KeyboardUtils.hideKeyboard(tvDescribe)
                        // The URL carries the HTML-escaped text, while NetRequest also receives
                        // the raw trimmed content and this fragment.
                        val url = ApiUrls.getUpdateIntroduceUrl(content.escapeHtml(), targetId)
                        NetRequest(ContentType.guess, this, 0, "tagBtnEdit", content, url)
                                .post()
                    })
                    .addButton(ResUtils.getString(R.string.cancl), false, null)
                    .create().show()
        }
    }
}


/**
 * 设置介绍, 如果我是用户的话, 会加上编辑按钮
 */
fun TextView.setDescribeText(describe: String?, isMe : Boolean = false) {
    val tvIntroduction = this
    val context = tvIntroduction.context
    // A null or empty bio falls back to the "write a description" prompt for the owner and to the
    // "no introduction" text for other viewers.
    val introduction = if (describe == null || describe.isEmpty()) if (isMe) context.getString(R.string.write_desc) else context.getString(R.string.noUserIntroduction) else describe
    if (isMe) {
        // The trailing space separates the text from the icon, and "edit" is only a placeholder
        // for the image span. For "Hi", prefix is "Hi " (3 chars), tagText is "Hi edit" (7), and
        // the span covers 3 to 7.
        val prefix = "$introduction "
        val tagText = "${prefix}edit"
        // If the drawable cannot be loaded the function returns before setting any text, so the
        // view keeps its old content.
        val d = ContextCompat.getDrawable(context, R.drawable.icon_describe_edit) ?: return
        val baseSize = d.intrinsicWidth
        // The drawable needs explicit bounds for ImageSpan to draw it, and here it is drawn at its
        // own intrinsic size.
        d.setBounds(0, 0, baseSize, d.intrinsicHeight)
        val imageSpan = ImageSpan(d, ImageSpan.ALIGN_BASELINE)
        val ssb = SpannableStringBuilder(tagText)
        movementMethod = LinkMovementMethod.getInstance()
        ssb.setSpan(imageSpan, prefix.length, tagText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = ssb
    } else {
        text = introduction
    }
}


/**
 * 绑定Describe的点击事件
 */
fun TextView.bindDescribeClick(describe: String?, viewClick: ViewClickListener?){
    val tvDescribe = this
    // Unlike bindEditDescribe, this binder has no sign-in check and makes no network call. The
    // result goes only to the listener.
    tvDescribe.setOnClickListener {
        val modifyDescribe = LayoutInflater.from(it.context).inflate(R.layout.simple_dialog_sign, null)
        modifyDescribe.findViewById<EditText>(R.id.tb_content).setText(describe)
        modifyDescribe.findViewById<EditText>(R.id.tb_content).setSelection(describe?.length ?: 0)
        SimpleDialogBuilder(it.context).setContentView(modifyDescribe)
            .setTitle("请输入新的个人简介：")
            .addButton(it.context.getString(R.string.ok), true, DialogInterface.OnClickListener { di, i ->
                val content = modifyDescribe.findViewById<EditText>(R.id.tb_content).text.toString()
                    .trim { c -> c <= ' ' }
                    .replace("\n", " ")
                if (content.length > 20){
                    ToastUtil.showShortText(it.context, "长度不能超过20")
                    return@OnClickListener
                }
                di.dismiss()
                // The escaped text is sent as the first three arguments of dispatchTag, with null
                // as the fourth. A null listener drops the edit without a message.
                val trim = content.escapeHtml()
                viewClick?.dispatchTag(trim, trim, trim, null)
            })
            .addButton(it.context.getString(R.string.cancl), false, null)
            .create().show()
    }
}
