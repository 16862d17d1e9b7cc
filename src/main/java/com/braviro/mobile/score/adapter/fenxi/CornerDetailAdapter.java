/*
 * Renders a paged list of corner-kick detail records, where the view type of each position picks
 * one of five inner delegates or a footer. getView builds a delegate for the position and hands it
 * the row; the delegate inflates its layout in createViewHolder and fills it in bindChildView from
 * the Json_SBDetail that getItem returns. All delegates read the adapter's shared data list, and
 * the score rows also read the dataType given to the constructor. The last-10/last-5 filter row
 * reports clicks through the FollowListener, and the odds rows compare each record with the one
 * after it.
 */
package com.braviro.mobile.score.adapter.fenxi;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.Zq_FenXi_CornerDetail;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.json.Json_SBDetail;
import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

/**
 * Typed on Json_SBDetail, so getItem and dataList from the paging base class give the records that
 * every delegate binds.
 */
public class CornerDetailAdapter extends PagingListAdapter<Json_SBDetail> {

    /**
     * May be null; both filter click handlers check for null before calling it, so clicks are then
     * ignored.
     */
    private FollowListener followListener;
    /**
     * Only compared with 3, in ScoreRowDelegate: 3 selects the win/lose words for the result
     * column, and any other value selects the over/under words.
     */
    int dataType;

    /**
     * The argument order differs from the super call: list, context and callback go to the base
     * class, variant is kept as dataType, and the listener is kept for the filter row.
     */
    public CornerDetailAdapter(Context context, List<Json_SBDetail> list, ListCallBack loadCallBack, int variant, FollowListener followListener) {
        super(list, context, loadCallBack);
        this.dataType = variant;
        this.followListener = followListener;
    }

