/*
 * Fills an analysis list from AnalysisItem objects. A row flagged noData gets a simple placeholder
 * layout, chosen by AppConfig.isMatchTypeMatched(). Any other row uses one inflated layout whose
 * views are looked up once and cached in a ViewHolder. That row shows a title, a subtitle and two
 * blocks labelled RF and ZF. Each block has a cp line and a js line, and each line is a home, pk,
 * guest triple.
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
import com.braviro.mobile.score.common.ResUtils;

import java.util.List;

/**
 * The items and context used below come from BaseListAdapter.
 */
class AnalysisAdapter extends BaseListAdapter<AnalysisItem> {
    public AnalysisAdapter(List<AnalysisItem> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnalysisItem item = items.get(position);
        {
            // Placeholder rows ignore convertView and inflate a fresh layout each time. They get
            // no ViewHolder tag, so a data row that is later handed one falls through to the
            // inflate branch.
            if (item.noData) {
                if (AppConfig.isMatchTypeMatched())
                    convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item2, parent, false);
                else {
                    convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_zq_simplerow_item, parent, false);
                }
            } else {
                ViewHolder holder;
                // 复用的可能是不带 ViewHolder 的表头视图
                if (convertView != null && convertView.getTag() instanceof ViewHolder) holder = (ViewHolder) convertView.getTag();
                else {
                    // The findViewById lookups run only when a new data layout is inflated. Reused
                    // views take their holder from the tag.
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_wq_yapei_item, parent, false);
                    // The title and subtitle ids come from the com.deesport R class, not from the
                    // app's own R.
                    holder.titleText = (TextView) convertView.findViewById(com.deesport.R.id.b0n);
                    holder.subtitleText = (TextView) convertView.findViewById(com.deesport.R.id.azf);

                    holder.rfLabel = (TextView) convertView.findViewById(R.id.tvYPRF);
                    holder.zfLabel = (TextView) convertView.findViewById(R.id.tvYPZF);

                    holder.rfLine = (LinearLayout) convertView.findViewById(R.id.line_rf);
                    holder.rfCpHome = (TextView) convertView.findViewById(R.id.rf_cp_hometeam);
                    holder.rfCpPk = (TextView) convertView.findViewById(R.id.rf_cp_pk);
                    holder.rfCpGuest = (TextView) convertView.findViewById(R.id.rf_cp_guestteam);

                    holder.rfJsHome = (TextView) convertView.findViewById(R.id.rf_js_hometeam);
                    holder.rfJsPk = (TextView) convertView.findViewById(R.id.rf_js_pk);
                    holder.rfJsGuest = (TextView) convertView.findViewById(R.id.rf_js_guestteam);

                    holder.zfLine = (LinearLayout) convertView.findViewById(R.id.line_zf);

                    holder.zfCpHome = (TextView) convertView.findViewById(R.id.zf_cp_hometeam);
                    holder.zfCpPk = (TextView) convertView.findViewById(R.id.zf_cp_pk);
                    holder.zfCpGuest = (TextView) convertView.findViewById(R.id.zf_cp_guestteam);

                    holder.zfJsHome = (TextView) convertView.findViewById(R.id.zf_js_hometeam);
                    holder.zfJsPk = (TextView) convertView.findViewById(R.id.zf_js_pk);
                    holder.zfJsGuest = (TextView) convertView.findViewById(R.id.zf_js_guestteam);

                    // The tag is set after every lookup so that later reuse can skip all of them.
                    convertView.setTag(holder);
                }

                // The labels are set again on every bind, along with every text below. This way a
                // reused view never keeps a previous row's values.
                holder.rfLabel.setText(ResUtils.getString(R.string.RF));
                holder.zfLabel.setText(ResUtils.getString(R.string.ZF));

                // getHome2() and getGuest2() must not return null, because equals is
                // called on them. A non-empty extra is appended after a slash: title A with extra
                // B shows A/B, and an empty extra leaves the title unchanged.
                String title = item.getHome();
                if (!item.getHome2().equals("")) title += "/" + item.getHome2();
                holder.titleText.setText(title);
                String subtitle = item.getGuest();
                if (!item.getGuest2().equals("")) subtitle += "/" + item.getGuest2();
                holder.subtitleText.setText(subtitle);

                // The values are shown exactly as the item returns them, with no formatting or
                // null handling.
                holder.rfCpHome.setText(item.getRfCpHome());
                holder.rfCpPk.setText(item.getRfCpPk());
                holder.rfCpGuest.setText(item.getRfCpGuest());

                holder.rfJsHome.setText(item.getRfJsHome());
                holder.rfJsPk.setText(item.getRfJsPk());
                holder.rfJsGuest.setText(item.getRfJsGuest());

                holder.zfCpHome.setText(item.getZfCpHome());
                holder.zfCpPk.setText(item.getZfCpPk());
                holder.zfCpGuest.setText(item.getZfCpGuest());

                holder.zfJsHome.setText(item.getZfJsHome());
                holder.zfJsPk.setText(item.getZfJsPk());
                holder.zfJsGuest.setText(item.getZfJsGuest());
            }
        }
        // This is either a new placeholder layout or a data layout bound to this position.
        return convertView;
    }

    /**
     * Holds one data row's views, filled once when its layout is inflated and then reused through
     * the view's tag.
     */
    class ViewHolder {
        TextView titleText;
        TextView subtitleText;

        TextView rfLabel;
        LinearLayout rfLine;
        TextView rfCpHome;
        TextView rfCpPk;
        TextView rfCpGuest;
        TextView rfJsHome;
        TextView rfJsPk;
        TextView rfJsGuest;

        TextView zfLabel;
        LinearLayout zfLine;
        TextView zfCpHome;
        TextView zfCpPk;
        TextView zfCpGuest;
        TextView zfJsHome;
        TextView zfJsPk;
        TextView zfJsGuest;
    }
}
