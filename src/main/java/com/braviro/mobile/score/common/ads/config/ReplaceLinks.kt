/*
 * Looks up links by exact key in a nullable FunctionVersionConfig. A null config acts like an
 * empty link list, so the lookups give false, null or an empty list.
 */
package com.braviro.mobile.score.common.ads.config

import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig

/**
 * 替换链接扩展函数
 */

fun FunctionVersionConfig?.hasLink(key: String): Boolean {
    return findLink(key) != null
}

fun FunctionVersionConfig?.findLink(key: String): FunctionVersionConfig.ReplaceLinks? {
    // When several links share a key, findLink returns the first one, while findLinks returns all
    // of them in list order.
    return this?.linksList?.find { it.key == key }
}

fun FunctionVersionConfig?.findLinks(key: String): List<FunctionVersionConfig.ReplaceLinks> {
    val list = ArrayList<FunctionVersionConfig.ReplaceLinks>()
    this?.linksList?.filter { it.key == key }?.forEach { list.add(it) }
    return list
}

/**
 * A null receiver gives false and a null old config gives true. Otherwise only the number of keys
 * starting with /review is compared, so swapping one such link for another gives false.
 */
fun FunctionVersionConfig?.hasReviewLinksChanged(oldConfig: FunctionVersionConfig?): Boolean {
    val c = this
    if (c == null) return false

    if (oldConfig == null) {
        return true
    }

    val oldCount = oldConfig.linksList
        .filter { it.key.startsWith("/review") }
        .count()

    val newCount = c.linksList
        .filter { it.key.startsWith("/review") }
        .count()

    return oldCount != newCount
}

fun FunctionVersionConfig?.findLinkUrl(key: String): String? {
    return findLink(key)?.urlString
}
