/*
 * Turns forum HTML strings into styled TextView content. Each comment, reply or topic string is
 * run through a chain of string helpers (normalizeHtml, fixImageTags, image wrapping or spacing,
 * font-tag replacement) and then passed to a RichTextUtils renderer. Comments and topics use the
 * host from DomainConfig as the image URL prefix when called through their short variants. Praise
 * lines are built as HTML with a literal "[praise]" marker, parsed into spans, and then the marker
 * is replaced by an icon image span.
 */
package com.braviro.mobile.score.common.richtext.qiuba

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.braviro.android.emojilib.span.EmojiImageSpan as VerticalAlignImageSpan
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common2.DomainConfig as HostConfig
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.util.richtext.RichTextUtils as RichText
import com.braviro.mobile.score.common.richtext.core.addLineBreaksAroundImages
import com.braviro.mobile.score.common.richtext.core.fixImageTags
import com.braviro.mobile.score.common.richtext.core.normalizeHtml
import com.braviro.mobile.score.common.richtext.core.replaceFontTags
import com.braviro.mobile.score.common.richtext.core.wrapTopicImages
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClickListener
import com.braviro.mobile.score.model.base.BaseUserInfo

import java.util.regex.Pattern

/**
 * 设置球吧的评论
 */
fun TextView.setQiubaComment(string: String?, imageSize: Int, viewClick: ViewClickListener?) {
    // Uses the forum host as the image URL prefix, so callers only supply the text, the image size
    // and the listener.
    setQiubaCommentText(string, HostConfig.getHostBa(), imageSize, viewClick)
}

/**
 * 设置球吧的二级回复
 */
fun TextView.setQiubaReply(string: String?, replierId: Int?, replierName: String?,
                           referId : Int?, referName : String?, viewClick: ViewClickListener?) {
    // A null string becomes empty HTML, which is still passed to setHtmlText.
    val html = if (string == null) "" else {
        var htmlString = string
        // The prefix is added only when both the replier id and name exist. With a target user the
        // result reads "replier reply target：text", otherwise "replier：text". The full-width colon
        // sits inside the last user link.
        if (replierId != null && !replierName.isNullOrEmpty()) {
            if (referId != null && !referName.isNullOrEmpty()) {
                htmlString = "${RichText.buildUserLink(replierName, replierId)} ${LanguageHelper.instance.getString(R.string.reply)} ${RichText.buildUserLink(referName + "：", referId)}$htmlString"
            } else {
                htmlString = "${RichText.buildUserLink("$replierName：", replierId)}$htmlString"
            }
        }
        htmlString
    }
    RichText.setHtmlText(this, html, viewClick, true)
}

/**
 * 设置球吧话题详情的内容
 */
fun TextView.setQiubaTopicDetail(string: String?, imageUrlPrefix: String?, from: Int, horizontalImageSize: Int, viewClick: ViewClickListener?) {
    // The two non-null branches differ only in the wrapTopicImages argument: false when from is 1,
    // true when from is 0, and false for any other value.
    val html = when {
        string == null -> ""
        // 纯文本处理
        from == 1 -> {
            // 替换换行符
            val content = string.replace("\n", "<br />")
                    .normalizeHtml()
                    // 补充完整图片路径
                    .fixImageTags()
                    // 清除非正文的图片
                    .wrapTopicImages(false)
                    // 替换字体标签
                    .replaceFontTags()
            content
        }
        //  处理单张货多张图片
        else -> {
            // 替换换行符
            val content = string.replace("\n", "<br />")
                    .normalizeHtml()
                    // 补充完整图片路径
                    .fixImageTags()
                    // 清除非正文的图片
                    .wrapTopicImages(from == 0)
                    // 替换字体标签
                    .replaceFontTags()
            content
        }
    }
    // 调整字间距
    if (Build.VERSION.SDK_INT >= 21) {
        this.letterSpacing = 0.1F
    }
    // from 1 uses setRichTextContent and ignores horizontalImageSize. All other values go to
    // renderRichText, whose flag is true only when from is 0.
    if (from == 1) {
        RichText.setRichTextContent(this, html, imageUrlPrefix, viewClick)
    } else {
        RichText.renderRichText(this, html, imageUrlPrefix, horizontalImageSize, from == 0, viewClick)
    }

}

