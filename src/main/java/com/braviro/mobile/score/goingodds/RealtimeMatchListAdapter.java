/*
 * Renders a paged list of live matches in which each row is an ad, a match or the footer, chosen
 * by getItemViewType. Match rows are inflated once per recycled view and cached in
 * RealtimeMatchViewHolder. bindItem fills them on every bind with team names, status, a follow
 * toggle, five period scores with optional superscripts, a sixth column and a total. When the
 * match carries flag bits, bindItem paints the matching scores red and posts a delayed message to
 * the handler. handleUpdate then asks that match to drop those bits and refreshes the list, so the
 * next bind draws the scores in normal colours.
 */
package com.braviro.mobile.score.goingodds;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.RealtimeMatch;

import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

public class RealtimeMatchListAdapter extends PagingListAdapter<RealtimeMatch> {

    /**
     * Receives row actions; bindItem sends it the follow tap as the match, "do_follow" and the
     * match id.
     */
    FollowListener itemClickListener;

    public RealtimeMatchListAdapter(List<RealtimeMatch> data, Context context, FollowListener itemClick, ListCallBack iListCallBack) {
        super(data, context, iListCallBack);
        this.itemClickListener = itemClick;
    }

    /**
     * Caches the views of one match row so a recycled row skips findViewById; only
     * createItemHolder fills the fields. Score fields 1 to 5 take a score with an optional
     * superscript, 6 is a plain extra column hidden for finished matches, and 7 holds the total.
     */
    class RealtimeMatchViewHolder extends ViewHolder {

        TextView roundName;

        TextView competitionName;

        TextView matchTime;

        TextView statusText;

        ImageView followIcon;

        ImageView homeIndicator;

        TextView homeTeam;

        TextView homeScore1;

        TextView homeScore2;

        TextView homeScore3;

        TextView homeScore4;

        TextView homeScore5;

        TextView homeScore6;

        TextView homeScore7;

        ImageView guestIndicator;

        TextView guestTeam;

        TextView guestScore1;

        TextView guestScore2;

        TextView guestScore3;

        TextView guestScore4;

        TextView guestScore5;

        TextView guestScore6;

        TextView guestScore7;

        public RealtimeMatchViewHolder(View rootView) {
            super(rootView);

        }


    }


    /**
     * Inflates the match row under parent and looks up every view once; the holder's rootView is
     * what getMatchView returns to the list.
     */
    private RealtimeMatchViewHolder createItemHolder(ViewGroup parent) {
        View view = inflate(R.layout.wq_realtime_match_item, parent);
        RealtimeMatchViewHolder vh = new RealtimeMatchViewHolder(view);

        vh.roundName = (TextView) view.findViewById(R.id.tv_round);
        vh.competitionName = (TextView) view.findViewById(com.deesport.R.id.b2x);
        vh.matchTime = (TextView) view.findViewById(com.deesport.R.id.b3q);
        vh.statusText = (TextView) view.findViewById(com.deesport.R.id.baf);
        vh.followIcon = (ImageView) view.findViewById(R.id.imgFollow);
        vh.homeIndicator = (ImageView) view.findViewById(R.id.img_hometeam);
        vh.homeTeam = (TextView) view.findViewById(R.id.tv_hometeam);
        vh.homeScore1 = (TextView) view.findViewById(R.id.tv_hscore1);
        vh.homeScore2 = (TextView) view.findViewById(R.id.tv_hscore2);
        vh.homeScore3 = (TextView) view.findViewById(R.id.tv_hscore3);
        vh.homeScore4 = (TextView) view.findViewById(R.id.tv_hscore4);
        vh.homeScore5 = (TextView) view.findViewById(R.id.tv_hscore5);
        vh.homeScore6 = (TextView) view.findViewById(R.id.tv_hscore6);
        vh.homeScore7 = (TextView) view.findViewById(R.id.tv_hscore7);
        vh.guestIndicator = (ImageView) view.findViewById(R.id.img_guestteam);
        vh.guestTeam = (TextView) view.findViewById(R.id.tv_guestteam);
        vh.guestScore1 = (TextView) view.findViewById(R.id.tv_gscore1);
        vh.guestScore2 = (TextView) view.findViewById(R.id.tv_gscore2);
        vh.guestScore3 = (TextView) view.findViewById(R.id.tv_gscore3);
        vh.guestScore4 = (TextView) view.findViewById(R.id.tv_gscore4);
        vh.guestScore5 = (TextView) view.findViewById(R.id.tv_gscore5);
        vh.guestScore6 = (TextView) view.findViewById(R.id.tv_gscore6);
        vh.guestScore7 = (TextView) view.findViewById(R.id.tv_gscore7);


        return vh;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Type 1 builds a fresh ad view from the item's ad data, type 2 binds a match row reusing
        // convertView, and any other type gets a new footer; the ad and footer paths ignore
        // convertView.
        int type = getItemViewType(position);
        if (type == 1) {
            return CommonUtils.createAdView(context, getItem(position).getAdItem());
        } else if (type == 2) {
            return getMatchView(position, convertView, parent);
        }
        return createFooter();
    }


