/*
 * Binds a live match list to rows of several kinds: span separators, half and full time odds
 * detail rows, match title rows, ad rows and match odds rows, with getView dispatching on
 * getItemViewType. Binding a match or detail row reads the item's up and down flag masks, gives
 * each odds cell whose bit is set a rise or fall background, and adds up the bits it showed. Those
 * bits go to sendChangeMessage, which posts them to the handler with an 8 second delay. The
 * handler then removes the bits from the matching items and refreshes the list, so the highlights
 * clear on the next bind. Row and icon clicks go to the FollowListener with string action codes.
 */
package com.braviro.mobile.score.goingodds;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.MatchItem;
import com.braviro.mobile.score.model.OddsFlag;
import com.braviro.mobile.score.model.Zq_Match;

import java.util.ArrayList;
import java.util.List;

public class GoingOddsAdapter extends PagingListAdapter<MatchItem> {

    /**
     * Result of applyOddsChange for one cell. At most one of upValue and downValue holds that
     * cell's flag bit, and the other stays 0. The binders add these values over all cells, and the
     * sums equal a bitwise OR only when every flag is a distinct bit.
     */
    protected class ChangeData {

        int upValue;
        int downValue;

        public ChangeData() {
            super();
        }

        public void setUpValue(int value) {
            this.upValue = value;
        }

        public int getUpValue() {
            return this.upValue;
        }

        public void setDownValue(int value) {
            this.downValue = value;
        }

        public int getDownValue() {
            return this.downValue;
        }

        @Override
        public String toString() {
            return "ChangeDataObject [downValue=" + downValue + ", upValue=" + upValue + "]";
        }
    }

    /**
     * One holder class serves all three inflated layouts. Each create method fills only the fields
     * its layout has and leaves the rest null, so a bind method may only touch the fields set by
     * its matching create method.
     */
    class ViewHolder extends com.braviro.mobile.score.common.ViewHolder {
        // Title Views.
        ImageView icon;
        LinearLayout fenxiLayout;
        View topView;
        TextView leagueName;   // Match name.
        TextView matchTime;     // Match time.
        TextView statusText;

        TextView homeName;    // Home team name.
        TextView versusText;        // Score or " VS ".
        TextView guestName;   // Guest team name.

        // Basic info views.
        TextView homeScore;
        TextView homeRed;
        TextView awayScore;
        TextView guestRed;

        // Data
        TextView opHome;    // Odds - home.
        TextView opGuest;     // Odds - away.
        TextView opDraw;     // Odds - draw.
        TextView ypHome;    // Hcap - home.
        TextView ypPankou;    // Hcap - handicap.
        TextView ypGuest;     // Hcap - guest.
        TextView dxDa;    // Over/under - over.
        TextView dxPankou;    // Over/under - handicap.
        TextView dxXiao;    // Over/under - under.

        // Half time views.
        LinearLayout halfLayout;
        TextView score;   // Match score.
        TextView typeHalf;
        TextView typeAll;
        TextView halfHomeOdds;
        TextView halfPankou;
        TextView halfGuestOdds;

        TextView halfHomeHandicap;
        TextView halfPankouHandicap;
        TextView halfGuestHandicap;

        TextView fullHomeOdds;
        TextView fullPankouCp;
        TextView fullGuestOddsCp;

        TextView fullHomeHandicap;
        TextView fullAwayOdds;
        TextView fullGuestOdds;

        public ViewHolder(View root) {
            super(root);
        }

    }

    /**
     * Set by setOddsTabType. The value 2 makes match rows show half time columns, and any other
     * value shows full time. It is also passed as a string when a detail row is clicked.
     */
    int tabType = 0;
    /**
     * Assigned once in the constructor and called by every click handler without a null check.
     */
    FollowListener followListener;

    /**
     * A Handler built without a Looper uses the looper of the thread that creates the adapter, so
     * the adapter must be created on the UI thread for notifyDataSetChanged to run there.
     */
    final Handler handler = new Handler(this::handleMessage);

