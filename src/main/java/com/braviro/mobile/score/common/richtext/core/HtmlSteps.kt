package com.braviro.mobile.score.common.richtext.core

import com.braviro.mobile.score.common.util.richtext.HtmlTextUtils

// The forum text's HTML steps (QiubaTextUtils chains them on the content string): HtmlTextUtils'
// steps in the extension form that their callers use.

fun String.normalizeHtml(): String = HtmlTextUtils.normalizeHtml(this)

fun String.fixImageTags(): String = HtmlTextUtils.replaceTableTags(this)

fun String.wrapTopicImages(isHorizontal: Boolean): String = HtmlTextUtils.formatImageTags(this, isHorizontal)

fun String.replaceFontTags(): String = HtmlTextUtils.replaceFontTags(this)

fun String.addLineBreaksAroundImages(): String = HtmlTextUtils.addLineBreaksAroundImages(this)
