package com.braviro.mobile.score.store.mine

import com.braviro.mobile.score.prefs.SystemSettings

// Stores the given time for the user only if none has been stored yet.
fun recordFirstSeen(userId: Int, time: Long) {
    // User id 0 is treated as no user, and nothing is stored.
    if (userId == 0) {
        return
    }
    val key = "2020070401_$userId"
    // 0 means never stored, so an existing time is never overwritten.
    if (SystemSettings.getLong(key, 0) == 0L) {
        SystemSettings.putLong(key, time)
    }
}

// True once more than a day has passed since the stored time.
fun isExpired(userId: Int): Boolean {
    if (userId == 0) {
        return false
    }
    val key = "2020070401_$userId"
    val time = SystemSettings.getLong(key, 0)
    if (time == 0L) {
        return false
    }
    // 24*60*60*1000 = 86,400,000 ms, which fits in an Int. The comparison is strict, so exactly
    // one day is not yet expired.
    return System.currentTimeMillis() - time > 24 * 60 * 60 * 1000
}
