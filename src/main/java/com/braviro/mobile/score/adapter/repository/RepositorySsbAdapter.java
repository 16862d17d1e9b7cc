/*
 * Shows player stat rows with rank, player name, team name and three counts. Placeholder rows
 * (itemKind 1) pick one of two simple layouts from AppConfig.isMatchTypeMatched and are inflated
 * each time. Stat rows reuse convertView only when it is tagged with an SsbViewHolder.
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
import com.braviro.mobile.score.model.data.PlayerStat;

import base.common.library.core.extension.view.ViewKt;

import java.util.List;

public class RepositorySsbAdapter extends RepositoryBaseAdapter<PlayerStat> {

    public RepositorySsbAdapter(List<PlayerStat> items, Context context) {
        super(items, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SsbViewHolder holder;
        PlayerStat item = items.get(position);
        // Placeholder rows carry no holder tag and are never filled with data.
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
        // A recycled placeholder fails this instanceof test, so a fresh stat row is inflated
        // rather than casting a missing or wrong tag.
        if (convertView != null && convertView.getTag() instanceof SsbViewHolder) {
            holder = (SsbViewHolder) convertView.getTag();
        } else {
            holder = new SsbViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.repository_zq_ssb_item, parent, false);
            holder.rowContainer = (LinearLayout) convertView.findViewById(com.deesport.R.id.a6n);
            holder.firstText = (TextView) convertView.findViewById(com.deesport.R.id.b9o);
            holder.secondText = (TextView) convertView.findViewById(com.deesport.R.id.b9n);
            holder.thirdText = (TextView) convertView.findViewById(com.deesport.R.id.b9p);
            holder.fifthText = (TextView) convertView.findViewById(com.deesport.R.id.b9m);
            holder.sixthText = (TextView) convertView.findViewById(com.deesport.R.id.b9l);
            holder.fourthText = (TextView) convertView.findViewById(com.deesport.R.id.b9k);
            convertView.setTag(holder);
        }

        // Reset on every bind so a recycled view always shows the normal row background.
        ViewKt.setBackgroundResourceId(holder.rowContainer, R.color.bg_item_normal);

        // Numbers go through String.valueOf because setText(int) would treat them as string
        // resource ids.
        holder.firstText.setText(String.valueOf(item.getRank()));
        holder.secondText.setText(item.getPlayerName());
        holder.thirdText.setText(item.getTeamName());
        // fifthText, sixthText and fourthText show the red card, home and guest counts, so holder
        // names do not follow column meaning.
        holder.fifthText.setText(String.valueOf(item.getRedCardCount()));
        holder.sixthText.setText(String.valueOf(item.getHomeCount()));
        holder.fourthText.setText(String.valueOf(item.getGuestCount()));

        return convertView;
    }

    /**
     * Six text columns, named by number rather than by the value each shows.
     */
    class SsbViewHolder {
        LinearLayout rowContainer;
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        TextView fourthText;
        TextView fifthText;
        TextView sixthText;
    }
}
