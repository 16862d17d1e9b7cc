/*
 * Shows an expandable list of matches where each child row has three blocks (rf, zf, op) of
 * opening (Cp) and live (Js) values, and highlights live cells whose bits are set in the match's
 * upFlags or downFlags. Binding a flagged row paints change_up or change_down backgrounds, adds up
 * the bits it drew and passes them to scheduleReduce. Five seconds later the handler runs
 * handleReduceMessage, which removes those bits from the first item with that match id in
 * groupList and calls notifyDataSetChanged. The rebind that follows resets the cells to the normal
 * selector. Both bindChildView and the handler read or change the same MatchOdds flag fields held
 * in groupList.
 */
package com.braviro.mobile.score.odds.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.base.MatchOdds;

import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.LogUtil;

import java.util.List;

/**
 * 盘赔列表的Adapter
 */

public class OddsListAdapter extends ExpandableTitleAdapter<MatchOdds> {


    /**
     * Built when the field is initialised, so it uses the Looper of the thread that constructs the
     * adapter, which needs one. Delayed reduce messages are therefore handled on that thread, the
     * same one that binds views, so the flag changes and the rebinds do not run at the same time.
     */
    final Handler handler = new Handler(message -> handleReduceMessage(message));

    /**
     * Acts only on messages whose what equals R.id.BaseOddsListAdapter_1, the code that
     * scheduleReduce sets. The other messages fall through with no effect. Bundle.getInt returns 0
     * for a missing key, so a bundle without upValue or downValue removes nothing for that side.
     */
    private boolean handleReduceMessage(Message message) {
        if (message.what == R.id.BaseOddsListAdapter_1) {
            int matchId = message.getData().getInt("matchId");
            int subUpValue = message.getData().getInt("upValue");
            int subDownValue = message.getData().getInt("downValue");
            boolean isHandler = false;
            // Scans every group in order and stops at the first child whose id matches. The inner
            // break only leaves the item loop, and isHandler carries the stop to the group loop.
            // If one match id appears in two groups, only the first item found has its flags
            // reduced.
            for (int i = 0; i < groupList.size(); i++) {
                for (int j = 0; j < groupList.get(i).items.size(); j++) {
                    MatchOdds element = groupList.get(i).items.get(j);
                    // The element's string id is parsed to int here, the same way bindChildView
                    // parsed it before sending, so both sides compare equal values.
                    if (NumberUtil.parseIntOrZero(element.matchId) == matchId) {
                        // subUpValue is removed from the up side (true) and subDownValue from the
                        // down side (false). This matches the sets they were summed from in
                        // bindChildView, where an up hit adds only to subUpValue and a down hit
                        // only to subDownValue.
                        element.removeFlag(subUpValue, true);
                        element.removeFlag(subDownValue, false);
                        LogUtil.debug("after handler ReduceIntValue, "
                                + "subUpValue: " + subUpValue + ", "
                                + "subDownValue: " + subDownValue + ", "
                                + "UpValue: " + element.upFlags + ", "
                                + "DownValue: " + element.downFlags
                        );
                        isHandler = true;
                        break;
                    }
                }
                if (isHandler) {
                    break;
                }
            }
            // Runs even if no item matched, for example when the list was replaced during the
            // delay. In that case it only rebinds the visible rows.
            notifyDataSetChanged();
        }
        // Returning false lets the Handler also pass the message to its own handleMessage, which
        // this anonymous setup does not override.
        return false;
    }

