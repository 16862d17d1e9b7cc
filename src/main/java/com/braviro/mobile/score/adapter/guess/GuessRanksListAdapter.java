/*
 * Shows a paged ranking list of RankingItem rows followed by a footer. getView sends type 1
 * positions to getRankItemView and builds everything else with createFooter. bindRankItem reads
 * each item's userInfo, userRecord and betInfo. The shared ScoreApplication.oddsMode decides
 * whether the match-count prefix is shown and whether the row displays percent or payoffPercent.
 * Subscribe clicks go to followListener as "rss_rank" with "0" or "1", and a row click opens that
 * user's homepage with the current oddsMode.
 */
package com.braviro.mobile.score.adapter.guess;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.handmark.pulltorefresh.library.PageCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.FollowListener;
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
 * 排名列表适配器
 */
public class GuessRanksListAdapter extends PagingListAdapter<RankingItem> {

    /**
     * Must be non-null, because both subscribe click handlers call onResult without a check.
     */
    FollowListener followListener;

    public GuessRanksListAdapter(List<RankingItem> listDatas, Context context, PageCallBack callBack, FollowListener itemCallBack) {
        super(listDatas, context, callBack);
        followListener = itemCallBack;
    }

    /**
     * Inflates the row once and looks up every child view. Recycled rows skip these lookups
     * through ViewHolder.from.
     */
    private RankItemHolder createHolder(ViewGroup viewGroup) {
        View alikeView = inflate(R.layout.guess_ranks_item, viewGroup);
        RankItemHolder holder = new RankItemHolder(alikeView);
        holder.icon = (ImageView) alikeView.findViewById(com.deesport.R.id.iv_icon);
        holder.indexText = (TextView) alikeView.findViewById(R.id.tv_index);
        holder.arrowIcon = (ImageView) alikeView.findViewById(com.deesport.R.id.iv_arrow);
        holder.teamNameText = (TextView) alikeView.findViewById(com.deesport.R.id.tv_teamName);
        holder.joinTodayText = (TextView) alikeView.findViewById(com.deesport.R.id.tv_joinToday);
        holder.recordText = (TextView) alikeView.findViewById(com.deesport.R.id.tv_record);
        holder.oddsText = (TextView) alikeView.findViewById(com.deesport.R.id.tv_odds);
        holder.payoffPercentLabel = (TextView) alikeView.findViewById(R.id.tv_payoffPercentStr);
        holder.payoffPercentText = (TextView) alikeView.findViewById(R.id.tv_payoffPercent);
        holder.rssButton = (TextView) alikeView.findViewById(R.id.tv_rss);
        holder.rssGoingText = (TextView) alikeView.findViewById(R.id.tv_rss_going);

        return holder;
    }

