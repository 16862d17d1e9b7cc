/*
 * Fills an expandable odds list in which each group is a football match header and its children
 * are typed rows: a column-title row, one odds row per company, a divider or an empty view.
 * getChildView and getGroupView dispatch on the type from the base class to small renderer classes
 * that inflate and bind each kind of row. Other child types get an empty view, and other group
 * types the base class's view. The shared Companies object supplies both the odds type that sets
 * the column titles and the company names. clickListener receives header and odds-row taps.
 */
package com.braviro.mobile.score.odds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.OddsItem;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.base.GroupAdapter;
import com.braviro.mobile.score.model.odds.OddsCls;

import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.List;

public class OddsListAdapter2 extends ExpandableTitleAdapter<OddsItem> {

    /**
     * Receives row taps: the match with "to_fenxi_zq" from a header, and the odds item with
     * "show_detail" plus the odds type name from an odds row.
     */
    FollowListener clickListener;
    /**
     * Shared source of the current odds type and company names; it is read on every bind, so a
     * change shows as rows are rebound.
     */
    Companies companies;


    public OddsListAdapter2(Context context, FollowListener callBack, ListCallBack iListCallBack, List<GroupRecyclerItem<OddsItem>> groups,Companies companies1) {
        super(context, groups, iListCallBack);
        clickListener=callBack;
        companies=companies1;
    }




    /**
     * Holds one company row: the first three fields show initial values straight from cpOdds, the
     * next three the jsOdds values rendered by OddsCls.
     */
    class ChildViewHolder extends ViewHolder {

        TextView homeHandicap;
        TextView awayHandicap;
        TextView handicapText;
        TextView homeOdds;
        TextView instantOdds;
        TextView awayOdds;
        TextView companyName;

        public ChildViewHolder(View rootView) {
            super(rootView);

        }

    }


    class GroupViewHolder extends ViewHolder {

        TextView homeTeamName;
        TextView matchTime;
        TextView leagueName;
        TextView scoreText;
        TextView awayTeamName;

        public GroupViewHolder(View rootView) {
            super(rootView);

        }


    }


    private class TitleViewHolder extends ViewHolder {

        LinearLayout titleRow;
        TextView homeColumn;
        TextView middleColumn;
        TextView awayColumn;

        public TitleViewHolder(View rootView) {
            super(rootView);

        }

    }


    class TitleRenderer extends ChildAdapter<TitleViewHolder> {

        @Override
        public void bindChildView(TitleViewHolder holder, int groupPosition, int position) {
            // YAPEI, OUPEI and DAXIAO each set their own three headers; any other odds type leaves
            // whatever text the recycled view already had.
            switch (companies.getOddsType()) {
                case YAPEI:
                    holder.homeColumn.setText("主队");
                    holder.middleColumn.setText("让球");
                    holder.awayColumn.setText("客队");
                    break;
                case OUPEI:
                    holder.homeColumn.setText("主胜");
                    holder.middleColumn.setText("和局");
                    holder.awayColumn.setText("客胜");
                    break;
                case DAXIAO:
                    holder.homeColumn.setText("大球");
                    holder.middleColumn.setText("盘口");
                    holder.awayColumn.setText("小球");
                    break;
            }

            // With ScoreApplication.newBuild, the title row's existing params get 1-pixel top and
            // bottom margins; the cast requires the row's parent to be a LinearLayout.
            if (ScoreApplication.newBuild) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.titleRow.getLayoutParams();
                layoutParams.setMargins(0, 1, 0, 1);
            }

        }

