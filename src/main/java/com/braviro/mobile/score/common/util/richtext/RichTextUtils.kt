/*
 * Puts HTML into a TextView and provides helpers for user-name markup and image URLs. setHtmlText
 * parses the text with CommonUtils.fromHtml and passes the spans to setSpannableText, which runs
 * them through TextKit.processSpans with the text, link-style and link-click callbacks built by
 * the factory functions below. renderRichText instead builds a RichText render whose image
 * callback depends on imageSize and isHorizontalImage. Image and link taps reach the given
 * TagDispatcher through ImageClickHandler and LinkClickHandler, and relative image sources get
 * imageUrlPrefix prepended.
 */
package com.braviro.mobile.score.common.util.richtext

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatcher
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.zzhoujay.richtext.callback.ImageFixCallback
import com.zzhoujay.richtext.callback.LinkFixCallback
import com.zzhoujay.richtext.callback.OnUrlClickListener
import com.zzhoujay.richtext.callback.EmotionGetter
import com.zzhoujay.richtext.callback.OnImageClickListener

object RichTextUtils {
    const val NAME_SEPARATOR = ": "
    const val AUTHOR_TAG = "[author]"
    const val PRAISE_TAG = "[praise]"
    const val AUTHOR_TAG_SEPARATOR = " $AUTHOR_TAG : "
    /**
     * Both REGEX constants start with a backslash, as in \[author], so the bracket is escaped and
     * the pattern matches the literal tag text rather than a character class.
     */
    const val AUTHOR_REGEX = "\\$AUTHOR_TAG"
    const val PRAISE_REGEX = "\\$PRAISE_TAG"
    /**
     * %d takes the user id and %s the name, so id 7 gives a link to /user/homepage/7 with the name
     * as its label.
     */
    const val USER_LINK_FORMAT = "<a href=\"/user/homepage/%d\" class=\"name\" target=\"_blank\">%s</a>"

    /**
     * 设置HTML文本内容
     */
    fun setHtmlText(
        textView: TextView?,
        string: String?,
        viewClick: TagDispatcher? = null,
        setMovement: Boolean = false
    ) {
        // If the text or the view is null, nothing happens and the view keeps its current text.
        string?.let {
            textView?.let {
                setSpannableText(it, SpannableStringBuilder(CommonUtils.fromHtml(string)), viewClick, setMovement)
            }
        }
    }


    /**
     * 设置富文本内容（支持图片和链接）
     */
    fun setRichTextContent(
        textView: TextView?,
        string: String,
        imageUrlPrefix: String?,
        viewClick: TagDispatcher?
    ) {
        // An imageSize of 0 makes renderRichText use the fit-width image handler, and horizontal
        // layout is off.
        renderRichText(textView, string, imageUrlPrefix, 0, false, viewClick)
    }

    /**
     * 设置增强文本（支持点击事件）
     */
    fun setSpannableText(
        textView: TextView?,
        ssb: SpannableStringBuilder?,
        viewClick: TagDispatcher? = null,
        setMovement: Boolean = false
    ) {
        textView?.let { view ->
            ssb?.let { text ->
                val displayText = com.zzhoujay.richtext.ext.TextKit.processSpans(
                    text,
                    view.textSize,
                    createTextCallback(view?.context),
                    createLinkColorHandler(view?.context),
                    createLinkClickHandler(viewClick),
                    null
                )

                // Link spans respond to taps only when setMovement is true, because only then is a
                // movement method installed.
                enableLinkMovement(view, setMovement)
                view.text = displayText
            }
        }
    }

    // 构建用户链接
    fun buildUserLink(userName: String?, userId: Int?): String {
        // Both id and name are required; if either is missing the result is an empty string, not a
        // partial link.
        return userId?.let { id ->
            userName?.let { name ->
                USER_LINK_FORMAT.format(id, name)
            }
        } ?: ""
    }

    // 构建带用户标签的用户名
    fun buildUserNameTag(
        userName: String?,
        userId: Int?,
        authorId: Int?,
        withAuthorTag: Boolean
    ): String {
        // Returns "" when the name or id is null. Otherwise the link is followed by " [author] : "
        // when withAuthorTag is set and authorId equals userId, and by ": " in every other case.
        return userId?.let { id ->
            userName?.let { name ->
                buildUserLink(name, id) + run {
                    if (withAuthorTag && authorId == id) {
                        AUTHOR_TAG_SEPARATOR
                    } else {
                        NAME_SEPARATOR
                    }
                }
            }
        } ?: ""
    }

