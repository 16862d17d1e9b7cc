/*
 * Fills a grouped ranking table whose children are TeamStanding entries, all drawn with one
 * inflated row layout. getChildView sends child types 1 and 2 to RankingRowRenderer and every
 * other type to an empty view. bindChildView turns a standing with itemType 1 into the
 * column-title row. Any other standing becomes a data row showing rank, counts, win rate, average
 * scores and a colored streak.
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.egggg.TeamStanding;

import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;

import java.util.List;

/**
 * 排名列表适配器
 * 
 */
class RankingAdapter extends ExpandableTitleAdapter<TeamStanding> {

    /**
     * Grouped items, context and list callback all go to the expandable base class.
     */
    public RankingAdapter(List<GroupRecyclerItem<TeamStanding>> data, Context context, ListCallBack listCallBack) {
        super(context, data, listCallBack);
    }

    @Override
    public int getChildTypeCount() {
        // Child types run from 0 to 3, and only 1 and 2 produce a ranking row.
        return 4;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        switch (getChildType(groupPosition, childPosition)) {
            case 1:
            case 2:
                // Header and data rows share this renderer and layout; bindChildView tells them
                // apart by itemType.
                return new RankingRowRenderer().getChildView2(groupPosition, childPosition, convertView, parent);
            default:
                return createEmptyView();
        }
    }

    class RankingRowRenderer extends ChildAdapter<RowHolder> {

        @Override
        public RowHolder createViewHolder(ViewGroup parent) {
            // Some ids come from a different R class than the layout. findViewById returns null
            // for any id the layout lacks, and that field would then stay null.
            View view = RankingAdapter.this.inflate(R.layout.repository_lq_cup_jfpm_item, parent);
            RowHolder holder = new RowHolder(view);
            holder.rank = (TextView) view.findViewById(com.deesport.R.id.tv_repository_jfpm_paiming);
            holder.team = (TextView) view.findViewById(com.deesport.R.id.tv_repository_jfpm_TeamInfo);
            holder.total = (TextView) view.findViewById(com.deesport.R.id.tv_repository_jfpm_total);
            holder.wins = (TextView) view.findViewById(com.deesport.R.id.tv_repository_jfpm_laws);
            holder.losses = (TextView) view.findViewById(com.deesport.R.id.tv_repository_jfpm_loses);
            holder.winRate = (TextView) view.findViewById(R.id.tv_repository_jfpm_winprecent);
            holder.avgScored = (TextView) view.findViewById(com.deesport.R.id.tv_repository_jfpm_na);
            holder.scoreAgainst = (TextView) view.findViewById(com.deesport.R.id.tv_repository_jfpm_nl);
            holder.status = (TextView) view.findViewById(R.id.tv_repository_jfpm_status);
            return holder;
        }

        @Override
        public void bindChildView(RowHolder holder, int groupPosition, int childPosition) {
            TeamStanding standing = RankingAdapter.this.getChild(groupPosition, childPosition);

            // Header case: fixed titles and the header background, then an early return. The
            // return skips setItemBackground, so the header color stays.
            if (standing.itemType == 1) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
                holder.rank.setText("排名");
                holder.team.setText(ResUtils.getString(R.string.btnFenxiGKTeam));
                holder.total.setText(ResUtils.getString(R.string.ZLK_Total));
                holder.wins.setText(ResUtils.getString(R.string.fenxiWin));
                holder.losses.setText(ResUtils.getString(R.string.fenxiLose));
                holder.winRate.setText(ResUtils.getString(R.string.ZLK_WinPercent));
                holder.avgScored.setText("均得");
                holder.scoreAgainst.setText("均失");
                holder.status.setText(ResUtils.getString(R.string.ZLK_Status));
                return;
            }

            // Numeric fields go through String.valueOf, so setText gets text and never an int that
            // it would read as a resource id.
            holder.rank.setText(String.valueOf(standing.rank));
            holder.team.setText(standing.teamName);
            holder.total.setText(String.valueOf(standing.totalCount));
            holder.wins.setText(String.valueOf(standing.winCount));
            holder.losses.setText(String.valueOf(standing.loseCount));
            holder.winRate.setText(String.valueOf(standing.winRate));
            holder.avgScored.setText(String.valueOf(standing.scoreFor));
            holder.scoreAgainst.setText(String.valueOf(standing.scoreAgainst));

            // The sign carries the streak: 0 shows "0", a positive value is a winning streak and a
            // negative value a losing one.
            int status = standing.status;
            if (status == 0) {
                holder.status.setText(String.valueOf(status));
            } else {

                // Example: status 3 gives "3连胜" in color_odds_up, and status -2 gives "2连败" in
                // color_odds_down, with the minus sign removed by negation.
                CharSequence span = ColorHelper.getInstance().toSpannedColored(status > 0 ? R.color.color_odds_up : R.color.color_odds_down, (status > 0 ? status : -status) + "连" + (status > 0 ? "胜" : "败"));
                holder.status.setText(span);
            }

            // Data rows get a position-based background. This call passes true, where the
            // flat-list adapters pass false.
            setItemBackground(holder, childPosition, true);
        }
    }

    /**
     * Header and data rows fill the same nine fields: the header writes titles into them, a data
     * row writes values.
     */
    class RowHolder extends ViewHolder {
        public RowHolder(View rootView) {
            super(rootView);
        }

        TextView rank; // 排名
        TextView team;
        TextView total; // 总
        TextView wins; // 胜
        TextView losses; // 负
        TextView winRate; // 胜率
        TextView avgScored;
        TextView scoreAgainst;
        TextView status; // 状态
    }
}
