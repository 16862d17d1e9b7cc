/*
 * Shows a team's match list with three row kinds chosen by getItemViewType: 1 is a title row, 2 is
 * a match row, and any other value gets an empty placeholder. Match rows come from getChildView2
 * of a new MatchItemBinder, which supplies createViewHolder and bindChildView. Binding fills in
 * the league, time and teams, and shows scores only for finished matches. It then shows the
 * handicap and over/under lines, taken from half-time or full-time fields according to halfMode,
 * with each pair colored by its result text. Tapping a match row reports that match to the
 * FollowListener with the action "to_fenxi_zq".
 */
package com.braviro.mobile.score.adapter.fenxi;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.json.Json_TeamInfo;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

public class TeamMatchAdapter extends PagingListAdapter<Json_TeamInfo.MatchCls> {

    /**
     * Each field is filled once in createViewHolder and reused whenever the row is rebound.
     */
    private class MatchHolder extends ViewHolder {
        public TextView overUnderText;
        public TextView overUnderResultText;
        public TextView timeText;
        public TextView handicapText;
        public TextView handicapResultText;
        public TextView homeText;
        public TextView awayText;
        public TextView leagueText;
        public TextView homeScoreText;
        public TextView awayScoreText;
        public TextView homeHalfScoreText;
        public TextView awayHalfScoreText;
        public LinearLayout halfLine;

        public MatchHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, so each bind reads the enclosing adapter's halfMode and listener at that
     * moment.
     */
    class MatchItemBinder extends ChildAdapter<MatchHolder> {

