/*
 * Reshapes HTML strings before display and keeps no state between calls. stripHtml reduces markup
 * to bare text. normalizeHtml and replaceTableTags flatten paragraph, emphasis, break and table
 * markup into <br /> tags and spaces. addLineBreaksAroundImages and formatImageTags find image
 * tags with RichText.IMAGE_TAG_PATTERN and put breaks or spaces around them; formatImageTags hands
 * a single horizontal image to addLineBreaksAroundImages.
 */
package com.braviro.mobile.score.common.util.richtext

import com.zzhoujay.richtext.RichText

/**
 * HTML文本处理工具类
 */
object HtmlTextUtils {
    /**
     * 换行标签
     */
    const val BR_TAG = "<br />"

    /**
     * 添加缩进
     */
    fun addIndent(string: String): String = "\u3000\u3000${string}"

    /**
     * 删除font相关标签
     */
    fun replaceFontTags(string: String?): String = com.zzhoujay.richtext.ext.HtmlKit.replaceFontTags(string)

    /**
     * 去除HTML标签
     */
    fun stripHtml(htmlStr: String?): String {
        // Null or empty input gives "", so callers never get null.
        if (htmlStr.isNullOrEmpty()) return ""
        // Script and style blocks go first so that their contents are removed along with their
        // tags. The whitespace pass removes every whitespace character, so "a b" becomes "ab".
        // Named entities such as &nbsp; are dropped, not decoded.
        return htmlStr
            .replace("<script[^>]*?>[\\s\\S]*?<\\/script>".toRegex(), "") // 去除script标签
            .replace("<style[^>]*?>[\\s\\S]*?<\\/style>".toRegex(), "")  // 去除style标签
            .replace("<[^>]+>".toRegex(), "")                            // 去除HTML标签
            .replace("\\s*|\t|\r|\n".toRegex(), "")                      // 去除空白字符
            .replace("\\&[a-zA-Z]{1,10};".toRegex(), "")                 // 去除HTML字符实体
            .trim { it <= ' ' }
    }

    /**
     * 在图片前后添加换行符
     */
    fun addLineBreaksAroundImages(string: String): String {
        // Collects every match of RichText.IMAGE_TAG_PATTERN in order of appearance, duplicates included.
        val imageTagMatcher = RichText.IMAGE_TAG_PATTERN.matcher(string)
        val imageTags = mutableListOf<String>()
        while (imageTagMatcher.find()) {
            imageTags.add(imageTagMatcher.group())
        }
        // A string with no images, or one that is exactly a single image tag, needs no breaks.
        if (imageTags.isEmpty() || (imageTags.size == 1 && imageTags[0] == string)) return string
        var result = string
        imageTags.forEach { tag ->
            val tagIndex = string.indexOf(tag)
            // Positions are taken in the original string. For "Ttext" with image tag T, tagIndex
            // is 0, so only a trailing break is added, giving "T<br />text".
            val addBefore = tagIndex != 0
            val addAfter = tagIndex != string.length - tag.length
            if (addBefore || addAfter) {
                val replacement = "${if (addBefore) BR_TAG else ""}$tag${if (addAfter) BR_TAG else ""}"
                result = result.replace(tag, replacement)
            }
        }
        return result
    }

    /**
     * 添加不重复的索引
     */
    private fun addUniqueIndex(indexList: ArrayList<Int>, index: Int) {
        if (!indexList.contains(index)) {
            indexList.add(index)
        }
    }

    /**
     * 规范化HTML标签
     */
    fun normalizeHtml(string: String): String {
        // Underline, emphasis and paragraph tags and tabs are dropped with no replacement, so
        // paragraph edges vanish unless a <br> marks them.
        var imgTxt = string
        imgTxt = imgTxt.replace("</?u>".toRegex(), "")
        imgTxt = imgTxt.replace("</p>".toRegex(), "")
        imgTxt = imgTxt.replace("</?em>".toRegex(), "")
        imgTxt = imgTxt.replace("""\t""".toRegex(), "")
        imgTxt = imgTxt.replace("<p[^>]*?>".toRegex(), "")
        // Every <br> variant becomes "\u0001" so the next two replacements can collapse runs, e.g.
        // "a<br><br/>b" becomes "a\u0001\u0001b", then "a<br /><br />b"; a typed "!" stays.
        imgTxt = imgTxt.replace("<br[^>]*?>".toRegex(), "\u0001")
        // 将连续的分隔符替换为 "<br /><br />"
        imgTxt = imgTxt.replace("(\\s*?\u0001\\s*?){2,}".toRegex(), "<br />$BR_TAG")
        // 将剩余的单个分隔符替换为 "<br />"
        imgTxt = imgTxt.replace("(\\s*?\u0001\\s*?)+".toRegex(), "<br />")
        return imgTxt
    }


    /**
     * Null gives "". Each \r and each \n is replaced on its own, so "\r\n" yields two <br /> tags.
     */
    fun String?.replaceNewlinesWithBr(): String {
        return this?.replace("\n", BR_TAG)?.replace("\r", BR_TAG) ?: ""
    }

