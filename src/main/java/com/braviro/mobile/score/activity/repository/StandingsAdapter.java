/*
 * Renders a standings table in an expandable list whose children are TeamRankRow entries.
 * getChildView routes each child by its type. Types 1 and 2 become table rows inflated and bound
 * by the inner RowHolderFactory, type 3 becomes a message view showing the row's text, and any
 * other type gets an empty view. Within a table row, itemType 1 draws the column header labels.
 * Other rows show one team's rank, counts and form, with the status cell colored by its sign.
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.egggg.TeamRankRow;

import base.common.library.core.extension.view.ViewKt;
import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;

import java.util.List;

class StandingsAdapter extends ExpandableTitleAdapter<TeamRankRow> {
    public StandingsAdapter(Context context, List<GroupRecyclerItem<TeamRankRow>> values, ListCallBack callback) {
        super(context, values, callback);
    }

    @Override
    public int getGroupTypeCount() {
        // List adapters need type ids from zero up to count minus one, so these counts must cover
        // every value the base class's getGroupType and getChildType return.
        return 2;
    }

    @Override
    public int getChildTypeCount() {
        // Four child types cover ids 0 to 3; getChildView handles 1, 2 and 3 explicitly and lets 0
        // fall through to createEmptyView.
        return 4;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int viewType = getChildType(groupPosition, childPosition);
        switch (viewType) {
            case 1:
            case 2:
                // Types 1 and 2 share one row layout, so both go to a fresh RowHolderFactory,
                // which defines how that layout is inflated and bound; bindChildView then tells
                // the header row from data rows by itemType.
                return new RowHolderFactory().getChildView2(groupPosition, childPosition, convertView, parent);
            case 3:
                TeamRankRow entity = getChild(groupPosition, childPosition);
                // Type 3 rows carry only a message in entity.text and are drawn as a standalone
                // message view, not as a table row.
                return EmptyStateViews.getInstance().createMessageViewDefault(entity.text, ItemEnums.DividerStyle.大线, null);
        }
        return createEmptyView();
    }


    /**
     * Keeps the row container and its nine text cells so binding a row does no findViewById
     * lookups.
     */
    class RowHolder extends ViewHolder {
        LinearLayout container;
        TextView rankText, teamName, winText, loseText, winPercentText, winLoseText, lmText, recentText, statusText;

        public RowHolder(View rootView) {
            super(rootView);
        }
    }

    class RowHolderFactory extends ChildAdapter<RowHolder> {

        @Override
        public RowHolder createViewHolder(ViewGroup parent) {
            View rootView = StandingsAdapter.this.inflate(R.layout.repository_lq_jfpm_item, parent);
            RowHolder holder = new RowHolder(rootView);
            holder.container = (LinearLayout) rootView.findViewById(R.id.line_lq_jfpm_item); // 整行布局
            holder.rankText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_pm);  // 排名
            holder.teamName = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_qd); // 对名
            holder.winText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_win); // 胜
            holder.loseText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_lose); // 负
            holder.winPercentText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_sl); // 胜率
            holder.winLoseText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_sfc); //胜负差
            holder.lmText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_lm); //连胜
            holder.recentText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_js); // 近十场
            holder.statusText = (TextView) rootView.findViewById(R.id.tv_repository_jfpm_zt); // 状态

            return holder;
        }

        @Override
        public void bindChildView(RowHolder holder, int groupPosition, int childPosition) {
            TeamRankRow item = StandingsAdapter.this.getChild(groupPosition, childPosition);
            // itemType 1 is the column header: every cell gets a label string instead of data, and
            // the header background is set directly rather than through setItemBackground.
            if (item.itemType == 1) {
                ViewKt.setBackgroundColorRes(holder.container, R.color.bg_list_header);
                holder.rankText.setText("排名");
                TextViewKt.setTextColorRes(holder.rankText, R.color.color_normal);
                holder.teamName.setText(ResUtils.getString(R.string.btnFenxiGKTeam));
                TextViewKt.setTextColorRes(holder.teamName, R.color.color_normal);
                holder.winText.setText(ResUtils.getString(R.string.fenxiWin));
                holder.loseText.setText(ResUtils.getString(R.string.fenxiLose));
                holder.winPercentText.setText(ResUtils.getString(R.string.ZLK_WinPercent));
                holder.winLoseText.setText(ResUtils.getString(R.string.ZLK_WinLose));
                holder.lmText.setText(ResUtils.getString(R.string.ZLK_LM));
                holder.recentText.setText("近10");
                holder.statusText.setText(ResUtils.getString(R.string.ZLK_Status));
            } else {
                holder.rankText.setText(String.valueOf(item.rowIndex));
                // Text colors are set in both branches, so a row view bound again does not keep
                // the color from what it showed before.
                TextViewKt.setTextColorRes(holder.rankText, R.color.color_normal);
                holder.teamName.setText(item.teamName);
                // Team names of rows with rowIndex up to 8 are highlighted orange: row 8 is
                // orange, row 9 uses the normal color.
                if (item.rowIndex <= 8) {
                    TextViewKt.setTextColorRes(holder.teamName, R.color.color_shine_text_orange);
                } else {
                    TextViewKt.setTextColorRes(holder.teamName, R.color.color_normal);
                }
                holder.winText.setText(String.valueOf(item.winCount));
                holder.loseText.setText(String.valueOf(item.loseCount));
                // The win-percent and win-loss cells show sumScore and scoreAverage as plain
                // numbers with no formatting.
                holder.winPercentText.setText(String.valueOf(item.sumScore));
                holder.winLoseText.setText(String.valueOf(item.scoreAverage));
                holder.lmText.setText(item.subtitle);
                holder.recentText.setText(item.recentForm);
                int status = item.status;
                // status is signed. Zero prints "0". A positive value uses the up color and the
                // fenxiWin suffix, a negative one the down color and the ZLK_B suffix, both with
                // the absolute value. For -3 the text is 3, then the ZLK_L string, then the ZLK_B
                // string, in the down color.
                if (status == 0) {
                    holder.statusText.setText("0");
                } else {
                    int colorRes = status > 0 ? R.color.color_odds_up : R.color.color_odds_down;
                    int num = status > 0 ? status : -status;
                    String suffix = status > 0 ? ResUtils.getString(R.string.fenxiWin) : ResUtils.getString(R.string.ZLK_B);
                    holder.statusText.setText(ColorHelper.getInstance().toSpannedColored(colorRes, num + ResUtils.getString(R.string.ZLK_L) + suffix));
                }
                // Data rows get their background from setItemBackground, based on childPosition.
                setItemBackground(holder, childPosition, false);
            }

        }
    }

}