    /**
     * Receives the masks posted by sendChangeMessage. A nonzero matchId comes from a match row,
     * and items are matched by match id. A zero matchId comes from a detail row, and items are
     * matched by the home and away odds id pair. Returning false lets Handler's own handleMessage
     * run as well.
     */
    private boolean handleMessage(Message msg) {
        if (msg.what == R.id.Zq_GoingNewAdapter_1) {
            int matchId = msg.getData().getInt("matchId");
            int oddsId_h = msg.getData().getInt("oddsId_h");
            int oddsId_a = msg.getData().getInt("oddsId_a");
            int upFlag = msg.getData().getInt("upValue");
            int downFlag = msg.getData().getInt("downValue");
            // The loop does not stop at the first hit, so every item with the same id has the bits
            // removed.
            for (int i = 0; i < dataList.size(); i++) {
                MatchItem item = getItem(i);
                if (item == null)
                    continue;
                if (matchId != 0) {
                    if (CommonUtils.parseIntOrZero(item.getMatchId()) == matchId) {
                        // Up bits and down bits are removed separately. The boolean selects which
                        // mask removeFlag changes.
                        item.removeFlag(upFlag, true);
                        item.removeFlag(downFlag, false);
                    }
                } else {
                    int h_oddsId = CommonUtils.parseIntOrZero(item.getHOddsId());
                    int a_oddsId = CommonUtils.parseIntOrZero(item.getAOddsId());
                    if (h_oddsId == oddsId_h && a_oddsId == oddsId_a) {
                        item.removeFlag(upFlag, true);
                        item.removeFlag(downFlag, false);
                    }
                }
            }
            // Rebinding reads the reduced masks. Once both masks of a row reach 0, the binder's
            // no-change branch resets every odds cell background.
            notifyDataSetChanged();
        }
        return false;
    }