    /**
     * userInfo, userRecord and betInfo are dereferenced with no null check, so each RankingItem
     * must carry all three.
     */
    private void bindRankItem(final RankItemHolder holder, int position) {
        final RankingItem item = getItem(position);
        final UserInfo userInfo = item.userInfo;
        final WinRecord teamRecord = item.userRecord;
        final UserStats userStats = item.betInfo;

        // Rows flagged last get the highlighted colour, and all others get the selector drawable,
        // which is restored when a row is recycled.
        if (userStats.last) {
            ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_on);
        } else {
            ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item);
        }

        int index = CommonUtils.parseIntOrZero(userStats.rank);
        // A rank that parses to 0 shows as blank. Later, the same index decides the payoff colour.
        holder.indexText.setText(index == 0 ? "" : String.valueOf(index));

        holder.joinTodayText.setVisibility(userStats.today ? View.VISIBLE : View.GONE);

        // The avatar is loaded into arrowIcon, not the icon view.
        ImageLoader.INSTANCE.loadAvatar(holder.arrowIcon, userInfo.photourl);

        holder.teamNameText.setText(userInfo.username);
        // For wemcount 12 this gives "12" followed by the literal suffix. The prefix is dropped
        // when oddsMode is 1.
        String pre = (teamRecord.wemcount + "场  ");
        holder.recordText.setText(Html.fromHtml((ScoreApplication.oddsMode == 1 ? "" : pre)
                + "胜负:" + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_win, teamRecord.wincount) + "/" + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_lose, teamRecord.lostcount)));

        // 判定使用哪种展示模式
        if (ScoreApplication.oddsMode != 2) {

            // Every mode other than 2 shows the percent text and hides payoffPercent.
            holder.payoffPercentText.setVisibility(View.GONE);
            holder.oddsText.setVisibility(View.VISIBLE);

            // The "%" signs are stripped before parsing, and a failed parse falls back to 0.
            // "65.5%" gives 65.5, which is at least 60, so it gets the up colour. "abc" gives 0
            // and the down colour. percent itself must not be null.
            double percent = CommonUtils.parseDoubleSafe(userStats.percent.replaceAll("%", ""), 0);
            int colorId = percent >= 60.0 ? R.color.color_odds_up : R.color.color_odds_down;
            TextViewKt.setTextColorRes(holder.oddsText, colorId);
            holder.oddsText.setText(userStats.percent);

        } else {

            // Mode 2 shows payoffPercent in place of the percent.
            holder.payoffPercentText.setVisibility(View.VISIBLE);
            holder.oddsText.setVisibility(View.GONE);

            holder.payoffPercentText.setText(item.betInfo.payoffPercent);

            // Ranks 1 to 15 get the up colour. Rank 16, or a blank rank parsed as 0, gets the
            // normal colour.
            if (index > 0 && index <= 15) {
                TextViewKt.setTextColorRes(holder.payoffPercentText, R.color.color_odds_up);
            } else {
                TextViewKt.setTextColorRes(holder.payoffPercentText, R.color.color_normal);
            }
        }

        // When videoStatus is true, the button gets the done background, primary text and a
        // handler that sends "0". When it is false, the button gets the plain background and a
        // handler that sends "1". Both listeners capture this row's item.
        if (userStats.videoStatus) {
            CommonUtils.setRssBackground(holder.rssButton, R.drawable.bg_rss_done);
            TextViewKt.setTextColorRes(holder.rssButton, R.color.color_in_primary);
            holder.rssButton.setText("已订阅");
            holder.rssButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followListener.onResult(item, "rss_rank", "0");
                }
            });
        } else {
            CommonUtils.setRssBackground(holder.rssButton, R.drawable.bg_rss);
            TextViewKt.setTextColorRes(holder.rssButton, R.color.color_normal);
            holder.rssButton.setText("订阅");
            holder.rssButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followListener.onResult(item, "rss_rank", "1");
                }
            });
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userid is converted with NumberUtil.toInt and passed with the loading state
                // value and the oddsMode in effect at click time.
                HomepageNavigatorKt.startHomepage(context, NumberUtil.toInt(userInfo.userid), PageState.LoadingState.INSTANCE.getValue(), ScoreApplication.oddsMode);
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // View type 1 is a ranking row. Any other type comes from createFooter(), which does not
        // receive convertView.
        if (getItemViewType(position) == 1) {
            view = getRankItemView(position, convertView, parent);
        } else {
            view = createFooter();
        }
        return view;
    }

    public View getRankItemView(final int position, View convertView, ViewGroup parent) {
        RankItemHolder holder = null;
        // Same-type recycling means convertView here came from createHolder, which the cast relies
        // on.
        if (convertView == null) {
            holder = createHolder(parent);

        } else {
            holder = (RankItemHolder) ViewHolder.from(convertView);
        }

        bindRankItem(holder, position);

        return holder.rootView;
    }

    /**
     * One type for ranking rows and one for the footer. This must exceed every value
     * getItemViewType returns.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Holds every child view of a ranking row next to the root view kept by ViewHolder.
     */
    class RankItemHolder extends ViewHolder {
        ImageView icon;
        TextView indexText;
        ImageView arrowIcon;
        TextView teamNameText;
        TextView joinTodayText;
        TextView recordText;
        TextView oddsText;
        TextView payoffPercentLabel;
        TextView payoffPercentText;
        TextView rssButton;
        TextView rssGoingText;

        public RankItemHolder(View inflate) {
            super(inflate);
        }
    }

}
