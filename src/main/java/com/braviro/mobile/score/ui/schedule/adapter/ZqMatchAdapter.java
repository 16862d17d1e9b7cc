/*
 * Feeds a paged list of Zq_Match items, with ads and date headers, to a ListView, binding match
 * rows through a FinalScoreBinder created on each getView call. The binder inflates
 * more_finalscore_item in createViewHolder and fills the row in bindChildView from the item at the
 * list position, using this adapter's formatTime for the kick-off cell. Refreshable.refresh
 * re-notifies the list. ScoreApplication.legacyBuild changes the header styling and always hides
 * the row icon.
 */
package com.braviro.mobile.score.ui.schedule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Refreshable;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import base.common.library.core.extension.view.TextViewKt;

import java.util.List;

public class ZqMatchAdapter extends PagedBaseAdapter<Zq_Match> implements Refreshable{
    /**
     * May be null; row taps then do nothing.
     */
    FollowListener listener;

    public ZqMatchAdapter(List<Zq_Match> list, Context context, FollowListener listener) {
        super(list, context);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        Zq_Match data = getItem(position);
        // 1: ad, 2: match row, 3: date header
        if (itemViewType == 1) {
            return CommonUtils.createAdView(context, getItem(position).adItem);
        }
        if (itemViewType == 2) {
            // The list position is passed as childPosition, which bindChildView hands to getItem;
            // bindChildView does not read the group argument 0.
            return new FinalScoreBinder().getChildView2(0, position, convertView, parent);
        }
        if (itemViewType == 3) {
            // The header text is the yyyy-MM-dd date followed by the weekday name from
            // CommonUtils.getWeekDay.
            String date = DateUtil.formatWithPattern(data.matchTime, "yyyy-MM-dd") + " 星期" + CommonUtils.getWeekDay(data.matchTime).getName();

            // Legacy builds put the header on bg_container; other builds use
            // EmptyStateViews.defaultColorRes for both colors.
            View view = EmptyStateViews.getInstance().createMessageView(date,
                    ItemEnums.DividerStyle.细无,
                    ItemEnums.Alignment.左,
                    ScoreApplication.legacyBuild ? R.color.bg_container : EmptyStateViews.defaultColorRes,
                    EmptyStateViews.defaultColorRes);
            // Legacy builds also pad and resize the header's message view.
            if (ScoreApplication.legacyBuild) {
                // tv_msg must exist in the view createMessageView returns, since the lookup result
                // is used without a null check.
                View messageView = view.findViewById(R.id.tv_msg);
                // The left padding and the height come from dimension resources; the height is
                // written into the existing layout params.
                messageView.setPadding(messageView.getResources().getDimensionPixelOffset(R.dimen.layout_padding_common), 0, 0, 0);
                messageView.getLayoutParams().height = messageView.getResources().getDimensionPixelOffset(R.dimen.item_classify_title_height_common);
            }
            return view;
        }
        return createEmptyView();
    }

    public String formatTime(String matchTime) {
        // 14-digit timestamp: characters 8-12 hold hours and minutes
        if (matchTime != null && matchTime.length() == 14) {
            // For example, if characters 8 to 11 are 1930, the result is 19:30; null or any other
            // length yields an empty string, which leaves the time cell blank.
            return matchTime.substring(8, 10) + ":" + matchTime.substring(10, 12);
        }
        return "";
    }

    @Override
    public void refresh() {
        // Rebinds every visible row from the current list.
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires item view types from 0 to count - 1, so 4 admits values 0 to 3; only 1
        // to 3 get dedicated views.
        return 4;
    }

    class FinalScoreBinder extends ChildAdapter<FinalScoreHolder> {

