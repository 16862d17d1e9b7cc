/*
 * Fills one list row per PrizeUser with a formatted date, user name, rank, win money and percent.
 * getView is the adapter callback. It gets its item and its inflated layout from BaseListAdapter,
 * and it keeps the row's TextViews in a DatePrizeHolder stored as the view's tag. The row's id is
 * set to the layout resource id so that a recycled view can be recognised on its next call.
 */
package com.braviro.mobile.score.adapter.guess;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.model.guess.PrizeUser;

import base.common.library.core.extension.view.ViewKt;

import java.util.List;

/**
 * All Prize Date List Adapter
 */

public class GuessDatePrizeListAdapter extends BaseListAdapter<PrizeUser> {

    public GuessDatePrizeListAdapter(List<PrizeUser> listDatas, Context context) {
        super(listDatas, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrizeUser item = getItem(position);
        DatePrizeHolder holder = null;
        // A view is reused only if it carries the marker id set below. Any other recycled view, or
        // none, causes a fresh inflate and holder lookup.
        if (convertView == null || convertView.getId() != R.layout.guess_date_prize_item) {
            holder = new DatePrizeHolder();
            convertView = inflateLayout(R.layout.guess_date_prize_item, parent);
            holder.dateText = (TextView) convertView.findViewById(com.deesport.R.id.tv_guessTime);
            holder.titleText = (TextView) convertView.findViewById(com.deesport.R.id.tv_title);
            holder.countText = (TextView) convertView.findViewById(com.deesport.R.id.tv_count);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.rankText = (TextView) convertView.findViewById(com.deesport.R.id.tv_odds);
            convertView.setTag(holder);
            // This marker id is the only check that the tag holds a DatePrizeHolder, so the cast
            // in the else branch relies on it.
            convertView.setId(R.layout.guess_date_prize_item);
        } else {
            holder = (DatePrizeHolder) convertView.getTag();
        }
        // Even positions get the normal background and odd ones the span colour, which gives
        // alternating stripes.
        if (position % 2 == 0) {
            ViewKt.setBackgroundResourceId(convertView, R.color.bg_item_normal);
        } else {
            ViewKt.setBackgroundResourceId(convertView, R.color.bg_item_span);
        }
        // prizeTime must hold at least eight characters. "12345678" becomes "1234", a line break,
        // then "56-78". A shorter string throws StringIndexOutOfBoundsException.
        holder.dateText.setText(item.getPrizeTime().substring(0, 4) + "\n" + item.getPrizeTime().substring(4, 6) + "-" + item.getPrizeTime().substring(6, 8));
        holder.titleText.setText(item.getUserName());
        holder.countText.setText(item.getPrizeRank());
        holder.moneyText.setText(item.getWinMoney());
        holder.rankText.setText(item.getPercent());
        return convertView;
    }

    /**
     * Caches the five TextViews so that findViewById runs only when a row is first inflated.
     */
    class DatePrizeHolder {
        TextView dateText;
        TextView titleText;
        TextView countText;
        TextView moneyText;
        TextView rankText;
    }


}
