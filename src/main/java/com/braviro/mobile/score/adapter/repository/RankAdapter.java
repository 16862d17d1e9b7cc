/*
 * Builds the rows of a paged ranking list. getView asks for each position's view type, sends
 * type-1 positions to getRowView, and turns every other position into a footer. getRowView reuses
 * a recycled row's holder or inflates a new row, then bindHolder copies one RankItem into the
 * seven text cells. Header items keep their change text as given. Other items get the change
 * parsed to an int and shown with a colored up or down arrow.
 */
package com.braviro.mobile.score.adapter.repository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.RankItem;

import java.util.List;

import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;

/**
 * Rows of view type 1 are rank rows. Every other position is produced by createFooter().
 */
public class RankAdapter extends com.handmark.pulltorefresh.library.PagingListAdapter<RankItem> {

    /**
     * The list, context and page callback pass unchanged to PagingListAdapter. getItem, inflate
     * and createFooter, used below, are inherited rather than defined here.
     */
    public RankAdapter(List<RankItem> models, Context context, com.handmark.pulltorefresh.library.PageCallBack pageCallBack) {
        super(models, context, pageCallBack);
    }

    /**
     * Inflates the rank row layout and looks up every text cell once, so later binds of a recycled
     * row skip the findViewById calls.
     */
    private RankHolder createHolder(ViewGroup parent) {
        View rootView = inflate(R.layout.repository_wq_rank_item, parent);
        RankHolder holder = new RankHolder(rootView);
        holder.rankText = (TextView) rootView.findViewById(R.id.tv_wqrank_rank);
        holder.oldRankText = (TextView) rootView.findViewById(R.id.tv_wqrank_old_rank);
        holder.changeText = (TextView) rootView.findViewById(R.id.tv_wqrank_change);
        holder.playerText = (TextView) rootView.findViewById(R.id.tv_wqrank_player);
        holder.countryText = (TextView) rootView.findViewById(R.id.tv_wqrank_country);
        holder.totalText = (TextView) rootView.findViewById(R.id.tv_wqrank_total);
        holder.joinText = (TextView) rootView.findViewById(R.id.tv_wqrank_join);

        return holder;
    }

    /**
     * Both branches set the background because a recycled row may last have shown the other kind
     * of item.
     */
    private void bindHolder(RankHolder holder, int position) {
        final RankItem item = getItem(position);
        if (item.isRowHead()) {
            ViewKt.setBackgroundRes(holder.rootView, R.color.bg_list_header);
            holder.changeText.setText(item.getChange());
        } else {
            ViewKt.setBackgroundRes(holder.rootView, R.color.bg_item_normal);
            // Example: a change of "5" becomes "↑5" in the up color, "-2" becomes "↓2" in the down
            // color, and a value of 0 is written as plain "0".
            int change = NumberUtil.parseIntOrZero(item.getChange());
            if (change > 0) {
                holder.changeText.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_up, "↑" + change));
            } else if (change < 0) {
                holder.changeText.setText(ColorHelper.getInstance().toSpannedColored(R.color.color_odds_down, "↓" + Math.abs(change)));
            } else {
                holder.changeText.setText("" + change);
            }
        }
        // These cells are copied as plain text for header and data items alike; only the change
        // cell and the background differ between the two kinds.
        holder.rankText.setText(item.getRank());
        holder.oldRankText.setText(item.getOldRank());
        holder.playerText.setText(item.getPlayer());
        holder.countryText.setText(item.getCountry());
        holder.totalText.setText(item.getTotalCount());
        holder.joinText.setText(item.getJoinCount());

    }

    /**
     * getView calls this only for type-1 positions, so a non-null convertView is expected to be a
     * rank row whose holder ViewHolder.from can recover.
     */
    public View getRowView(int position, View convertView, ViewGroup parent) {
        RankHolder holder;
        if (convertView == null) {
            holder = createHolder(parent);
        } else {
            holder = (RankHolder) ViewHolder.from(convertView);
        }

        bindHolder(holder, position);
        return holder.rootView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        if (type == 1)
            return getRowView(position, convertView, parent);
        else
            return createFooter();
    }

    /**
     * Two view types, rank rows and footers, let ListView keep a separate recycle pool for each
     * type. That keeps footer views away from getRowView as convertView, provided getItemViewType
     * returns only these two types.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }


    /**
     * Holds the row's text cells; the root view goes to ViewHolder, which exposes it as rootView.
     */
    class RankHolder extends ViewHolder {
        TextView rankText;
        TextView oldRankText;
        TextView changeText;
        TextView playerText;
        TextView countryText;
        TextView totalText;
        TextView joinText;
        public RankHolder(View rootView) {
            super(rootView);
        }
    }
}