/**
 * 设置球吧话题详情的内容
 */
fun TextView.setQiubaTopicDetailWithHost(string: String?, from: Int, horizontalImageSize: Int, viewClick: ViewClickListener?) {
    setQiubaTopicDetail(string, HostConfig.getHostBa(), from, horizontalImageSize, viewClick)
}


/**
 * 拼接[praise] icon
 * [praise]替换
 */
fun SpannableStringBuilder.appendPraiseIcon(context: Context) : SpannableStringBuilder {
    // The regex matches the literal text "[praise]". Each match gets its own newly loaded
    // drawable, because one span instance is not shared between matches.
    val matcher = Pattern.compile("\\[praise]").matcher(this)
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        // 从资源中获取Drawable
        val d = ContextCompat.getDrawable(context, if (ScoreApplication.newBuild) R.drawable.iv_tag_heart else R.drawable.iv_tag_praise)
        if (d != null) {
            val baseSize = d.intrinsicWidth
            d.setBounds(0, 0, baseSize, d.intrinsicHeight)
            // The exclusive span covers exactly the eight marker characters, so text typed next to
            // it does not extend the icon.
            this.setSpan(VerticalAlignImageSpan(d, 0), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Returns the same builder so the call can be used inline, as in setQiubaCommentPraise.
    return this
}

/**
 * 设置球吧OR新闻列表 评论的内容
 */
fun TextView.setQiubaCommentText(string: String?, imageUrlPrefix: String?, imageSize: Int, viewClick: ViewClickListener?) {
    // Comments skip font-tag replacement and topic-image wrapping. They only normalize, complete
    // image paths and add line breaks around images before rendering.
    val html = if (string == null) "" else {
        string.normalizeHtml()
        // 补充完整图片路径
        .fixImageTags()
        // 图片添加前后空格
        .addLineBreaksAroundImages()
    }
    // 调整字间距
    if (Build.VERSION.SDK_INT >= 21) {
        this.letterSpacing = 0.05F
    }
    RichText.renderRichText(this, html, imageUrlPrefix, imageSize, false, viewClick)
}

/**
 * 构建评论 praise 的内容
 */
private fun buildPraiseText(userList: List<BaseUserInfo>, praiseCount: Int): String {
    // For users A and B with a count of 5, the result is "[praise] " + link("A、") + link("B") + "
    // " + the formatted count text. An empty list leaves only "[praise] " plus any count suffix.
    var content = StringBuilder()
    content.append("[praise]")
    content.append(" ")
    userList.forEachIndexed { index, it ->
        if (index != userList.lastIndex) {
            content.append(RichText.buildUserLink(it.name + "、", it.id))
        } else {
            content.append(RichText.buildUserLink(it.name, it.id))
        }
    }
    // The count suffix depends only on praiseCount being above 3, not on how many users are in the
    // list.
    if (praiseCount > 3) {
        content.append(" ").append(LanguageHelper.instance.getFormattedString(R.string.qiuba_praise_count, "$praiseCount"))
    }
    return content.toString()
}

/**
 * 设置球吧 评论praise 的内容
 */
fun TextView.setQiubaCommentPraise(userList: List<BaseUserInfo>, praiseCount: Int, viewClick: ViewClickListener?) {
    val content = buildPraiseText(userList, praiseCount)
    // The HTML is parsed first, so user links become spans. The "[praise]" marker has no HTML
    // special characters and stays as plain text for appendPraiseIcon to find.
    val html = SpannableStringBuilder(content.fromHtmlCompat())
    // The icon span is added to the already parsed builder before it is passed to setSpannableText
    // along with the click listener.
    RichText.setSpannableText(this, html.appendPraiseIcon(context), viewClick, true)
}
