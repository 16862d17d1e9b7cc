/*
 * Shows live report entries, one row each: the score at that moment colored by report type, the
 * stage with its time, and an HTML description. Holders are kept in the view tag, and outside the
 * night skin the rows alternate their background color.
 */
package com.braviro.mobile.score.adapter.fenxi;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.model.fenxi.ReportItem;
import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

import java.util.List;

/**
 * 赛况Adapter
 */
public class WordReportDetailAdapter extends BaseListAdapter<ReportItem> {

    String tagName = "WordReportDetailListAdapter";
    boolean isHighlighted = false;

    class DetailHolder {
        TextView titleText;
        TextView infoText;
        TextView descriptionText;
    }

    public WordReportDetailAdapter(List<ReportItem> items, Context context) {
        super(items, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Views are looked up only on first inflation; later binds reuse the holder stored in the
        // tag.
        DetailHolder holder;
        if (convertView != null) {
            holder = (DetailHolder) convertView.getTag();
        } else {
            holder = new DetailHolder();
            convertView = inflateLayout(R.layout.word_report_detail_item_new, parent);
            holder.titleText = (TextView) convertView.findViewById(com.deesport.R.id.tv_infotitle);
            holder.infoText = (TextView) convertView.findViewById(com.deesport.R.id.tv_minute);
            holder.descriptionText = (TextView) convertView.findViewById(R.id.tv_description);

            convertView.setTag(holder);
        }

        ReportItem item = getItem(position);

        // For example, a home score of 2 and a guest score of 1 gives "[ 2 - 1 ]".
        holder.titleText.setText("[ " + item.getHomeScore() + " - " + item.getGuestScore() + " ]");
        // Type 1 is orange, type 2 is green and anything else is normal. Every branch sets a
        // color, so recycled rows never keep the previous one.
        if (item.getWordReportType() == 1){
            TextViewKt.setTextColorRes(holder.titleText,R.color.color_shine_text_orange);
        }else if (item.getWordReportType() == 2){
            TextViewKt.setTextColorRes(holder.titleText,R.color.color_shine_text_green);
        }else {
            TextViewKt.setTextColorRes(holder.titleText,R.color.color_normal);
        }
        holder.infoText.setText(item.getStepText() + " " + item.getLeftTime());
        holder.descriptionText.setText(Html.fromHtml(item.getDescription()));

        // Under the night skin no background is set here, so rows keep the layout's own
        // background.
        if (!AppConfig.isSkinNight()){
            // alternate row background
            ViewKt.setBackgroundColorRes(convertView,position % 2 == 0 ? R.color.bg_item_normal : R.color.bg_item_span);
        }

        return convertView;
    }
}
