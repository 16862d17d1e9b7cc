/*
 * Stores an SDK login status and message; isReady and isIdle compare status with 100 and 0.
 */
package com.braviro.mobile.score.rrorg

/**
 * sdk的登录状态
 */
open class LoginState : TimedCache() {

    //sdk的登录状态
    var status: Int = -1

    //扩展字段
    var message: String? = ""

    val isReady: Boolean
        get()  = status == 100

    val isIdle: Boolean
        get()  = status == 0
}
