/*
 * Feeds a paged list of Zq_Match items to a ListView, where each position becomes an ad view, a
 * match row or a date header according to its item view type. Match rows are built by a fresh
 * ZqScheduleBinder on each call. Its createViewHolder inflates zq_schedule_item, and its
 * bindChildView fills the row from the item at that position. The LeagueType filter, replaceable
 * through setFilterType, and several global flags decide what the handicap cell shows, and a tap
 * on a row reports the match to the FollowListener.
 */
package com.braviro.mobile.score.schedule;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.android.common.recycleview.EmptyStateViews;
import com.braviro.android.common.recycleview.ItemEnums;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.ChildAdapter;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import base.common.library.core.extension.view.TextViewKt;

import java.util.List;

public class ZqScheduleAdapter2 extends PagedBaseAdapter<Zq_Match> {
    private FollowListener listener;
    /**
     * Read on every bind, so a change made through setFilterType applies to rows bound after the
     * change.
     */
    private LeagueType filterType;

    public ZqScheduleAdapter2(LeagueType filterType, List<Zq_Match> list, Context context, FollowListener listener) {
        super(list, context);
        this.listener = listener;
        this.filterType = filterType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Types 1 to 3 get their own view; any other type value falls through to createEmptyView.
        int itemViewType = getItemViewType(position);
        Zq_Match data = getItem(position);
        // 1: placeholder, 2: match row, 3: date header
        if (itemViewType == 1) {
            return CommonUtils.createAdView(context, getItem(position).adItem);
        }
        if (itemViewType == 2) {
            // The binder receives the list position as childPosition, which bindChildView passes
            // to getItem to fetch the same item; bindChildView does not read the group argument 0.
            return new ZqScheduleBinder().getChildView2(0, position, convertView, parent);
        }
        if (itemViewType == 3) {
            // The header text joins the date in yyyy-MM-dd form with the weekday name from
            // CommonUtils.getWeekDay.
            String date = DateUtil.formatWithPattern(data.matchTime, "yyyy-MM-dd") + " 星期" + CommonUtils.getWeekDay(data.matchTime).getName();
            return EmptyStateViews.getInstance()
                .createMessageView(date, ItemEnums.DividerStyle.细线, ItemEnums.Alignment.左, R.color.bg_list_group, R.color.color_in_list_group);
        }
        return createEmptyView();
    }

    public void setFilterType(LeagueType filterType) {
        this.filterType = filterType;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every getItemViewType result to lie between 0 and getViewTypeCount() -
        // 1, so 4 covers type values 0 through 3.
        return 4;
    }

    class ZqScheduleBinder extends ChildAdapter<ZqScheduleHolder> {

        @Override
        public void bindChildView(ZqScheduleHolder holder, int groupPosition, int childPosition) {
            final Zq_Match match = getItem(childPosition);
            setItemBackground(holder, childPosition, true);
            holder.leagueName.setText(match.leagueName);

            TextViewKt.setTextColorRes(holder.leagueName, match.getLeagueColor());

            holder.dateTime.setText(DateUtil.formatWithPattern(match.matchTime,"HH:mm"));

            holder.homeYellow.setText(match.homeYellow);
            holder.homeRed.setText(match.homeRed);
            holder.homeTeamName.setText(match.homeName);
            holder.awayName.setText(match.awayName);
            holder.guestRed.setText(match.guestRed);
            holder.guestYellow.setText(match.guestYellow);
            // Status -1 is the only one treated as finished: card counts, the full score and the
            // half-time score appear only then.
            boolean isFinish = match.status == -1;
            if (isFinish) {
                // A home count that parses above zero shows its card view; otherwise the view is
                // hidden.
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

            // Each visible guest card adds one card_padding to the away name's right padding. For
            // example, with card_padding at 12 px, one red and one yellow card give 24 px, and no
            // cards give 0.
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
            if (isFinish) {
                holder.score.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_score_finish,
                        String.format("%s:%s", match.homeScore, match.guestScore)));
                holder.halfScore.setVisibility(View.VISIBLE);
                holder.halfScore.setText(String.format("%s:%s", match.homeHalfScore, match.guestHalfScore));
            } else {
                // An unfinished match shows the status text in its status color when
                // Zq_Match.isCancelledStatus accepts its status, and otherwise the literal VS in
                // color_score_half.
                boolean cancled = Zq_Match.isCancelledStatus(match.status);
                holder.score.setText(cancled ? Zq_Match.getStatusText(match.status) : "VS");
                TextViewKt.setTextColorRes(holder.score, cancled ? Zq_Match.getStatusColor(match.status) : R.color.color_score_half);
                holder.halfScore.setVisibility(View.GONE);
            }

            // The remark row shows only when addTimeText is non-null and non-empty.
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


