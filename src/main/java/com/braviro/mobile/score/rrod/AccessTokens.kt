/*
 * Joins user id, sign key and server time in whole seconds, separated by '|'.
 */
package com.braviro.mobile.score.rrod

import com.braviro.mobile.score.model.User
import java.util.Date

fun User.generateAccessToken(serverTime: Date): String {
    return "${userId}|${signKey}|${serverTime.time / 1000}"
}
