/*
 * Drives an expandable list of matches. Each group row shows a match's teams, time, league short
 * name and score text. Its single child row shows three blocks of odds (rf, zf and op), with Cp
 * values as plain text and Js values bound against them. The groups come from the MatchGroup list
 * given at construction or through setGroups. companyId, set through setCompanyId, names the odds
 * source on each group row and is sent to the ActionCallback on every block click. getChildView
 * highlights changed Js cells from the child's up and down flag masks and calls
 * scheduleOddsUpdate; its delayed message reaches the handler, which clears those flags on the
 * matching MatchOdds and refreshes the list.
 */
package com.braviro.mobile.score.odds.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles.BetResultFlag;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.interfaces.ActionCallback;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.MatchGroup;
import com.braviro.mobile.score.model.base.MatchOdds;

import java.util.List;

import gggd.rpd.topped.stdgge.util.DateUtil;
import base.common.library.core.extension.view.ViewKt;

/**
 * 相关赔率
 *
 */
public class RealtimeIndexOddsAdapter extends BaseExpandableListAdapter {
    /**
     * Each group holds one match and exactly one child, its MatchOdds. A change flag set on
     * a child shows a change_up or change_down background. The flag is cleared by a delayed
     * message five seconds after it is drawn.
     */
    String logTag = "RealtimeIndexOddsListAdapter";
    private Context context;
    private List<MatchGroup> groups;
    /**
     * Empty until setCompanyId is called; it is parsed to pick the name shown on group rows and is
     * passed as it is with each block click.
     */
    String companyId = "";
    ActionCallback callback;
    FollowListener itemCallback;
    public RealtimeIndexOddsAdapter(Context context,ActionCallback callBack,List<MatchGroup> matchGroups,FollowListener itemCallBack){
        this.context= context;
        // The list is held by reference, so changes the caller makes to it appear at the next
        // refresh.
        this.groups = matchGroups;
        this.callback = callBack;
        this.itemCallback = itemCallBack;
    }

    /**
     * Created along with the adapter, so the constructing thread must have a Looper, and the
     * delayed clears run on that thread. Returning false lets the Handler's own handleMessage run
     * after this callback.
     */
    final Handler handler = new Handler((Handler.Callback) msg -> {
        switch (msg.what) {
            case R.id.Lq_RealtimeIndexOddsListAdapter_1: {
                int updateMatchId = msg.getData().getInt("matchId");
                int up = msg.getData().getInt("upValue");
                int down = msg.getData().getInt("downValue");
                // Only the first group whose parsed matchId equals the message's id is changed.
                // The search runs on groups as they are when the message arrives, so after
                // setGroups it searches the new list. removeFlag is called with true for the up
                // value and false for the down value.
                for (int i = 0; i < groups.size(); i++) {
                    MatchOdds item = groups.get(i).children;
                    int id = CommonUtils.parseIntOrZero(item.matchId);
                    if (updateMatchId == id) {
                        item.removeFlag(up, true);
                        item.removeFlag(down, false);
                        break;
                    }
                }
                // Runs even when no group matched.
                notifyDataSetChanged();
                break;
            }

            default:
                break;
        }
        return false;
    });

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged for the new
     * list to be drawn.
     */
    public void setGroups(List<MatchGroup> matchGroups) {
        this.groups = matchGroups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // childPosition is ignored; getChildrenCount returns 1, so it is always 0.
        return groups.get(groupPosition).children;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Long.parseLong throws NumberFormatException when the child's matchId is not a decimal
        // number, and a null child fails before that.
        return Long.parseLong(groups.get(groupPosition).children.matchId);
    }

    @Override
    public View getChildView(int gPosition, final int cPosition, boolean isLast,
                             View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.bb_realindex_odds_child_item, parent, false);
            holder = new ChildViewHolder();

            holder.rfCpHomeTeam = (TextView) convertView.findViewById(R.id.rf_cp_hometeam);
            holder.rfPk = (TextView) convertView.findViewById(R.id.rf_cp_pk);
            holder.rfGuestTeam = (TextView) convertView.findViewById(R.id.rf_cp_guestteam);
            holder.rfJsHomeTeam = (TextView) convertView.findViewById(R.id.rf_js_hometeam);
            holder.rfJsPk = (TextView) convertView.findViewById(R.id.rf_js_pk);
            holder.rfJsGuestTeam = (TextView) convertView.findViewById(R.id.rf_js_guestteam);

            holder.zfHomeTeam = (TextView) convertView.findViewById(R.id.zf_cp_hometeam);
            holder.zfPk = (TextView) convertView.findViewById(R.id.zf_cp_pk);
            holder.zfGuestTeam = (TextView) convertView.findViewById(R.id.zf_cp_guestteam);
            holder.zfJsHomeTeam = (TextView) convertView.findViewById(R.id.zf_js_hometeam);
            holder.zfJsPk = (TextView) convertView.findViewById(R.id.zf_js_pk);
            holder.zfJsGuestTeam = (TextView) convertView.findViewById(R.id.zf_js_guestteam);

