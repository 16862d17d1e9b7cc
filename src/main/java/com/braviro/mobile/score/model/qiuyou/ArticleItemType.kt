package com.braviro.mobile.score.model.qiuyou

/**
 * Each value is passed as an item's itemType, so keep values unique when adding cases.
 */
sealed class ArticleItemType(val value: Int) {
    /** 纯文本类型 */
    object TextItemType : ArticleItemType(0)

    /** 文章头部类型 */
    object TitleItemType : ArticleItemType(1)

    /** 图文混编类型 */
    object ImageItemType : ArticleItemType(2)

    /** 置顶类型 */
    object TopItemType : ArticleItemType(3)

    /** 标题类型 */
    object HeaderItemType : ArticleItemType(4)

    /** 圈子item的推荐信息item */
    object GroupItemType : ArticleItemType(5)
    object MatchItemType : ArticleItemType(6)

    /** 用户item */
    object UserItemType : ArticleItemType(7)

    /** The conversations list's search / create-a-circle row (QyJoinItemVH). */
    object JoinItemType : ArticleItemType(8)
}