    /**
     * 格式化图片标签
     */
    fun formatImageTags(string: String, isHorizontal: Boolean): String {
        // Edits are stored per tag index in four deduplicated lists and applied in a fixed order:
        // spaces, leading breaks, trailing breaks, then double breaks. indexOf finds only the
        // first occurrence of a repeated tag.
        var imgTxt = string
        val imageTagMatcher = RichText.IMAGE_TAG_PATTERN.matcher(imgTxt);
        val imageTags = mutableListOf<String>();

        while (imageTagMatcher.find()) {
            imageTags.add(imageTagMatcher.group());
        }

        // 处理单个图片的特殊情况
        if (imageTags.size < 2) {
            // With fewer than two images, only a single image in horizontal mode is changed;
            // otherwise the text is returned as it is.
            return if (string.let { isHorizontal && imageTags.size == 1 }) {
                addLineBreaksAroundImages(string)
            } else {
                imgTxt
            }
        }

        // Horizontal runs of adjacent images are laid out three per row. Five adjacent tags give
        // "T0 T1 T2<br /><br />T3 T4": at the fourth image the count passes three, which adds a
        // double break and restarts the count.
        var consecutiveImageCount = 1
        // 收集需要添加换行符和空格的位置
        val indicesToNewline = ArrayList<Int>()
        val indicesToLeadingNewline = ArrayList<Int>()
        val indicesToDoubleNewline = ArrayList<Int>()
        val indicesToSpace = ArrayList<Int>()

        imageTags.forEachIndexed { i, imgTag ->
            val startIndex = string.indexOf(imgTag)
            if (startIndex == -1) return@forEachIndexed

            // endIndex is inclusive, so the next tag is adjacent exactly when it starts at
            // endIndex + 1.
            val endIndex = startIndex + imgTag.length - 1

            if (isHorizontal) {
                // 处理开头的换行
                if (i == 0 && startIndex != 0) {
                    addUniqueIndex(indicesToLeadingNewline, i)
                }

                // 处理结尾的换行
                if (i == imageTags.size - 1 && endIndex != string.length - 1) {
                    addUniqueIndex(indicesToNewline, i)
                }
            }

            // 处理图片之间的间距
            if (i < imageTags.size - 1) {
                val nextImgTag = imageTags[i + 1]
                val nextStartIndex = string.indexOf(nextImgTag)

                // Vertical mode puts a double break after each image that is directly followed by
                // another. Horizontal mode treats any text between two images as the end of a row,
                // with a break after this image and one before the next.
                if (nextStartIndex != -1 && endIndex + 1 == nextStartIndex) {
                    if (!isHorizontal) {
                        addUniqueIndex(indicesToDoubleNewline, i)
                    } else {
                        // 为连续的图片添加空格
                        consecutiveImageCount++
                        if (consecutiveImageCount <= 3) {
                            addUniqueIndex(indicesToSpace, i)
                        } else {
                            addUniqueIndex(indicesToDoubleNewline, i)
                            consecutiveImageCount = 1
                        }
                    }
                } else {
                    if (isHorizontal) {
                        addUniqueIndex(indicesToNewline, i)
                        addUniqueIndex(indicesToLeadingNewline, i + 1)
                        consecutiveImageCount = 1
                    }
                }
            }
        }

        for (i in indicesToSpace) {
            val imgTag = imageTags[i]
            imgTxt = imgTxt.replace(imgTag, "$imgTag ")
        }
        for (i in indicesToLeadingNewline) {
            val imgTag = imageTags[i]
            imgTxt = imgTxt.replace(imgTag, "<br />$imgTag")
        }
        for (i in indicesToNewline) {
            val imgTag = imageTags[i]
            imgTxt = imgTxt.replace(imgTag, "$imgTag<br />")
        }
        for (i in indicesToDoubleNewline) {
            val imgTag = imageTags[i]
            imgTxt = imgTxt.replace(imgTag, "$imgTag<br /><br />")
        }
        return imgTxt
    }

    /**
     * 替换Table标签
     */
    fun replaceTableTags(string: String): String {
        // Rows end in <br /> and cells in a space, so "<tr><td>a</td><td>b</td></tr>" becomes "a b
        // <br />". Only tr, td and tbody tags without attributes match.
        return string.replace("<table(.*?)>".toRegex(), "")  // 删除<table>标签
            .replace("</table>".toRegex(), "")               // 删除</table>标签
            .replace("<tbody>".toRegex(), "")                // 删除<tbody>标签
            .replace("</tbody>".toRegex(), "")               // 删除</tbody>标签
            .replace("<tr>".toRegex(), "")                   // 删除<tr>标签
            .replace("</tr>".toRegex(), "<br />")            // 替换</tr>为<br />
            .replace("<td>".toRegex(), "")                   // 删除<td>标签
            .replace("</td>".toRegex(), " ")                 // 替换</td>为空格
    }
}
