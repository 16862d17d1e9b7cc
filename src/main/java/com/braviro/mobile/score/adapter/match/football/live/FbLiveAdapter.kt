/*
 * Builds the football in-play list by turning each item's integer view type into a row holder and
 * binding that row's data. `onCreateViewHolder` picks a holder factory for each view type and
 * falls back to an empty default holder for types it does not list. The full `onBindViewHolder`
 * casts the holder and the item to the pair its type expects. Most rows get a view model built by
 * `presenter`, while a few are bound straight from the item. The payload overload refreshes only
 * parts of a row: expand animation, a rebuilt view model, instant odds values or an odds arrow. It
 * relies on the same type-to-holder pairing, and `onViewDetachedFromWindow` stops odds loading
 * animations when a row leaves the window.
 */
package com.braviro.mobile.score.adapter.match.football.live

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.item.ListItem
import com.braviro.android.common.recycleview.adapter.BaseGroupAdapter
import com.braviro.android.common.recycleview.tree.ToppedItem as ExpandPayload
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.createPromotionItemVH
import com.braviro.mobile.score.common.PromotionItemVH
import com.braviro.mobile.score.common.ScoreItem
import com.braviro.mobile.score.league.analysis.odds.items.OddsListViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LatelyRecord
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlayerPair as LineupItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEvent
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchTeamItem
import com.braviro.mobile.score.model.match.football.live.FbLivePayload as OddsAnimatePayload
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.FbLiveCornerOddsItem as OddsChangeItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentLetGoal
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentStatsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.SameOddsMatchItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamPair
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamScoreSums
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TextTripleItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LinkList as VideoLiveItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamStatsItem as WinLoseData
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.other.AdItemInfo
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveCornerOddsItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveGoalPercentItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveGroupVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveHistoryDetailItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveHistoryFoldItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveHistoryPercentItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveLatelyTechnicDataItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveLineupItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveLineupTitleVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveMatchEventItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveMatchEventVSVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveMatchProcessVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveMatchTechnicDataItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveOddsItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveVideoLiveItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveWinLoseDataItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveWinLoseDataTitleVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveGroupHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveGoalPercentItemHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveGoalPercentTitleHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveLineupTitleHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveLineupItemHolderFactory as FbLiveLineupHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveMatchTechnicDataHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveWinLoseDataTitleHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveEventIconHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveHistoryFoldHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveHistoryPercentHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveOddsItemHolderFactory as FbLiveOddsHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveCornerOddsHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveMatchEventHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.createFbLiveMatchEventVSVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveMatchProcessHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveLatelyTechnicDataHolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.createFbLiveOddsTitleVH
import com.braviro.mobile.score.view.itemholder.match.football.live.FbLiveHistoryTitleHolderFactory as FbLiveTeamItem2HolderFactory
import com.braviro.mobile.score.view.itemholder.match.football.live.createFbLiveHistoryDetailItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.createFbLiveVideoLiveItemVH
import com.braviro.mobile.score.view.itemholder.match.football.live.createFbLiveWinLoseDataItemVH
import com.braviro.mobile.score.view.itemholder.other.createAdItem
import com.braviro.mobile.score.view.itemholder.other.ADItemVH
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.other.InitType
import com.braviro.mobile.score.view.itemholder.other.createTipsDefault
import com.braviro.mobile.score.view.itemholder.other.TipsItemVH
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 足球滚球
 */
class FbLiveAdapter(private val owner: LifecycleOwner) : BaseGroupAdapter<ListItem>() {

    /**
     * Source of every view model handed to holders. While it is null, each presenter-based bind
     * sets the holder's `itemViewModel` to null. Rows bound through `bind(...)` straight from the
     * item are unaffected. It should be set before the list is filled for those rows to show data.
     */
    var presenter: OddsListViewModel? = null