            boolean newBuild = ScoreApplication.newBuild;
            boolean reviewEnabled = ReviewFeatures.INSTANCE.isEnabled();
            boolean showRqEnabled = AppConfig.isShowRqEnabled();
            // On a newBuild the review feature switch decides whether the handicap line may show;
            // otherwise AppConfig.isShowRqEnabled decides.
            boolean remarkFlag = newBuild ? reviewEnabled : showRqEnabled;
            boolean specialType = filterType == LeagueType.ZUCAI || filterType == LeagueType.JINGCAI || filterType == LeagueType.DANCHANGE;

            // showRq needs a filter that is not special, so at most one of the two blocks below
            // writes the handicap cell.
            boolean showRq = !specialType && remarkFlag;


            // 足彩上的内容如果不为空都显示 , 其他地方受 remarkFlag 控制
            holder.handicap.setVisibility(View.INVISIBLE);
            // In ZUCAI, JINGCAI or DANCHANGE lists a non-empty match code is shown in
            // color_normal_4desc, whatever the flags say.
            if (specialType && !TextUtils.isEmpty(match.code)) {
                holder.handicap.setVisibility(View.VISIBLE);
                holder.handicap.setText(CommonUtils.fromHtmlCompat(ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, match.code)));
            }

            if (showRq && !TextUtils.isEmpty(match.handicap)) {
                holder.handicap.setVisibility(View.VISIBLE);
                String handicap = HandicapFormatter.format(match.handicap);
                // The result label compares home minus the handicap with guest. With home 2 and
                // guest 1, a handicap of 0.5 gives 1.5 > 1 and the color_win label, 1 gives 1 = 1
                // and the color_draw label, and 1.5 gives 0.5 < 1 and the color_lose label.
                int home = NumberUtil.parseInt(match.homeScore);
                int guest = NumberUtil.parseInt(match.guestScore);
                float pkCode = NumberUtil.parseFloatSafe(match.handicap);
                // Unfinished matches get the formatted handicap with an empty second line instead
                // of a result label.
                if(!isFinish){
                    handicap = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, handicap + "<br>");
                }else {
                    if (home - pkCode > (float)guest) {
                        handicap = ColorHelper.getInstance().wrapWithColor(R.color.color_win, handicap + "<br>赢");
                    } else if (home - pkCode < (float)guest) {
                        handicap = ColorHelper.getInstance().wrapWithColor(R.color.color_lose, handicap + "<br>输");
                    } else {
                        handicap = ColorHelper.getInstance().wrapWithColor(R.color.color_draw, handicap + "<br>走");
                    }
                }
                // The text carries color markup and a br tag, so it goes through fromHtmlCompat
                // rather than being set as the raw string.
                holder.handicap.setText(CommonUtils.fromHtmlCompat(handicap));
            }

            // A new listener is set on each bind, so a tap reports the match bound last, tagged
            // to_fenxi_zq.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onResult(match, "to_fenxi_zq", "");
                }
            });
        }


        @Override
        public ZqScheduleHolder createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false so that the parent list, not the inflater, attaches
            // the row.
            View view = LayoutInflater.from(context).inflate(R.layout.zq_schedule_item, parent, false);
            ZqScheduleHolder holder = new ZqScheduleHolder(view);
            holder.leagueName = (TextView) view.findViewById(R.id.leagueName);
            holder.dateTime = (TextView) view.findViewById(R.id.dateTime);
            holder.homeYellow = (TextView) view.findViewById(R.id.homeYellow);
            holder.homeRed   = (TextView) view.findViewById(R.id.homeRed);
            holder.homeTeamName = (TextView) view.findViewById(com.deesport.R.id.homeTeamName);
            holder.score = (TextView) view.findViewById(R.id.score);
            holder.halfScore = (TextView) view.findViewById(R.id.halfScore);
            holder.awayName = (TextView) view.findViewById(com.deesport.R.id.awayteamName);
            holder.guestRed = (TextView) view.findViewById(R.id.guestRed);
            holder.guestYellow   = (TextView) view.findViewById(R.id.guestYellow);
            holder.handicap   = (TextView) view.findViewById(com.deesport.R.id.handicap);

            holder.remarkLayout = (RelativeLayout) view.findViewById(com.deesport.R.id.remarkLayout);
            holder.remark = (TextView)view.findViewById(com.deesport.R.id.remark);
            return holder;
        }

    }

    /**
     * Holds the view references for one zq_schedule_item row, filled once in createViewHolder; the
     * root view is passed to the ViewHolder superclass.
     */
    class ZqScheduleHolder extends ViewHolder {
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
        TextView handicap;
        TextView remark;
        public ZqScheduleHolder(View rootView) {
            super(rootView);
        }
    }
}
