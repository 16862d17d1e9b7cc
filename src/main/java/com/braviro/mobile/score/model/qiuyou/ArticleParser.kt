/*
 * Builds an ArticleInfo2 from one caret-separated string, with fields 3 to 5 forming the nested
 * BaseUserInfo.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseUserInfo
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 解析以 ^ 分隔的文章信息，字段不足时返回 null
 */
fun parseArticleInfo(string: String): ArticleInfo2? {
    val strings = string.split("\\^".toRegex())
    // Twelve fields are needed: "1^t^x" splits into three parts and gives null, and parts past
    // index 11 are ignored.
    if (strings.size <= 11) {
        return null
    }
    return ArticleInfo2 (
        NumberUtil.toInt(strings[0]),
        strings[1],
        strings[2],
        BaseUserInfo(
            NumberUtil.toInt(strings[3]),
            strings[4],
            strings[5],
        ),
        NumberUtil.toInt(strings[6]),
        strings[7],
        NumberUtil.toInt(strings[8]),
        NumberUtil.toInt(strings[9]),
        strings[10],
        strings[11],
    )
}
