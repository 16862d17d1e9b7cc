/*
 * Binds Lq_Match rows into a list, inflating more_finalscore_item2 only when no recycled view is
 * passed and caching its TextViews in a FinalScoreViewHolder kept as the view's tag. Every row
 * shows the league, the formatted time, both teams and the two line texts. The finalScore flag
 * given at construction then picks between a layout with scores or a status text and a layout with
 * scores and status hidden.
 */
package com.braviro.mobile.score.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.Lq_Match;

import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

public class FinalScoreAdapter extends BaseListAdapter<Lq_Match> {

    /**
     * Fixed per adapter: true sends getView into the result branch that shows either the scores or
     * a status text, and false hides all three of those views.
     */
    boolean finalScore = false;

    public FinalScoreAdapter(List<Lq_Match> items, Context context, boolean finalScore) {
        super(items, context);
        this.finalScore = finalScore;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FinalScoreViewHolder holder;
        if(convertView != null){
            // A recycled row already carries its holder as the tag, so no inflation or view
            // lookups are repeated.
            holder = (FinalScoreViewHolder) convertView.getTag();
        }else{
            holder = new FinalScoreViewHolder();
            convertView = inflateLayout(R.layout.more_finalscore_item2,parent);
            holder.leagueName = (TextView) convertView.findViewById(R.id.tv_more_finalscore_league);
            holder.matchTime = (TextView) convertView.findViewById(R.id.tv_more_finalscroe_matchtime);
            holder.homeTeam = (TextView) convertView.findViewById(R.id.tv_more_finalscore_hometeam);
            holder.guestTeam = (TextView) convertView.findViewById(R.id.tv_more_finalscore_guestteam);
            holder.homeScore = (TextView) convertView.findViewById(R.id.tv_more_finalscore_homescore);
            holder.guestScore = (TextView) convertView.findViewById(R.id.tv_more_finalscore_guestscore);
            holder.statusText = (TextView) convertView.findViewById(com.deesport.R.id.baf);
            holder.letGoal = (TextView) convertView.findViewById(R.id.tv_letGoal);
            holder.totalGoal = (TextView) convertView.findViewById(R.id.tv_totalGoal);
            // The tag is what the recycled branch above reads back; without it that branch would
            // get no holder.
            convertView.setTag(holder);
        }
        Lq_Match match = getItem(position);
        holder.leagueName.setText(match.leagueShortName);
        TextViewKt.applyColor(holder.leagueName, match.leagueColor);
        // matchTime is rendered as month-day and 24-hour time, with no year.
        String matchTime = DateUtil.formatTime(match.matchTime, "MM-dd HH:mm");
        holder.matchTime.setText(matchTime);

        holder.homeTeam.setText(match.homeTeam);
        holder.guestTeam.setText(match.guestTeam);
        holder.letGoal.setText(match.handicapLine);
        holder.totalGoal.setText(match.overUnderOdds);

        if(finalScore)  // 赛果
        {
            int state = match.matchState;
            // State -1 shows the two scores and hides the status text; any other state does the
            // reverse and shows the text Lq_Match.getStatusText returns for that state.
            if (state == -1) {
                holder.homeScore.setVisibility(View.VISIBLE); //主
                holder.guestScore.setVisibility(View.VISIBLE);//客
                holder.statusText.setVisibility(View.GONE);
                holder.homeScore.setText(match.homeScore);
                holder.guestScore.setText(match.guestScore);
                // A compareFloat result above zero colors home with color_win and guest with
                // color_lose. Equal scores fall to the else branch, so a tie shows home in
                // color_lose and guest in color_win.
                if (CommonUtils.compareFloat(match.homeScore, match.guestScore) > 0) {
                    TextViewKt.setTextColorRes(holder.homeScore, R.color.color_win);
                    TextViewKt.setTextColorRes(holder.guestScore, R.color.color_lose);
                } else {
                    TextViewKt.setTextColorRes(holder.homeScore, R.color.color_lose);
                    TextViewKt.setTextColorRes(holder.guestScore, R.color.color_win);
                }
            } else {
                holder.homeScore.setVisibility(View.GONE); //主
                holder.guestScore.setVisibility(View.GONE);//客
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(Lq_Match.getStatusText("", state));
            }
        }else  // 赛程
        {
            // Schedule mode hides scores and status alike, leaving only the shared fields set
            // above.
            holder.homeScore.setVisibility(View.GONE);
            holder.guestScore.setVisibility(View.GONE);
            holder.statusText.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the looked-up TextViews for one inflated row so that rebinding skips findViewById.
     */
    class FinalScoreViewHolder{
        TextView leagueName;
        TextView letGoal;
        TextView totalGoal;
        TextView spareLabel1;
        TextView spareLabel2;
        TextView spareLabel3;
        TextView spareLabel4;
        TextView matchTime;
        TextView statusText;
        TextView homeTeam;
        TextView homeScore;
        TextView guestTeam;
        TextView guestScore;
    }
}
