/*
 * Backs an expandable list in which each league group expands to its matches, with the mode chosen
 * by the finalScore flag. In results mode each child inflates a layout with five segment scores
 * plus a total for both sides, and in schedule mode a lighter layout with only time, round and
 * teams. Group rows show the league name and mark the title line as selected while expanded. Views
 * are recycled through holders stored in each view's tag. setGroups replaces the data but does not
 * notify the list.
 */
package com.braviro.mobile.score.schedule;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.LeagueGroup;
import com.braviro.mobile.score.model.Match;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

public class ScheduleExpandableAdapter extends BaseExpandableListAdapter {
    private List<LeagueGroup> groups;
    private Context context;
    /**
     * Decides both which child layout gets inflated and which fields get bound. Changing it after
     * views exist would bind against holders created for the other layout.
     */
    boolean finalScore = false;

    public ScheduleExpandableAdapter(List<LeagueGroup> groups, Context context, boolean finalScore) {
        super();
        this.context = context;
        this.groups = groups;
        this.finalScore = finalScore;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; since hasStableIds is false the list does not rely on them to
        // track rows across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        ChildViewHolder holder;
        // A recycled view carries the holder that was filled when it was inflated, so the lookups
        // below run only once per view.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            // The results layout fills the extra label and all score fields; the schedule layout
            // fills only time, round and teams, leaving the score fields null, so the results
            // branch below must never run on a schedule view.
            if (finalScore) {
                convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_wq_jfwj_item, parent, false);

                holder.spareLabel0 = (TextView) convertView.findViewById(com.deesport.R.id.b2x);
                holder.matchTime = (TextView) convertView.findViewById(R.id.tv_matchtime);
                holder.round = (TextView) convertView.findViewById(R.id.tv_round);
                holder.homeTeam = (TextView) convertView.findViewById(R.id.tv_hometeam);
                holder.homeScore1 = (TextView) convertView.findViewById(R.id.tv_hscore1);
                holder.homeScore2 = (TextView) convertView.findViewById(R.id.tv_hscore2);
                holder.homeScore3 = (TextView) convertView.findViewById(R.id.tv_hscore3);
                holder.homeScore4 = (TextView) convertView.findViewById(R.id.tv_hscore4);
                holder.homeScore5 = (TextView) convertView.findViewById(R.id.tv_hscore5);
                holder.homeScore6 = (TextView) convertView.findViewById(R.id.tv_hscore6);
                holder.homeHalf = (TextView) convertView.findViewById(R.id.tv_hrf);
                holder.guestTeam = (TextView) convertView.findViewById(R.id.tv_guestteam);
                holder.guestScore1 = (TextView) convertView.findViewById(R.id.tv_gscore1);
                holder.guestScore2 = (TextView) convertView.findViewById(R.id.tv_gscore2);
                holder.guestScore3 = (TextView) convertView.findViewById(R.id.tv_gscore3);
                holder.guestScore4 = (TextView) convertView.findViewById(R.id.tv_gscore4);
                holder.guestScore5 = (TextView) convertView.findViewById(R.id.tv_gscore5);
                holder.guestScore6 = (TextView) convertView.findViewById(R.id.tv_gscore6);
                holder.guestHalf = (TextView) convertView.findViewById(R.id.tv_grf);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.more_weeklyschedule_wq_item, parent, false);
                holder.matchTime = (TextView) convertView.findViewById(R.id.tv_matchtime);
                holder.round = (TextView) convertView.findViewById(R.id.tv_round);
                holder.homeTeam = (TextView) convertView.findViewById(R.id.tv_hometeam);
                holder.guestTeam = (TextView) convertView.findViewById(R.id.tv_guestteam);
            }
            convertView.setTag(holder);
        }
        Match match = groups.get(groupPosition).children.get(childPosition);
        holder.round.setText(match.getRound());      //轮次
        // 拼接主队、客队显示名称，第二名称不为空时换行追加
        String homeTeam = match.getHomeTeam();
        // A second name must be non-null; when it is non-empty it goes on a new line, so "Team A"
        // with second name "A Reserve" shows as two lines in one TextView.
        if (!match.getHomeTeam2().equals("")) {
            homeTeam += "\n" + match.getHomeTeam2();
        }
        holder.homeTeam.setText(homeTeam);
        String guestTeam = match.getGuestTeam();    //获得客队名
        if (!match.getGuestTeam2().equals("")) {
            guestTeam += "\n" + match.getGuestTeam2();
        }
        holder.guestTeam.setText(guestTeam);

        if (finalScore)  // 赛果
        {
            // The label found by that id is always hidden in results mode.
            holder.spareLabel0.setVisibility(View.GONE);
            holder.matchTime.setText(DateUtil.formatTime(match.getMatchTime(), "yy/MM/dd"));

            // Each of the five segments shows its main score, with the second score as a blue
            // superscript when one exists.
            setScoreWithSuperscript(holder.homeScore1, match.getHomeScore12(), match.getHomeScore1());
            setScoreWithSuperscript(holder.homeScore2, match.getHomeScore22(), match.getHomeScore2());
            setScoreWithSuperscript(holder.homeScore3, match.getHomeScore32(), match.getHomeScore3());
            setScoreWithSuperscript(holder.homeScore4, match.getHomeScore42(), match.getHomeScore4());
            setScoreWithSuperscript(holder.homeScore5, match.getHomeScore52(), match.getHomeScore5());
            // The sixth slot holds the overall score as plain text, with no superscript.
            holder.homeScore6.setText(match.getHomeScore());

            setScoreWithSuperscript(holder.guestScore1, match.getGuestScore12(), match.getGuestScore1());
            setScoreWithSuperscript(holder.guestScore2, match.getGuestScore22(), match.getGuestScore2());
            setScoreWithSuperscript(holder.guestScore3, match.getGuestScore32(), match.getGuestScore3());
            setScoreWithSuperscript(holder.guestScore4, match.getGuestScore42(), match.getGuestScore4());
            setScoreWithSuperscript(holder.guestScore5, match.getGuestScore52(), match.getGuestScore5());
            holder.guestScore6.setText(match.getGuestScore());
        }
        else  // 赛程
        {
            // Schedule rows show only the kick-off time; the date is presumably carried by the
            // grouping rather than the row.
            holder.matchTime.setText(DateUtil.formatTime(match.getMatchTime(), "HH:mm"));
        }
        return convertView;
    }

    //    设置比分格式，无附加比分时正常显示；有附加比分时以蓝色上标追加显示
    private void setScoreWithSuperscript(TextView tvShow, String Score2, String Score) {
        // An empty second score means plain text. Otherwise the second score is wrapped in a
        // superscript tag, coloured by ColorHelper, appended to the main score and parsed as HTML.
        // For example, Score "6" and Score2 "4" show as 6 followed by a small blue 4.
        if (Score2.equals("")) {
            tvShow.setText(Score);
        } else {
            tvShow.setText(Html.fromHtml(Score + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_blue, "<sup>" + Score2 + "</sup>")));
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions as well, stable only while the group list is unchanged.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.realtime_match_group_title_item, parent, false);
            holder.groupTitle = (TextView) convertView.findViewById(R.id.leagueName);
            holder.titleLine = (LinearLayout) convertView.findViewById(R.id.line_title);
            convertView.setTag(holder);
        }
        String title = groups.get(groupPosition).leagueName;
        holder.groupTitle.setText(title);
        // Selected state mirrors expansion, so the title line's selector drawable can show open
        // versus closed groups.
        holder.titleLine.setSelected(isExpanded);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on match rows reach the list's child click listener.
        return true;
    }

    static class GroupViewHolder {
        TextView groupTitle;
        LinearLayout titleLine;
    }

    /**
     * One holder type serves both child layouts; which fields are non-null depends on the layout
     * inflated with it.
     */
    class ChildViewHolder {
        TextView spareLabel0;
        TextView matchTime;
        TextView round;
        TextView homeTeam;
        TextView homeScore1;
        TextView homeScore2;
        TextView homeScore3;
        TextView homeScore4;
        TextView homeScore5;
        TextView homeScore6; //主场得分
        TextView homeHalf;
        TextView guestTeam;
        TextView guestScore1;
        TextView guestScore2;
        TextView guestScore3;
        TextView guestScore4;
        TextView guestScore5;
        TextView guestScore6;
        TextView guestHalf;
    }

    /**
     * Only the reference is swapped; the caller has to call notifyDataSetChanged for the list to
     * show the new groups.
     */
    public void setGroups(List<LeagueGroup> groups) {
        this.groups = groups;
    }
}
