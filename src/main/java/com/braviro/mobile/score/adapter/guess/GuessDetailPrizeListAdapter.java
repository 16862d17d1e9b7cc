/*
 * Shows a paged list of SummaryItem rows followed by a footer row. getView sends type 1 positions
 * to getDetailItemView and everything else to createFooter from PagingListAdapter. A detail row is
 * built once by createHolder. Later binds recover the holder through ViewHolder.from and repaint
 * it in bindDetailItem. getViewTypeCount and getItemViewType have to agree so that the ListView
 * recycles footers and detail rows separately.
 */
package com.braviro.mobile.score.adapter.guess;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.handmark.pulltorefresh.library.PageCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.dpotepro.SummaryItem;

import base.common.library.core.extension.view.ViewKt;

import java.util.List;

/**
 * Guess Detail Prize List Adapter
 */

public class GuessDetailPrizeListAdapter extends PagingListAdapter<SummaryItem> {

    public GuessDetailPrizeListAdapter(List<SummaryItem> listDatas, Context context, PageCallBack callBack) {
        super(listDatas, context, callBack);
    }

    /**
     * Inflates through PagingListAdapter.inflate and passes the root to the ViewHolder
     * constructor. That root becomes holder.rootView, which is the view getDetailItemView returns.
     */
    private DetailPrizeHolder createHolder(ViewGroup viewGroup) {
        View alikeView = inflate(R.layout.guess_detail_prize_item, viewGroup);
        DetailPrizeHolder holder = new DetailPrizeHolder(alikeView);
        holder.dateText = (TextView) alikeView.findViewById(com.deesport.R.id.tv_guessTime);
        holder.countText = (TextView) alikeView.findViewById(com.deesport.R.id.tv_count);
        holder.moneyText = (TextView) alikeView.findViewById(R.id.tv_money);
        holder.rankText = (TextView) alikeView.findViewById(com.deesport.R.id.tv_odds);

        return holder;
    }

    /**
     * Colours the row by parity, so even positions are normal and odd ones are span. It then
     * writes the item's fields into the cached views.
     */
    private void bindDetailItem(DetailPrizeHolder holder, int position) {
        SummaryItem item = getItem(position);

        if (position % 2 == 0) {
            ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
        } else {
            ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_span);
        }

        // getDate must have at least eight characters. "12345678" shows as "1234", a newline, then
        // "56-78". Shorter input throws StringIndexOutOfBoundsException.
        holder.dateText.setText(item.getDate().substring(0, 4) + "\n" + item.getDate().substring(4, 6) + "-" + item.getDate().substring(6, 8));
        holder.countText.setText(item.getDesc());
        holder.moneyText.setText(item.getMoney());
        holder.rankText.setText(item.getPercent());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // View type 1 is a detail row. Any other type comes from createFooter(), which does not
        // receive convertView.
        if (getItemViewType(position) == 1) {
            view = getDetailItemView(position, convertView, parent);
        } else {
            view = createFooter();
        }
        return view;
    }

    public View getDetailItemView(final int position, View convertView, ViewGroup parent) {
        DetailPrizeHolder holder = null;
        // The ListView hands back only a view of the same type, so convertView here was made by
        // createHolder. That is why the cast from ViewHolder.from matches.
        if (convertView == null) {
            holder = createHolder(parent);

        } else {
            holder = (DetailPrizeHolder) ViewHolder.from(convertView);
        }

        // Binding happens on both new and recycled holders, so every field is overwritten for the
        // current position.
        bindDetailItem(holder, position);

        return holder.rootView;
    }

    /**
     * Two types, detail rows and the footer. The count must exceed every value getItemViewType
     * returns, or the ListView's recycling breaks.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Holds the four row TextViews next to the root view kept by ViewHolder.
     */
    class DetailPrizeHolder extends ViewHolder {
        TextView dateText;
        TextView countText;
        TextView moneyText;
        TextView rankText;

        public DetailPrizeHolder(View inflate) {
            super(inflate);
        }
    }

}
