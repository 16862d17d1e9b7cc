/*
 * Binds paged ranking rows for the guess leaderboards, picking one of two row layouts per item.
 * getView asks the paging base adapter for the item's view type and hands ranking and win-streak
 * rows to RankDelegate, total-prize rows to TotalPrizeDelegate, and any other type to the footer.
 * Each delegate inflates its layout into a holder, then fills it from the item's user info, bet
 * info and record. Both delegates read the outer adapter's items, context and two fields, so they
 * depend on the adapter's state rather than holding their own.
 */
package com.braviro.mobile.score.adapter.guess;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;
import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.handmark.pulltorefresh.library.PageCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ParseUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.TabLayoutUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.dpotepro.RankingItem;
import com.braviro.mobile.score.model.epordrop.WinRecord;
import com.braviro.mobile.score.model.epordrop.UserInfo;
import com.braviro.mobile.score.model.epordrop.UserStats;
import com.braviro.mobile.score.rrod.HomepageNavigatorKt;
import com.braviro.mobile.score.view.holder.my.PageState;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.List;

/**
 * The three constants are compared against getItemViewType and against RankingItem.itemType, so
 * they must match the type values the items carry.
 */
public class GuessListAdapter extends PagingListAdapter<RankingItem> {
    private static final int VIEW_TYPE_RANK = 1;
    private static final int VIEW_TYPE_WIN_STREAK = 2;
    private static final int VIEW_TYPE_TOTAL_PRIZE = 3;

    /**
     * Receives only the "prizedetail" tap from total-prize rows, along with the tapped item.
     */
    FollowListener followListener;
    /**
     * Passed into the homepage navigation from ranking and win-streak rows; total-prize rows use
     * ScoreApplication.guessKind instead.
     */
    int guessType;

