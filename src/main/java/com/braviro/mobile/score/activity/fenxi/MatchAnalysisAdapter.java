/*
 * Renders the child rows of an expandable match-analysis list, where each group is a TitledList of
 * MatchAnalysisRow items held in the inherited groups field. getChildView looks up the row and
 * returns a freshly inflated placeholder for noData rows. Otherwise it picks one of three layouts
 * from the row's group type: a home/type/guest score table, a detailed match line with per-period
 * scores and a pk label, or a recent-match line that can also serve as a section title. Views are
 * recycled through a ViewHolder stored as each view's tag. formatChange and setScoreText build
 * colored HTML markup, which Html.fromHtml turns into styled text.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.Match;

import java.util.List;

/**
 * Only getChildView is overridden here; everything else, including the groups field, is inherited
 * from BaseExpandableAdapter.
 */
class MatchAnalysisAdapter extends BaseExpandableAdapter<MatchAnalysisRow> {

    public MatchAnalysisAdapter(List<TitledList<MatchAnalysisRow>> groupList, Context context) {
        super(groupList, context);
    }

    /**
     * Returns HTML markup, not plain text. A positive change becomes an up arrow plus the number
     * in the odds-up color, and a negative one becomes a down arrow plus its absolute value in the
     * odds-down color. Zero stays as "0". For example, -3 gives "↓3" wrapped in the down color, so
     * callers must pass the result through Html.fromHtml.
     */
    private String formatChange(int num) {
        String chc = "";
        if (num > 0) {
            chc = ColorHelper.getInstance().wrapWithColor(R.color.color_odds_up, "↑" + num);
        } else if (num < 0) {
            chc = ColorHelper.getInstance().wrapWithColor(R.color.color_odds_down, "↓" + Math.abs(num));
        } else {
            chc = "" + num;
        }
        return chc;
    }