        @Override
        public TitleViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.realindex_odds_child_item_title, parent);
            TitleViewHolder vh = new TitleViewHolder(view);
            vh.titleRow = (LinearLayout) view.findViewById(R.id.odds_title_row);
            vh.homeColumn = (TextView) view.findViewById(R.id.homeColumn);
            vh.middleColumn = (TextView) view.findViewById(R.id.middleColumn);
             vh.awayColumn = (TextView) view.findViewById(R.id.awayColumn);
            return vh;

        }
    }


    class ChildRenderer extends ChildAdapter<ChildViewHolder> {

        @Override
        public void bindChildView(ChildViewHolder holder, int groupPosition, int position) {
            // The same OddsItem found by getChild is captured by the click listener below, so a
            // tap reports the row as bound.
            final OddsItem odds = getChild(groupPosition, position);

            holder.companyName.setText(companies.getCompanyName(odds.companyId));
            holder.homeHandicap.setText(odds.cpOdds.odds1);

            // The middle initial value is shown to two decimals for OUPEI and as a handicap string
            // otherwise, matching how instantOdds is rendered below.
            holder.handicapText.setText(odds.oddsType == OddsType.OUPEI ? NumberUtil.formatTwoDecimalsFromString(odds.cpOdds.odds2)
                    : HandicapFormatter.format(odds.cpOdds.odds2));
            holder.awayHandicap.setText(odds.cpOdds.odds3);
            odds.jsOdds.renderOddsDefault(holder.homeOdds, OddsCls.OddsPosition.odds_1, odds.cpOdds.odds1);
            // OUPEI renders the middle live value like the side ones; other types render it as a
            // handicap through renderPanKou.
            if (odds.oddsType == OddsType.OUPEI) {
                odds.jsOdds.renderOddsDefault(holder.instantOdds, OddsCls.OddsPosition.odds_2, odds.cpOdds.odds2);
            } else {
                odds.jsOdds.renderPanKou(holder.instantOdds, OddsCls.OddsPosition.odds_2, odds.cpOdds.odds2, true);
            }
            odds.jsOdds.renderOddsDefault(holder.awayOdds, OddsCls.OddsPosition.odds_3, odds.cpOdds.odds3);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onResult(odds, "show_detail", companies.getOddsType().toString());
                }
            });

        }

        @Override
        public ChildViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.realindex_odds_child_item, parent);
            ChildViewHolder vh = new ChildViewHolder(view);

            vh.homeHandicap = (TextView) view.findViewById(R.id.homeTeamChupan);
            vh.awayHandicap = (TextView) view.findViewById(R.id.awayTeamChupan);
            vh.handicapText = (TextView) view.findViewById(R.id.chupan);
            vh.homeOdds = (TextView) view.findViewById(R.id.homeTeamOdds);
            vh.awayOdds = (TextView) view.findViewById(R.id.awayTeamOdds);
             vh.instantOdds= (TextView) view.findViewById(R.id.instantOdds);
            vh.companyName= (TextView) view.findViewById(R.id.companyName);

            return vh;

        }
    }


    class GroupRenderer extends GroupAdapter<GroupViewHolder> {
        @Override
        public GroupViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.realindex_group_title_item, parent);
            GroupViewHolder vh = new GroupViewHolder(view);
            vh.homeTeamName = (TextView) view.findViewById(com.deesport.R.id.b2x);
            vh.matchTime = (TextView) view.findViewById(com.deesport.R.id.baz);
            vh.leagueName = (TextView) view.findViewById(com.deesport.R.id.b0n);
            vh.scoreText = (TextView) view.findViewById(com.deesport.R.id.baf);
            vh.awayTeamName = (TextView) view.findViewById(com.deesport.R.id.azf);
            return vh;
        }

        /**
         * getGroup(...).groupItem must be a Zq_Match or the cast throws. Clicking the header reports
         * the match with "to_fenxi_zq".
         */
        @Override
        public void bindGroupView(GroupViewHolder holder, int groupIndex, boolean isExpand) {
            final Zq_Match match = (Zq_Match) getGroup(groupIndex).groupItem;
            holder.homeTeamName.setText(match.leagueName);
            holder.matchTime.setText(DateUtil.formatWithPattern(match.matchTime, "HH:mm"));
            holder.leagueName.setText(match.homeName);
            holder.awayTeamName.setText(match.awayName);
            Zq_Match.bindStatusText(holder.scoreText, match);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onResult(match, "to_fenxi_zq", "");
                }
            });

        }

    }


    /**
     * getChildType must return values from 0 to 3 for view recycling; getChildView maps 1 to the
     * title row, 2 to an odds row, 3 to a divider and the rest to an empty view.
     */
    @Override
    public int getChildTypeCount() {
        return 4;
    }

    @Override
    public int getGroupTypeCount() {
        // Group types lie from 0 to 1; only type 1 uses GroupRenderer.
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new renderer is built on every call; the renderers keep no fields of their own, and
        // convertView handling is left to getChildView2.
        int type = getChildType(groupPosition, childPosition);
        if (type == 1) {
            return new TitleRenderer().getChildView2(groupPosition, childPosition, convertView, parent);
        } else if (type == 2) {
            return new ChildRenderer().getChildView2(groupPosition, childPosition, convertView, parent);
        } else if (type == 3) {
            // The divider is built new each time and ignores convertView.
            return EmptyStateViews.getInstance().createDividerView(6, true);
        }
        return createEmptyView();
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        int type = getGroupType(groupPosition);
        if (type == 1) {
            return new GroupRenderer().getGroupView2(groupPosition, isExpanded, convertView, parent);
        }
        return super.getGroupView(groupPosition, isExpanded, convertView, parent);
    }


}