        @Override
        public void bindChildView(FinalScoreHolder holder, int groupPosition, int childPosition) {
            // childPosition is the list position, so this is the same item getView was asked for.
            final Zq_Match match = getItem(childPosition);

            holder.leagueName.setText(match.leagueName);
            TextViewKt.setTextColorRes(holder.leagueName, match.getLeagueColor());

            holder.dateTime.setText(formatTime(match.matchTime));

            holder.homeYellow.setText(match.homeYellow);
            holder.homeRed.setText(match.homeRed);
            holder.homeTeamName.setText(match.homeName);
            holder.awayName.setText(match.awayName);
            holder.guestRed.setText(match.guestRed);
            holder.guestYellow.setText(match.guestYellow);

            // Status -1 alone counts as finished; card counts, the full score and the half-time
            // score appear only in that case.
            boolean isFinish = match.status == -1;

            if (isFinish) {
                // Home card views show only when their count parses above zero.
                if (CommonUtils.parseIntOrZero(match.homeRed) > 0) {
                    holder.homeRed.setVisibility(View.VISIBLE);
                } else {
                    holder.homeRed.setVisibility(View.GONE);
                }
                if (CommonUtils.parseIntOrZero(match.homeYellow) > 0) {
                    holder.homeYellow.setVisibility(View.VISIBLE);
                } else {
                    holder.homeYellow.setVisibility(View.GONE);
                }
            }else {
                holder.homeRed.setVisibility(View.GONE);
                holder.homeYellow.setVisibility(View.GONE);
            }
            // Each visible guest card adds one card_padding to the away name's right padding. With
            // card_padding at 12 px, one red and one yellow card give 24 px.
            int pad = CommonUtils.getDimensionPixel(R.dimen.card_padding);
            int rightPadding = 0;
            if (isFinish) {
                if (CommonUtils.parseIntOrZero(match.guestRed) > 0) {
                    holder.guestRed.setVisibility(View.VISIBLE);
                    rightPadding += pad;
                } else {
                    holder.guestRed.setVisibility(View.GONE);
                }

                if (CommonUtils.parseIntOrZero(match.guestYellow) > 0) {
                    holder.guestYellow.setVisibility(View.VISIBLE);
                    rightPadding += pad;
                } else {
                    holder.guestYellow.setVisibility(View.GONE);
                }
            }else {
                holder.guestRed.setVisibility(View.GONE);
                holder.guestYellow.setVisibility(View.GONE);
            }
            holder.awayName.setPadding(0, 0, rightPadding, 0);

            // Finished rows show the full score colored color_score_finish and reveal the
            // half-time score.
            if (isFinish) {
                holder.score.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_score_finish,
                        String.format("%s:%s", match.homeScore, match.guestScore)));
                holder.halfScore.setVisibility(View.VISIBLE);
                holder.halfScore.setText(String.format("%s:%s", match.homeHalfScore, match.guestHalfScore));
            } else {
                // Unfinished rows show the status text in its status color when isCancelledStatus
                // accepts the status, and otherwise VS in color_normal.
                boolean cancled = Zq_Match.isCancelledStatus(match.status);
                holder.score.setText(cancled ? Zq_Match.getStatusText(match.status) : "VS");
                TextViewKt.setTextColorRes(holder.score, cancled ? Zq_Match.getStatusColor(match.status) : R.color.color_normal);
                holder.halfScore.setVisibility(View.GONE);
            }

            // The icon keeps its space but stays invisible unless the match asks for the remark
            // layout and the build is not legacy.
            if(!match.showRemarkLayout || ScoreApplication.legacyBuild){
                holder.icon.setVisibility(View.INVISIBLE);
            }else {
                holder.icon.setVisibility(View.VISIBLE);
            }

            // The remark row shows only for a non-null, non-empty addTimeText.
            if (match.addTimeText != null && match.addTimeText.length() > 0) {
                holder.remarkLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(match.addTimeText)) {
                    holder.remark.setText(match.addTimeText);
                }else {
                    holder.remark.setText("");
                }
            } else {
                holder.remarkLayout.setVisibility(View.GONE);
            }

            // Reassigned on every bind so that a tap reports the match bound last, tagged
            // to_fenxi_zq.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult(match, "to_fenxi_zq", "");
                    }

                }
            });
        }

        @Override
        public FinalScoreHolder createViewHolder(ViewGroup parent) {
            View view = inflate(R.layout.more_finalscore_item, parent);
            FinalScoreHolder holder = new FinalScoreHolder(view);
            holder.leagueName = (TextView) view.findViewById(R.id.leagueName);
            holder.dateTime = (TextView) view.findViewById(R.id.dateTime);
            holder.homeYellow = (TextView) view.findViewById(R.id.homeYellow);
            holder.homeRed   = (TextView) view.findViewById(R.id.homeRed);
            holder.homeTeamName = (TextView) view.findViewById(R.id.homeTeamName);
            holder.score = (TextView) view.findViewById(R.id.score);
            holder.halfScore = (TextView) view.findViewById(R.id.halfscore);
            holder.awayName = (TextView) view.findViewById(R.id.awayteamName);
            holder.guestRed = (TextView) view.findViewById(R.id.guestRed);
            holder.guestYellow   = (TextView) view.findViewById(R.id.guestYellow);

            holder.remarkLayout = (RelativeLayout) view.findViewById(com.deesport.R.id.remarkLayout);
            holder.remark = (TextView)view.findViewById(com.deesport.R.id.remark);
            holder.icon = (ImageView) view.findViewById(com.deesport.R.id.icon);
            return holder;
        }

    }

    /**
     * Holds the view references for one more_finalscore_item row, set once in createViewHolder and
     * read by bindChildView.
     */
    class FinalScoreHolder extends ViewHolder {
        RelativeLayout remarkLayout;
        TextView homeYellow;
        TextView homeRed;
        TextView score;
        TextView halfScore;
        TextView leagueName;
        TextView dateTime;
        TextView homeTeamName;
        TextView awayName;
        TextView guestYellow;
        TextView guestRed;
        TextView remark;
        ImageView icon;

        public FinalScoreHolder(View rootView) {
            super(rootView);
        }
    }
}
