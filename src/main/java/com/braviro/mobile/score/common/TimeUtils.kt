package com.braviro.mobile.score.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Times as the lists show them. */
object TimeUtils {

    /** A publish time from the server ("yyyy-MM-dd HH:mm:ss" or "yyyy/M/d H:mm:ss", Shanghai time) as "MM-dd HH:mm" in the device zone; anything else as given. */
    @JvmStatic
    fun formatPublishTime(time: String): String {
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy/M/d H:mm:ss")) {
            try {
                val date = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }.parse(time) ?: continue
                return SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        return time
    }
}
