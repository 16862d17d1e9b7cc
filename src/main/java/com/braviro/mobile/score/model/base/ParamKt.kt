@file:JvmName("ParamKt")

package com.braviro.mobile.score.model.base

/**
 * 获取参数值
 * @param key 参数key
 * @param defaultValue 参数默认值
 * @return 参数值
 */
fun UrlEntity.getPara(key: String, defaultValue: String): String {
    return paras[key] ?: defaultValue
}

/**
 * 获取boolean值参数
 * @param key 参数key
 * @return 参数值
 */
fun UrlEntity.getBoolPara(key: String): Boolean {
    // Only the exact string "1" is true. A missing key reads as "0".
    return getPara(key, "0") == "1"
}
