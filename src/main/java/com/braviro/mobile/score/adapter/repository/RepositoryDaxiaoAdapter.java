/*
 * Shows team over/under stats, where each TeamOverUnder is either a placeholder row (itemKind 1)
 * or a stats row with the team name, three counts and three rates. Placeholder rows pick one of
 * two simple layouts from AppConfig.isMatchTypeMatched and are inflated fresh. Stats rows reuse
 * convertView only when it carries a DaxiaoViewHolder tag, and every rate goes through formatRate.
 */
package com.braviro.mobile.score.adapter.repository;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.data.TeamOverUnder;

import base.common.library.core.extension.view.ViewKt;

import java.util.List;

public class RepositoryDaxiaoAdapter extends RepositoryBaseAdapter<TeamOverUnder> {

    public RepositoryDaxiaoAdapter(List<TeamOverUnder> items, Context context) {
        super(items, context);
    }

    /**
     * Appends a percent sign to CommonUtils.formatFloatTrimmed(rate); unlike the standings
     * adapter, it has no zero-total case.
     */
    private String formatRate(float rate) {
        return CommonUtils.formatFloatTrimmed(rate) + "%";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DaxiaoViewHolder holder;
        TeamOverUnder item = items.get(position);
        // Placeholder rows are inflated fresh each time and get no holder tag.
        if (item.itemKind == 1) {
            if (AppConfig.isMatchTypeMatched()) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.fenxi_zq_simplerow_item2, parent,
                        false);
            } else {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.fenxi_zq_simplerow_item, parent,
                        false);
            }
            return convertView;
        }
        // A recycled placeholder or untagged view fails the instanceof test and is replaced by a
        // fresh row, so it is never cast to the wrong holder.
        if (convertView != null && convertView.getTag() instanceof DaxiaoViewHolder) {
            holder = (DaxiaoViewHolder) convertView.getTag();
        } else {
            holder = new DaxiaoViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.repository_zq_daxiao_item, parent, false);
            holder.rowContainer = (LinearLayout) convertView.findViewById(com.deesport.R.id.a6e);
            holder.firstText = (TextView) convertView.findViewById(com.deesport.R.id.b8n);
            holder.secondText = (TextView) convertView.findViewById(com.deesport.R.id.b8o);
            holder.fourthText = (TextView) convertView.findViewById(com.deesport.R.id.b8k);
            holder.fifthText = (TextView) convertView.findViewById(com.deesport.R.id.b8m);
            holder.sixthText = (TextView) convertView.findViewById(com.deesport.R.id.b8q);
            holder.seventhText = (TextView) convertView.findViewById(com.deesport.R.id.b8j);
            holder.thirdText = (TextView) convertView.findViewById(com.deesport.R.id.b8l);
            holder.eighthText = (TextView) convertView.findViewById(com.deesport.R.id.b8p);
            convertView.setTag(holder);
        }

        // Reset on every bind so a recycled view always shows the normal row background.
        ViewKt.setBackgroundResourceId(holder.rowContainer, R.color.bg_item_normal);

        holder.firstText.setText(item.getTeamName());
        // Counts go through String.valueOf because setText(int) would look the number up as a
        // string resource id.
        holder.secondText.setText(String.valueOf(item.getTotalCount()));
        // Holder names are ordinal, not column order: fourthText, fifthText and sixthText show the
        // over, draw and under counts, and seventhText, thirdText and eighthText show their rates.
        holder.fourthText.setText(String.valueOf(item.getOverCount()));
        holder.fifthText.setText(String.valueOf(item.getDrawCount()));
        holder.sixthText.setText(String.valueOf(item.getUnderCount()));
        holder.seventhText.setText(formatRate(item.getOverRate()));
        holder.thirdText.setText(formatRate(item.getDrawRate()));
        holder.eighthText.setText(formatRate(item.getUnderRate()));

        return convertView;
    }

    class DaxiaoViewHolder {
        LinearLayout rowContainer;
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        TextView fourthText;
        TextView fifthText;
        TextView sixthText;
        TextView seventhText;
        TextView eighthText;
    }
}
