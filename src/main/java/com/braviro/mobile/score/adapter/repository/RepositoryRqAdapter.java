/*
 * Shows team standings rows with the team name, total, win, draw and loss counts, and their rates.
 * Rows with itemKind 1 become a fresh "no data" line, and other rows reuse a recycled view only
 * when its tag is an RqViewHolder. A rate is shown as "0%" whenever the team's total count is
 * zero, whatever rate is stored.
 */
package com.braviro.mobile.score.adapter.repository;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.data.TeamStanding;

import base.common.library.core.extension.view.ViewKt;

import java.util.List;

public class RepositoryRqAdapter extends RepositoryBaseAdapter<TeamStanding> {

    public RepositoryRqAdapter(List<TeamStanding> items, Context context) {
        super(items, context);
    }

    /**
     * For example, total 0 gives "0%" even if rate is nonzero, and total 10 gives
     * formatFloatTrimmed(rate) followed by "%".
     */
    private String formatRate(int total, float rate) {
        if (total == 0) {
            return "0%";
        }
        return CommonUtils.formatFloatTrimmed(rate) + "%";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RqViewHolder holder;
        TeamStanding teamStanding = items.get(position);

        // itemKind 1 rows are inflated fresh, left untagged, and filled with the tvNoData string.
        if (teamStanding.itemKind == 1) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.fenxi_zq_simplerow_item_null, parent,
                    false);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_simplerow_title);
            textView.setText(ResUtils.getString(R.string.tvNoData));
            return convertView;
        } else {
            // A recycled "no data" view has no RqViewHolder tag, so it fails this test and a new
            // stats row is inflated instead of casting the wrong tag.
            if (convertView != null && convertView.getTag() instanceof RqViewHolder) {
                holder = (RqViewHolder) convertView.getTag();
            } else {
                holder = new RqViewHolder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.repository_zq_rq_item, parent, false);
                holder.rowContainer = (LinearLayout) convertView.findViewById(com.deesport.R.id.a6l);
                holder.firstText = (TextView) convertView.findViewById(com.deesport.R.id.b9c);
                holder.secondText = (TextView) convertView.findViewById(com.deesport.R.id.bb_);
                holder.fourthText = (TextView) convertView.findViewById(com.deesport.R.id.bcg);
                holder.fifthText = (TextView) convertView.findViewById(com.deesport.R.id.atu);
                holder.sixthText = (TextView) convertView.findViewById(com.deesport.R.id.b39);
                holder.seventhText = (TextView) convertView.findViewById(com.deesport.R.id.bci);
                holder.thirdText = (TextView) convertView.findViewById(com.deesport.R.id.atx);
                holder.eighthText = (TextView) convertView.findViewById(com.deesport.R.id.b3_);
                convertView.setTag(holder);
            }

            // Reset on every bind so a recycled view always shows the normal row background.
            ViewKt.setBackgroundResourceId(holder.rowContainer, R.color.bg_item_normal);

            holder.firstText.setText(teamStanding.getTeamName());
            // String.valueOf keeps setText(int) from treating the count as a string resource id.
            holder.secondText.setText(String.valueOf(teamStanding.getTotalCount()));
            // fourthText, fifthText and sixthText show win, draw and loss counts; their rates go
            // below into seventhText, thirdText and eighthText.
            holder.fourthText.setText(String.valueOf(teamStanding.getWinCount()));
            holder.fifthText.setText(String.valueOf(teamStanding.getDrawCount()));
            holder.sixthText.setText(String.valueOf(teamStanding.getLossCount()));

            //胜率，平率，负率
            holder.seventhText.setText(formatRate(teamStanding.getTotalCount(), teamStanding.getWinRate()));
            // Each rate is checked against the same total, so a team with no matches shows "0%" in
            // all three.
            holder.thirdText.setText(formatRate(teamStanding.getTotalCount(), teamStanding.getDrawRate()));
            holder.eighthText.setText(formatRate(teamStanding.getTotalCount(), teamStanding.getLossRate()));

            return convertView;
        }
    }

    class RqViewHolder {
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