    /**
     * Fills a match odds row. The status code and tabType decide for each of the three odds groups
     * whether it shows the lock mark, half time values, full time values or blanks. Change
     * highlights are applied after that.
     */
    private void bindMatchView(final ViewHolder holder, int position) {
        final MatchItem item = getItem(position);

        //set split row item
        if (!item.isSpanRow()) {
            ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item);
        } else {
            ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item_span);
        }
        // Follow button.
        holder.icon.setSelected(item.isTop());
        // Leagure name.
        holder.leagueName.setText(item.getDisplayLeagueName());
        // The league text colour comes from the numeric league id.
        TextViewKt.setTextColorRes(holder.leagueName, Zq_Match.colorForLeague(CommonUtils.parseIntOrZero(item.getLeagueId())));
        // Match time (HH:mm).
        holder.matchTime.setText(DateUtil.reformatCompactToLocal(item.getStartTime(), "HH:mm"));

        // Match label.
        int match_status = CommonUtils.parseIntOrZero(item.getStatus());
        holder.statusText.setText(item.getMatchLabel());
        TextViewKt.setTextColorRes(holder.statusText, Zq_Match.getStatusColor(match_status));

        // Team names.
        String h_name = item.getDisplayHomeName(), g_name = item.getGuestName();
        // langType 1 and 2 replace both names with their F or H variants. Any other value keeps
        // the display home name and the plain guest name.
        if (ScoreApplication.langType == 1) {
            h_name = item.getHomeNameF();
            g_name = item.getGuestNameF();
        } else if (ScoreApplication.langType == 2) {
            h_name = item.getHomeNameH();
            g_name = item.getGuestNameH();
        }
        holder.homeName.setText(h_name);
        holder.guestName.setText(g_name);

        // Basic info.
        int homeRed = item.getHomeRed();
        // A status of 0 leaves both score fields empty, and any other status shows the scores.
        holder.homeScore.setText(match_status == 0 ? "" : item.getHomeScore());
        TextViewKt.setTextColorRes(holder.homeScore, Zq_Match.getStatusColor(match_status));
        holder.awayScore.setText(match_status == 0 ? "" : item.getGuestScore());
        TextViewKt.setTextColorRes(holder.awayScore, Zq_Match.getStatusColor(match_status));

        // Red card counts are always written but are only visible when greater than 0.
        holder.homeRed.setText("" + item.getHomeRed());
        if (homeRed > 0) {
            holder.homeRed.setVisibility(View.VISIBLE);
        } else {
            holder.homeRed.setVisibility(View.GONE);
        }

        holder.guestRed.setText("" + item.getGuestRed());
        if (item.getGuestRed() > 0) {
            holder.guestRed.setVisibility(View.VISIBLE);
        } else {
            holder.guestRed.setVisibility(View.GONE);
        }

        // Check half/full time odds.
        boolean timeHalf = (tabType == 2);  // true: half time, false: full time.
        boolean halfStatus = (match_status <= 1);   // Half time odds are shown only while the status code is at most 1.

        //===============================
        // Odds - home/guest : draw.
        //===============================
        if (!Zq_Match.isOutOfPlayStatus(match_status) && ((timeHalf && halfStatus && item.isFOpHalf()) || (!timeHalf && item.isOpAll()))) {
            // Reached when the match is not out of play and the selected period's lock flag is
            // set. For example, tabType 2, status 1 and isFOpHalf true show the lock mark here.
            // With tabType 2 and status 3, halfStatus is false, so the else branch blanks all
            // three cells.
            holder.opHome.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, "封"));
            holder.opGuest.setText("");
            holder.opDraw.setText("");
        } else {
            // The half time branch uses the H getters, and the full time branch uses the plain
            // getters.
            if (timeHalf) { // Half time.
                if (halfStatus) {
                    holder.opHome.setText(CommonUtils.formatFloat2(item.getOpHomeH()));
                    holder.opGuest.setText(CommonUtils.formatFloat2(item.getOpGuestH()));
                    holder.opDraw.setText(CommonUtils.formatFloat2(item.getOpDrawH()));
                } else { // Other statuses.
                    holder.opHome.setText("");
                    holder.opGuest.setText("");
                    holder.opDraw.setText("");
                }
            } else {    // Full time.
                holder.opHome.setText(CommonUtils.formatFloat2(item.getOpHome()));
                holder.opGuest.setText(CommonUtils.formatFloat2(item.getOpGuest()));
                holder.opDraw.setText(CommonUtils.formatFloat2(item.getOpDraw()));
            }
        }

        //===============================
        // Handicap - home : handicap : guest.
        //===============================
        if (!Zq_Match.isOutOfPlayStatus(match_status) && ((timeHalf && halfStatus && item.isYpHalf()) || (!timeHalf && item.isFYpAll()))) {
            // Same lock rule as the group above, but the half time check uses isYpHalf and the
            // full time check uses isFYpAll.
            holder.ypHome.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, "封"));
            holder.ypPankou.setText("");
            holder.ypGuest.setText("");
        } else if (timeHalf) { // Half time.
            if (halfStatus) {
                // An empty handicap string stays blank instead of going through formatNumberSafe.
                if (!item.getYpPanKouH().equals("")) {
                    holder.ypPankou.setText(CommonUtils.formatNumberSafe(item.getYpPanKouH()));
                } else {
                    holder.ypPankou.setText("");
                }
                holder.ypHome.setText(CommonUtils.formatFloat2(item.getYpHomeH()));
                holder.ypGuest.setText(CommonUtils.formatFloat2(item.getYpGuestH()));
            } else { // Other statuses.
                holder.ypPankou.setText("");
                holder.ypHome.setText("");
                holder.ypGuest.setText("");
            }
        } else {    // Full time.
            if (!item.getYpPanKou().equals("")) {
                holder.ypPankou.setText(CommonUtils.formatNumberSafe(item.getYpPanKou()));
            } else {
                holder.ypPankou.setText("");
            }
            holder.ypHome.setText(CommonUtils.formatFloat2(item.getYpHome()));
            holder.ypGuest.setText(CommonUtils.formatFloat2(item.getYpGuest()));
        }

        //===============================
        // Over/under - over : handicap : under.
        //===============================
        if (!Zq_Match.isOutOfPlayStatus(match_status) && ((timeHalf && halfStatus && item.isFDxHalf()) || (!timeHalf && item.isDxAll()))) {
            // Lock test for the over/under group, using isFDxHalf for half time and isDxAll for
            // full time.
            holder.dxDa.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, "封"));
            holder.dxPankou.setText("");
            holder.dxXiao.setText("");
        } else if (timeHalf) { // Half time.
            if (halfStatus) {
                // As with the handicap group, an empty value is written as blank text.
                if (!item.getDxPanKouH().equals("")) {
                    holder.dxPankou.setText(CommonUtils.formatNumberSafe(item.getDxPanKouH()));
                } else {
                    holder.dxPankou.setText("");
                }
                holder.dxDa.setText(CommonUtils.formatFloat2(item.getDxDaH()));
                holder.dxXiao.setText(CommonUtils.formatFloat2(item.getDxXiaoH()));
            } else { // Other statuses.
                holder.dxPankou.setText("");
                holder.dxDa.setText("");
                holder.dxXiao.setText("");
            }
        } else {    // Full time.
            if (!item.getDxPanKou().equals("")) {
                holder.dxPankou.setText(CommonUtils.formatNumberSafe(item.getDxPanKou()));
            } else {
                holder.dxPankou.setText("");
            }
            holder.dxDa.setText(CommonUtils.formatFloat2(item.getDxDa()));
            holder.dxXiao.setText(CommonUtils.formatFloat2(item.getDxXiao()));
        }

        //===============================
        // Index change status. (up/down)
        //===============================
        int up = item.getUpFlags(), down = item.getDownFlags();
        // A match row sets no highlight and posts no message when both masks are 0.
        if (up != 0 || down != 0) {
            // Changed.
            List<ChangeData> changDataObjectList = new ArrayList<>();
            if (timeHalf) { // Half time view.
                // 1st line ~ 3rd line.
                if (halfStatus) {
                    // Each call tests one flag against both masks. For example, if up holds the
                    // op_home_h and dx_da_h bits, opHome and dxDa get the rise background, and
                    // upValue becomes the sum of those two bits.
                    changDataObjectList.add(applyOddsChange(OddsFlag.op_home_h.getValue(), holder.opHome, CommonUtils.formatFloat2(item.getOpHomeH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.op_guest_h.getValue(), holder.opGuest, CommonUtils.formatFloat2(item.getOpGuestH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.op_draw_h.getValue(), holder.opDraw, CommonUtils.formatFloat2(item.getOpDrawH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.yp_home_h.getValue(), holder.ypHome, CommonUtils.formatFloat2(item.getYpHomeH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.yp_pankou_h.getValue(), holder.ypPankou, CommonUtils.formatNumberSafe(item.getYpPanKouH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.yp_guest_h.getValue(), holder.ypGuest, CommonUtils.formatFloat2(item.getYpGuestH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.dx_da_h.getValue(), holder.dxDa, CommonUtils.formatFloat2(item.getDxDaH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.dx_pankou_h.getValue(), holder.dxPankou, CommonUtils.formatNumberSafe(item.getDxPanKouH()), up, down));
                    changDataObjectList.add(applyOddsChange(OddsFlag.dx_xiao_h.getValue(), holder.dxXiao, CommonUtils.formatFloat2(item.getDxXiaoH()), up, down));
                }
            } else {    // Full time view.
                // 1st line ~ 3rd line.
                changDataObjectList.add(applyOddsChange(OddsFlag.op_home.getValue(), holder.opHome, CommonUtils.formatFloat2(item.getOpHome()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.op_guest.getValue(), holder.opGuest, CommonUtils.formatFloat2(item.getOpGuest()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.op_draw.getValue(), holder.opDraw, CommonUtils.formatFloat2(item.getOpDraw()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.yp_home.getValue(), holder.ypHome, CommonUtils.formatFloat2(item.getYpHome()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.yp_pankou.getValue(), holder.ypPankou, CommonUtils.formatNumberSafe(item.getYpPanKou()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.yp_guest.getValue(), holder.ypGuest, CommonUtils.formatFloat2(item.getYpGuest()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.dx_da.getValue(), holder.dxDa, CommonUtils.formatFloat2(item.getDxDa()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.dx_pankou.getValue(), holder.dxPankou, CommonUtils.formatNumberSafe(item.getDxPanKou()), up, down));
                changDataObjectList.add(applyOddsChange(OddsFlag.dx_xiao.getValue(), holder.dxXiao, CommonUtils.formatFloat2(item.getDxXiao()), up, down));
            }

            // Only bits that matched a displayed cell are counted. Bits for the other period
            // remain in the item's masks and are not cleared by this row.
            int upValue = 0, downValue = 0;
            for (int i = 0; i < changDataObjectList.size(); i++) {
                upValue += changDataObjectList.get(i).getUpValue();
                downValue += changDataObjectList.get(i).getDownValue();
            }
            // A message is posted only when at least one cell matched. Each bind that still finds
            // set bits posts one more delayed message.
            if (upValue != 0 || downValue != 0) {
                // The odds ids are passed as 0 so that handleMessage matches by match id.
                sendChangeMessage(CommonUtils.parseIntOrZero(item.getMatchId()), 0, 0, upValue, downValue);
            }
        } else {
            // Not changed.
            ViewKt.setBackgroundResourceId(holder.opHome, 0);
            ViewKt.setBackgroundResourceId(holder.opGuest, 0);
            ViewKt.setBackgroundResourceId(holder.opDraw, 0);

            ViewKt.setBackgroundResourceId(holder.ypHome, 0);
            ViewKt.setBackgroundResourceId(holder.ypPankou, 0);
            ViewKt.setBackgroundResourceId(holder.ypGuest, 0);

            ViewKt.setBackgroundResourceId(holder.dxDa, 0);
            ViewKt.setBackgroundResourceId(holder.dxPankou, 0);
            ViewKt.setBackgroundResourceId(holder.dxXiao, 0);
        }

        // A row click sends action "1". The top icon click sends action "2", plus "1" or "0" for
        // the current isTop state, which is read when clicked.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followListener.onResult(item, "1", "");
            }
        });


        holder.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followListener.onResult(item, "2", item.isTop() ? "1" : "0");
            }
        });
    }

    /**
     * Fills only the fields used by bindMatchView. fenxiLayout, versusText and every half time
     * field stay null.
     */
    private ViewHolder createMatchView(ViewGroup parent) {
        View root = inflate(R.layout.goingodds_child_item, parent);
        ViewHolder holder = new ViewHolder(root);
        holder.icon = (ImageView) root.findViewById(com.deesport.R.id.yb);
        holder.topView = root.findViewById(R.id.view_settop);
        holder.leagueName = (TextView) root.findViewById(com.deesport.R.id.b2x);
        holder.matchTime = (TextView) root.findViewById(R.id.tv_matchtime);
        holder.homeScore = (TextView) root.findViewById(R.id.tv_hsocre);
        holder.statusText = (TextView) root.findViewById(com.deesport.R.id.b44);
        holder.awayScore = (TextView) root.findViewById(R.id.tv_gsocre);

        holder.homeName = (TextView) root.findViewById(R.id.going_homeName);
        holder.homeRed = (TextView) root.findViewById(R.id.going_homeRed);
        holder.opHome = (TextView) root.findViewById(R.id.going_op_home);
        holder.ypHome = (TextView) root.findViewById(R.id.going_yp_home);
        holder.dxDa = (TextView) root.findViewById(R.id.going_dx_home);
        holder.opDraw = (TextView) root.findViewById(R.id.going_op_draw);
        holder.ypPankou = (TextView) root.findViewById(R.id.going_yp_draw);
        holder.dxPankou = (TextView) root.findViewById(R.id.going_dx_draw);
        holder.guestName = (TextView) root.findViewById(R.id.going_guestName);
        holder.guestRed = (TextView) root.findViewById(R.id.going_guestRed);
        holder.opGuest = (TextView) root.findViewById(R.id.going_op_guest);
        holder.ypGuest = (TextView) root.findViewById(R.id.going_yp_guest);
        holder.dxXiao = (TextView) root.findViewById(R.id.going_dx_guest);
        return holder;
    }

    /**
     * Fills only the fields used by bindTitleView. statusText, the score views and the odds views
     * stay null.
     */
    private ViewHolder createTitleView(ViewGroup parent) {
        View root = inflate(R.layout.goingodds_child_rq_title, parent);
        ViewHolder holder = new ViewHolder(root);
        holder.fenxiLayout = (LinearLayout) root.findViewById(R.id.line_link_fenxi);
        holder.icon = (ImageView) root.findViewById(com.deesport.R.id.yb);
        holder.leagueName = (TextView) root.findViewById(com.deesport.R.id.b2x);
        holder.matchTime = (TextView) root.findViewById(R.id.tv_matchtime);
        holder.homeName = (TextView) root.findViewById(R.id.going_homeName);
        holder.versusText = (TextView) root.findViewById(com.deesport.R.id.b_b);
        holder.guestName = (TextView) root.findViewById(R.id.going_guestName);
        return holder;
    }

    /**
     * Fills only the fields used by bindHalfTimeView. The Cp views show values, and the Js views
     * are the cells that bindHalfTimeView can highlight.
     */
    private ViewHolder createHalfTimeView(ViewGroup parent) {
        View root = inflate(R.layout.goingodds_child_rq_item, parent);
        ViewHolder holder = new ViewHolder(root);
        holder.halfLayout = (LinearLayout) root.findViewById(R.id.line_half);
        holder.statusText = (TextView) root.findViewById(com.deesport.R.id.b44);
        holder.score = (TextView) root.findViewById(R.id.tv_socre);

        holder.typeHalf = (TextView) root.findViewById(R.id.tv_type_half);
        holder.typeAll = (TextView) root.findViewById(R.id.tv_type_all);

        holder.halfHomeOdds = (TextView) root.findViewById(R.id.tv_cp_home_half);
        holder.halfPankou = (TextView) root.findViewById(R.id.tv_cp_pankou_half);
        holder.halfGuestOdds = (TextView) root.findViewById(R.id.tv_cp_guest_half);

        holder.halfHomeHandicap = (TextView) root.findViewById(R.id.tv_js_home_half);
        holder.halfPankouHandicap = (TextView) root.findViewById(R.id.tv_js_pankou_half);
        holder.halfGuestHandicap = (TextView) root.findViewById(R.id.tv_js_guest_half);

        holder.fullHomeOdds = (TextView) root.findViewById(R.id.tv_cp_home_all);
        holder.fullPankouCp = (TextView) root.findViewById(R.id.tv_cp_pankou_all);
        holder.fullGuestOddsCp = (TextView) root.findViewById(R.id.tv_cp_guest_all);

        holder.fullHomeHandicap = (TextView) root.findViewById(R.id.tv_js_home_all);
        holder.fullAwayOdds = (TextView) root.findViewById(R.id.tv_js_pankou_all);
        holder.fullGuestOdds = (TextView) root.findViewById(R.id.tv_js_guest_all);
        return holder;
    }

    /**
     * Fills a half and full time odds detail row. A closed flag locks the row. Otherwise half time
     * values depend on the status text, and full time values are always shown.
     */
    private void bindHalfTimeView(final ViewHolder holder, int position) {
        //half
        final MatchItem item = getItem(position);
        // Three specific minute markers each get their own colour, and any other value uses the
        // secondary colour.
        holder.statusText.setText(item.getMinute());
        if (item.getMinute().equals("早")) {
            TextViewKt.setTextColorRes(holder.statusText, R.color.color_score_going_zq);
        } else if (item.getMinute().equals("未")) {
            TextViewKt.setTextColorRes(holder.statusText, R.color.color_shine_text_pink);
        } else if (item.getMinute().equals("中")) {
            TextViewKt.setTextColorRes(holder.statusText, R.color.color_score_half);
        } else {
            TextViewKt.setTextColorRes(holder.statusText, R.color.color_normal_secondary);
        }
        holder.score.setText(item.getScore());
        // When newBuild is set, the score colour is forced to the normal colour.
        if (ScoreApplication.newBuild) {
            TextViewKt.setTextColorRes(holder.score, R.color.color_normal);
        }

        // closedFlag "1" hides the half time layout and blanks the full time cells, leaving the
        // lock mark in the two middle cells.
        boolean is_seal = (item.closedFlag.equals("1"));
        if (is_seal) {
            // Match had been sealed.
            holder.halfLayout.setVisibility(View.GONE);
            holder.typeAll.setText("");

            holder.fullHomeOdds.setText("");
            holder.fullPankouCp.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, "封"));
            holder.fullGuestOddsCp.setText("");

            holder.fullHomeHandicap.setText("");
            holder.fullAwayOdds.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_feng, "封"));
            holder.fullGuestOdds.setText("");
        } else {
            holder.halfLayout.setVisibility(View.VISIBLE);
            holder.typeHalf.setText("半");
            holder.typeAll.setText("全");

            // Half time odds are shown only while the status value is at most 1.
            boolean halfStatus = (CommonUtils.parseIntOrZero(item.getStatusText()) <= 1);

            // Half-time fields are cleared when the status value is above 1.
            if (halfStatus) {
                holder.halfHomeOdds.setText(CommonUtils.formatFloat2(item.getHCpHome()));
                if (!item.getHCpPankou().equals("")) {
                    holder.halfPankou.setText(CommonUtils.formatNumberSafe(item.getHCpPankou()));
                } else {
                    holder.halfPankou.setText("");
                }
                holder.halfGuestOdds.setText(CommonUtils.formatFloat2(item.getHCpGuest()));

                holder.halfHomeHandicap.setText(CommonUtils.formatFloat2(item.getHJsHome()));
                if (!item.getHJsPankou().equals("")) {
                    holder.halfPankouHandicap.setText(CommonUtils.formatNumberSafe(item.getHJsPankou()));
                } else {
                    holder.halfPankouHandicap.setText("");
                }
                holder.halfGuestHandicap.setText(CommonUtils.formatFloat2(item.getHJsGuest()));
            } else {
                holder.halfHomeOdds.setText("");
                holder.halfPankou.setText("");
                holder.halfGuestOdds.setText("");
                holder.halfHomeHandicap.setText("");
                holder.halfPankouHandicap.setText("");
                holder.halfGuestHandicap.setText("");
            }

            // Full time values are written whenever the row is not closed, whatever the status.
            holder.fullHomeOdds.setText(CommonUtils.formatFloat2(item.getACpHome()));
            if (!item.getACpPankou().equals("")) {
                holder.fullPankouCp.setText(CommonUtils.formatNumberSafe(item.getACpPankou()));
            } else {
                holder.fullPankouCp.setText("");
            }
            holder.fullGuestOddsCp.setText(CommonUtils.formatFloat2(item.getACpGuest()));

            holder.fullHomeHandicap.setText(CommonUtils.formatFloat2(item.getAJsHome()));
            if (!item.getAJsPankou().equals("")) {
                holder.fullAwayOdds.setText(CommonUtils.formatNumberSafe(item.getAJsPankou()));
            } else {
                holder.fullAwayOdds.setText("");
            }
            holder.fullGuestOdds.setText(CommonUtils.formatFloat2(item.getAJsGuest()));
        }


        // A detail click sends "sbdetail" with the current tabType as a string.
        holder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                followListener.onResult(item, "sbdetail", tabType + "");
            }
        });

        // Highlight changed odds.
        int index = 0;
        // Only the six Js cells are checked for changes. The Cp cells are never highlighted in
        // this row.
        int up = item.getUpFlags(), down = item.getDownFlags();
        if (up != 0 || down != 0) {
            //have change element

            List<ChangeData> changDataObjectList = new ArrayList<>();
            index = 0;
            changDataObjectList.add(applyOddsChange(OddsFlag.h_home.getValue(), holder.halfHomeHandicap, CommonUtils.formatFloat2(item.getHJsHome()), up, down));
            changDataObjectList.add(applyOddsChange(OddsFlag.h_pankou.getValue(), holder.halfPankouHandicap, CommonUtils.formatNumberSafe(item.getHJsPankou()), up, down));
            changDataObjectList.add(applyOddsChange(OddsFlag.h_guest.getValue(), holder.halfGuestHandicap, CommonUtils.formatFloat2(item.getHJsGuest()), up, down));

            changDataObjectList.add(applyOddsChange(OddsFlag.a_home.getValue(), holder.fullHomeHandicap, CommonUtils.formatFloat2(item.getAJsHome()), up, down));
            changDataObjectList.add(applyOddsChange(OddsFlag.a_pankou.getValue(), holder.fullAwayOdds, CommonUtils.formatNumberSafe(item.getAJsPankou()), up, down));
            changDataObjectList.add(applyOddsChange(OddsFlag.a_guest.getValue(), holder.fullGuestOdds, CommonUtils.formatFloat2(item.getAJsGuest()), up, down));

            int upValue = 0, downValue = 0;
            for (index = 0; index < changDataObjectList.size(); index++) {
                upValue += changDataObjectList.get(index).getUpValue();
                downValue += changDataObjectList.get(index).getDownValue();
            }
            if (upValue != 0 || downValue != 0) {
                // matchId is passed as 0 so that handleMessage matches this item by its home and
                // away odds ids.
                sendChangeMessage(0, CommonUtils.parseIntOrZero(item.getHOddsId()), CommonUtils.parseIntOrZero(item.getAOddsId()), upValue, downValue);
            }
        } else {
            // With no change bits set, highlights left on these six cells by a recycled view are
            // cleared.
            ViewKt.setBackgroundResourceId(holder.halfHomeHandicap, 0);
            ViewKt.setBackgroundResourceId(holder.halfPankouHandicap, 0);
            ViewKt.setBackgroundResourceId(holder.halfGuestHandicap, 0);
            ViewKt.setBackgroundResourceId(holder.fullHomeHandicap, 0);
            ViewKt.setBackgroundResourceId(holder.fullAwayOdds, 0);
            ViewKt.setBackgroundResourceId(holder.fullGuestOdds, 0);

        }

    }

    /**
     * Fills a title row. Scores appear only when the status code has a score, and the layout and
     * icon clicks go to the listener.
     */
    private void bindTitleView(final ViewHolder holder, int position) {
        final MatchItem item = getItem(position);
        // Follow button.
        holder.icon.setSelected(item.isTop());
        // Leagure name.
        holder.leagueName.setText(item.getDisplayLeagueName());
        TextViewKt.setTextColorRes(holder.leagueName, Zq_Match.colorForLeague(CommonUtils.parseIntOrZero(item.getLeagueId())));
        // Match time (HH:mm).
        holder.matchTime.setText(DateUtil.reformatCompactToLocal(item.getStartTime(), "HH:mm"));

        // Home team name.
        holder.homeName.setText(item.getDisplayHomeName());
        int match_statusCode = CommonUtils.parseIntOrZero(item.getStatus());
        // A status code with a score shows home and guest score joined by a dash, for example 2
        // and 1 become "2-1". Otherwise the text is " VS ".
        if (Zq_Match.hasScore(match_statusCode)) {
            holder.versusText.setText(item.getHomeScore() + "-" + item.getGuestScore());
        } else {
            holder.versusText.setText(" VS ");
        }
        TextViewKt.setTextColorRes(holder.versusText, Zq_Match.getStatusColor(match_statusCode));
        // Away team name.
        holder.guestName.setText(item.getDisplayGuestName());

        // The layout click sends action "1", the same code a match row click uses.
        holder.fenxiLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                followListener.onResult(item, "1", "");
            }
        });

        //点击关注
        holder.icon.setOnClickListener(new View.OnClickListener() {

            // The follow icon sends action "2", with "1" if the item is already on top and "0" if
            // not.
            @Override
            public void onClick(View v) {
                followListener.onResult(item, "2", item.isTop() ? "1" : "0");
            }
        });

    }

    /**
     * The list is passed to the paging base class, which the other methods use as dataList.
     */
    public GoingOddsAdapter(List<MatchItem> items, Context context, FollowListener itemCallBack) {
        super(items, context);
        followListener = itemCallBack;
    }

    /**
     * A recycled convertView is assumed to come from createHalfTimeView. ListView only hands back
     * views of the same item view type, which is what makes that hold.
     */
    public View getHalfTimeView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = createHalfTimeView(parent);
        } else {
            holder = (ViewHolder) ViewHolder.from(convertView);
        }

        bindHalfTimeView(holder, position);

        return holder.rootView;
    }

    /**
     * Inflates a title holder the first time and reuses the recycled one after that, then binds
     * it.
     */
    public View getTitleView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = createTitleView(parent);
        } else {
            holder = (ViewHolder) ViewHolder.from(convertView);
        }

        bindTitleView(holder, position);

        return holder.rootView;
    }

    /**
     * Inflates a match holder the first time and reuses the recycled one after that. The match
     * layout is the default for every type not listed in getView.
     */
    public View getMatchView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = createMatchView(parent);
        } else {
            holder = (ViewHolder) ViewHolder.from(convertView);
        }

        bindMatchView(holder, position);

        return holder.rootView;
    }

    /**
     * Covers view types 0 to 4. ListView requires getItemViewType to return a value below this
     * count.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 1) {
            return getSpanView(convertView, parent);
        } else if (type == 2) {
            return getHalfTimeView(position, convertView, parent);
        } else if (type == 3) {
            return getTitleView(position, convertView, parent);
        } else if (type == 4) {
            // Ad rows ignore convertView and build a new view on every call.
            return CommonUtils.createAdView(context, getItem(position).adItem);
        } else {
            return getMatchView(position, convertView, parent);
        }
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<MatchItem> getItems() {
        return dataList;
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged for the
     * change to show.
     */
    public void setItems(List<MatchItem> items) {
        dataList = items;
    }

    /**
     * No refresh is triggered here. The new tab type takes effect on the next bind.
     */
    public void setOddsTabType(int type) {
        tabType = type;
    }

    /**
     * Span rows have no data to bind, so a recycled view is returned unchanged.
     */
    public View getSpanView(View view, ViewGroup viewGroup) {
        if (view != null) return view;
        return inflate(R.layout.goingodds_span_item, viewGroup);
    }

    // Clears the change flags after a delay.
    public void sendChangeMessage(int matchId, int oddsId_h, int oddsId_a, int upValue, int downValue) {
        // The message id is the one handleMessage checks. Either matchId is nonzero, or both odds
        // ids identify the item. The 8000 ms delay sets how long a highlight stays visible.
        Message msg = new Message();
        msg.what = R.id.Zq_GoingNewAdapter_1;
        Bundle data = new Bundle();
        data.putInt("matchId", matchId);
        data.putInt("oddsId_h", oddsId_h);
        data.putInt("oddsId_a", oddsId_a);
        data.putInt("upValue", upValue);
        data.putInt("downValue", downValue);
        msg.setData(data);
        handler.sendMessageDelayed(msg, 8000);
    }

    /**
     * Tests the up mask before the down mask, so a bit set in both shows as a rise. For example,
     * flag 4 with up 6 gives 6 & 4 = 4, so the cell gets the rise background and upValue is 4.
     * When neither mask has the bit, the text and background are left untouched and both values
     * stay 0.
     */
    private ChangeData applyOddsChange(int flag, TextView tvShow, String subText, int up, int down) {
        ChangeData changeData = new ChangeData();
        if ((up & flag) == flag) {
            tvShow.setText(subText);
            ViewKt.setBackgroundResourceId(tvShow, R.drawable.change_up);
            changeData.setUpValue(flag);
        } else if ((flag & down) == flag) {
            tvShow.setText(subText);
            ViewKt.setBackgroundResourceId(tvShow, R.drawable.change_down);
            changeData.setDownValue(flag);
        }
        return changeData;
    }

}