        @Override
        public void bindChildView(MatchHolder holder, int groupPosition, int childPosition) {
            // childPosition carries the list position given to getView; groupPosition is always 0
            // and is ignored.
            final Json_TeamInfo.MatchCls match = TeamMatchAdapter.this.getItem(childPosition);
            holder.leagueText.setText(match.SclassName);
            holder.timeText.setText(DateUtil.formatDate(match.MatchTime, "yy-MM-dd HH:mm"));
            // A neutral-venue match gets "(中)" after the home team name.
            holder.homeText.setText(match.HomeTeam + (match.isN ? "(中)" : ""));
            holder.awayText.setText(match.AwayTeam);

            // calc the team match status
            if (Zq_Match.isFinishedStatus(ScoreUtils.parseIntOrZero(match.MatchState))) {
                holder.homeScoreText.setText(match.HomeScore);
                holder.awayScoreText.setText(match.AwayScore);
                holder.homeHalfScoreText.setText(match.HomeScoreHalf);
                holder.awayHalfScoreText.setText(match.AwayScoreHalf);
            } else {
                holder.homeScoreText.setText("");
                holder.awayScoreText.setText("");
                holder.homeHalfScoreText.setText("");
                holder.awayHalfScoreText.setText("");
            }

            // handicap
            String handicap = HandicapFormatter.formatHandicap(halfMode ? match.LetgoalHalf : match.Letgoal);
            String result = halfMode ? match.ResultHalf : match.Result;
            // The result text picks one color for both the line and the result: "赢" uses the win
            // color, "走" the draw color and "输" the lose color. Any other text stays uncolored.
            if (result.equals("赢")) {
                result = ColorHelper.getInstance().wrapWithColor(R.color.color_win, result);
                handicap = ColorHelper.getInstance().wrapWithColor(R.color.color_win, handicap);
            } else if (result.equals("走")) {
                result = ColorHelper.getInstance().wrapWithColor(R.color.color_draw, result);
                handicap = ColorHelper.getInstance().wrapWithColor(R.color.color_draw, handicap);
            } else if (result.equals("输")) {
                result = ColorHelper.getInstance().wrapWithColor(R.color.color_lose, result);
                handicap = ColorHelper.getInstance().wrapWithColor(R.color.color_lose, handicap);
            }
            // fromHtml turns the color wrapping from ColorHelper into styled text.
            holder.handicapText.setText(Html.fromHtml(handicap));
            holder.handicapResultText.setText(Html.fromHtml(result));

            // over under
            String ou = HandicapFormatter.formatHandicap(halfMode ? match.ou_half : match.ou);
            String ou_result = halfMode ? match.ou_result_half : match.ou_result;
            // For over/under, "大" uses the win color, "走" the draw color and "小" the lose color.
            if (ou_result.equals("大")) {
                ou_result = ColorHelper.getInstance().wrapWithColor(R.color.color_win, ou_result);
                ou = ColorHelper.getInstance().wrapWithColor(R.color.color_win, ou);
            } else if (ou_result.equals("走")) {
                ou_result = ColorHelper.getInstance().wrapWithColor(R.color.color_draw, ou_result);
                ou = ColorHelper.getInstance().wrapWithColor(R.color.color_draw, ou);
            } else if (ou_result.equals("小")) {
                ou_result = ColorHelper.getInstance().wrapWithColor(R.color.color_lose, ou_result);
                ou = ColorHelper.getInstance().wrapWithColor(R.color.color_lose, ou);
            }
            holder.overUnderText.setText(Html.fromHtml(ou));
            holder.overUnderResultText.setText(Html.fromHtml(ou_result));

            setItemBackground(holder, childPosition, false);
            //点击事件
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onResult(match, "to_fenxi_zq", "");
                }
            });
        }

        @Override
        public MatchHolder createViewHolder(ViewGroup parent) {
            View view = TeamMatchAdapter.this.inflate(R.layout.team_info_item, parent);
            MatchHolder holder = new MatchHolder(view);
            holder.leagueText = (TextView) view.findViewById(com.deesport.R.id.tv_tournament_name);
            holder.timeText = (TextView) view.findViewById(com.deesport.R.id.tv_time);
            holder.homeText = (TextView) view.findViewById(com.deesport.R.id.tv_home);
            holder.awayText = (TextView) view.findViewById(com.deesport.R.id.tv_guest);
            holder.homeScoreText = (TextView) view.findViewById(R.id.tv_score_h);
            holder.awayScoreText = (TextView) view.findViewById(R.id.tv_score_g);
            holder.handicapText = (TextView) view.findViewById(R.id.tv_yp);
            holder.handicapResultText = (TextView) view.findViewById(R.id.tv_yp_result);
            holder.overUnderText = (TextView) view.findViewById(com.deesport.R.id.tv_ding);
            holder.overUnderResultText = (TextView) view.findViewById(R.id.tv_dx_result);
            holder.homeHalfScoreText = (TextView) view.findViewById(R.id.tv_score_h_half);
            holder.awayHalfScoreText = (TextView) view.findViewById(R.id.tv_score_g_half);
            holder.halfLine = (LinearLayout) view.findViewById(R.id.line_half);
            return holder;
        }
    }

    /**
     * Read at bind time; rows already on screen keep their old values until they are rebound.
     */
    public boolean halfMode;
    FollowListener listener;

    /**
     * The super constructor takes items before context, which is the reverse of this constructor's
     * order.
     */
    public TeamMatchAdapter(Context context, List<Json_TeamInfo.MatchCls> items,
                            ListCallBack cb, FollowListener itemClickCallBack) {
        super(items, context, cb);
        //增加点击事件
        listener = itemClickCallBack;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        // Title and placeholder rows ignore convertView and inflate a new view every time.
        switch (itemViewType) {
            case 1:
                return inflate(R.layout.team_info_title, parent);
            case 2:
                // A new binder is created per call; it holds no state of its own beyond the
                // adapter it belongs to.
                return new MatchItemBinder().getChildView2(0, position, convertView, parent);
            default:
                return inflate(R.layout.empty, parent);
        }
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType must return 0 to 2 for the list's per-type recycling to work.
        return 3;
    }

}
