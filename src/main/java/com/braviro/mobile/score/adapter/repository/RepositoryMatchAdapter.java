/*
 * Fills a match schedule list in which each MatchSchedule becomes one of three kinds of row. A
 * no-data item gets a freshly inflated placeholder with a message. A header item gets fixed column
 * titles. A data item shows date, time, status, team names with ranks, score and an optional note.
 * Header and data rows share one layout whose views are cached in a MatchHolder stored as the
 * view's tag. Clicking a data row reports its item to the FollowListener given to the constructor.
 */
package com.braviro.mobile.score.adapter.repository;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.AppSettings;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.data.MatchSchedule;

import java.util.List;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

public class RepositoryMatchAdapter extends RepositoryBaseAdapter<MatchSchedule> {
    /**
     * Receives every data-row click; it is set once in the constructor.
     */
    FollowListener itemCallBack ;

    public RepositoryMatchAdapter(List<MatchSchedule> models, Context context,FollowListener itemCallBack) {
        super(models, context);
        this.itemCallBack = itemCallBack;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // items and context come from RepositoryBaseAdapter.
        final MatchSchedule item = items.get(position);

        if (item.isNoData()) {
            // The placeholder is inflated anew on each call and never gets a tag.
            View v=LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item_null, parent, false);
            TextView tv = (TextView) v.findViewById(R.id.tv_fenxi_zq_simplerow_title);
            tv.setText(ResUtils.getString(R.string.tvNoData));
            return v;
        }

        MatchHolder holder;
        // Requiring a tag keeps the untagged no-data placeholder from being cast and reused; such
        // a view is dropped and a match row is inflated instead.
        if (convertView != null && convertView.getTag() != null) {
            holder = (MatchHolder) convertView.getTag();
        } else {
            holder = new MatchHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.repository_zq_sc_item, parent, false);
            holder.rowLayout = (LinearLayout) convertView.findViewById(com.deesport.R.id.a6m);
            holder.dateText  = (TextView)convertView.findViewById(com.deesport.R.id.b9i);
            holder.timeText  = (TextView)convertView.findViewById(com.deesport.R.id.b9j);
            holder.statusText= (TextView)convertView.findViewById(com.deesport.R.id.b9g);
            holder.homeText  = (TextView)convertView.findViewById(com.deesport.R.id.b9e);
            holder.scoreText = (TextView)convertView.findViewById(com.deesport.R.id.b9f);
            holder.awayText  = (TextView)convertView.findViewById(com.deesport.R.id.b9d);

            holder.noteLayout= (LinearLayout) convertView.findViewById(com.deesport.R.id.a3t);
            holder.noteText= (TextView) convertView.findViewById(com.deesport.R.id.aoi);
            