    fun createTextCallback(context: Context?): EmotionGetter {
        return EmojiImageCallback(context)
    }

    fun createLinkColorHandler(context: Context?): LinkFixCallback {
        return LinkStyleCallback(context)
    }

    fun createLinkClickHandler(viewClick: TagDispatcher?): OnUrlClickListener {
        return LinkClickHandler(viewClick)
    }

    fun createImageHandler(imageUrlPrefix: String?, imageSize: Int): ImageFixCallback {
        return ImageSizeCallback(imageUrlPrefix, imageSize)
    }

    fun createImageClickListener(
        imageUrlPrefix: String?,
        viewClick: TagDispatcher?
    ): OnImageClickListener {
        return ImageClickHandler(imageUrlPrefix, viewClick)
    }

    fun createFitWidthHandler(imageUrlPrefix: String?): ImageFixCallback {
        return FitWidthImageHandler(imageUrlPrefix)
    }

    fun createCenterCropHandler(imageUrlPrefix: String?, imageSize: Int): ImageFixCallback {
        return CenterCropImageHandler(imageUrlPrefix, imageSize)
    }

    // 辅助函数
    private fun enableLinkMovement(textView: TextView?, setMovement: Boolean = false) {
        // A QMUISpanTouchFixTextView uses its own default movement method; any other view gets
        // LinkMovementMethod plus a LinkTouchListener.
        if (setMovement && textView != null) {
            if (textView is QMUISpanTouchFixTextView) {
                textView.setMovementMethodDefault()
            } else {
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setOnTouchListener(com.zzhoujay.richtext.ext.LinkTouchListener())
            }
        }
    }

    // 图片URL处理
    private fun prefixUrlIfRelative(imageUrlPrefix: String?, imageUrl: String?): String {
        return if (imageUrl?.startsWith("http") == false && imageUrlPrefix != null) {
            "$imageUrlPrefix$imageUrl"
        } else {
            imageUrl ?: ""
        }
    }

    fun prefixUrl(imageUrlPrefix: String?, imageUrl: String?): String {
        return prefixUrlIfRelative(imageUrlPrefix, imageUrl)
    }

    private fun prefixUrls(imageUrlPrefix: String?, imageUrls: List<String>): List<String> {
        // Builds a new mutable list, so the caller's list is left unchanged.
        return imageUrls.mapTo(mutableListOf()) { prefixUrlIfRelative(imageUrlPrefix, it) }
    }

    fun prefixImageUrls(imageUrlPrefix: String?, imageUrls: List<String>): List<String> {
        return prefixUrls(imageUrlPrefix, imageUrls)
    }

    /**
     * 渲染富文本内容
     */
    fun renderRichText(
        textView: TextView?,
        string: String,
        imageUrlPrefix: String?,
        imageSize: Int,
        isHorizontalImage: Boolean = false,
        viewClick: TagDispatcher?
    ) {
        textView?.let { view ->
            view.setHighlightColor(Color.TRANSPARENT)
            com.zzhoujay.richtext.RichText.fromHtml(string)
                .autoFix(false)
                .resetSize(true)
                .clickable(true)
                .fix(
                    when {
                        // The cases are checked in order: an imageSize of 0 means fit-width
                        // whatever isHorizontalImage says, then horizontal means center-crop at
                        // imageSize, and otherwise ImageSizeCallback is used.
                        imageSize == 0 ->
                            createFitWidthHandler(imageUrlPrefix)

                        isHorizontalImage ->
                            createCenterCropHandler(imageUrlPrefix, imageSize)

                        else ->
                            createImageHandler(imageUrlPrefix, imageSize)
                    }
                )
                .imageClick(createImageClickListener(imageUrlPrefix, viewClick))
                .linkFix(createLinkColorHandler(view.context))
                .urlClick(createLinkClickHandler(viewClick))
                .into(view, createTextCallback(view?.context), false)
        }
    }
}
