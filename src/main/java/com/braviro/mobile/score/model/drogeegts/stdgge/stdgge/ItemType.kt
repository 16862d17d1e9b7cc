/*
 * Gives each kind of list row a fixed integer, which ListItem classes return from getItemType so
 * an adapter can tell rows apart. Being sealed, the set of kinds is closed to this file.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

/**
 * Values must stay distinct, or two kinds could not be told apart by number; all 29 shown differ.
 */
sealed class ItemType(val value: Int) {
    object EmptyItemType : ItemType(-1)
    object SectionTitleItemType : ItemType(0)
    object PercentStatsItemType : ItemType(1)
    object TeamInfoItemType : ItemType(2)
    object SameOddsItemType : ItemType(3)
    object OddsItemType : ItemType(4)
    object OddsHeaderItemType : ItemType(5)
    object OddsPairItemType : ItemType(6)
    object ScoreItemType : ItemType(7)
    object EventItemType : ItemType(8)
    object TextTripleItemType : ItemType(9)
    object MatchInfoItemType : ItemType(10)
    object MatchStatusItemType : ItemType(11)
    object TeamItemType : ItemType(12)
    object FormatItemType : ItemType(13)
    object TextItemType : ItemType(14)
    object PlayerItemType : ItemType(15)
    object LoadingItemType : ItemType(16)
    object EmptyStateItemType : ItemType(17)
    object CommentItemType : ItemType(18)
    object LinkItemType : ItemType(19)
    object BannerItemType : ItemType(20)
    object OddsChangeItemType : ItemType(21)
    object SpacerItemType : ItemType(22)
    object ExtraItemType : ItemType(23)
    object OddsMatchItemType : ItemType(24)
    object DividerItemType : ItemType(25)
    object NoticeItemType : ItemType(26)

    /**
     * Values 27 to 3000 are unused, so new kinds can take numbers there.
     */
    object UnknownItemType : ItemType(3001)
}