    /**
     * Each branch compares `viewType` against one `ItemType` value, and the first match wins. The
     * lifecycle owner is passed to the factories that take it, so their holders can follow this
     * adapter's owner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Three different view types share one group holder. `onBindViewHolder` likewise binds
            // all three through `createOddsItem`, so items of these types must be `LiveOddsGroup`.
            viewType == ItemType.PercentStatsItemType.value
                    || viewType == ItemType.TeamInfoItemType.value
                    || viewType == ItemType.SameOddsItemType.value -> {
                FbLiveGroupHolderFactory.create(owner, parent)
            }
            viewType == ItemType.OddsHeaderItemType.value -> {
                // 占位item
                createFbLiveOddsTitleVH(parent)
            }
            // Odds rows are the only holders whose loading animation is cancelled in
            // `onViewDetachedFromWindow`. They are also the target of the instant-odds and arrow
            // payloads.
            viewType == ItemType.OddsItemType.value -> {
                FbLiveOddsHolderFactory.create(owner, parent)
            }
            // Corner odds rows receive `OddsChangeItem` payloads in the partial bind, which push
            // new odds without a full rebind.
            viewType == ItemType.OddsPairItemType.value -> {
                // 角球盘
                FbLiveCornerOddsHolderFactory.create(owner, parent)
            }
            viewType == ItemType.EventItemType.value -> {
                // 滚球事件-头部比分
                createFbLiveMatchEventVSVH(owner, parent)
            }
            viewType == ItemType.ScoreItemType.value -> {
                // 滚球事件-列表
                FbLiveMatchEventHolderFactory.create(owner, parent)
            }
            // No bind branch exists for this type, so the holder shows only what its factory sets
            // up.
            viewType == ItemType.TextTripleItemType.value -> {
                // 滚球事件图标空状态
                FbLiveEventIconHolderFactory.create(parent)
            }
            viewType == ItemType.MatchInfoItemType.value -> {
                // 比赛过程
                FbLiveMatchProcessHolderFactory.create(owner, parent)
            }
            viewType == ItemType.NoticeItemType.value -> {
                // Only this tips variant uses InitType.ShownType and adds 10dp start and end padding
                // to the text, on top of the 32dp minimum height shared with the section title.
                createTipsDefault(owner, parent, InitType.ShownType)
                    .setBackgroundRes(R.color.bg_list_sub_title_1)
                    .setHeight(NumberUtil.dpToPx(parent.context, 32f))
                    .setTextColor(R.color.color_normal)
                    .setTextSize(12f).also { vh ->
                        NumberUtil.dpToPx(parent.context, 10f).also { padding ->
                            vh.getTextView().setPaddingRelative(padding, 0, padding, 0)
                        }
                    }
            }
            viewType == ItemType.TeamItemType.value -> {
                // 赛况统计三兄弟之一 - 技术统计
                FbLiveMatchTechnicDataHolderFactory.create(owner, parent)
            }
            viewType == ItemType.MatchStatusItemType.value -> {
                // 赛况统计三兄弟之一 - 最近战绩
                FbLiveLatelyTechnicDataHolderFactory.create(owner, parent)
            }
            viewType == ItemType.TextItemType.value -> {
                // 赛况统计三兄弟之一 - 首发阵容
                FbLiveLineupTitleHolderFactory.create(parent)
            }
            viewType == ItemType.PlayerItemType.value -> {
                // 赛况统计三兄弟之一 - 阵容行
                FbLiveLineupHolderFactory.create(owner, parent)
            }
            // The factory takes only the parent, and no bind branch handles this type, so the
            // row's content comes entirely from the holder itself.
            viewType == ItemType.LoadingItemType.value -> {
                FbLiveGoalPercentTitleHolderFactory.create(parent)
            }
            viewType == ItemType.EmptyStateItemType.value -> {
                // 盘路数据三兄弟之一 - 进球数百分比
                FbLiveGoalPercentItemHolderFactory.create(owner, parent)
            }
            viewType == ItemType.CommentItemType.value -> {
                // 盘路数据三兄弟之一 - 主客时盘路（标题）
                FbLiveWinLoseDataTitleHolderFactory.create(parent)
            }
            viewType == ItemType.LinkItemType.value -> {
                // 盘路数据三兄弟之一 - 主客时盘路（数据行）
                createFbLiveWinLoseDataItemVH(owner, parent)
            }
            // This row is bound with a view model from `createOddsListView`, built from the item
            // cast to the aliased link-list type.
            viewType == ItemType.BannerItemType.value -> {
                createFbLiveVideoLiveItemVH(owner, parent)
            }
            viewType == ItemType.ExtraItemType.value -> {
                // 广告
                createAdItem(parent)
            }
            // This holder is created without the lifecycle owner and has no bind branch, so
            // nothing is set on it per position.
            viewType == ItemType.DividerItemType.value -> {
                FbLiveTeamItem2HolderFactory.create(parent)
            }
            viewType == ItemType.FormatItemType.value -> {
                // 历史赔率三兄弟之一 - 进球百分比
                FbLiveHistoryPercentHolderFactory.create(parent)
            }
            viewType == ItemType.OddsMatchItemType.value -> {
                // 历史赔率三兄弟之一 - 历史赔率
                createFbLiveHistoryDetailItemVH(owner, parent)
            }
            viewType == ItemType.OddsChangeItemType.value -> {
                // 历史赔率三兄弟之一 - 折叠看更多
                FbLiveHistoryFoldHolderFactory.create(parent)
            }
            // Section titles share the 32dp height and 12sp text of the notice tips row. They use
            // the white container background and keep the text's default padding.
            viewType == ItemType.SectionTitleItemType.value -> {
                createTipsDefault(owner, parent)
                    .setBackgroundRes(R.color.bg_container_white)
                    .setHeight(NumberUtil.dpToPx(parent.context, 32f))
                    .setTextColor(R.color.color_normal)
                    .setTextSize(12f)
            }
            // Only text colour and size are changed here, so height and background stay at the
            // `createTipsDefault` defaults. This differs from the notice and section-title rows.
            viewType == ItemType.EmptyItemType.value -> {
                // 暂无数据
                createTipsDefault(owner, parent)
                    .setTextColor(R.color.color_normal)
                    .setTextSize(12f)
            }
            // Promotion rows are bound straight from a `ScoreItem` with no presenter involved.
            viewType == ItemType.UnknownItemType.value -> {
                createPromotionItemVH(parent)
            }
            else -> EmptyItemFactory.createDefault(parent)
        }
    }

    /**
     * Each cast below throws `ClassCastException` if the holder or item does not match what
     * `onCreateViewHolder` built for that type. Types with no branch, such as the odds header,
     * loading, divider and event-icon rows, get no per-position data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position without an item binds nothing, so a recycled holder keeps whatever it last
        // displayed.
        val item = itemAt(position) ?: return
        // Dispatch is on the item's own type rather than on the holder class. This works because
        // RecyclerView creates the holder from the same type value.
        when (item.getItemType()) {
            // The three group types share one holder and one view-model builder. The partial bind
            // only rebuilds this row for the team-info and same-odds payloads.
            ItemType.PercentStatsItemType.value, ItemType.TeamInfoItemType.value, ItemType.SameOddsItemType.value -> {
                holder as FbLiveGroupVH
                holder.itemViewModel = presenter?.createOddsItem(item as LiveOddsGroup)
                // The listener is replaced on each bind so it captures the item now at this
                // position. On a click the expand state is toggled first, and then the view
                // model's favourite click runs.
                holder.itemView.setOnClickListener {
                    toggleExpand(item)
                    holder.itemViewModel?.onFavoriteClick()
                }
            }
            // A full bind replaces the odds row's view model. Instant odds values and arrows
            // arrive later through payloads instead.
            ItemType.OddsItemType.value -> {
                holder as FbLiveOddsItemVH
                holder.itemViewModel = presenter?.createLiveOddsItem(item as LiveOddsItem)
            }
            ItemType.OddsPairItemType.value -> {
                holder as FbLiveCornerOddsItemVH
                holder.itemViewModel = presenter?.createStatsItem(item as OddsChangeItem)
            }
            ItemType.EventItemType.value -> {
                holder as FbLiveMatchEventVSVH
                holder.itemViewModel = presenter?.createSummaryItem(item as TeamPair)
            }
            ItemType.ScoreItemType.value -> {
                holder as FbLiveMatchEventItemVH
                holder.itemViewModel = presenter?.createMatchItem(item as MatchEvent)
            }
            ItemType.MatchInfoItemType.value -> {
                holder as FbLiveMatchProcessVH
                holder.itemViewModel = presenter?.createHeaderItem(item as TitleDescItem)
            }
            ItemType.TeamItemType.value -> {
                // 赛况统计三兄弟之一 - 技术统计
                holder as FbLiveMatchTechnicDataItemVH
                holder.itemViewModel = presenter?.createTipItem(item as MatchTeamItem)
            }
            ItemType.MatchStatusItemType.value -> {
                // 赛况统计三兄弟之一 - 最近战绩
                holder as FbLiveLatelyTechnicDataItemVH
                holder.itemViewModel = presenter?.createBetItem(item as LatelyRecord)
            }
            // The lineup title is bound directly from a `TextTripleItem`, so it shows content even
            // when `presenter` is null.
            ItemType.TextItemType.value -> {
                // 赛况统计三兄弟之一 - 首发阵容
                holder as FbLiveLineupTitleVH
                holder.bind(item as TextTripleItem)
            }
            ItemType.PlayerItemType.value -> {
                // 赛况统计三兄弟之一 - 阵容行
                holder as FbLiveLineupItemVH
                holder.itemViewModel = presenter?.createEventItem(item as LineupItem)
            }
            ItemType.EmptyStateItemType.value -> {
                // 盘路数据三兄弟之一 - 进球数百分比
                holder as FbLiveGoalPercentItemVH
                holder.itemViewModel = presenter?.createLeagueItem(item as PercentStatsItem)
            }
            // The win/lose title row takes the `TeamScoreSums` item directly, while its data rows
            // below go through `createTeamRecordItem`.
            ItemType.CommentItemType.value -> {
                // 盘路数据三兄弟之一 - 主客时盘路（标题）
                holder as FbLiveWinLoseDataTitleVH
                holder.bind(item as TeamScoreSums)
            }
            ItemType.LinkItemType.value -> {
                // 盘路数据三兄弟之一 - 主客时盘路（子行）
                holder as FbLiveWinLoseDataItemVH
                holder.itemViewModel = presenter?.createTeamRecordItem(item as WinLoseData)
            }
            ItemType.BannerItemType.value -> {
                holder as FbLiveVideoLiveItemVH
                holder.itemViewModel = presenter?.createOddsListView(item as VideoLiveItem)
            }
            // The ad holder is bound straight from `AdItemInfo`, independent of the presenter.
            ItemType.ExtraItemType.value -> {
                // 广告位
                holder as ADItemVH
                holder.bind(item as AdItemInfo)
            }
            ItemType.FormatItemType.value -> {
                // 历史赔率三兄弟之一 - 进球百分比
                holder as FbLiveHistoryPercentItemVH
                holder.bind(item as PercentLetGoal)
            }
            ItemType.OddsMatchItemType.value -> {
                // 历史赔率三兄弟之一 - 历史赔率
                holder as FbLiveHistoryDetailItemVH
                holder.itemViewModel = presenter?.createHistoryItem(item as SameOddsMatchItem)
            }
            // The fold row gets its view model from `createDataItem` using the item as `OddsItem`,
            // even though its view type is named after odds changes.
            ItemType.OddsChangeItemType.value -> {
                // 历史赔率三兄弟之一 - 折叠看更多
                holder as FbLiveHistoryFoldItemVH
                holder.itemViewModel = presenter?.createDataItem(item as OddsItem)
            }
            // All three tips types show only `title`, so any item with one of these types must be
            // a `TitleDescItem` or the cast fails.
            ItemType.SectionTitleItemType.value,
            ItemType.EmptyItemType.value,
            ItemType.NoticeItemType.value -> {
                holder as TipsItemVH
                holder.setText((item as TitleDescItem).title)
            }
            ItemType.UnknownItemType.value -> {
                holder as PromotionItemVH
                holder.bind(item as ScoreItem)
            }
        }
    }

    /**
     * An odds row that scrolls off screen would otherwise keep its loading animation running while
     * detached. Other holder types need no cleanup here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is FbLiveOddsItemVH) {
            holder.cancelLoadingAnimation()
        }
    }

    /**
     * Each payload in the list is handled in order, so several partial updates can apply in one
     * pass. A payload matching no branch is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only a non-empty list takes the partial path. RecyclerView passes an empty list when no
        // payload was given.
        if (payloads.isEmpty().not()) {
            // 按 payload 局部刷新
            for (payload in payloads) {
                when {
                    // This branch casts without checking, so this payload is only valid on group
                    // rows. It animates the expand state instead of rebuilding the row.
                    payload is ExpandPayload<*> -> {
                        holder as FbLiveGroupVH
                        holder.animateExpand(payload.isExpanded)
                    }
                    // Team-info and same-odds payloads rebuild the group row exactly as the full
                    // bind does. The percent-stats group type has no partial branch here.
                    payload is ItemType.TeamInfoItemType ||
                            payload is ItemType.SameOddsItemType -> {
                        // `continue` moves on to the next payload rather than ending the loop.
                        // This lets a payload aimed at a different holder type be skipped without
                        // affecting the others.
                        if (holder !is FbLiveGroupVH) {
                            continue
                        }
                        // The item is re-read at the current position, so the rebuilt view model
                        // uses the latest data. A missing or differently typed item skips this
                        // payload.
                        val group = itemAt(position) as? LiveOddsGroup ?: continue
                        holder.itemViewModel = presenter?.createOddsItem(group)
                        // The click listener is re-set so it toggles this newly read group rather
                        // than an item captured earlier.
                        holder.itemView.setOnClickListener {
                            toggleExpand(group)
                            holder.itemViewModel?.onFavoriteClick()
                        }
                    }
                    // This rebuilds the whole odds view model. The `LiveOddsItem` payload further
                    // down only pushes new odds values.
                    payload is ItemType.OddsItemType -> {
                        if (holder !is FbLiveOddsItemVH) {
                            continue
                        }
                        val item = itemAt(position) as? LiveOddsItem ?: continue
                        holder.itemViewModel = presenter?.createLiveOddsItem(item)
                    }
                    payload is ItemType.OddsPairItemType -> {
                        if (holder !is FbLiveCornerOddsItemVH) {
                            continue
                        }
                        val item = itemAt(position) as? OddsChangeItem ?: continue
                        holder.itemViewModel = presenter?.createStatsItem(item)
                    }
                    payload is ItemType.ScoreItemType -> {
                        if (holder !is FbLiveMatchEventItemVH) {
                            continue
                        }
                        val item = itemAt(position) as? MatchEvent ?: continue
                        holder.itemViewModel = presenter?.createMatchItem(item)
                    }
                    // Only the technical-stats, event-list, goal-percent, odds, corner-odds and
                    // group rows have rebuild payloads. Other rows change only through a full
                    // bind.
                    payload is ItemType.TeamItemType -> {
                        if (holder !is FbLiveMatchTechnicDataItemVH) {
                            continue
                        }
                        val item = itemAt(position) as? MatchTeamItem ?: continue
                        holder.itemViewModel = presenter?.createTipItem(item)
                    }
                    payload is ItemType.EmptyStateItemType -> {
                        if (holder !is FbLiveGoalPercentItemVH) {
                            continue
                        }
                        val item = itemAt(position) as? PercentStatsItem ?: continue
                        holder.itemViewModel = presenter?.createLeagueItem(item)
                    }
                    // Here the payload itself carries the fresh odds and is bound without reading
                    // the adapter's item. The `&&` check means a payload on another holder type
                    // falls through and is ignored.
                    payload is LiveOddsItem && holder is FbLiveOddsItemVH -> {
                        holder.bindInstantOdds(payload)
                    }
                    // Same direct path as above for corner odds, using the `OddsChangeItem`
                    // carried in the payload.
                    payload is OddsChangeItem && holder is FbLiveCornerOddsItemVH -> {
                        holder.bindInstantOdds(payload)
                    }
                    // The animate payload only triggers the arrow. The odds values come from the
                    // item at this position, passed with `true` as the second argument of
                    // `bindArrow`.
                    payload is OddsAnimatePayload && holder is FbLiveOddsItemVH -> {
                        val item = itemAt(position) as? LiveOddsItem ?: continue
                        holder.bindArrow(item, true)
                    }
                }
            }
        } else {
            // With no payloads, the whole row is handed to the superclass bind instead of being
            // patched here.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
