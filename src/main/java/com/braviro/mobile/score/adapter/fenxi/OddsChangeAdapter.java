/*
 * Lists successive odds changes, one row per OddsChangeItem. For each row, every odds value is
 * passed to ScoreUtils.setChangedText together with the same value from the next item in the list.
 * A changeType of 3 selects the oupei layout and adds the return rate and Kelly columns. Any other
 * changeType uses the yapei layout, whose middle line is formatted through bindHandicapOdds. isZq
 * decides whether the minute gets a suffix and whether the middle odds line and the second Kelly
 * value are shown. Holders live in each view's tag, and changeType is fixed at construction, so a
 * recycled row always has the matching layout.
 */
package com.braviro.mobile.score.adapter.fenxi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.model.fenxi.OddsChangeItem;
import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.List;

public class OddsChangeAdapter extends BaseListAdapter<OddsChangeItem> {

    /**
     * Passed to bindHandicapOdds, and decides the minute suffix and the visibility of the
     * draw-style columns.
     */
    private boolean isZq;
    /**
     * 3 selects the oupei layout and the Kelly columns; every other value selects the yapei
     * layout.
     */
    private int changeType;

    public OddsChangeAdapter(List<OddsChangeItem> list, Context context, boolean isZq, int ChangeType) {
        super(list, context);
        this.isZq = isZq;
        this.changeType = ChangeType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OddsHolder holder;
        if (convertView != null) {
            holder = (OddsHolder) convertView.getTag();
        } else {
            holder = new OddsHolder();
            // The layout is chosen only when a row is inflated; recycled rows match because
            // changeType never changes.
            int layoutId = (changeType == 3) ? R.layout.fenxi_zq_oupei_change_item : R.layout.fenxi_zq_yapei_change_item;
            convertView = inflateLayout(layoutId, parent);
            // Some layouts lack tv_type or tv_cancel, so statusText and cancelText can be null and
            // are checked before use.
            holder.statusText = (TextView) convertView.findViewById(com.deesport.R.id.tv_type);
            holder.firstLine = (TextView) convertView.findViewById(com.deesport.R.id.tv_change_1);
            holder.secondLine = (TextView) convertView.findViewById(com.deesport.R.id.tv_change_2);
            holder.thirdLine = (TextView) convertView.findViewById(com.deesport.R.id.tv_change_3);
            holder.cancelText = (TextView) convertView.findViewById(com.deesport.R.id.tv_cancel);
            holder.minuteText = (TextView) convertView.findViewById(com.deesport.R.id.tv_minute);

            // These four views are only touched when changeType is 3.
            holder.scoreText = (TextView) convertView.findViewById(R.id.tv_back);
            holder.oddsText1 = (TextView) convertView.findViewById(R.id.tv_odds1_kl);
            holder.oddsText2 = (TextView) convertView.findViewById(R.id.tv_odds2_kl);
            holder.oddsText3 = (TextView) convertView.findViewById(R.id.tv_odds3_kl);

            convertView.setTag(holder);
        }

        OddsChangeItem item = items.get(position);

        // With no happen time, the change timestamp is shown instead, split across two lines in
        // the oupei layout.
        if (TextUtils.isEmpty(item.getHappenTime())) {
            String timeStr = DateUtil.formatTimestampString(item.getChangeTime(), (changeType == 3) ? "MM-dd\nHH:mm" : "MM-dd HH:mm");
            holder.minuteText.setText(timeStr);
            TextViewKt.setTextColorRes(holder.minuteText,R.color.color_normal_4desc);
        } else {
            String happenTime = item.getHappenTime();
            holder.minuteText.setText(happenTime);
            // Text containing "中" keeps its raw form and takes the half-time color.
            if (happenTime.contains("中")) {
                TextViewKt.setTextColorRes(holder.minuteText,R.color.color_score_half);
            } else {
                // Drops one leading zero, so "05" becomes "5" and shows as 5' for isZq; "0"
                // becomes "", leaving the raw "0" on screen.
                String time = happenTime.replaceAll("^0", "");
                if (isZq && !time.equals("")) {
                    holder.minuteText.setText(time + "'");
                }
                TextViewKt.setTextColorRes(holder.minuteText,R.color.color_score_minute);
            }
        }


        // set up status text
        if (holder.statusText != null) {
            if (!TextUtils.isEmpty(item.getKindText())) {
                holder.statusText.setText(item.getKindText());
            } else {
                // Cleared first so a recycled row loses its old status; only kind codes 1, 2 and 3
                // get a label.
                holder.statusText.setText("");
                if (item.getKindCode() == 1) {
                    holder.statusText.setText("早");
                } else if (item.getKindCode() == 2) {
                    holder.statusText.setText("即");
                } else if (item.getKindCode() == 3) {
                    holder.statusText.setText("滚");
                }
            }
        }

        // The last row has no successor and passes its own values as both arguments.
        OddsChangeItem nextItem = (position < items.size() - 1) ? items.get(position + 1) : item;

        // 正常赔率更新
        ScoreUtils.setChangedText(holder.firstLine, item.getHomeOdds(), nextItem.getHomeOdds());
        // The middle line is hidden for non-isZq oupei rows; the other values on this row are
        // still bound.
        if (!isZq && (changeType == 3)) {
            holder.secondLine.setVisibility(View.GONE);
        } else {
            holder.secondLine.setVisibility(View.VISIBLE);
            if (changeType == 3) {
                ScoreUtils.setChangedText(holder.secondLine, item.getPankou(), nextItem.getPankou());
            } else {
                ScoreUtils.bindHandicapOdds(holder.secondLine, item.getPankou(), nextItem.getPankou(), isZq);
            }
        }
        ScoreUtils.setChangedText(holder.thirdLine, item.getGuestOdds(), nextItem.getGuestOdds());

        // For oupei rows, the return rate is shown as is and each Kelly value is compared with the
        // next item's.
        if (changeType == 3) {
            // 返还率和凯利指数
            holder.scoreText.setText(item.getFeedbackPercent());
            ScoreUtils.setChangedText(holder.oddsText1, item.getKaiLiFirst(), nextItem.getKaiLiFirst());
            if (!isZq) {
                holder.oddsText2.setVisibility(View.GONE);
            } else {
                holder.oddsText2.setVisibility(View.VISIBLE);
                ScoreUtils.setChangedText(holder.oddsText2, item.getKaiLiSecond(), nextItem.getKaiLiSecond());
            }
            ScoreUtils.setChangedText(holder.oddsText3, item.getKaiLiThird(), nextItem.getKaiLiThird());
        }

        // This runs after the earlier visibility choices, so when cancelText exists, these
        // settings replace the secondLine choice made above.
        if (holder.cancelText != null) {
            if (item.isFeng()) {
                holder.firstLine.setVisibility(View.GONE);
                holder.secondLine.setVisibility(View.GONE);
                holder.thirdLine.setVisibility(View.GONE);
                holder.cancelText.setVisibility(View.VISIBLE);
                holder.cancelText.setText("封");
            } else {
                holder.firstLine.setVisibility(View.VISIBLE);
                holder.secondLine.setVisibility(View.VISIBLE);
                holder.thirdLine.setVisibility(View.VISIBLE);
                holder.cancelText.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class OddsHolder {
        TextView statusText;
        TextView firstLine;
        TextView secondLine;
        TextView thirdLine;
        TextView minuteText;

        TextView scoreText;
        TextView oddsText1;
        TextView oddsText2;
        TextView oddsText3;
        TextView cancelText;
    }
}
