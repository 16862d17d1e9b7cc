/*
 * Renders an expandable list of cup matches under group titles, where each child is either a
 * column-header row or a match row, and any other child type gets a blank view. For types 1 and 2,
 * getChildView creates a new CupRowBinder and hands it the position through getChildView2. The
 * binder's createViewHolder inflates the row and finds its four text columns. Its bindChildView
 * fills those columns from the MatchScore at that position. Tapping a match row sends the item to
 * the FollowListener with the action "gofenxi".
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common2.MatchStatus;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.egggg.MatchScore;

import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

class CupAdapter extends ExpandableTitleAdapter<MatchScore> {
    /**
     * Receives the tapped match item; set once by the constructor and not reassigned here.
     */
    FollowListener followListener;

    public CupAdapter(List<GroupRecyclerItem<MatchScore>> dataList,
            Context ctx, com.handmark.pulltorefresh.library.ListCallBack loadCallBack, FollowListener callBack) {
        // The base class takes the context before the list, so the arguments are reordered from
        // this constructor's signature.
        super(ctx, dataList, loadCallBack);
        this.followListener = callBack;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The binder tells header from match by item.itemType, not by this value; childType only
        // decides between binder and blank view.
        int childType = getChildType(groupPosition, childPosition);
        // 1 and 2 are header and match rows, both bound by CupRowBinder
        if (childType == 1 || childType == 2) {
            return new CupRowBinder().getChildView2(groupPosition, childPosition, convertView, parent);
        } else {
            // Any type other than 1 or 2 yields a blank placeholder view.
            return createEmptyView();
        }
    }
    @Override
    public int getChildTypeCount() {
        // Three view types; every value getChildType returns must stay below this count for the
        // list's view recycling.
        return 3;
    }

    class CupRowBinder extends ChildAdapter<CupViewHolder> {


        @Override
        public void bindChildView(CupViewHolder holder, int groupPosition, final int childPosition) {
            final MatchScore item = getChild(groupPosition, childPosition);
            // itemType 1 is the header row: it gets the header background and fixed column titles,
            // and no click listener or item background is set.
            if (item.itemType == 1) {
                ViewKt.setBackgroundColorRes(holder.rootView, R.color.bg_list_header);
                holder.timeView.setText(ResUtils.getString(R.string.ZLK_Time));
                holder.homeView.setText(ResUtils.getString(R.string.HomeTeam));
                holder.scoreView.setText("比分");
                holder.awayView.setText(ResUtils.getString(R.string.GuestTeam));
            }else{
                // The time cell shows matchTime as MM-dd, an HTML line break, then HH:mm, so date
                // and clock sit on two lines.
                holder.timeView.setText(Html.fromHtml(DateUtil.formatTimestampString(item.matchTime, "MM-dd") + "<br/>" + DateUtil.formatTimestampString(item.matchTime, "HH:mm")));
                holder.homeView.setText(item.home);
                // A match that has not started shows a coloured "VS" instead of numbers.
                if (Lq_Match.statusToState(item.status) == MatchStatus.NOT_STARTED) {
                    holder.scoreView.setText(CommonUtils.fromHtmlCompat(ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, "VS")));
                }
                else {
                    // The flag passed to formatScore is true only when the status maps to FINISH.
                    boolean playing = Lq_Match.statusToState(item.status) == MatchStatus.FINISH;
                    String score = CommonUtils.formatScore(item.homeScore, item.guestScore, "-", playing);
                    // Shows the formatted full score, then the half-time score in brackets on a
                    // second line, e.g. half scores 1 and 0 give "(1-0)".
                    holder.scoreView.setText(Html.fromHtml(score+ "<br/>(" + item.homeHalfScore + "-" + item.guestHalfScore + ")"));
                }
                holder.awayView.setText(item.guest);
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        followListener.onResult(item,"gofenxi","");
                    }
                });
                setItemBackground(holder, childPosition, true);
            }
        }

        @Override
        public CupViewHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.repository_lq_cup_scsg_item, parent);
            CupViewHolder holder = new CupViewHolder(view);
            holder.timeView = (TextView) view.findViewById(R.id.tv_repository_sc_time);
            // The home, score and away ids come from the com.deesport R class, while the time id
            // comes from this app's R class.
            holder.homeView = (TextView) view.findViewById(com.deesport.R.id.tv_repository_sc_home);
            holder.scoreView = (TextView) view.findViewById(com.deesport.R.id.tv_repository_sc_score);
            holder.awayView = (TextView) view.findViewById(com.deesport.R.id.tv_repository_sc_away);
            return holder;
        }

    }
    /**
     * Holds the four column views; rootView from the base ViewHolder takes the header background
     * and the click listener.
     */
    class CupViewHolder extends ViewHolder {
        TextView timeView;
        TextView homeView;
        TextView scoreView;
        TextView awayView;
        public CupViewHolder(View rootView) {
            super(rootView);
        }
    }
}
