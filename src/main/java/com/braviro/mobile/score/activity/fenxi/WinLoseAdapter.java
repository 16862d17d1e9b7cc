/*
 * Binds WinLoseRow items to list rows with company, win and lose columns. noData rows produce a
 * newly inflated placeholder each time, with no tag. Other rows reuse a recycled view only if its
 * tag is this adapter's ViewHolder, and each bind sets the row background and all three texts.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.AppConfig;
import base.common.library.core.extension.view.ViewKt;

import java.util.List;

class WinLoseAdapter extends BaseListAdapter<WinLoseRow> {

    public WinLoseAdapter(List<WinLoseRow> rows, Context ctx) {
        super(rows, ctx);
    }

    @Override
    public View getView(int position, View convertView,  ViewGroup parent) {
        // items and context come from BaseListAdapter through the constructor.
        final WinLoseRow row = items.get(position);

        if (row.noData) {
            View view =  null;
            // The header layout variant is chosen from AppConfig.isMatchTypeMatched() on every
            // bind.
            if (AppConfig.isMatchTypeMatched()) {
                view = LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item2, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item, parent, false);
            }

            return view;
        } else {
            ViewHolder holder = null;

            View view = null;
            // The instanceof check excludes tagless placeholder views, so they are never cast to
            // ViewHolder or reused for a data row.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();

                view = LayoutInflater.from(context).inflate(R.layout.fenxi_wq_oupei_item, parent, false);

                holder.lineLayout = (LinearLayout) view.findViewById(R.id.line_lq_oupei_item);
                holder.company = (TextView) view.findViewById(R.id.tv_fenxi_lq_oupei_company);
                holder.win = (TextView) view.findViewById(R.id.tv_fenxi_lq_oupei_win);
                holder.lose = (TextView) view.findViewById(R.id.tv_fenxi_lq_oupei_lose);

                view.setTag(holder);
            }

            // Only the outer layout is recoloured here. Unlike the event rows, the text cells keep
            // their layout backgrounds in both cases.
            if (row.getRowHead()) {
                ViewKt.setBackgroundResourceId(holder.lineLayout, R.color.bg_list_header);
            } else {
                ViewKt.setBackgroundResourceId(holder.lineLayout, R.color.bg_item_normal);
            }

            // All texts are rewritten on each bind so a recycled view shows none of the previous
            // row's values.
            holder.company.setText(row.getCompany());
            holder.win.setText(row.getWin());
            holder.lose.setText(row.getLose());

            return view;
        }
    }

    class ViewHolder {
        LinearLayout lineLayout;
        TextView win;
        TextView company;
        TextView lose;
    }
}