            // The tag lets a later getView on this recycled view skip all the lookups.
            convertView.setTag(holder);
        }
        
        // Header labels use traditional characters when AppSettings.isMatchTypeMatched() is true
        // and simplified ones otherwise. The header clears the click listener and returns before
        // any data binding.
        if (item.isHeaderRow()) {
            ViewKt.setBackgroundRes(holder.rowLayout,R.color.bg_list_header);
            holder.rowLayout.setOnClickListener(null);
            holder.timeText.setVisibility(View.GONE);
            if (AppSettings.isMatchTypeMatched()){
                holder.dateText.setText("時間");
                holder.statusText.setText("狀態");
                holder.homeText.setText("主隊");
                holder.awayText.setText("客隊");
            } else {
                holder.dateText.setText("时间");
                holder.statusText.setText("状态");
                holder.homeText.setText("主队");
                holder.awayText.setText("客队");
            }
            holder.scoreText.setText("比分");
            return convertView;
        } else {
            // The time cell has to be made visible again because a recycled view may last have
            // been a header, which hides it.
            holder.timeText.setVisibility(View.VISIBLE);
            // Data rows alternate two background selectors by position parity: even positions get
            // the plain one and odd positions the span one.
            if (position % 2 == 0) {
                ViewKt.setBackgroundRes(holder.rowLayout,R.drawable.selector_bg_item);
            } else {
                ViewKt.setBackgroundRes(holder.rowLayout,R.drawable.selector_bg_item_span);
            }
        }

        // Both cells come from the same match timestamp, split into month-day and hour-minute.
        holder.dateText.setText(DateUtil.formatTimestampString(item.getMatchTime(), "MM-dd"));
        holder.timeText.setText(DateUtil.formatTimestampString(item.getMatchTime(), "HH:mm"));
        // The status text and its color both come from Zq_Match helpers keyed on the same status
        // code, so they always change together.
        holder.statusText.setText(Zq_Match.getStatusText(item.getStatus()));
        TextViewKt.setTextColorRes(holder.statusText, Zq_Match.getStatusColor(item.getStatus()));

        String home = item.getHomeName();
        String away = item.getGuestName();
        // A rank of 0 adds no bracket. Otherwise the rank goes before the home name and after the
        // away name, e.g. home rank 3 gives "[3]Home" and away rank 7 gives "Away[7]".
        if (item.getRankHome() != 0) {
            home = "[" + item.getRankHome() + "]" + home;
        }
        if (item.getRankGuest() != 0) {
            away = away + "[" + item.getRankGuest() + "]";
        }

        holder.homeText.setText(home);
        holder.awayText.setText(away);

        // Both branches set the visibility, so a recycled row does not keep an earlier match's
        // note.
        if(item.getAddTimeString() != null && item.getAddTimeString().length() > 0){
            holder.noteLayout.setVisibility(View.VISIBLE);
            holder.noteText.setText(item.getAddTimeString());
        }else{
            holder.noteLayout.setVisibility(View.GONE);
        }
        // Status 0 shows "vs" instead of any score.
        if (item.getStatus() == 0) {
            holder.scoreText.setText("vs");
        } else {
            String score;
            if (item.getStatus() == -1) { // 完场
                // When the home half score is the empty string, the half-time part is left out
                // entirely. Otherwise both half scores go in brackets in the half-score color, and
                // the joined string is rendered below through Html.fromHtml.
                String awayHalfScore= 	item.getHomeHalfScore().equals("") ? "" :
                        ColorHelper.getInstance().wrapWithColor(R.color.color_score_half,"("+item.getHomeHalfScore()+":"+ item.getGuestHalfScore()+")");
                // Example: a 2:1 final score with 1:0 at half time reads "2:1(1:0)", with the two
                // parts in different colors.
                score = ColorHelper.getInstance().wrapWithColor(R.color.color_score_finish,item.getHomeScore()+":"+ item.getGuestScore()) + awayHalfScore;
                holder.scoreText.setText(Html.fromHtml(score));
            } else {
                // Any status other than 0 and -1 shows the same layout as uncolored plain text,
                // e.g. "1:0(0:0)".
                score = 	item.getHomeScore()+":"+ item.getGuestScore();
                String halfScore= 	item.getHomeHalfScore().equals("") ? "" :"("+item.getHomeHalfScore()+":"+ item.getGuestHalfScore()+")";
                score = score + halfScore;
                holder.scoreText.setText(score);
            }

        }

        // A new listener on each bind captures this row's item, so a recycled view reports the
        // match it currently shows. The action string "to_fenxi_zq" and an empty third argument
        // are passed as they stand.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.onResult(item,"to_fenxi_zq","");
            }
        });

        return convertView;
    }

    /**
     * View references for one match row, kept in the row's tag.
     */
    class MatchHolder {
        LinearLayout rowLayout;
        TextView dateText;
        TextView timeText;
        TextView statusText;
        TextView homeText;
        TextView scoreText;
        TextView awayText;

        LinearLayout noteLayout;
        TextView noteText;

    }
}
