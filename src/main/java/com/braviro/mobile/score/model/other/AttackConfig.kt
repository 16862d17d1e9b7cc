/*
 * Holds one mutable string shared process-wide, read statically from Java.
 */
package com.braviro.mobile.score.model.other

/**
 * 进攻详情页地址；为空时用内置地址
 */
object AttackConfig {
    @JvmStatic
    var baseUrl: String = ""
}