            holder.opCpHomeTeam = (TextView) convertView.findViewById(R.id.op_cp_hometeam);
            holder.opCpGuestTeam = (TextView) convertView.findViewById(R.id.op_cp_guestteam);
            holder.opJsHomeTeam = (TextView) convertView.findViewById(R.id.op_js_hometeam);
            holder.opJsGuestTeam = (TextView) convertView.findViewById(R.id.op_js_guestteam);

            holder.rfLine = (LinearLayout) convertView.findViewById(R.id.line_rf);
            holder.zfLine = (LinearLayout) convertView.findViewById(R.id.line_zf);
            holder.opLine = (LinearLayout) convertView.findViewById(R.id.line_op);

            convertView.setTag(holder);
        }

        final MatchOdds child = groups.get(gPosition).children;
        // A null child returns no view, before any click listener is set.
        if(child != null){

            // A block is hidden only when every one of its strings is empty. Each field is
            // compared with equals, so none may be null. The op block has no Pk value, so only
            // four of its fields are checked.
            if(child.rfCpHome.equals("") && child.rfCpGuest.equals("") && child.rfCpPk.equals("") &&
                    child.rfJsHome.equals("") && child.rfJsGuest.equals("") && child.rfJsPk.equals("")){
                holder.rfLine.setVisibility(View.GONE);
            }else{
                holder.rfLine.setVisibility(View.VISIBLE);
            }


            if(child.zfCpHome.equals("") && child.zfCpGuest.equals("") && child.zfCpPk.equals("") &&
                    child.zfJsHome.equals("") && child.zfJsGuest.equals("") && child.zfJsPk.equals("")){
                holder.zfLine.setVisibility(View.GONE);
            }else{
                holder.zfLine.setVisibility(View.VISIBLE);
            }

            if(child.opCpHome.equals("") && child.opCpGuest.equals("") &&
                    child.opJsHome.equals("") && child.opJsGuest.equals("")){
                holder.opLine.setVisibility(View.GONE);
            }else{
                holder.opLine.setVisibility(View.VISIBLE);
            }

            // Cp values are plain text, while the Js cells are bound by CommonUtils with the Cp
            // value as the value to compare against.
            holder.rfCpHomeTeam.setText(child.rfCpHome);
            holder.rfPk.setText(child.rfCpPk);
            holder.rfGuestTeam.setText(child.rfCpGuest);

            // 竞彩让分
            CommonUtils.bindOdds(holder.rfJsHomeTeam, child.rfJsHome, child.rfCpHome);
            CommonUtils.bindHandicapOdds(holder.rfJsPk, child.rfJsPk, child.rfCpPk, false);
            CommonUtils.bindOdds(holder.rfJsGuestTeam, child.rfJsGuest, child.rfCpGuest);

            holder.zfHomeTeam.setText(child.zfCpHome);
            holder.zfPk.setText(child.zfCpPk);
            holder.zfGuestTeam.setText(child.zfCpGuest);

            //竞彩大小球
            CommonUtils.bindOdds(holder.zfJsHomeTeam, child.zfJsHome, child.zfCpHome);
            CommonUtils.bindHandicapOdds(holder.zfJsPk, child.zfJsPk, child.zfCpPk, false);
            CommonUtils.bindOdds(holder.zfJsGuestTeam, child.zfJsGuest, child.zfCpGuest);

            holder.opCpHomeTeam.setText(child.opCpHome);
            holder.opCpGuestTeam.setText(child.opCpGuest);

            CommonUtils.bindOdds(holder.opJsHomeTeam, child.opJsHome, child.opCpHome);
            CommonUtils.bindOdds(holder.opJsGuestTeam, child.opJsGuest, child.opCpGuest);

            // upFlags and downFlags are bit masks of BetResultFlag values. Every bind first
            // gives all eight Js cells the plain background, then highlights the flagged ones.
            int upFlags = child.upFlags;
            int downFlags = child.downFlags;
            // Reset first so that a recycled row does not keep an earlier highlight once its flags
            // are gone.
            ViewKt.setBackgroundResourceId(holder.rfJsHomeTeam, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.rfJsGuestTeam,R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.rfJsPk,R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.zfJsHomeTeam,R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.zfJsGuestTeam,R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.zfJsPk,R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.opJsHomeTeam,R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.opJsGuestTeam,R.drawable.selector_bg_item);
            if(upFlags != 0 || downFlags != 0){
                int keepUpFlags = 0;
                int  keepDownFlags = 0;
                // For each cell the up mask wins: a flag found in both masks shows change_up and
                // is kept only in keepUpFlags. Example: if upFlags holds rf_win and downFlags
                // holds rf_win and rf_pk, rfJsHomeTeam shows change_up and rfJsPk shows
                // change_down. keepUpFlags then equals rf_win's value and keepDownFlags equals
                // rf_pk's value.
                if((BetResultFlag.rf_win.getValue()&upFlags) == BetResultFlag.rf_win.getValue()){
                    ViewKt.setBackgroundResourceId(holder.rfJsHomeTeam, R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.rf_win.getValue();
                }else if((BetResultFlag.rf_win.getValue()&downFlags) == BetResultFlag.rf_win.getValue()){
                    ViewKt.setBackgroundResourceId(holder.rfJsHomeTeam, R.drawable.change_down);
                    keepDownFlags +=BetResultFlag.rf_win.getValue();
                }
                if((BetResultFlag.rf_lose.getValue()&upFlags) == BetResultFlag.rf_lose.getValue()){
                    ViewKt.setBackgroundResourceId(holder.rfJsGuestTeam, R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.rf_lose.getValue();
                }else if((BetResultFlag.rf_lose.getValue()&downFlags) == BetResultFlag.rf_lose.getValue()){
                    ViewKt.setBackgroundResourceId(holder.rfJsGuestTeam, R.drawable.change_down);
                    keepDownFlags += BetResultFlag.rf_lose.getValue();
                }
                if((BetResultFlag.rf_pk.getValue()&upFlags) == BetResultFlag.rf_pk.getValue()){
                    ViewKt.setBackgroundResourceId(holder.rfJsPk,R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.rf_pk.getValue();
                }else if((BetResultFlag.rf_pk.getValue()&downFlags) == BetResultFlag.rf_pk.getValue()){
                    ViewKt.setBackgroundResourceId(holder.rfJsPk,R.drawable.change_down);
                    keepDownFlags += BetResultFlag.rf_pk.getValue();
                }
                if((BetResultFlag.dx_da.getValue()&upFlags) == BetResultFlag.dx_da.getValue()){
                    ViewKt.setBackgroundResourceId(holder.zfJsHomeTeam,R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.dx_da.getValue();
                }else if((BetResultFlag.dx_da.getValue()&downFlags) == BetResultFlag.dx_da.getValue()){
                    ViewKt.setBackgroundResourceId(holder.zfJsHomeTeam,R.drawable.change_down);
                    keepDownFlags +=BetResultFlag.dx_da.getValue();
                }
                if((BetResultFlag.dx_xiao.getValue()&upFlags) == BetResultFlag.dx_xiao.getValue()){
                    ViewKt.setBackgroundResourceId(holder.zfJsGuestTeam,R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.dx_xiao.getValue();
                }else if((BetResultFlag.dx_xiao.getValue()&downFlags) == BetResultFlag.dx_xiao.getValue()){
                    ViewKt.setBackgroundResourceId(holder.zfJsGuestTeam,R.drawable.change_down);
                    keepDownFlags +=BetResultFlag.dx_xiao.getValue();
                }
                if((BetResultFlag.dx_pk.getValue()&upFlags) == BetResultFlag.dx_pk.getValue()){
                    ViewKt.setBackgroundResourceId(holder.zfJsPk,R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.dx_pk.getValue();
                }else if((BetResultFlag.dx_pk.getValue()&downFlags) == BetResultFlag.dx_pk.getValue()){
                    ViewKt.setBackgroundResourceId(holder.zfJsPk,R.drawable.change_down);
                    keepDownFlags +=BetResultFlag.dx_pk.getValue();
                }
                if((BetResultFlag.op_home.getValue()&upFlags) == BetResultFlag.op_home.getValue()){
                    ViewKt.setBackgroundResourceId(holder.opJsHomeTeam,R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.op_home.getValue();
                }else if((BetResultFlag.op_home.getValue()&downFlags) == BetResultFlag.op_home.getValue()){
                    ViewKt.setBackgroundResourceId(holder.opJsHomeTeam,R.drawable.change_down);
                    keepDownFlags +=BetResultFlag.op_home.getValue();
                }
                if((BetResultFlag.op_guest.getValue()&upFlags) == BetResultFlag.op_guest.getValue()){
                    ViewKt.setBackgroundResourceId(holder.opJsGuestTeam,R.drawable.change_up);
                    keepUpFlags +=BetResultFlag.op_guest.getValue();
                }else if((BetResultFlag.op_guest.getValue()&downFlags) == BetResultFlag.op_guest.getValue()){
                    ViewKt.setBackgroundResourceId(holder.opJsGuestTeam,R.drawable.change_down);
                    keepDownFlags +=BetResultFlag.op_guest.getValue();
                }
                // Only the eight checked flags are scheduled for clearing, and any other bits stay
                // in the masks. Each bind that finds flags queues its own message, so a row
                // redrawn several times within five seconds queues several clears.
                if(keepUpFlags!= 0 || keepDownFlags != 0)
                    scheduleOddsUpdate(CommonUtils.parseIntOrZero(child.matchId), keepUpFlags, keepDownFlags);
            }

        }else{
            return null;
        }

        // matchId is captured now, but companyId is read at click time, so a later setCompanyId
        // changes what an existing row sends. callback must be non-null for these clicks.
        final String matchId = child.matchId;
        holder.rfLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAction(OddsType.YAPEI,companyId,matchId);
            }
        });
        holder.zfLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAction(OddsType.DAXIAO,companyId,matchId);
            }
        });
        holder.opLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAction(OddsType.OUPEI,companyId,matchId);
            }
        });
        return convertView;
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

        // Group ids are list positions and hasStableIds returns false, so ids carry no identity
        // across data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int position, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.bb_realindex_odds_group_item, parent, false);

            holder.countText = (TextView) convertView
                    .findViewById(com.deesport.R.id.b2x);
            holder.timeText = (TextView) convertView
                    .findViewById(com.deesport.R.id.baz);
            holder.titleText = (TextView) convertView
                    .findViewById(com.deesport.R.id.b0n);
            holder.leagueText = (TextView) convertView
                    .findViewById(com.deesport.R.id.baf);
            holder.subtitleText = (TextView) convertView
                    .findViewById(com.deesport.R.id.azf);
            holder.oddsTitleRow = (LinearLayout) convertView
                    .findViewById(R.id.rog_odds_title_row);
            holder.oddsNameView = (TextView)convertView.findViewById(R.id.odds_name_view);

            convertView.setTag(holder);
        }

        // A null match leaves the texts from the view's earlier use in place and is still passed
        // to itemCallback on click.
        final Lq_Match match = groups.get(position).match;
        if (match != null) {

            holder.titleText.setText(match.homeTeam);
            holder.subtitleText.setText(match.guestTeam);
            holder.timeText.setText(DateUtil.formatDate(
                    match.matchTime, "HH:mm"));

            holder.countText.setText(match.leagueShortName);

            Lq_Match.showScoreText(holder.leagueText, match);
        }

        // 设置竞彩体彩
        int id = CommonUtils.parseIntOrZero(companyId);
        // companyId goes through CommonUtils.parseIntOrZero and then Companies.Names, so every
        // group row shows the same name until setCompanyId changes it.
        holder.oddsNameView.setText(Companies.Names.getNameById(id));

        // The whole group row is clickable, and itemCallback must be non-null for this to work.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallback.onResult(match,"title","");
            }
        });


        return convertView;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Child rows are not selectable; clicks reach the three blocks through the listeners set
        // in getChildView.
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return 1;
    }
    class GroupViewHolder {
        TextView countText;
        TextView timeText;
        TextView titleText;
        TextView subtitleText;
        TextView leagueText;
        TextView oddsNameView;
        LinearLayout oddsTitleRow;
    }

    class ChildViewHolder {
        TextView rfCpHomeTeam;
        TextView rfPk;
        TextView rfGuestTeam;
        TextView rfJsHomeTeam;
        TextView rfJsPk;
        TextView rfJsGuestTeam;

        TextView zfHomeTeam;
        TextView zfPk;
        TextView zfGuestTeam;
        TextView zfJsHomeTeam;
        TextView zfJsPk;
        TextView zfJsGuestTeam;

        TextView opCpHomeTeam;
        TextView opCpGuestTeam;
        TextView opJsHomeTeam;
        TextView opJsGuestTeam;

        TextView rfSpare;
        TextView zfSpare;

        LinearLayout opLine;
        LinearLayout rfLine;
        LinearLayout zfLine;
    }
    /**
     * Returns the same list the adapter draws from, not a copy.
     */
    public List<MatchGroup> getGroups() {
        return groups;
    }

    /**
     * Builds a new Message carrying the match id and the up and down values to clear, and the
     * handler receives it after 5000 ms. A match id of 0 matches any group whose id also parses to
     * 0.
     */
    public void scheduleOddsUpdate(int matchId,int keepUpFlags,int keepDowFlags)
    {
        Message msg = new Message();
        msg.what = R.id.Lq_RealtimeIndexOddsListAdapter_1;
        Bundle data = new Bundle();
        data.putInt("matchId", matchId);
        data.putInt("upValue", keepUpFlags);
        data.putInt("downValue", keepDowFlags);
        msg.setData(data);
        handler.sendMessageDelayed(msg, 5000);
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