    /**
     * The literal is the receiver, so the comparison ignores case: a result of "w" matches "W". A
     * null result gives false instead of throwing.
     */
    private boolean isResultEqual(String result, String reappear10) {
        return reappear10.equalsIgnoreCase(result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Android requires view types from 0 to getViewTypeCount() - 1. Types 1 and 2 share one
        // layout, and any type not listed here goes to createFooter().
        int type = getItemViewType(position);
        // A new delegate is built on every call, so no delegate state carries over between rows.
        // Any reuse of convertView happens inside getChildView2, which receives it.
        ChildAdapter delegate;
        if (type == 1 || type == 2) {
            delegate = new EventItemDelegate();
        } else if (type == 3) {
            delegate = new LastNumFilterDelegate();
        } else if (type == 4) {
            delegate = new SubtitleDelegate();
        } else if (type == 5) {
            delegate = new ScoreRowDelegate();
        } else if(type == 6) {
            delegate = new MessageDelegate();
        } else {
            // Type 0, and any type outside 1 to 6, is drawn as the paging footer.
            return createFooter();
        }

        // The list is flat, so the group position is always 0 and the adapter position goes in as
        // the child position, which each delegate passes to getItem.
        return delegate.getChildView2(0, position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        // Counts types 0 through 6. If this were smaller than the largest type that
        // getItemViewType returns, Android's view recycling would fail.
        return 7;
    }

    /**
     * Type 3 row: a pair of radio buttons that choose between the last 10 and the last 5 matches.
     */
    class LastNumFilterDelegate extends ChildAdapter<LastNumHolder> {
        @Override
        public void bindChildView(LastNumHolder holder, int groupPosition, int childPosition) {
            Json_SBDetail list = CornerDetailAdapter.this.getItem(childPosition);
            holder.last10Button.setText("近10场");
            holder.last5Button.setText("近5场");
            // The checked state comes from the record. A lastNumValue of 10 checks the first
            // button, 5 checks the second, and any other value leaves both unchecked.
            holder.last10Button.setChecked(list.lastNumValue == 10);
            holder.last5Button.setChecked(list.lastNumValue == 5);
            // Listeners are set again on each bind. Each one sends its count as the string "10" or
            // "5" under ITEM_CLICK_TAG, with null as the first argument, and leaves the reaction
            // to the listener.
            holder.last10Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (followListener != null) {
                        followListener.onResult(null, Zq_FenXi_CornerDetail.ITEM_CLICK_TAG, "10");
                    }
                }
            });
            holder.last5Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (followListener != null) {
                        followListener.onResult(null, Zq_FenXi_CornerDetail.ITEM_CLICK_TAG, "5");
                    }
                }
            });
        }

        @Override
        public LastNumHolder createViewHolder(ViewGroup parent) {
            View convertView = CornerDetailAdapter.this.inflate(R.layout.fenxi_corner_item_checkbox, parent);
            LastNumHolder holder = new LastNumHolder(convertView);
            holder.compareGroup = convertView.findViewById(R.id.rbtnl_compare);
            holder.last10Button = convertView.findViewById(R.id.rbtn_1);
            holder.last5Button = convertView.findViewById(R.id.rbtn_2);
            return holder;
        }
    }

    /**
     * Used for types 1 and 2. Each row shows the minute, the event type, the home odds, handicap
     * and away odds, or a closed marker, and the time the line changed.
     */
    class EventItemDelegate extends ChildAdapter<EventItemHolder> {
        @Override
        public void bindChildView(EventItemHolder holder, int groupPosition, int childPosition) {
            Json_SBDetail list = CornerDetailAdapter.this.getItem(childPosition);
            // The next record is used as the comparison for odds changes. On the last row there is
            // no next record, so the record is compared with itself: with 5 items, position 4
            // fails 4 < 4 and listNext is list.
            Json_SBDetail listNext = (childPosition < CornerDetailAdapter.this.dataList.size() - 1) ? CornerDetailAdapter.this.getItem(childPosition + 1) : list;

            // "35" becomes "35'", and an empty time stays blank rather than showing a lone
            // apostrophe.
            holder.minuteText.setText(list.HappenTime.equals("") ? "" : list.HappenTime + "'");
            String currentType = "";
            // An empty Type falls back to showing the Score string in the same column.
            if (list.Type.equals("")) {
                currentType = list.Score;
            } else {
                currentType = list.Type;
            }

            holder.typeText.setText(currentType);

            // A "封" IsClosed value hides all three odds views and shows the closed label. Any
            // other value does the opposite, and both branches set all four visibilities.
            if ("封".equals(list.IsClosed)) {
                holder.homeOddsText.setVisibility(View.GONE);
                holder.handicapText.setVisibility(View.GONE);
                holder.awayOddsText.setVisibility(View.GONE);
                holder.closedText.setVisibility(View.VISIBLE);
                holder.closedText.setText("封");
            } else {
                holder.homeOddsText.setVisibility(View.VISIBLE);
                holder.handicapText.setVisibility(View.VISIBLE);
                holder.awayOddsText.setVisibility(View.VISIBLE);
                holder.closedText.setVisibility(View.GONE);

                // Each value is passed together with the same field of the next record, so the
                // helper can show how it changed between the two rows.
                CommonUtils.bindOddsChange(holder.homeOddsText, list.HomeOdds, listNext.HomeOdds);
                CommonUtils.bindHandicapChange(holder.handicapText, list.PanKou, listNext.PanKou, false);
                CommonUtils.bindOddsChange(holder.awayOddsText, list.AwayOdds, listNext.AwayOdds);
            }

            // The time format depends on Score. A score containing "-", such as "1-0", gives
            // "HH:mm", and any other score gives "MM-dd HH:mm".
            holder.modifyTimeText.setText(DateUtil.formatTimestampString(list.ModifyTime, list.Score.contains("-") ? "HH:mm" : "MM-dd HH:mm"));

        }

        @Override
        public EventItemHolder createViewHolder(ViewGroup parent) {
            // The view ids in this layout come from the com.deesport R class, not the app's own R.
            View convertView = CornerDetailAdapter.this.inflate(R.layout.fenxi_zq_sbdetail_item, parent);
            EventItemHolder holder = new EventItemHolder(convertView);
            holder.minuteText = convertView.findViewById(com.deesport.R.id.b44);
            holder.typeText = convertView.findViewById(com.deesport.R.id.b_b);
            holder.homeOddsText = convertView.findViewById(com.deesport.R.id.b5f);
            holder.handicapText = convertView.findViewById(com.deesport.R.id.b5j);
            holder.awayOddsText = convertView.findViewById(com.deesport.R.id.b5d);
            holder.closedText = convertView.findViewById(com.deesport.R.id.aum);
            holder.modifyTimeText = convertView.findViewById(com.deesport.R.id.baz);
            return holder;
        }
    }

    /**
     * Holds the views that createViewHolder looks up once, so bindChildView can set text without
     * calling findViewById again.
     */
    private class EventItemHolder extends ViewHolder {
        public TextView minuteText;
        public TextView typeText;
        public TextView homeOddsText;
        public TextView handicapText;
        public TextView awayOddsText;
        public TextView closedText;
        public TextView modifyTimeText;

        public EventItemHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * Type 5 row. Its isSubTitle flag switches between a header form and a form that shows one
     * past match.
     */
    class ScoreRowDelegate extends ChildAdapter<ScoreRowHolder> {
        @Override
        public void bindChildView(ScoreRowHolder holder, int groupPosition, int childPosition) {

            Json_SBDetail list = CornerDetailAdapter.this.getItem(childPosition);
            // Header form: header background, single row height, time and league joined with "/",
            // only the home corner score, and the raw PanKou text.
            if (list.isSubTitle) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
                int height = CommonUtils.getDimensionPixel(R.dimen.fenxi_single_height);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                holder.lineData.setLayoutParams(lp);
                holder.timeText.setText(list.matchTime + "/" + list.leagueName);
                holder.homeName.setText(list.homeName);
                holder.guestName.setText(list.awayName);
                holder.scoreText.setText(list.homeCornerScore);
                holder.panluValueText.setText(list.PanKou);
                holder.leagueText.setVisibility(View.GONE);
                holder.panluText.setVisibility(View.GONE);
                // Resets the colours that the match form may have set on these views.
                TextViewKt.setTextColorRes(holder.homeName, R.color.color_normal);
                TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                TextViewKt.setTextColorRes(holder.panluValueText, R.color.color_normal);

            } else {
                // Match form: normal background and double row height, with the league and result
                // views shown.
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
                int height = CommonUtils.getDimensionPixel(R.dimen.fenxi_double_height);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                holder.lineData.setLayoutParams(lp);
                holder.leagueText.setVisibility(View.VISIBLE);
                holder.panluText.setVisibility(View.VISIBLE);
                // The match time is shown only as a date in the form "yy-MM-dd".
                holder.timeText.setText(DateUtil.formatTimestampString(list.matchTime, "yy-MM-dd"));
                holder.leagueText.setText(list.leagueName);
                holder.homeName.setText(list.homeName);
                holder.guestName.setText(list.awayName);
                // The corner score is shown as home-away, so home 5 and away 3 shows "5-3".
                holder.scoreText.setText(list.homeCornerScore + "-" + list.awayCornerScore);
                // Unlike the header form, the handicap goes through HandicapFormatter before it is
                // shown.
                holder.panluValueText.setText(HandicapFormatter.format(list.PanKou));
                // 1-3 colour the home team, 4-6 the away team (win / draw / lose)
                int teamColor = list.teamColor;
                if (teamColor == 1) {
                    TextViewKt.setTextColorRes(holder.homeName, R.color.color_win);
                    TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                } else if (teamColor == 2) {
                    TextViewKt.setTextColorRes(holder.homeName, R.color.color_draw);
                    TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                } else if (teamColor == 3) {
                    TextViewKt.setTextColorRes(holder.homeName, R.color.color_lose);
                    TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                } else if (teamColor == 4) {
                    TextViewKt.setTextColorRes(holder.homeName, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.guestName, R.color.color_win);
                } else if (teamColor == 5) {
                    TextViewKt.setTextColorRes(holder.homeName, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.guestName, R.color.color_draw);
                } else if (teamColor == 6) {
                    TextViewKt.setTextColorRes(holder.homeName, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.guestName, R.color.color_lose);
                } else {
                    // Any teamColor outside 1 to 6, such as 0, leaves both names in the normal
                    // colour.
                    TextViewKt.setTextColorRes(holder.homeName, R.color.color_normal);
                    TextViewKt.setTextColorRes(holder.guestName, R.color.color_normal);
                }

                // W/O: win or over, L/U: lose or under, D: push
                String panSB = "";
                // A null result leaves panSB empty and does not change the colours of the two
                // result views.
                String result = list.result;
                if (result != null) {
                    if (isResultEqual(result, "W") || isResultEqual(list.result, "O")) {
                        // Only a dataType of 3 uses the win word, in the traditional-character
                        // form when AppConfig.isMatchTypeMatched() is true. Every other dataType
                        // uses the over word, so a result of "o" with dataType 1 shows "大" in the
                        // win colour.
                        panSB = dataType == 3 ? (AppConfig.isMatchTypeMatched() ? "贏" : "赢") : "大";
                        TextViewKt.setTextColorRes(holder.panluText, R.color.color_win);
                        TextViewKt.setTextColorRes(holder.panluValueText, R.color.color_win);
                    } else if (isResultEqual(list.result, "L") || isResultEqual(list.result, "U")) {
                        // Follows the same dataType rule as the branch above, using the lose and
                        // under words with the lose colour.
                        panSB = dataType == 3 ? (AppConfig.isMatchTypeMatched() ? "輸" : "输") : "小";
                        TextViewKt.setTextColorRes(holder.panluText, R.color.color_lose);
                        TextViewKt.setTextColorRes(holder.panluValueText, R.color.color_lose);
                    } else if (isResultEqual(list.result, "D")) {
                        // The push word is the same whatever the dataType is.
                        panSB = "走";
                        TextViewKt.setTextColorRes(holder.panluText, R.color.color_draw);
                        TextViewKt.setTextColorRes(holder.panluValueText, R.color.color_draw);
                    }
                }
                // A result that matches none of W, O, L, U or D leaves the column empty.
                holder.panluText.setText(panSB);

            }
            // Hidden in both forms, so this layout never shows the half-time score or the handicap
            // block.
            holder.halfScoreText.setVisibility(View.GONE);
            holder.pankouLayout.setVisibility(View.GONE);
        }

        @Override
        public ScoreRowHolder createViewHolder(ViewGroup parent) {
            // Looks up each view that bindChildView sets, including the two views it only hides.
            View convertView = CornerDetailAdapter.this.inflate(R.layout.fenxi_zq_jqzj_item, parent);
            ScoreRowHolder holder = new ScoreRowHolder(convertView);
            holder.lineData = convertView.findViewById(R.id.line_data);
            holder.timeText = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_time1);
            holder.leagueText = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_time2);
            holder.homeName = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_home);
            holder.guestName = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_guest);
            holder.scoreText = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_socre);
            holder.halfScoreText = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_halfSocre);
            holder.pankouLayout = convertView.findViewById(R.id.ll_dx_pankou);
            holder.panluValueText = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_panlu_value);
            holder.panluText = convertView.findViewById(R.id.tv_fenxi_zq_jqzj_panlu);
            return holder;
        }
    }

    /**
     * Holds the score-row views that createViewHolder looks up.
     */
    private class ScoreRowHolder extends ViewHolder {
        LinearLayout lineLayout;
        LinearLayout lineData;
        TextView timeText;
        TextView leagueText;
        TextView homeName;
        TextView guestName;

        TextView halfScoreText;
        LinearLayout pankouLayout;
        TextView panluValueText;
        TextView panluText;
        TextView extraTextA;
        TextView extraTextB;
        TextView extraTextC;
        TextView scoreText;

        public ScoreRowHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * Type 4 row: a single title line that shows the record's msgText as plain text.
     */
    class SubtitleDelegate extends ChildAdapter<SubtitleHolder> {
        @Override
        public void bindChildView(SubtitleHolder holder, int groupPosition, int childPosition) {
            Json_SBDetail list = CornerDetailAdapter.this.getItem(childPosition);
            holder.subtitleText.setText(list.msgText);
        }

        @Override
        public SubtitleHolder createViewHolder(ViewGroup parent) {
            View convertView = CornerDetailAdapter.this.inflate(R.layout.fenxi_zq_analysis_subtitle, parent);
            SubtitleHolder holder = new SubtitleHolder(convertView);
            holder.subtitleText = convertView.findViewById(R.id.tv_subtitle);
            return holder;
        }
    }

    /**
     * Holds the title TextView looked up from the subtitle layout.
     */
    private class SubtitleHolder extends ViewHolder {
        TextView subtitleText;

        public SubtitleHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * Holds the radio group and the two buttons for the last-10/last-5 filter.
     */
    private class LastNumHolder extends ViewHolder {
        RadioGroup compareGroup;
        RadioButton last10Button;
        RadioButton last5Button;

        public LastNumHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * Type 6 row. Unlike the subtitle row, msgText is parsed as HTML, so markup in it is rendered
     * as styled text.
     */
    class MessageDelegate extends ChildAdapter<MessageViewHolder> {
        @Override
        public void bindChildView(MessageViewHolder holder, int groupPosition, int childPosition) {
            Json_SBDetail list = CornerDetailAdapter.this.getItem(childPosition);
            holder.msgText.setText(Html.fromHtml(list.msgText));
        }

        @Override
        public MessageViewHolder createViewHolder(ViewGroup parent) {
            View convertView = CornerDetailAdapter.this.inflate(R.layout.simple_msg_item, parent);
            MessageViewHolder holder = new MessageViewHolder(convertView);
            holder.msgText = convertView.findViewById(R.id.tv_msg);
            return holder;
        }
    }

    /**
     * Holds the single message TextView from simple_msg_item.
     */
    private class MessageViewHolder extends ViewHolder {
        TextView msgText;

        public MessageViewHolder(View convertView) {
            super(convertView);
        }
    }


}