    public View getMatchView(final int position, View convertView, ViewGroup parent) {
        RealtimeMatchViewHolder holder;
        // ListView only passes back a convertView made for the same view type, so a non-null one
        // here came from createItemHolder and ViewHolder.from can cast it back to
        // RealtimeMatchViewHolder.
        if (convertView == null) {
            holder = createItemHolder(parent);
        } else {
            holder = (RealtimeMatchViewHolder) ViewHolder.from(convertView);
        }
        bindItem(holder, position);
        return holder.rootView;
    }


    private void bindItem(final RealtimeMatchViewHolder holder, int position) {
        final RealtimeMatch match = getItem(position);
        // The listener is replaced on every bind because rows are recycled; the closure captures
        // this position's match, so a tap reports the match currently shown.
        holder.followIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onResult(match, "do_follow", match.getMatchId());
            }

        });

        // Finished matches hide both indicators; otherwise indicator flag "1" shows the home one,
        // "2" the guest one, and any other value hides both. INVISIBLE keeps each view's space in
        // the layout.
        if (match.isFinished()) {
            holder.homeIndicator.setVisibility(View.INVISIBLE);
            holder.guestIndicator.setVisibility(View.INVISIBLE);
        } else {
            holder.homeIndicator.setVisibility(match.getIndicatorFlag().equals("1") ? View.VISIBLE : View.INVISIBLE);
            holder.guestIndicator.setVisibility(match.getIndicatorFlag().equals("2") ? View.VISIBLE : View.INVISIBLE);
        }

        holder.followIcon.setSelected(match.isFollow());

        String round = match.getRound();
        // When AppConfig.isMatchTypeMatched() is true, three simplified characters in the round
        // name are swapped for their traditional forms; the same flag picks full league and team
        // names over short ones below.
        if (AppConfig.isMatchTypeMatched()) {
            round = round.replace("轮", "輪");
            round = round.replace("赛", "賽");
            round = round.replace("强", "強");
        }
        holder.roundName.setText(round);


        holder.competitionName.setText(AppConfig.isMatchTypeMatched() ? match.getLeagueName() : match.getLeagueShortName());
        holder.matchTime.setText(DateUtil.formatWithPattern(match.getMatchTime(), "HH:mm"));
        holder.statusText.setText(RealtimeMatch.statusText(match.getStatus()));

        // A second team name, when non-empty, goes on its own line under the first; the Full
        // getters are used only under the same flag as above.
        if (AppConfig.isMatchTypeMatched()) {
            String teamName = match.getHomeTeamFull();
            if (!match.getHomeTeam2Full().equals("")) {
                teamName += "\n" + match.getHomeTeam2Full();
            }
            holder.homeTeam.setText(teamName);
        } else {
            String teamName = match.getHomeTeam();
            if (!match.getHomeTeam2().equals("")) {
                teamName += "\n" + match.getHomeTeam2();
            }
            holder.homeTeam.setText(teamName);
        }


        // Normal text is set for every score first, so the flag pass below only overwrites cells
        // that need highlighting, and a recycled row that was red is reset here.
        setTextWithSuperscript(holder.homeScore1, match.getHomeScore12(), match.getHomeScore1());
        setTextWithSuperscript(holder.homeScore2, match.getHomeScore22(), match.getHomeScore2());
        setTextWithSuperscript(holder.homeScore3, match.getHomeScore32(), match.getHomeScore3());
        setTextWithSuperscript(holder.homeScore4, match.getHomeScore42(), match.getHomeScore4());
        setTextWithSuperscript(holder.homeScore5, match.getHomeScore52(), match.getHomeScore5());

        holder.homeScore6.setText(match.getHomeScore6());
        holder.homeScore7.setText(match.getHomeScore());


        if (AppConfig.isMatchTypeMatched()) {
            String teamName = match.getGuestTeamFull();
            if (!match.getGuestTeam2Full().equals("")) {
                teamName += "\n" + match.getGuestTeam2Full();
            }
            holder.guestTeam.setText(teamName);
        } else {
            String teamName = match.getGuestTeam();
            if (!match.getGuestTeam2().equals("")) {
                teamName += "\n" + match.getGuestTeam2();
            }
            holder.guestTeam.setText(teamName);
        }


        setTextWithSuperscript(holder.guestScore1, match.getGuestScore12(), match.getGuestScore1());
        setTextWithSuperscript(holder.guestScore2, match.getGuestScore22(), match.getGuestScore2());
        setTextWithSuperscript(holder.guestScore3, match.getGuestScore32(), match.getGuestScore3());
        setTextWithSuperscript(holder.guestScore4, match.getGuestScore42(), match.getGuestScore4());
        setTextWithSuperscript(holder.guestScore5, match.getGuestScore52(), match.getGuestScore5());

        holder.guestScore6.setText(match.getGuestScore6());
        holder.guestScore7.setText(match.getGuestScore());


        // Both branches set visibility and colours explicitly, so a recycled row never keeps the
        // state of a finished or unfinished match bound earlier.
        if (match.isFinished()) {
            holder.homeScore6.setVisibility(View.INVISIBLE);
            holder.guestScore6.setVisibility(View.INVISIBLE);
            TextViewKt.setTextColorRes(holder.statusText, R.color.color_score_finish);
            TextViewKt.setTextColorRes(holder.homeScore7, R.color.color_score_finish);
            TextViewKt.setTextColorRes(holder.guestScore7, R.color.color_score_finish);

        } else {
            holder.homeScore6.setVisibility(View.VISIBLE);
            holder.guestScore6.setVisibility(View.VISIBLE);
            TextViewKt.setTextColorRes(holder.statusText, R.color.color_score_going_lq);
            TextViewKt.setTextColorRes(holder.homeScore7, R.color.color_score_going_lq);
            TextViewKt.setTextColorRes(holder.guestScore7, R.color.color_score_going_lq);

        }

        // Each apply call tests its flag bits against flags, paints the cell red when they are set
        // and returns the bits it handled, so upFlags ends as the part of flags that was drawn.
        // Example: flags holding the h1 and g bits paints homeScore1 and guestScore7 red, and
        // upFlags equals h1 + g.
        int flags = match.getFlags();
        if (flags != 0) {
            int upFlags = 0;   //当前更新的分值标志位
            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.h1.getValue(), RealtimeMatch.ScoreFlag.h12.getValue(), holder.homeScore1, match.getHomeScore1(), match.getHomeScore12());
            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.h2.getValue(), RealtimeMatch.ScoreFlag.h22.getValue(), holder.homeScore2, match.getHomeScore2(), match.getHomeScore22());
            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.h3.getValue(), RealtimeMatch.ScoreFlag.h32.getValue(), holder.homeScore3, match.getHomeScore3(), match.getHomeScore32());
            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.h4.getValue(), RealtimeMatch.ScoreFlag.h42.getValue(), holder.homeScore4, match.getHomeScore4(), match.getHomeScore42());
            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.h5.getValue(), RealtimeMatch.ScoreFlag.h52.getValue(), holder.homeScore5, match.getHomeScore5(), match.getHomeScore52());

            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.g1.getValue(), RealtimeMatch.ScoreFlag.g12.getValue(), holder.guestScore1, match.getGuestScore1(), match.getGuestScore12());

            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.g2.getValue(), RealtimeMatch.ScoreFlag.g22.getValue(), holder.guestScore2, match.getGuestScore2(), match.getGuestScore22());

            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.g3.getValue(), RealtimeMatch.ScoreFlag.g32.getValue(), holder.guestScore3, match.getGuestScore3(), match.getGuestScore32());

            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.g4.getValue(), RealtimeMatch.ScoreFlag.g42.getValue(), holder.guestScore4, match.getGuestScore4(), match.getGuestScore42());

            upFlags += applyRedWithSuperscript(flags, RealtimeMatch.ScoreFlag.g5.getValue(), RealtimeMatch.ScoreFlag.g52.getValue(), holder.guestScore5, match.getGuestScore5(), match.getGuestScore52());

            upFlags += applyRedIfFlagSet(flags, RealtimeMatch.ScoreFlag.h6.getValue(), holder.homeScore6, match.getHomeScore6());

            upFlags += applyRedIfFlagSet(flags, RealtimeMatch.ScoreFlag.h.getValue(), holder.homeScore7, match.getHomeScore());


            upFlags += applyRedIfFlagSet(flags, RealtimeMatch.ScoreFlag.g6.getValue(), holder.guestScore6, match.getGuestScore6());


            upFlags += applyRedIfFlagSet(flags, RealtimeMatch.ScoreFlag.g.getValue(), holder.guestScore7, match.getGuestScore());

            // Only bits actually drawn are scheduled for removal. Each bind that draws red posts
            // its own message, so a row rebound several times within the delay queues several.
            if (upFlags != 0) {
                scheduleUpdate(CommonUtils.parseIntOrZero(match.getMatchId()), upFlags);
            }
        }


    }


    /**
     * Handler(Callback) binds to the Looper of the thread that builds the adapter, so the adapter
     * must be created on a thread with a Looper. handleUpdate then runs on that thread, where it
     * changes item flags and calls notifyDataSetChanged.
     */
    final Handler handler = new Handler(this::handleUpdate);


    // Hands the highlighted flags back to the match after 8 seconds.
    public void scheduleUpdate(int matchId, int upValue) {
        // message.what tags the message so handleUpdate can ignore others; the id and bits travel
        // in a Bundle.
        Message message = new Message();
        message.what = R.id.Wq_RealtimeMatchListAdapter_1;
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchId);
        bundle.putInt("upValue", upValue);
        message.setData(bundle);
        handler.sendMessageDelayed(message, 8000);
    }

    /**
     * Finds the first item whose parsed match id equals the message's, removes the bits from it
     * and refreshes; bindItem then redraws those cells normally. If no item matches, nothing
     * changes. Returning false lets the Handler's own handleMessage run too, which does nothing
     * for a plain Handler.
     */
    private boolean handleUpdate(Message msg) {
        if (msg.what == R.id.Wq_RealtimeMatchListAdapter_1) {
            int matchId = msg.getData().getInt("matchId");
            int upValue = msg.getData().getInt("upValue");
            for (int index = 0; index < dataList.size(); index++) {
                if (getItem(index) != null) {
                    // Ids go through the same CommonUtils.parseIntOrZero conversion here and in
                    // bindItem, so scheduled and listed ids compare alike.
                    if (CommonUtils.parseIntOrZero(getItem(index).getMatchId()) == matchId) {
                        getItem(index).removeFlag(upValue);
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Paints the whole cell red and returns subValue only when every bit of subValue is set in
     * upValue; otherwise it leaves the text from bindItem and returns 0.
     */
    private int applyRedIfFlagSet(int upValue, int subValue, TextView tvShow, String scoreText) {
        if ((upValue & subValue) == subValue) {
            tvShow.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_shine_text_red, scoreText));
            return subValue;
        }
        return 0;
    }

    // Colours the score and/or its superscript red for the flag bits that are set; returns the bits handled.
    private int applyRedWithSuperscript(int upValue, int homeValue, int guestValue, TextView tvShow, String score, String superScore) {
        int result = 0;
        // Worked cases: score and superscript bits both set give homeValue + guestValue and a
        // fully red cell. Only the score bit gives homeValue, and the superscript turns red with
        // the score. Only the superscript bit gives guestValue, with red on the superscript alone.
        // Neither gives 0 and no change.
        if ((homeValue & upValue) == homeValue) {
            result += homeValue;
            if ((upValue & guestValue) == guestValue) {
                result += guestValue;
            }
            tvShow.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_shine_text_red, score + "<sup>" + superScore + "</sup>"));
            return result;
        }
        if ((upValue & guestValue) == guestValue) {
            result += guestValue;
            tvShow.setText(Html.fromHtml(score +
                    ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, "<sup>" + superScore + "</sup>")));
        }
        return result;
    }

    /**
     * Takes the superscript before the score, unlike the apply helpers. An empty superscript shows
     * the score alone; otherwise score "25" with superscript "7" becomes 25 followed by a blue
     * superscript 7 through an HTML font tag.
     */
    private void setTextWithSuperscript(TextView tvShow, String superScore, String score) {
        if (superScore.equals("")) {
            tvShow.setText(score);
        } else {
            tvShow.setText(Html.fromHtml(score +
                    "<font  color=\"" +
                    ColorHelper.getInstance().getColorHex(R.color.color_shine_text_blue) +
                    "\"><sup>" + superScore + "</sup></font>"));
        }
    }

    /**
     * ListView requires getItemViewType to return values from 0 to 2 under this count; getView
     * handles 1 and 2 and treats any other value as the footer.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }


}