    public GuessListAdapter(List<RankingItem> list, Context context, PageCallBack pageCallBack, FollowListener itemCallBack, int guessType) {
        super(list, context, pageCallBack);
        this.followListener = itemCallBack;
        this.guessType = guessType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Types 1 and 2 share RankDelegate, which later branches on item.itemType to fill the
        // columns differently. Any unmatched value, including a footer position, falls through to
        // createFooter.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case VIEW_TYPE_RANK:
            case VIEW_TYPE_WIN_STREAK:
                // A new delegate is built on each call. It holds no fields, so building it costs
                // little and it reads current adapter state each time. The group position is fixed
                // at 0 because the list is flat.
                return new RankDelegate().getChildView2(0, position, convertView, parent);
            case VIEW_TYPE_TOTAL_PRIZE:
                return new TotalPrizeDelegate().getChildView2(0, position, convertView, parent);
            default:
                return createFooter();
        }
    }

    @Override
    public int getViewTypeCount() {
        // Four view types reach the list: ranking, win streak, total prize and the footer.
        return 4;
    }

    /**
     * 盈利排行
     */
    class TotalPrizeDelegate extends ChildAdapter<TotalPrizeHolder> {

        @Override
        public void bindChildView(TotalPrizeHolder holder, int groupPosition, final int position) {
            final RankingItem item = getItem(position);
            final UserInfo userInfo = item.userInfo;
            final UserStats betInfo = item.betInfo;

            // Both branches set a background, so a reused row never keeps the highlight from an
            // item bound earlier. The highlight colour marks items flagged last.
            if (betInfo.last) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_on);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item);
            }

            // The rank string is parsed leniently, so an empty or non-numeric rank becomes 0 and
            // shows "-"; "12" shows "12".
            int rank = CommonUtils.parseIntOrZero(betInfo.rank);
            holder.rankText.setText(rank == 0 ? "-" : String.valueOf(rank));

            /** 用户头像 */
            ImageLoader.INSTANCE.loadAvatar(holder.avatar, userInfo.photourl);
            /** 用户名 */
            holder.nameText.setText(userInfo.username);

            // The badge is shown only for items flagged today and is hidden otherwise, so a reused
            // row loses a stale badge.
            holder.badge.setVisibility(betInfo.today ? View.VISIBLE : View.GONE);

            // The prize amount is wrapped in colour markup by ColorHelper and rendered through
            // Html.fromHtml.
            holder.moneyText.setText(Html.fromHtml(ColorHelper.getInstance().wrapWithColor(R.color.bg_color_money, betInfo.prizeCount)));


            // The detail tap is passed to followListener with the tag "prizedetail" instead of
            // navigating, so the screen owning the listener decides what to open.
            holder.detailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followListener.onResult(item, "prizedetail", "");
                }
            });

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id string is converted with NumberUtil.toInt, and the homepage
                    // opens in its loading state for the app-wide guessKind.
                    HomepageNavigatorKt.startHomepage(context, NumberUtil.toInt(userInfo.userid), PageState.LoadingState.INSTANCE.getValue(), ScoreApplication.guessKind);
                }
            });
        }

        @Override
        public TotalPrizeHolder createViewHolder(ViewGroup parent) {
            // The lookups mix ids from the app's R class and from com.deesport.R, so both resource
            // sets must define these views in guess_total_prize_item.
            View view = inflate(R.layout.guess_total_prize_item, parent);
            TotalPrizeHolder holder = new TotalPrizeHolder(view);
            holder.rankText  = view.findViewById(R.id.tv_index);
            holder.avatar   = view.findViewById(com.deesport.R.id.yj);
            holder.nameText  = view.findViewById(com.deesport.R.id.bbw);
            holder.badge = view.findViewById(com.deesport.R.id.b2d);
            holder.moneyText = view.findViewById(com.deesport.R.id.bb_);
            holder.detailText = view.findViewById(R.id.tv_detail);
            holder.rssText = view.findViewById(R.id.tv_rss);

            return holder;
        }
    }

    /**
     * 连胜 && 累计排行
     */
    class RankDelegate extends ChildAdapter<RankHolder> {

        @Override
        public void bindChildView(RankHolder holder, int groupPosition, final int position) {
            final RankingItem item = getItem(position);
            final UserInfo userInfo = item.userInfo;
            final WinRecord stats = item.userRecord;
            final UserStats betInfo = item.betInfo;

            // The background is reset on every bind for the same reason as in the total-prize row:
            // rows can be bound again with other items.
            if (betInfo.last) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_on);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item);
            }

            int rank = CommonUtils.parseIntOrZero(betInfo.rank);
            /** 第几名 */
            holder.rankText.setText(rank == 0 ? "-" : String.valueOf(rank));
            // Ranks 1 to 3 get the primary colour and a medal background. Rank 0 (unparsable) and
            // ranks of 4 or more get the normal colour and background 0, which clears any medal
            // left from an earlier bind.
            TextViewKt.setTextColorRes(holder.rankText, rank > 0 && rank < 4 ? R.color.color_in_primary : R.color.color_normal);

            /**前三名特殊icon*/
            if (rank == 1) {
                ViewKt.setBackgroundResourceId(holder.rankText, R.drawable.icon_rank_first);
            } else if (rank == 2) {
                ViewKt.setBackgroundResourceId(holder.rankText, R.drawable.icon_rank_second);
            } else if (rank == 3) {
                ViewKt.setBackgroundResourceId(holder.rankText, R.drawable.icon_rank_third);
            } else {
                ViewKt.setBackgroundResourceId(holder.rankText, 0);
            }

            /** 用户头像 */
            ImageLoader.INSTANCE.loadAvatar(holder.avatar, userInfo.photourl);
            /** 用户名 */
            holder.userNameText.setText(userInfo.username);

            /** 今日参与人数 */
            holder.joinCountView.setVisibility(View.GONE);
            // The row is hidden first and shown only when timeD is positive. For example, a timeD
            // of 5 shows a 14dp message badge reading "5".
            if (betInfo.timeD > 0) {
                holder.joinCountView.setVisibility(View.VISIBLE);
                // The size is given in pixels, converted from 14dp for the current screen density.
                TabLayoutUtils.setMsgViewSize(holder.joinCountView, NumberUtil.dpToPx(context, 14.0F));
                holder.joinCountView.setText(String.valueOf(betInfo.timeD));
            }

            /** 连胜场数 */
            holder.streakCountText.setVisibility(View.GONE);
            // Streaks below 7 stay hidden. A value of 8 shows "8" followed by the localized
            // win-streak suffix.
            if (betInfo.numberOfRed >= 7) {
                holder.streakCountText.setVisibility(View.VISIBLE);
                holder.streakCountText.setText(betInfo.numberOfRed + ResUtils.getString(R.string.rankWinningStreak));
            }

            // Rows of type 1 show record, win/loss and either profit or profit rate. Other rows,
            // such as type 2, show the current streak or trend, the last ten results and the view
            // count.
            if (item.itemType == VIEW_TYPE_RANK) {
                /** 战绩 */
                holder.resultText.setText(Html.fromHtml(ResUtils.getFormattedString(R.string.rankSeveralRecord, stats.wemcount)));

                /** 赢：输比例 */
                holder.result2Text.setText(Html.fromHtml(
                        ResUtils.getString(R.string.rankWinLose) +
                                ColorHelper.getInstance().wrapObjectWithColor(R.color.color_win, stats.wincount)
                                + "/"
                                + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_lose, stats.lostcount)
                ));

                holder.percentUpText.setVisibility(View.GONE);

                // guessKind 2 shows the payoff amount, coloured down when it compares below 0 and
                // up otherwise, plus an optional reward line. Every other kind shows the
                // percentage column instead.
                if (ScoreApplication.guessKind == 2) {
                    String profit = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_secondary, ResUtils.getString(R.string.rankProfit));
                    profit += ColorHelper.getInstance().wrapWithColor(CommonUtils.compareFloat(item.betInfo.payoff, 0) < 0 ? R.color.color_odds_down : R.color.color_odds_up, item.betInfo.payoff);
                    String result = profit;
                    // The reward line needs a non-empty listDay, checked before compareFloat
                    // parses it.
                    if (!item.betInfo.listDay.equals("") && CommonUtils.compareFloat(item.betInfo.listDay, 0) > 1) {
                        holder.rewardText.setText(ResUtils.getString(R.string.rankReward) + item.betInfo.listDay);
                        holder.rewardText.setVisibility(View.VISIBLE);
                    } else {
                        holder.rewardText.setVisibility(View.GONE);
                    }
                    holder.profitText.setText(Html.fromHtml(result));
                    holder.profitText.setVisibility(View.VISIBLE);
                    holder.percentMidText.setVisibility(View.GONE);
                } else {
                    holder.percentMidText.setVisibility(View.VISIBLE);
                    // The "%" is stripped before parsing, so "65%" gives 65 and takes the up
                    // colour (threshold 60), while "" gives 0 and the down colour. The raw string,
                    // with its "%", is still what is displayed.
                    double profitRate = CommonUtils.parseDoubleOrZero(betInfo.percent.replaceAll("%", ""));
                    /** 盈利率 */
                    TextViewKt.setTextColorRes(holder.percentMidText, (profitRate >= 60 ? R.color.color_odds_up : R.color.color_odds_down));
                    holder.percentMidText.setText(betInfo.percent);
                    // The width is changed on the existing layout params in pixels converted from
                    // 55dp. No new params object is set.
                    holder.percentMidText.getLayoutParams().width = NumberUtil.dpToPx(context, 55.0F);
                }
            } else {
                // INVISIBLE rather than GONE keeps the hidden view's space, so the row layout
                // stays the same for VIP and non-VIP users.
                if (betInfo.vipStatus) {
                    holder.trendText.setVisibility(View.VISIBLE);
                    holder.resultText.setVisibility(View.INVISIBLE);
                } else {
                    holder.trendText.setVisibility(View.INVISIBLE);
                    holder.resultText.setVisibility(View.VISIBLE);
                    /** 当前连走 */
                    String result = betInfo.highestRank + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, CommonUtils.parseIntOrZero(betInfo.highestRankvalue) > 0 ? betInfo.highestRankvalue : "-");
                    holder.resultText.setText(Html.fromHtml(result));
                }

                /** 近10场战绩 */
                holder.result2Text.setText(Html.fromHtml(ResUtils.getString(R.string.rankNearly10Trend) + ParseUtils.formatTrend(betInfo.last10ZS)));
                holder.percentMidText.setVisibility(View.GONE);
                holder.percentUpText.setVisibility(View.VISIBLE);
                /** 查看次数 */
                holder.percentUpText.setText(Html.fromHtml(ResUtils.getString(R.string.rankCheck)+ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, betInfo.viewCount)));
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation here uses the adapter's guessType, given at construction, rather
                    // than the global guessKind.
                    HomepageNavigatorKt.startHomepage(context, NumberUtil.toInt(userInfo.userid), PageState.LoadingState.INSTANCE.getValue(), guessType);
                }
            });
        }

        @Override
        public RankHolder createViewHolder(ViewGroup parent) {
            // As in the total-prize row, the view ids come from both R classes, so guess_rank_item
            // must contain all of them.
            View view = inflate(R.layout.guess_rank_item, parent);
            RankHolder holder = new RankHolder(view);

            holder.rankText = view.findViewById(R.id.tvIndex);
            holder.avatar = view.findViewById(R.id.imgUser);
            holder.userNameText = view.findViewById(R.id.tvUser);
            holder.resultText = view.findViewById(R.id.tvResult);
            holder.trendText = view.findViewById(com.deesport.R.id.b7e);
            holder.result2Text = view.findViewById(R.id.tvResult2);
            holder.percentUpText = view.findViewById(R.id.tvPercentUp);
            holder.percentMidText = view.findViewById(R.id.tvPercentMid);
            holder.rewardText = view.findViewById(com.deesport.R.id.b9t);
            holder.profitText = view.findViewById(R.id.tvgpPercentMid);
            holder.joinCountView = view.findViewById(R.id.msg_today_join_count);
            holder.streakCountText = view.findViewById(R.id.tvNumberOfCount);

            return holder;
        }
    }

    /**
     * Holds every view the rank row may show. Which of them are visible depends on item type,
     * guessKind and VIP status, so bindChildView sets the visibility of each view it uses.
     */
    class RankHolder extends ViewHolder {
        TextView rankText;
        ImageView avatar;
        TextView userNameText;
        TextView resultText; //连赢几场 || (现连 + 最高)
        TextView trendText; //趋势
        TextView result2Text; //几赢 几负
        TextView percentUpText; //查看次数
        TextView percentMidText; //盈利率
        TextView rewardText; //奖励
        TextView profitText; //盈利金额
        MsgView joinCountView;
        TextView streakCountText; //连胜次数

        public RankHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Holds the total-prize row's views. rssText is looked up in createViewHolder but not written
     * during binding.
     */
    class TotalPrizeHolder extends ViewHolder {
        TextView rankText;
        ImageView avatar;
        TextView nameText;
        TextView moneyText;
        TextView detailText;
        TextView badge;
        TextView rssText;

        public TotalPrizeHolder(View rootView) {
            super(rootView);
        }
    }
}
