/*
 * Lists the kinds of entries a feed can contain, including an Ignore kind.
 */
package com.braviro.mobile.score.common2.feed

enum class FeedItemType {
    Ignore,
    DJFenxi,
    QiuYouRule, //球友规则
    HDLive,
    Live,
    AD,
}
