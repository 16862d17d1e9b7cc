/*
 * Shows a report form for one item: onCreate reads the item's type, ids, name and content from
 * intent extras, displays the name and cleaned content, and builds one button per preset reason
 * that appends its text to the detail field. On submit, the detail text is trimmed and stripped of
 * single quotes, then posted with the item fields to the UserDone.aspx endpoint, or a toast is
 * shown if nothing is left. share receives a request result and shows its alertMsg as a success or
 * error message. The companion's start and createIntent write the same extra keys that onCreate
 * reads.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes as StatusCodes
import com.braviro.mobile.score.http.ParamUtils.addPara as addParaToList
import com.braviro.mobile.score.common2.DomainConfig
import com.braviro.mobile.score.common2.Roles

import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.ToastUtil
import gggd.rpd.topped.stdgge.util.NumberUtil

import kotlinx.android.synthetic.main.qiuba_activity_report.*

import org.apache.http.NameValuePair

@CheckLogin
class QiubaReportActivity : BaseActivity(), View.OnClickListener {

    private var userId: Int = 0
    private var objectId: Int = 0
    private var objectType: Int = 1
    private var objectName: String = ""
    private var objectContent: String = ""

    /**
     * Converts a dp value to pixels for the reason buttons' margins and padding.
     */
    private fun dp(value: Int): Int = NumberUtil.dpToPx(this, value.toFloat())

    /**
     * Builds form pairs with qt fixed to 7 and posts them. otext sends the raw objectContent, not
     * the version cleaned for display. note carries the already trimmed text.
     */
    private fun submitReport(content: String) {
        val url = DomainConfig.getDataUrl() + "/Ballpub/UserDone.aspx"
        val listData = ArrayList<NameValuePair>()

        addParaToList(listData, "qt", "7")
        addParaToList(listData, "uid", userId.toString())
        addParaToList(listData, "oid", objectId.toString())
        addParaToList(listData, "otype", objectType.toString())
        addParaToList(listData, "otext", objectContent)
        addParaToList(listData, "note", content)

        NetRequest(Roles.ContentType.guess, this, 0, "", "", url, NetRequest.toMap(listData)).post()
    }

    override fun isKeyboardEnabled(): Boolean {
        return true
    }

    private fun setupViews() {
        tv_object.text = "举报对象：" + objectName
        // Removes whole <img ...> tags and [em:digits] codes before display, so "hi[em:12]<img
        // src=\"a.png\">" shows as "hi".
        tv_content.text = "举报内容：" + objectContent.replace("<img.*?src=\"(.*?)\".*?>".toRegex(), "").replace("\\[em:(\\d+)\\]".toRegex(), "")
        btn_submit.setOnClickListener(this)

        // Clearing first keeps a repeated call from adding a second set of reason buttons.
        ll_report_word.removeAllViews()
        for (i in reportReasons.indices) {
            val button = Button(this)
            button.setBackgroundResourceId(R.drawable.shape_r_rect_white_gray)
            val parameters = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Right margin of 8dp puts a gap between neighbouring reason buttons.
            parameters.setMargins(0, 0, dp(8), 0)
            button.layoutParams = parameters
            button.textSize = 14f
            button.text = reportReasons[i]
            button.setPadding(dp(8), dp(5), dp(8), dp(5))
            button.setOnClickListener(reasonClickListener)
            button.setTextColorRes(R.color.color_normal)
            ll_report_word.addView(button)
        }
    }

    /**
     * Appends the clicked reason with no separator, so "abc" plus a tap on 违规广告 gives "abc违规广告".
     * The cursor then moves to the end so typing continues after it.
     */
    private val reasonClickListener: View.OnClickListener = View.OnClickListener { v ->
        if (v is TextView) {
            tb_detail.setText(tb_detail.text.toString() + v.text)
            tb_detail.setSelection(tb_detail.length())
        }
    }

    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // Skips the UI messages once the page is destroyed.
        if (isPageDestroyed()) {
            return
        }
        if (StatusCodes.isSuccessCode(statusCode)) {
            showMessage(alertMsg, true)
        } else {
            showErrorMessage(alertMsg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qiuba_activity_report)
        // These keys must match the ones written in createIntent.
        objectType = Tools.getIntExtra(intent, "objectType")
        userId = Tools.getIntExtra(intent, "userID")
        objectId = Tools.getIntExtra(intent, "objectID")
        objectName = Tools.getStringExtra(intent, "objectName")
        objectContent = Tools.getStringExtra(intent, "objectContent")

        setupViews()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                //去除内容的前后空格
                val charSequence = tb_detail.text.toString()
                // Two-phase trim of characters at or below ' '. First start advances past leading
                // blanks, then end moves back past trailing ones. For "  ab " start ends at 2 and
                // end at 3, giving "ab". All-blank input ends with start past end and yields an
                // empty string.
                var start = 0
                var end = charSequence.length - 1
                var startWords = false
                while (start <= end) {
                    val c: Char = if (startWords) charSequence[end] else charSequence[start]
                    val isSpace = c.compareTo(' ') <= 0
                    if (!startWords) {
                        if (!isSpace) startWords = true
                        else start++
                    } else {
                        if (!isSpace) break
                        end--
                    }
                }

                var newContent: String = charSequence.subSequence(start, (end + 1)).toString()
                // Removes every single quote anywhere in the text, so input made only of quotes
                // and spaces counts as empty and triggers the toast.
                newContent = newContent.replace("'", "")
                if (newContent != "") {
                    submitReport(newContent)
                } else {
                    ToastUtil.showShortText(this, "举报说明不能为空")
                }
            }
        }
    }

    companion object {

        /**
         * One button is created per entry, in this order.
         */
        private val reportReasons: Array<String> = arrayOf("违规广告", "文不对题", "留联系方式")

        fun start(context: Context, type: Int, userId: Int, objectId: Int, objectName: String?, objectContent: String?) {
            context.startActivity(createIntent(context, type, userId, objectId, objectName, objectContent))
        }

        fun createIntent(context: Context?, type: Int, userId: Int, objectId: Int, objectName: String?, objectContent: String?): Intent {
            val intent = Intent(context, QiubaReportActivity::class.java)
            intent.putExtra("objectType", type)
            intent.putExtra("userID", userId)
            intent.putExtra("objectID", objectId)
            intent.putExtra("objectName", objectName)
            intent.putExtra("objectContent", objectContent)
            return intent
        }
    }
}
