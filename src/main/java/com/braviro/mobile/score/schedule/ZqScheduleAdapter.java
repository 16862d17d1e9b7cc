/*
 * Builds a paged football schedule list whose rows are ad views, match rows or date headers,
 * chosen per position by the base class's view type. Match rows come from the inner ZqItemAdapter,
 * which binds teams, a coloured league name and the kick-off time. Each match row forwards a tap
 * with its match to the optional FollowListener. Date headers are built from the match at that
 * position, showing its date and weekday name.
 */
package com.braviro.mobile.score.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;

import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

public class ZqScheduleAdapter extends PagedBaseAdapter<Zq_Match> {

    /**
     * May be null; match-row taps are then ignored.
     */
    FollowListener followListener;

    public ZqScheduleAdapter(List<Zq_Match> items, Context context, FollowListener clickItem) {
        super(items, context);
        this.followListener = clickItem;
    }

    @Override
    public int getViewTypeCount() {
        // Four view types are declared; types 1 to 3 get specific views and any other type gets
        // the empty view.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = null;
        int type = getItemViewType(position);
        // Fetched up front but only the date-header branch reads it; the ad and match branches
        // look the item up themselves.
        Zq_Match match = getItem(position);

        //广告条目
        if (type == 1) {
            // An ad row is built from the item's own adItem, so an ad position still holds a
            // Zq_Match wrapper.
            resultView = CommonUtils.createAdView(context, getItem(position).adItem);
        }
        //普通条目
        else if (type == 2) {
            // Match rows go through a fresh ZqItemAdapter with group position 0; binding uses only
            // the list position.
            resultView = new ZqItemAdapter().getChildView2(0, position , convertView, parent);
        }
        //日期头
        else if(type == 3){
            // The header text is the match date in yyyy-MM-dd form, a space, then the weekday
            // prefix joined to the weekday name from CommonUtils.
            String title = DateUtil.formatTime(match.matchTime, "yyyy-MM-dd")+" "
                    +"星期"+ CommonUtils.getWeekDay(match.matchTime).getWeekName();
            // Headers are built as a left-aligned message view with a thick divider and the
            // list-group background colour, not from a recycled view.
            resultView = EmptyStateViews.getInstance().createMessageView(title,
                    ItemEnums.DividerStyle.大线, ItemEnums.Alignment.左, R.color.bg_list_group,
                    EmptyStateViews.defaultColorRes);
        } else
            resultView = createEmptyView();

        return resultView;
    }

    class ZqViewHolder extends ViewHolder {
        TextView league;
        TextView date;
        TextView homeTeam;
        TextView awayTeam;

        public ZqViewHolder(View rootView) {
            super(rootView);
        }
    }

    class ZqItemAdapter extends ChildAdapter<ZqViewHolder> {
        @Override
        public ZqViewHolder createViewHolder(ViewGroup parent) {
            // Rows use the weekly-schedule layout, whose four text fields are looked up once per
            // holder.
            View rootView = inflate(R.layout.more_weeklyschedule_item, parent);

            // 绑定元素
            ZqViewHolder holder = new ZqViewHolder(rootView);
            holder.league = (TextView) rootView.findViewById(R.id.finalScore_leagueName);
            holder.date = (TextView) rootView.findViewById(R.id.finalScore_date);
            holder.homeTeam = (TextView) rootView.findViewById(R.id.finalScore_hometeamName);
            holder.awayTeam = (TextView) rootView.findViewById(R.id.finalScore_awayteamName);
            return holder;
        }

        @Override
        public void bindChildView(final ZqViewHolder holder, int groupPosition, int position) {
            final Zq_Match match = getItem(position);
            holder.homeTeam.setText(match.homeName);
            holder.awayTeam.setText(match.awayName);
            holder.league.setText(match.leagueName);
            // The league colour comes as a string and is applied to the league name's text colour.
            TextViewKt.setTextColorFromString(holder.league, match.leagueColor);
            String time = DateUtil.formatTime(match.matchTime, "HH:mm");
            holder.date.setText(time);
            // The listener is reattached on every bind so a recycled row always reports the match
            // it currently shows, with the tag "to_fenxi_zq".
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(followListener != null){
                        followListener.onResult(match, "to_fenxi_zq", "");
                    }
                }
            });

            // The base class sets the row background from the position as the last step of
            // binding.
            setItemBackground(holder, position, true);
        }
    }
}
