/*
 * Renders a flat, paged list of match history rows, each optionally preceded by a date banner,
 * plus a "no data" message view as a second item type. getView chooses by getItemViewType. Type 1
 * creates a MatchRowBinder and delegates to getChildView2 with group 0, type 2 builds a message
 * view from EmptyStateViews, and any other type gets a blank view. The binder's createViewHolder
 * finds the row's views, and bindChildView fills them from the MatchItem at that position. Tapping
 * a row sends the item to the FollowListener with the action "gofenxi".
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.egggg.MatchItem;

import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

class MatchHistoryAdapter extends PagedBaseAdapter<MatchItem> {
    /**
     * Receives the tapped match item; set once by the constructor.
     */
    FollowListener followListener;

    public MatchHistoryAdapter(List<MatchItem> dataList,
            Context ctx, FollowListener callBack) {
        super(dataList, ctx);
        this.followListener = callBack;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int i = getItemViewType(position);
        // 1: match row, 2: empty message
        if (i == 1) {
            // Group 0 is passed only to fit the binder API; bindChildView ignores the group and
            // reads the item with getItem(childPosition).
            return new MatchRowBinder().getChildView2(0, position, convertView, parent);
        } else if (i == 2) {
            // The message view uses the no-data string and the divider style 细无, with no extra
            // argument.
            return EmptyStateViews.getInstance().createMessageViewDefault(ResUtils.getString(R.string.tvNoData), ItemEnums.DividerStyle.细无, null);
        } else {
            return createEmptyView();
        }
    }

    @Override
    public int getViewTypeCount() {
        // Three view types; getItemViewType values must stay below this count for view recycling.
        return 3;
    }

    class MatchRowBinder extends ChildAdapter<MatchViewHolder> {


        @Override
        public void bindChildView(final MatchViewHolder holder, int groupPosition, final int childPosition) {
            final MatchItem item = getItem(childPosition);
            // A non-empty dateString starts a new date, so the banner is shown with that HTML
            // text; an empty one hides it. dateString must not be null, since equals is called on
            // it.
            if (!item.dateString.equals("")) {
                holder.remarkView.setText(Html.fromHtml(item.dateString));
                holder.dateLayout.setVisibility(View.VISIBLE);
            }else {
                holder.dateLayout.setVisibility(View.GONE);
            }
            // item.time is parsed with FORMAT_COMPACT and shown as MM-dd over HH:mm, split by an
            // HTML line break.
            holder.timeView.setText(Html.fromHtml(DateUtil.reformatDate(item.time, DateUtil.FORMAT_COMPACT, "MM-dd") + "<br/>" + DateUtil.reformatDate(item.time, DateUtil.FORMAT_COMPACT, "HH:mm")));
            holder.teamView.setText(item.home);
            // If either score is empty, the score cell shows the status text for item.status,
            // parsed with parseIntOrZero, instead of numbers.
            if (item.homeScore.equals("") || item.guestScore.equals("")){
                holder.scoreView.setText(Lq_Match.getStatusText("", CommonUtils.parseIntOrZero(item.status)));
            }else {
                // The flag passed to formatScore is true only when the parsed status maps to
                // FINISH.
                boolean playing = Lq_Match.statusToState(CommonUtils.parseIntOrZero(item.status)) == MatchStatus.FINISH;
                String score = CommonUtils.formatScore(item.homeScore, item.guestScore, "-", playing);
                holder.scoreView.setText(Html.fromHtml(score));
            }
            // statusView is bound to the away column id (tv_repository_sc_away), so it receives
            // the guest team name.
            holder.statusView.setText(item.guest);
            // The listener goes on lineLayout, so the date banner itself is not the tap target.
            holder.lineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    followListener.onResult(item,"gofenxi","");
                }
            });
            setItemBackground(holder, childPosition, true);
        }

        @Override
        public MatchViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.repository_lq_scsg_item, parent);
            MatchViewHolder holder = new MatchViewHolder(view);
            holder.lineLayout = (LinearLayout) view.findViewById(R.id.line_lq_sc_item);
            holder.dateLayout = (LinearLayout) view.findViewById(R.id.ll_date) ;
            holder.timeView = (TextView) view.findViewById(R.id.tv_repository_sc_time);
            holder.teamView = (TextView) view.findViewById(com.deesport.R.id.tv_repository_sc_home);
            holder.scoreView = (TextView) view.findViewById(com.deesport.R.id.tv_repository_sc_score);
            holder.statusView = (TextView) view.findViewById(com.deesport.R.id.tv_repository_sc_away);
            holder.remarkView = (TextView) view.findViewById(com.deesport.R.id.tv_repository_remark);
            return holder;
        }

    }
    class MatchViewHolder extends ViewHolder {
        LinearLayout lineLayout;
        LinearLayout dateLayout;
        TextView statusView;
        TextView remarkView;
        TextView timeView;
        TextView teamView;
        TextView scoreView;


        public MatchViewHolder(View rootView) {
            super(rootView);
        }
    }
}
