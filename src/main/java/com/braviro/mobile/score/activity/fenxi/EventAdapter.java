/*
 * Binds RecommendRow items to list rows with home, type and guest columns. Rows flagged noData get
 * a freshly inflated placeholder layout on each call, with no tag and no reuse. Other rows reuse a
 * recycled view only when its tag is this adapter's ViewHolder, and each bind sets the background
 * and all three texts, so nothing shows through from the previous row.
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

class EventAdapter extends BaseListAdapter<RecommendRow> {

    public EventAdapter(List<RecommendRow> rows, Context ctx) {
        super(rows, ctx);
    }

    @Override
    public View getView(int position, View convertView,
            ViewGroup parent) {
        // items and context are inherited from BaseListAdapter, which the constructor hands the
        // rows and context to.
        final RecommendRow row = items.get(position);

        if (row.noData) {
            View view =  null;
            // The header layout variant depends on AppConfig.isMatchTypeMatched() at bind time.
            if (AppConfig.isMatchTypeMatched()) {
                view = LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item2, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item, parent, false);
            }

            return view;
        } else {
            ViewHolder holder = null;

            View view = null;
            // Placeholder views carry no tag, so null fails instanceof and they are never cast or
            // reused for a data row.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();

                view = LayoutInflater.from(context).inflate(R.layout.fenxi_lq_gk_item, parent, false);

                holder.lineLayout = (LinearLayout) view.findViewById(R.id.line_lq_gk_item);
                holder.home = (TextView) view.findViewById(R.id.tv_fenxi_lq_gk_home);
                holder.type = (TextView) view.findViewById(R.id.tv_fenxi_lq_gk_type);
                holder.guest = (TextView) view.findViewById(R.id.tv_fenxi_lq_gk_guest);

                view.setTag(holder);
            }

            // Both branches set both backgrounds, so a recycled header view returns to normal
            // colours when it shows a plain row. A header row gives the type cell the same
            // sub-title colour as the row, while plain rows give it a gray.
            if (row.getRowHead()) {
                ViewKt.setBackgroundResourceId(holder.lineLayout, R.color.bg_list_sub_title_1);
                ViewKt.setBackgroundResourceId(holder.type, R.color.bg_list_sub_title_1);
            } else {
                ViewKt.setBackgroundResourceId(holder.lineLayout, R.color.bg_item_normal);
                ViewKt.setBackgroundResourceId(holder.type, R.color.bg_supply_gray_q);
            }

            // Texts are set on every bind because a reused view still holds the previous row's
            // values.
            holder.home.setText(row.getHome());
            holder.type.setText(row.getType());
            holder.guest.setText(row.getGuest());

            return view;
        }
    }

    class ViewHolder {
        LinearLayout lineLayout;
        TextView home;
        TextView type;
        TextView guest;
    }
}