    /**
     * Two child view types: type 1 gets the odds row, and any other type gets the empty layout in
     * getChildView.
     */
    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A new renderer is created on each call. It has no fields of its own, so creating one
        // costs only the allocation, and all the data comes from the enclosing adapter.
        if (getChildType(groupPosition, childPosition) == 1) {
            return new OddsChildRenderer().getChildView2(groupPosition, childPosition, convertView, parent);
        } else {
            // Inflates R.layout.empty on every call and ignores convertView, so non-odds children
            // are never recycled here.
            return inflate(R.layout.empty, parent);
        }

    }

    /*盘赔子页面渲染器*/
    class OddsChildRenderer extends ChildAdapter<OddsChildHolder> {
        /**
         * Inflates the odds child layout and stores every lookup in the holder. The casts need
         * those ids to be TextView and LinearLayout in wq_realindex_odds_child_item, otherwise a
         * ClassCastException is thrown.
         */
        @Override
        public OddsChildHolder createViewHolder(ViewGroup parent) {
            View view = OddsListAdapter.this.inflate(R.layout.wq_realindex_odds_child_item, parent);
            OddsChildHolder cViewHolder = new OddsChildHolder(view);
            cViewHolder.rfCpHomeTeam = (TextView) view.findViewById(R.id.rf_cp_hometeam);
            cViewHolder.rfCpPk = (TextView) view.findViewById(R.id.rf_cp_pk);
            cViewHolder.rfCpGuestTeam = (TextView) view.findViewById(R.id.rf_cp_guestteam);

            cViewHolder.rfJsHomeTeam = (TextView) view.findViewById(R.id.rf_js_hometeam);
            cViewHolder.rfJsPk = (TextView) view.findViewById(R.id.rf_js_pk);
            cViewHolder.rfJsGuestTeam = (TextView) view.findViewById(R.id.rf_js_guestteam);

            cViewHolder.zfCpHomeTeam = (TextView) view.findViewById(R.id.zf_cp_hometeam);
            cViewHolder.zfCpPk = (TextView) view.findViewById(R.id.zf_cp_pk);
            cViewHolder.zfCpGuestTeam = (TextView) view.findViewById(R.id.zf_cp_guestteam);

            cViewHolder.zfJsHomeTeam = (TextView) view.findViewById(R.id.zf_js_hometeam);
            cViewHolder.zfJsPk = (TextView) view.findViewById(R.id.zf_js_pk);
            cViewHolder.zfJsGuestTeam = (TextView) view.findViewById(R.id.zf_js_guestteam);

            cViewHolder.opCpHomeTeam = (TextView) view.findViewById(R.id.op_cp_hometeam);
            cViewHolder.opCpGuestTeam = (TextView) view.findViewById(R.id.op_cp_guestteam);
            cViewHolder.opJsHomeTeam = (TextView) view.findViewById(R.id.op_js_hometeam);
            cViewHolder.opJsGuestTeam = (TextView) view.findViewById(R.id.op_js_guestteam);

            cViewHolder.lineRf = (LinearLayout)view.findViewById(R.id.line_rf);
            cViewHolder.lineZf = (LinearLayout)view.findViewById(R.id.line_zf);
            cViewHolder.lineOp = (LinearLayout)view.findViewById(R.id.line_op);

            return cViewHolder;
        }

        /**
         * Steps run in order: block visibility, plain texts, background reset, then highlighting
         * of flagged live cells and scheduling of the reduce. Highlighting must come after the
         * reset, or the reset would wipe it.
         */
        @Override
        public void bindChildView(OddsChildHolder holder, int groupPosition, int childPosition) {
            MatchOdds element = OddsListAdapter.this.getChild(groupPosition,childPosition);
            // The rf row is hidden only when all six of its texts are empty strings. Every field
            // is dereferenced with equals, so none may be null. rfCpPk and rfJsHome are the texts
            // shown in rfCpPk and rfJsHomeTeam.
            if(element.rfCpHome.equals("") && element.rfCpGuest.equals("") && element.rfCpPk.equals("")
                    && element.rfJsHome.equals("") && element.rfJsGuest.equals("") && element.rfJsPk.equals("")){
                holder.lineRf.setVisibility(View.GONE);
            }else{
                holder.lineRf.setVisibility(View.VISIBLE);
            }
            if(element.zfCpHome.equals("") && element.zfCpGuest.equals("") && element.zfCpPk.equals("")
                    && element.zfJsHome.equals("") && element.zfJsGuest.equals("") && element.zfJsPk.equals("")){
                holder.lineZf.setVisibility(View.GONE);
            }else{
                holder.lineZf.setVisibility(View.VISIBLE);
            }
            // The op block has no Pk value, so only its four home and guest texts decide whether
            // it is hidden.
            if(element.opCpHome.equals("") && element.opCpGuest.equals("") && element.opJsHome.equals("")
                    && element.opJsGuest.equals("")){
                holder.lineOp.setVisibility(View.GONE);
            }else{
                holder.lineOp.setVisibility(View.VISIBLE);
            }


            // All sixteen texts are set on every bind. The setText calls inside the flag branches
            // below write the same values again.
            holder.rfCpHomeTeam.setText(element.rfCpHome);
            holder.rfCpPk.setText(element.rfCpPk);
            holder.rfCpGuestTeam.setText(element.rfCpGuest);
            holder.rfJsHomeTeam.setText(element.rfJsHome);
            holder.rfJsPk.setText(element.rfJsPk);
            holder.rfJsGuestTeam.setText(element.rfJsGuest);
            holder.zfCpHomeTeam.setText(element.zfCpHome);
            holder.zfCpPk.setText(element.zfCpPk);
            holder.zfCpGuestTeam.setText(element.zfCpGuest);
            holder.zfJsHomeTeam.setText(element.zfJsHome);
            holder.zfJsPk.setText(element.zfJsPk);
            holder.zfJsGuestTeam.setText(element.zfJsGuest);
            holder.opCpHomeTeam.setText(element.opCpHome);
            holder.opCpGuestTeam.setText(element.opCpGuest);
            holder.opJsHomeTeam.setText(element.opJsHome);
            holder.opJsGuestTeam.setText(element.opJsGuest);

            int upValue = element.upFlags;
            int downValue = element.downFlags;
            // Backgrounds are reset to the normal selector on every bind, before flagged cells are
            // highlighted. After a reduce clears the flags, the rebind triggered by
            // notifyDataSetChanged lands here and removes the highlight.
            ViewKt.setBackgroundResourceId(holder.rfJsHomeTeam, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.rfJsGuestTeam, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.rfJsPk, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.zfJsHomeTeam, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.zfJsGuestTeam, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.zfJsPk, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.opJsHomeTeam, R.drawable.selector_bg_item);
            ViewKt.setBackgroundResourceId(holder.opJsGuestTeam, R.drawable.selector_bg_item);
            // Each of the eight flags is checked first against upValue and then, through else-if,
            // against downValue, so a bit set in both sides shows as up. Example: upFlags = rf_win
            // | dx_pk and downFlags = rf_win. rfJsHomeTeam and zfJsPk get change_up, the down
            // check for rf_win is skipped, subUpValue = rf_win + dx_pk and subDownValue = 0. After
            // the reduce, rf_win is still in downFlags, so the next bind shows it as down.
            if (upValue != 0 || downValue != 0) {//有涨跌事件产生
                int subUpValue = 0;
                int subDownValue = 0;
                // The test (flag & value) == flag needs every bit of the flag to be set. The sums
                // use +=, which matches a bitwise OR only while no two flag values share bits.
                if ((Roles.BetResultFlag.rf_win.getValue() & upValue) == Roles.BetResultFlag.rf_win.getValue()) {
                    holder.rfJsHomeTeam.setText(element.rfJsHome);
                    ViewKt.setBackgroundResourceId(holder.rfJsHomeTeam, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.rf_win.getValue();
                } else if ((Roles.BetResultFlag.rf_win.getValue() & downValue) == Roles.BetResultFlag.rf_win.getValue()) {
                    holder.rfJsHomeTeam.setText(element.rfJsHome);
                    ViewKt.setBackgroundResourceId(holder.rfJsHomeTeam, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.rf_win.getValue();
                }
                if ((Roles.BetResultFlag.rf_lose.getValue() & upValue) == Roles.BetResultFlag.rf_lose.getValue()) {
                    holder.rfJsGuestTeam.setText(element.rfJsGuest);
                    ViewKt.setBackgroundResourceId(holder.rfJsGuestTeam, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.rf_lose.getValue();
                } else if ((Roles.BetResultFlag.rf_lose.getValue() & downValue) == Roles.BetResultFlag.rf_lose.getValue()) {
                    holder.rfJsGuestTeam.setText(element.rfJsGuest);
                    ViewKt.setBackgroundResourceId(holder.rfJsGuestTeam, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.rf_lose.getValue();
                }
                if ((Roles.BetResultFlag.rf_pk.getValue() & upValue) == Roles.BetResultFlag.rf_pk.getValue()) {
                    holder.rfJsPk.setText(element.rfJsPk);
                    ViewKt.setBackgroundResourceId(holder.rfJsPk, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.rf_pk.getValue();
                } else if ((Roles.BetResultFlag.rf_pk.getValue() & downValue) == Roles.BetResultFlag.rf_pk.getValue()) {
                    holder.rfJsPk.setText(element.rfJsPk);
                    ViewKt.setBackgroundResourceId(holder.rfJsPk, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.rf_pk.getValue();
                }

                // The dx flags drive the zf block's live cells: dx_da the home cell, dx_xiao the
                // guest cell and dx_pk the Pk cell.
                if ((Roles.BetResultFlag.dx_da.getValue() & upValue) == Roles.BetResultFlag.dx_da.getValue()) {
                    holder.zfJsHomeTeam.setText(element.zfJsHome);
                    ViewKt.setBackgroundResourceId(holder.zfJsHomeTeam, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.dx_da.getValue();
                } else if ((Roles.BetResultFlag.dx_da.getValue() & downValue) == Roles.BetResultFlag.dx_da.getValue()) {
                    holder.zfJsHomeTeam.setText(element.zfJsHome);
                    ViewKt.setBackgroundResourceId(holder.zfJsHomeTeam, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.dx_da.getValue();
                }
                if ((Roles.BetResultFlag.dx_xiao.getValue() & upValue) == Roles.BetResultFlag.dx_xiao.getValue()) {
                    holder.zfJsGuestTeam.setText(element.zfJsGuest);
                    ViewKt.setBackgroundResourceId(holder.zfJsGuestTeam, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.dx_xiao.getValue();
                } else if ((Roles.BetResultFlag.dx_xiao.getValue() & downValue) == Roles.BetResultFlag.dx_xiao.getValue()) {
                    holder.zfJsGuestTeam.setText(element.zfJsGuest);
                    ViewKt.setBackgroundResourceId(holder.zfJsGuestTeam, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.dx_xiao.getValue();
                }
                if ((Roles.BetResultFlag.dx_pk.getValue() & upValue) == Roles.BetResultFlag.dx_pk.getValue()) {
                    holder.zfJsPk.setText(element.zfJsPk);
                    ViewKt.setBackgroundResourceId(holder.zfJsPk, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.dx_pk.getValue();
                } else if ((Roles.BetResultFlag.dx_pk.getValue() & downValue) == Roles.BetResultFlag.dx_pk.getValue()) {
                    holder.zfJsPk.setText(element.zfJsPk);
                    ViewKt.setBackgroundResourceId(holder.zfJsPk, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.dx_pk.getValue();
                }

                // The op block has only home and guest live cells, so only op_home and op_guest
                // are checked for it.
                if ((Roles.BetResultFlag.op_home.getValue() & upValue) == Roles.BetResultFlag.op_home.getValue()) {
                    holder.opJsHomeTeam.setText(element.opJsHome);
                    ViewKt.setBackgroundResourceId(holder.opJsHomeTeam, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.op_home.getValue();
                } else if ((Roles.BetResultFlag.op_home.getValue() & downValue) == Roles.BetResultFlag.op_home.getValue()) {
                    holder.opJsHomeTeam.setText(element.opJsHome);
                    ViewKt.setBackgroundResourceId(holder.opJsHomeTeam, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.op_home.getValue();
                }

                if ((Roles.BetResultFlag.op_guest.getValue() & upValue) == Roles.BetResultFlag.op_guest.getValue()) {
                    holder.opJsGuestTeam.setText(element.opJsGuest);
                    ViewKt.setBackgroundResourceId(holder.opJsGuestTeam, R.drawable.change_up);
                    subUpValue += Roles.BetResultFlag.op_guest.getValue();
                } else if ((Roles.BetResultFlag.op_guest.getValue() & downValue) == Roles.BetResultFlag.op_guest.getValue()) {
                    holder.opJsGuestTeam.setText(element.opJsGuest);
                    ViewKt.setBackgroundResourceId(holder.opJsGuestTeam, R.drawable.change_down);
                    subDownValue += Roles.BetResultFlag.op_guest.getValue();
                }
                // Sends nothing when none of the eight flags matched. Any other bits in upFlags or
                // downFlags are then left as they are and get no highlight.
                if (subUpValue != 0 || subDownValue != 0) {
                    LogUtil.debug("before send message, "
                            + "subUpValue: " + subUpValue + ", "
                            + "subDownValue: " + subDownValue + ", "
                            + "UpValue: " + upValue + ", "
                            + "DownValue: " + downValue
                    );
                    // The flags do not change until the message runs, so each rebind of this row
                    // during the five seconds (a scroll, or another notifyDataSetChanged) queues
                    // another message with the same sums. The later messages remove bits that are
                    // already gone.
                    OddsListAdapter.this.scheduleReduce(NumberUtil.parseIntOrZero(element.matchId), subUpValue, subDownValue);
                }
            }

        }
    }

    /**
     * Packs the match id and the two bit sums into a Bundle under the keys that
     * handleReduceMessage reads, then posts the message for 5000 ms later. Nothing in this class
     * removes queued messages, so they run even if the list changes in the meantime.
     */
    public void scheduleReduce(int matchId, int upValue, int downValue) {
        Message msg = new Message();
        msg.what = R.id.BaseOddsListAdapter_1;
        Bundle data = new Bundle();
        data.putInt("matchId", matchId);
        data.putInt("upValue", upValue);
        data.putInt("downValue", downValue);
        msg.setData(data);
        handler.sendMessageDelayed(msg, 5 * 1000); // 5000 毫秒之后执行
    }

    /**
     * The groups are handed to the base adapter. getChild and handleReduceMessage read them back
     * from there through groupList.
     */
    public OddsListAdapter(Context context, List<GroupRecyclerItem<MatchOdds>> objects) {
        super(context, objects,null);
    }

    /**
     * Holds the views looked up in createViewHolder. The Cp and Js fields of each block follow the
     * same home, Pk and guest order used by bindChildView.
     */
    class OddsChildHolder extends ViewHolder {

        TextView rfCpHomeTeam;
        TextView rfCpPk;
        TextView rfCpGuestTeam;

        /**
         * The live (Js) cells are the only ones whose backgrounds bindChildView resets and
         * highlights. The Cp cells only ever get text.
         */
        TextView rfJsHomeTeam;
        TextView rfJsPk;
        TextView rfJsGuestTeam;

        TextView zfCpHomeTeam;
        TextView zfCpPk;
        TextView zfCpGuestTeam;

        TextView zfJsHomeTeam;
        TextView zfJsPk;
        TextView zfJsGuestTeam;

        TextView opCpHomeTeam;
        TextView opCpGuestTeam;
        TextView opJsHomeTeam;
        TextView opJsGuestTeam;

        TextView extraText;
        TextView spareText;

        /**
         * Container rows for the three blocks. Each one is set to GONE when all of its source
         * texts are empty strings and to VISIBLE otherwise.
         */
        LinearLayout lineRf;
        LinearLayout lineZf;
        LinearLayout lineOp;

        public OddsChildHolder(View itemView) {
            super(itemView);
        }
    }



}
