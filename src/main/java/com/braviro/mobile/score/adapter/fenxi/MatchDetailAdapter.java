/*
 * Shows a paged list of odds-change records, one row per Json_SBDetail, with each record's values
 * set against those of the record after it. getView sends view types 1, 2 and 4 to a new
 * DetailItemBinder with group 0 and the list position, and any other type to the empty layout. The
 * binder fills the happening time, the score, the three odds columns or a closed marker, and the
 * modify time. isZq and isOp, fixed at construction, choose the time text, the handicap helper and
 * the date parser.
 */
package com.braviro.mobile.score.adapter.fenxi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.OddsTextHelper;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.json.Json_SBDetail;

import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.List;

public class MatchDetailAdapter extends PagingListAdapter<Json_SBDetail> {

    /**
     * When true, the minute text gets a trailing mark, the handicap helper is passed true, and the
     * modify time goes through formatModifyTime.
     */
    private boolean isZq;
    /**
     * When true, the handicap column uses setOddsWithChange like the odds columns instead of
     * bindHandicapOdds.
     */
    private boolean isOp;

    public MatchDetailAdapter(Context c, List<Json_SBDetail> data, ListCallBack callBack, boolean Zq, boolean op) {
        super(data, c, callBack);
        this.isZq = Zq;
        this.isOp = op;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 1:
                return (new DetailItemBinder()).getChildView2(0, position,convertView,parent);
            case 2:
                return (new DetailItemBinder()).getChildView2(0, position,convertView,parent);
            case 4:
                return (new DetailItemBinder()).getChildView2(0, position,convertView, parent);
            default:
                return inflate(R.layout.empty, parent);
        }

    }

    @Override
    public int getViewTypeCount() {
        // Five types let getItemViewType return values 0 to 4, which covers type 4 handled in
        // getView.
        return 5;
    }

    class DetailItemBinder extends ChildAdapter<DetailViewHolder> {
        @Override
        public DetailViewHolder createViewHolder(ViewGroup parent) {
            View cellView = inflate(R.layout.fenxi_zq_sbdetail_item, parent);
            DetailViewHolder holder = new DetailViewHolder(cellView);
            holder.timeView = cellView.findViewById(com.deesport.R.id.b44);
            holder.scoreView = cellView.findViewById(com.deesport.R.id.b_b);
            holder.homeOddsView = cellView.findViewById(com.deesport.R.id.b5f);
            holder.handicapView = cellView.findViewById(com.deesport.R.id.b5j);
            holder.awayOddsView = cellView.findViewById(com.deesport.R.id.b5d);
            holder.statusView = cellView.findViewById(com.deesport.R.id.aum);
            holder.updateTimeView = cellView.findViewById(com.deesport.R.id.baz);
            return holder;
        }

        @Override
        public void bindChildView(DetailViewHolder holder, int groupPosition, int childPosition) {
            Json_SBDetail bean = getItem(childPosition);
            // The last row has no next record, so it is compared with itself. For example, with 3
            // records, position 2 fails 2 < 2 and keeps bean as nextItem.
            Json_SBDetail nextItem = bean;
            if (childPosition < dataList.size() - 1) {
                nextItem = getItem(childPosition + 1);
            }
            String ReallyTime = bean.HappenTime;
            holder.timeView.setText(ReallyTime);
            // A time containing this character keeps its raw text and gets the half-time color; it
            // skips the minute formatting below.
            if (ReallyTime.contains("中")) {
                TextViewKt.setTextColorRes(holder.timeView, R.color.color_score_half);
            }else{
                // Only a single leading zero is removed: "05" becomes "5", then "5'" for isZq. "0"
                // becomes "" and gets no mark, so the view keeps the raw "0" set earlier.
                String  ms = ReallyTime.replaceAll("^0", "");
                if(isZq&&!ms.equals("")){
                    ms = ms+"'";
                    holder.timeView.setText(ms);
                }
                TextViewKt.setTextColorRes(holder.timeView, R.color.color_score_minute);
            }
            holder.scoreView.setText(bean.Score);
            // Either form of the closed flag hides all three odds columns and shows the status
            // text in their place.
            if ("封".equals(bean.IsClosed) || "true".equals(bean.IsClosed)) {
                holder.homeOddsView.setVisibility(View.GONE);
                holder.handicapView.setVisibility(View.GONE);
                holder.awayOddsView.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("封");
            } else {
                holder.homeOddsView.setVisibility(View.VISIBLE);
                holder.handicapView.setVisibility(View.VISIBLE);
                holder.awayOddsView.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.GONE);

                // Both values are formatted the same way before being handed over, so the helper
                // receives matching text for the current and next records.
                OddsTextHelper.setOddsWithChange(holder.homeOddsView,
                        NumberUtil.formatTwoDecimalsFromString(bean.HomeOdds),
                        NumberUtil.formatTwoDecimalsFromString(nextItem.HomeOdds));
                if (isOp) {
                    OddsTextHelper.setOddsWithChange(holder.handicapView,
                            NumberUtil.removeTrailingZeros(bean.PanKou),
                            NumberUtil.removeTrailingZeros(nextItem.PanKou));
                } else {
                    OddsTextHelper.bindHandicapOdds(holder.handicapView, NumberUtil.removeTrailingZeros(bean.PanKou),
                            NumberUtil.removeTrailingZeros(nextItem.PanKou), isZq);
                }
                OddsTextHelper.setOddsWithChange(holder.awayOddsView,
                        NumberUtil.formatTwoDecimalsFromString(bean.AwayOdds),
                        NumberUtil.formatTwoDecimalsFromString(nextItem.AwayOdds));
            }
            if(isZq){
                // A score containing "-" shows only the time of day, and any other score also
                // shows month and day. For example, "1-0" gives "HH:mm".
                String timeFormat = bean.Score.contains("-") ? "HH:mm" : "MM-dd HH:mm";
                holder.updateTimeView.setText(DateUtil.formatModifyTime(bean.ModifyTime,timeFormat));
            }else{
                String timeFormat = bean.Score.contains("-") ? "HH:mm" : "MM-dd HH:mm";
                holder.updateTimeView.setText(DateUtil.formatTimestampString(bean.ModifyTime,timeFormat));
            }

        }
    }


    /**
     * Holds the seven text views, which createViewHolder looks up once per inflated row.
     */
    private class DetailViewHolder extends ViewHolder {

        public TextView timeView;
        public TextView scoreView;
        public TextView homeOddsView;
        public TextView handicapView;
        public TextView awayOddsView;
        public TextView statusView;
        public TextView updateTimeView;

        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
