package com.braviro.mobile.score.model.qiuba

import com.braviro.mobile.score.common.parseIntOrZero
import com.braviro.mobile.score.model.base.BaseUserInfo

// Parses a '^'-separated string holding at least five parts into a user message
fun parseUserMessage(string: String): UserMessage? {
    val split = string.split("\\^".toRegex())
    // Fewer than five '^' fields gives null; fields past the fifth are ignored.
    return if (split.size >= 5) UserMessage(
        BaseUserInfo(
            split[0].parseIntOrZero(),
            split[1],
            split[2]
        ),
        split[3], split[4]
    ) else null
}