    /**
     * With an empty half, the score is set as plain text. Otherwise half is appended inside a
     * colored sup tag and the whole string is parsed with Html.fromHtml, so score "25" with half
     * "12" shows 25 followed by a small colored 12. half must not be null, because equals is
     * called on it.
     */
    private void setScoreText(TextView tvShow, String half, String score) {
        if (half.equals("")) {
            tvShow.setText(score);
        } else {
            String newtext = score + ColorHelper.getInstance().wrapWithColor(R.color.color_score_going_lq, "<sup>" + half + "</sup>");
            tvShow.setText(Html.fromHtml(newtext));
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // The row comes from the group's TitledList, indexed first by group position and then by
        // child position.
        final MatchAnalysisRow row = groups.get(groupPosition).rows.get(childPosition);
        // Placeholder rows skip the holder logic entirely: a new layout is inflated on every call
        // and convertView is ignored. AppConfig.isMatchTypeMatched() chooses which of the two
        // layouts is used.
        if (row.noData) {
            if (AppConfig.isMatchTypeMatched())
                return LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item2, parent, false);
            else
                return LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item, parent, false);
        }
        ViewHolder holder = null;
        switch (row.getGroupType()) {
            // Type 1: a score-table row with a home value, a type label in the middle and a guest
            // value.
            case 1:
                if (convertView != null)
                    holder = (ViewHolder) convertView.getTag();
                // A recycled view is reused only if its tag is a holder built for the same group
                // type. A view from another case lacks these child ids, so it is replaced by a
                // newly inflated layout and a new holder.
                if (convertView == null || (holder == null) || holder.type != row.getGroupType()) {
                    holder = new ViewHolder();
                    holder.type = 1;
                    convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_lq_gk_item, parent, false);
                    holder.lqRowLayout = (LinearLayout) convertView.findViewById(R.id.line_lq_gk_item);
                    holder.homeText = (TextView) convertView.findViewById(R.id.tv_fenxi_lq_gk_home);
                    holder.typeText = (TextView) convertView.findViewById(R.id.tv_fenxi_lq_gk_type);
                    holder.guestText = (TextView) convertView.findViewById(R.id.tv_fenxi_lq_gk_guest);
                }
                // The tag is set on every call, so a freshly inflated view carries its holder into
                // the next recycle.
                convertView.setTag(holder);
                // Head rows use the subtitle background on both the row and the label. Other rows
                // use the normal item background with a gray label cell. Both branches set every
                // background, so a recycled view never keeps the previous row's colors.
                if (row.isRowsHead()) {
                    ViewKt.setBackgroundResourceId(holder.lqRowLayout, R.color.bg_list_sub_title_1);
                    ViewKt.setBackgroundResourceId(holder.typeText, R.color.bg_list_sub_title_1);

                } else {
                    ViewKt.setBackgroundResourceId(holder.lqRowLayout, R.color.bg_item_normal);
                    ViewKt.setBackgroundResourceId(holder.typeText, R.color.bg_supply_gray_q);
                }
                // "change" rows show the values as colored up/down arrows
                if (row.getJfType().equals("变化") || row.getJfType().equals("變化")) {
                    // Values are parsed as integers and rendered by formatChange, so "2" with a
                    // second value "-1" shows as "↑2/↓1".
                    String homedata = formatChange(CommonUtils.parseIntOrZero(row.getJfHome()));
                    // The second value is joined with "/" only when it is non-empty. jfHome2 and
                    // jfGuest2 must be non-null for the equals check.
                    if (!row.getJfHome2().equals(""))
                        homedata = homedata + "/" + formatChange(CommonUtils.parseIntOrZero(row.getJfHome2()));
                    // Html.fromHtml is needed here because formatChange returns color markup.
                    holder.homeText.setText(Html.fromHtml(homedata));
                    String gestdata = formatChange(CommonUtils.parseIntOrZero(row.getJfGuest()));
                    if (!row.getJfGuest2().equals(""))
                        gestdata = gestdata + "/" + formatChange(CommonUtils.parseIntOrZero(row.getJfGuest2()));
                    holder.guestText.setText(Html.fromHtml(gestdata));
                } else {
                    // Other rows show the raw strings as plain text, so "98" and "101" become
                    // "98/101"; no HTML parsing happens on this path.
                    String homedata = row.getJfHome();
                    if (!row.getJfHome2().equals(""))
                        homedata = homedata + "/" + row.getJfHome2();
                    holder.homeText.setText(homedata);
                    String gestdata = row.getJfGuest();
                    if (!row.getJfGuest2().equals(""))
                        gestdata = gestdata + "/" + row.getJfGuest2();
                    holder.guestText.setText(gestdata);
                }
                holder.typeText.setText(row.getJfType());
                break;
            // Type 2: a detailed match line with league and floor, round, date, both teams, five
            // period scores per side with optional superscript parts, a total and a pk label.
            case 2:
                if (convertView != null)
                    holder = (ViewHolder) convertView.getTag();
                // Same reuse rule as in type 1: the view is replaced unless its holder was built
                // for type 2.
                if (convertView == null || (holder == null) || holder.type != row.getGroupType()) {
                    holder = new ViewHolder();
                    holder.type = 2;
                    convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_wq_jfwj_item, parent, false);
                    // This view id is taken from the com.deesport.R class, while every other id in
                    // this adapter comes from the app's own R.
                    holder.matchNo = (TextView) convertView.findViewById(com.deesport.R.id.b2x);
                    holder.matchTime = (TextView) convertView.findViewById(R.id.tv_matchtime);
                    holder.roundText = (TextView) convertView.findViewById(R.id.tv_round);
                    holder.homeTeam = (TextView) convertView.findViewById(R.id.tv_hometeam);
                    holder.homeScore1 = (TextView) convertView.findViewById(R.id.tv_hscore1);
                    holder.homeScore2 = (TextView) convertView.findViewById(R.id.tv_hscore2);
                    holder.homeScore3 = (TextView) convertView.findViewById(R.id.tv_hscore3);
                    holder.homeScore4 = (TextView) convertView.findViewById(R.id.tv_hscore4);
                    holder.homeScore5 = (TextView) convertView.findViewById(R.id.tv_hscore5);
                    holder.homeScore6 = (TextView) convertView.findViewById(R.id.tv_hscore6);
                    holder.hrfText = (TextView) convertView.findViewById(R.id.tv_hrf);
                    holder.guestTeam = (TextView) convertView.findViewById(R.id.tv_guestteam);
                    holder.guestScore1 = (TextView) convertView.findViewById(R.id.tv_gscore1);
                    holder.guestScore2 = (TextView) convertView.findViewById(R.id.tv_gscore2);
                    holder.guestScore3 = (TextView) convertView.findViewById(R.id.tv_gscore3);
                    holder.guestScore4 = (TextView) convertView.findViewById(R.id.tv_gscore4);
                    holder.guestScore5 = (TextView) convertView.findViewById(R.id.tv_gscore5);
                    holder.guestScore6 = (TextView) convertView.findViewById(R.id.tv_gscore6);
                    holder.grfText = (TextView) convertView.findViewById(R.id.tv_grf);
                }
                convertView.setTag(holder);
                // The info column reads "league-floor", or just league when floor is empty.
                String infoText = row.getLeague();
                if (!row.getFloor().equals(""))
                    infoText = infoText + "-" + row.getFloor();
                holder.matchNo.setText(infoText);
                // The round string is parsed as an integer before Match.roundName turns it into
                // display text.
                holder.roundText.setText(Match.roundName(CommonUtils.parseIntOrZero(row.getRound())));
                // The time string is reformatted by DateUtil to the yy/MM/dd pattern.
                holder.matchTime.setText(DateUtil.formatWithPattern(row.getTime(), "yy/MM/dd"));
                // A second team name, when present, goes on its own line under the first.
                infoText = row.getHome();
                if (!row.getHome2().equals(""))
                    infoText = infoText + "\n" + row.getHome2();
                holder.homeTeam.setText(infoText);
                // Each period cell pairs a main score with the matching ...2 field as its
                // superscript part, for example hScore1 with hScore12.
                setScoreText(holder.homeScore1, row.getHScore12(), row.getHScore1());
                setScoreText(holder.homeScore2, row.getHScore22(), row.getHScore2());
                setScoreText(holder.homeScore3, row.getHScore32(), row.getHScore3());
                setScoreText(holder.homeScore4, row.getHScore42(), row.getHScore4());
                setScoreText(holder.homeScore5, row.getHScore52(), row.getHScore5());
                // The total is shown as plain text and never gets a superscript.
                infoText = row.getHScore();
                holder.homeScore6.setText(infoText);
                // A positive pk is shown beside the home side and hides the guest label. A
                // negative pk goes to the guest side with its sign dropped, so -1.5 shows as the
                // label followed by 1.5. Zero leaves both labels empty.
                float rang = CommonUtils.parseFloatSafe(row.getPk());
                // Both labels are reset to visible and empty first, because a recycled view may
                // still hold the previous row's pk text or hidden state.
                holder.hrfText.setVisibility(View.VISIBLE);
                holder.grfText.setVisibility(View.VISIBLE);
                holder.hrfText.setText("");
                holder.grfText.setText("");
                if (rang > 0){
                    holder.grfText.setVisibility(View.INVISIBLE);
                    // rang is a float, so its string form always has a decimal point: a pk of "2"
                    // shows as the label followed by 2.0.
                    holder.hrfText.setText(ResUtils.getString(R.string.wq_fenxi_rang) + rang);
                }else if (rang < 0){
                    holder.hrfText.setVisibility(View.INVISIBLE);
                    holder.grfText.setText(ResUtils.getString(R.string.wq_fenxi_rang) + (-rang));
                }
                infoText = row.getGuest();
                if (!row.getGuest2().equals(""))
                    infoText = infoText + "\n" + row.getGuest2();
                holder.guestTeam.setText(infoText);
                // Color codes work as follows: 1 marks the home name as a win, 2 marks it as a
                // loss, 3 marks the guest as a win and 4 marks it as a loss. The other name, and
                // both names under any other code, get the normal color.
                switch (row.getColor()) {
                    case 1:
                        TextViewKt.setTextColorRes(holder.homeTeam, R.color.color_win);
                        TextViewKt.setTextColorRes(holder.guestTeam, R.color.color_normal);
                        break;
                    case 2:
                        TextViewKt.setTextColorRes(holder.homeTeam, R.color.color_lose);
                        TextViewKt.setTextColorRes(holder.guestTeam, R.color.color_normal);
                        break;
                    case 3:
                        TextViewKt.setTextColorRes(holder.homeTeam, R.color.color_normal);
                        TextViewKt.setTextColorRes(holder.guestTeam, R.color.color_win);
                        break;
                    case 4:
                        TextViewKt.setTextColorRes(holder.homeTeam, R.color.color_normal);
                        TextViewKt.setTextColorRes(holder.guestTeam, R.color.color_lose);
                        break;
                    default:
                        TextViewKt.setTextColorRes(holder.homeTeam, R.color.color_normal);
                        TextViewKt.setTextColorRes(holder.guestTeam, R.color.color_normal);
                        break;
                }
                // Guest period cells use the same main-plus-superscript pairing as the home side.
                setScoreText(holder.guestScore1, row.getGScore12(), row.getGScore1());
                setScoreText(holder.guestScore2, row.getGScore22(), row.getGScore2());
                setScoreText(holder.guestScore3, row.getGScore32(), row.getGScore3());
                setScoreText(holder.guestScore4, row.getGScore42(), row.getGScore4());
                setScoreText(holder.guestScore5, row.getGScore52(), row.getGScore5());
                infoText = row.getGScore();
                holder.guestScore6.setText(infoText);
                break;
            // Type 3: a recent-match line, or a title band when the row has an extendTitle.
            case 3:
                if (convertView != null)
                    holder = (ViewHolder) convertView.getTag();
                // Same reuse rule as the other types. Here the layout is inflated before the
                // holder is created, which does not change the result.
                if (convertView == null || (holder == null) || holder.type != row.getGroupType()) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_wq_jqzj_item, parent, false);
                    holder = new ViewHolder();
                    holder.type = 3;
                    holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.line_wq_jqzj_item);
                    holder.timeText = (TextView) convertView.findViewById(R.id.tv_fenxi_wq_jqzj_time);
                    holder.leagueText = (TextView) convertView.findViewById(R.id.tv_fenxi_wq_jqzj_league);
                    holder.roundTextJq = (TextView) convertView.findViewById(R.id.tv_fenxi_wq_jqzj_round);
                    holder.homeTeamJq = (TextView) convertView.findViewById(R.id.tv_fenxi_wq_jqzj_home);
                    holder.scoreText = (TextView) convertView.findViewById(R.id.tv_fenxi_wq_jqzj_socre);
                    holder.guestName = (TextView) convertView.findViewById(R.id.tv_fenxi_wq_jqzj_guest);
                    holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.line_wq_jqzj_title);
                    holder.titleText = (TextView) convertView.findViewById(R.id.tv_fenxi_wq_jqzj_title);
                }
                convertView.setTag(holder);
                // A non-empty extendTitle turns the view into a title band by hiding the match
                // row. Both visibilities are set in each branch, so recycled views switch cleanly
                // between the two forms.
                if (row.getExtendTitle() != null && !row.getExtendTitle().equals("")) {
                    holder.rowLayout.setVisibility(View.GONE);
                    holder.titleLayout.setVisibility(View.VISIBLE);
                    holder.titleText.setText(row.getExtendTitle());
                } else {
                    holder.rowLayout.setVisibility(View.VISIBLE);
                    holder.titleLayout.setVisibility(View.GONE);
                    // Head rows get the header background and show zjTime unchanged, since it
                    // holds a column label. Data rows get the normal background and a date
                    // formatted as MM-dd.
                    if (row.isRowsHead()) {
                        ViewKt.setBackgroundResourceId(holder.rowLayout, R.color.bg_list_header);
                        TextViewKt.setTextColorRes(holder.homeTeamJq, R.color.color_normal);
                        TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                        holder.timeText.setText(row.getZjTime());
                    } else {
                        ViewKt.setBackgroundResourceId(holder.rowLayout, R.color.bg_item_normal);
                        holder.timeText.setText(DateUtil.formatWithPattern(row.getZjTime(), "MM-dd"));
                    }
                }
                // These cells are filled on every row, including title rows whose match row is
                // hidden.
                holder.leagueText.setText(row.getZjLeague());
                // Head rows show the round text unchanged. Data rows parse it as an integer and
                // pass it to Match.roundName.
                holder.roundTextJq.setText(row.isRowsHead() ? row.getZjRound() : Match.roundName(CommonUtils.parseIntOrZero(row.getZjRound())));
                holder.homeTeamJq.setText(row.getZjHome());
                holder.scoreText.setText(row.getZjScore());
                holder.guestName.setText(row.getZjGuest());
                // Uses the same color codes as type 2, applied to the recent-match team names. It
                // runs after the head-row colors set above, so it decides the final name colors.
                switch (row.getColor()) {
                    case 1:
                        TextViewKt.setTextColorRes(holder.homeTeamJq, R.color.color_win);
                        TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                        break;
                    case 2:
                        TextViewKt.setTextColorRes(holder.homeTeamJq, R.color.color_lose);
                        TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                        break;
                    case 3:
                        TextViewKt.setTextColorRes(holder.homeTeamJq, R.color.color_normal);
                        TextViewKt.setTextColorRes(holder.guestName, R.color.color_win);
                        break;
                    case 4:
                        TextViewKt.setTextColorRes(holder.homeTeamJq, R.color.color_normal);
                        TextViewKt.setTextColorRes(holder.guestName, R.color.color_lose);
                        break;
                    default:
                        TextViewKt.setTextColorRes(holder.homeTeamJq, R.color.color_normal);
                        TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                        break;
                }
                break;
            default:
                // Any group type other than 1, 2 or 3 yields a null view.
                return null;
        }
        // convertView is now either the reused view or the one just inflated, and in both cases it
        // is tagged with its holder.
        return convertView;
    }

    /**
     * Caches the child views of one of the three layouts. type records which layout it is; only
     * that layout's fields are filled and the rest stay null.
     */
    class ViewHolder {
        int type;
        TextView matchNo;
        TextView matchTime;
        TextView roundText;
        TextView homeTeam;
        TextView homeScore1;
        TextView homeScore2;
        TextView homeScore3;
        TextView homeScore4;
        TextView homeScore5;
        TextView homeScore6;
        TextView guestTeam;
        TextView guestScore1;
        TextView guestScore2;
        TextView guestScore3;
        TextView guestScore4;
        TextView guestScore5;
        TextView guestScore6;
        TextView hrfText;
        TextView grfText;
        //篮球
        TextView homeText;
        TextView guestText;
        TextView typeText;
        TextView timeText;
        TextView leagueText;
        TextView roundTextJq;
        TextView homeTeamJq;
        TextView scoreText;
        TextView guestName;
        LinearLayout rowLayout;
        LinearLayout titleLayout;
        TextView titleText;
        LinearLayout lqRowLayout;
    }
}
