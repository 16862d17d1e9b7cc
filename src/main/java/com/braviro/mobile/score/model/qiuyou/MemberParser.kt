/*
 * Builds a GroupFollowState from a caret-separated string: fields 0 to 2 form a BaseUserInfo and
 * fields 4 to 5 a BaseGroupInfo.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 解析以 ^ 分隔的成员信息，字段不足时返回 null
 */
fun parseMemberInfo(string: String): GroupFollowState? {
    val strings = string.split("\\^".toRegex())
    // Seven fields are needed, else null; field 6 counts as true only when it is exactly "1".
    if (strings.size <= 6) {
        return null
    }
    return GroupFollowState(
        BaseUserInfo(
            NumberUtil.toInt(strings[0]),
            strings[1],
            strings[2],
        ),
        BaseGroupInfo(
            NumberUtil.toInt(strings[4]),
            strings[5],
            "",
        ),
        NumberUtil.toInt(strings[3]),
        strings[6] == "1",
    )
}
