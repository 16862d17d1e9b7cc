/*
 * Binds a list of OddsStatItem rows to views and has two kinds of row. A summary row, where
 * isTongJiRow is true, is inflated fresh on each call and never recycled. A company row reuses its
 * view through an OddsViewHolder kept in the view's tag. In both kinds, the values ending in 2, 4
 * and 6 are set as plain text, and each value after one of them (3, 5, 7) goes to
 * CommonUtils.bindOdds together with the value before it. The item flags checked, selected and
 * highlighted pick which sub-rows show. Tapping a company row sends "opOdds" and the item's odds
 * id to the FollowListener passed to the constructor.
 */
package com.braviro.mobile.score.adapter.fenxi.match;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.PagedBaseAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.fenxi.OddsStatItem;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import base.common.library.core.extension.view.ViewKt;

import java.util.List;

/**
 * Rows come from the dataList and context held by PagedBaseAdapter, which the constructor passes
 * up unchanged.
 */
public class OddsAdapter extends PagedBaseAdapter<OddsStatItem> {

    /**
     * Set once in the constructor and used only by the company-row click handler; the summary row
     * has no click handler.
     */
    private FollowListener listener;

    public OddsAdapter(List<OddsStatItem> dataList, Context context, FollowListener itemClick) {
        super(dataList, context);
        listener = itemClick;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup viewGroup) {
        // The item is final because the click listener below captures it, so each recycled view
        // reports the item it last showed.
        final OddsStatItem item = dataList.get(position);
        if (item.isTongJiRow()) {
            // This branch ignores convertView and sets no tag on the view it returns, so a
            // recycled summary view reaches the company branch with a null holder and is inflated
            // again there.
            convertView = inflate(R.layout.fenxi_zq_oupei_tj_item, viewGroup);
            ((TextView) convertView.findViewById(com.deesport.R.id.b5r)).setText(item.getTotalAvg() + ResUtils.getString(R.string.ozAvg));
            ((TextView) convertView.findViewById(com.deesport.R.id.ap8)).setText(ResUtils.getString(R.string.fenxi_cp));
            ((TextView) convertView.findViewById(com.deesport.R.id.apa)).setText(ResUtils.getString(R.string.fenxi_cp));
            ((TextView) convertView.findViewById(com.deesport.R.id.aoj)).setText(ResUtils.getString(R.string.fenxi_cp));
            ((TextView) convertView.findViewById(com.deesport.R.id.ap9)).setText(ResUtils.getString(R.string.fenxi_js));
            ((TextView) convertView.findViewById(com.deesport.R.id.apb)).setText(ResUtils.getString(R.string.fenxi_js));
            ((TextView) convertView.findViewById(com.deesport.R.id.aok)).setText(ResUtils.getString(R.string.fenxi_js));
            ((TextView) convertView.findViewById(com.deesport.R.id.b6_)).setText(item.getWin2());
            ((TextView) convertView.findViewById(R.id.tv_oupei_draw2)).setText(item.getDraw2());
            ((TextView) convertView.findViewById(com.deesport.R.id.b63)).setText(item.getLose2());
            // Each bindOdds call gets the later value first and the earlier value second; for
            // example Win3 is paired with Win2, which the line above shows as plain text.
            CommonUtils.bindOdds(((TextView) convertView.findViewById(com.deesport.R.id.b6a)), item.getWin3(), item.getWin2());
            CommonUtils.bindOdds(((TextView) convertView.findViewById(R.id.tv_oupei_draw3)), item.getDraw3(), item.getDraw2());
            CommonUtils.bindOdds(((TextView) convertView.findViewById(com.deesport.R.id.b64)), item.getLose3(), item.getLose2());
            ((TextView) convertView.findViewById(com.deesport.R.id.b6b)).setText(item.getWin4());
            ((TextView) convertView.findViewById(R.id.tv_oupei_draw4)).setText(item.getDraw4());
            ((TextView) convertView.findViewById(com.deesport.R.id.b65)).setText(item.getLose4());
            // Same pairing one step on: Win5, Draw5 and Lose5 are each bound against the 4-values
            // shown just above.
            CommonUtils.bindOdds(((TextView) convertView.findViewById(com.deesport.R.id.b6c)), item.getWin5(), item.getWin4());
            CommonUtils.bindOdds(((TextView) convertView.findViewById(R.id.tv_oupei_draw5)), item.getDraw5(), item.getDraw4());
            CommonUtils.bindOdds(((TextView) convertView.findViewById(com.deesport.R.id.b66)), item.getLose5(), item.getLose4());
            ((TextView) convertView.findViewById(com.deesport.R.id.b6d)).setText(item.getWin6());
            ((TextView) convertView.findViewById(R.id.tv_oupei_draw6)).setText(item.getDraw6());
            ((TextView) convertView.findViewById(com.deesport.R.id.b67)).setText(item.getLose6());
            // Last pairing: the 7-values against the 6-values, giving three pairs of plain and
            // bound values for each of win, draw and lose.
            CommonUtils.bindOdds(((TextView) convertView.findViewById(com.deesport.R.id.b6e)), item.getWin7(), item.getWin6());
            CommonUtils.bindOdds(((TextView) convertView.findViewById(R.id.tv_oupei_draw7)), item.getDraw7(), item.getDraw6());
            CommonUtils.bindOdds(((TextView) convertView.findViewById(com.deesport.R.id.b68)), item.getLose7(), item.getLose6());
            // Three pairs of rows follow, each made of a "layout" row and a "type" row; the flag
            // checks below set visibility on both rows of each pair together.
            LinearLayout i_bj_wrof_layout = (LinearLayout) convertView.findViewById(com.deesport.R.id.a2x);
            LinearLayout i_bj_wrof_type = (LinearLayout) convertView.findViewById(com.deesport.R.id.a2y);

            LinearLayout i_bj_wincorrect_layout = (LinearLayout) convertView.findViewById(com.deesport.R.id.a2z);
            LinearLayout i_bj_wincorrect_type= (LinearLayout) convertView.findViewById(com.deesport.R.id.a30);

            LinearLayout i_bj_wincorrected_layout = (LinearLayout) convertView.findViewById(com.deesport.R.id.a2q);
            LinearLayout i_bj_wincorrected_type= (LinearLayout) convertView.findViewById(com.deesport.R.id.a2r);

            // The flags are checked in order, so checked wins over selected, and selected wins
            // over highlighted. checked shows both rows, selected shows only the layout rows, and
            // highlighted shows only the type rows. If no flag is set, the visibility from the
            // freshly inflated layout stays as it is.
            if (item.checked) {
                i_bj_wrof_layout.setVisibility(View.VISIBLE);
                i_bj_wrof_type.setVisibility(View.VISIBLE);

                i_bj_wincorrect_layout.setVisibility(View.VISIBLE);
                i_bj_wincorrect_type.setVisibility(View.VISIBLE);

                i_bj_wincorrected_layout.setVisibility(View.VISIBLE);
                i_bj_wincorrected_type.setVisibility(View.VISIBLE);
            } else if (item.selected) {
                i_bj_wrof_layout.setVisibility(View.VISIBLE);
                i_bj_wrof_type.setVisibility(View.GONE);

                i_bj_wincorrect_layout.setVisibility(View.VISIBLE);
                i_bj_wincorrect_type.setVisibility(View.GONE);

                i_bj_wincorrected_layout.setVisibility(View.VISIBLE);
                i_bj_wincorrected_type.setVisibility(View.GONE);
            } else if (item.highlighted) {
                i_bj_wrof_layout.setVisibility(View.GONE);
                i_bj_wrof_type.setVisibility(View.VISIBLE);

                i_bj_wincorrect_layout.setVisibility(View.GONE);
                i_bj_wincorrect_type.setVisibility(View.VISIBLE);

                i_bj_wincorrected_layout.setVisibility(View.GONE);
                i_bj_wincorrected_type.setVisibility(View.VISIBLE);
            }
            // The height depends only on checked: 28dp when checked, 36dp otherwise, including
            // when no flag is set. A single LayoutParams instance is given to all six rows.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    NumberUtil.dpToPx(context, item.checked ? 28f : 36)
            );

            i_bj_wrof_layout.setLayoutParams(layoutParams);
            i_bj_wrof_type.setLayoutParams(layoutParams);

            i_bj_wincorrect_layout.setLayoutParams(layoutParams);
            i_bj_wincorrect_type.setLayoutParams(layoutParams);

            i_bj_wincorrected_layout.setLayoutParams(layoutParams);
            i_bj_wincorrected_type.setLayoutParams(layoutParams);
            return convertView;
        }
        // A recycled view counts as reusable only if its tag holds an OddsViewHolder; views from
        // the summary branch carry no holder.
        OddsViewHolder holder = null;
        if (convertView != null) {
            holder = (OddsViewHolder) convertView.getTag();
        }
        // layoutType is set to 1 only here, as the mark of the company layout; any other case
        // inflates a new view and caches its children in a fresh holder.
        if (convertView == null || holder == null || holder.layoutType != 1) {
            holder = new OddsViewHolder();
            convertView = inflate(R.layout.fenxi_zq_oupei_item, viewGroup);
            holder.layoutType = 1;
            holder.companyName = ((TextView) convertView.findViewById(com.deesport.R.id.asj));
            holder.labelCp= (TextView) convertView.findViewById(R.id.tv_cp);
            holder.labelJs= (TextView) convertView.findViewById(R.id.tv_js);
            holder.oddsValue= (TextView) convertView.findViewById(com.deesport.R.id.atb);
            holder.drawValue= (TextView) convertView.findViewById(R.id.tv_cp_draw);
            holder.awayValue= (TextView) convertView.findViewById(com.deesport.R.id.at8);
            holder.homeOddsView = (TextView) convertView.findViewById(com.deesport.R.id.b2s);
            holder.drawOddsView = (TextView) convertView.findViewById(R.id.tv_js_draw);
            holder.awayOddsView = (TextView) convertView.findViewById(com.deesport.R.id.b2o);
            holder.companyIcon = (ImageView) convertView.findViewById(com.deesport.R.id.xn);
            holder.topLayout = (LinearLayout) convertView.findViewById(com.deesport.R.id.a2s);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(com.deesport.R.id.a2w);
            convertView.setTag(holder);
        }
        // If none of checked, selected or highlighted is set, a recycled view keeps the visibility
        // left by the row it last showed.
        if (item.checked) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else if (item.selected) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.GONE);
        } else if (item.highlighted) {
            holder.topLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }
        // Same height rule as the summary row: checked gives 28dp, anything else 36dp, for both
        // top and bottom layouts.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                NumberUtil.dpToPx(context, item.checked ? 28f : 36)
        );

        holder.topLayout.setLayoutParams(layoutParams);
        holder.bottomLayout.setLayoutParams(layoutParams);
        // Every text is set on each bind, so a recycled view never keeps the text of the row it
        // showed before.
        holder.companyName.setText(item.getCompany());
        holder.labelCp.setText(ResUtils.getString(R.string.fenxi_cp));
        holder.labelJs.setText(ResUtils.getString(R.string.fenxi_js));
        holder.oddsValue.setText(item.getWin2());
        holder.drawValue.setText(item.getDraw2());
        holder.awayValue.setText(item.getLose2());
        // As in the summary row, each 3-value is bound against its 2-value, for home (win), draw
        // and away (lose).
        CommonUtils.bindOdds(holder.homeOddsView, item.getWin3(), item.getWin2());
        CommonUtils.bindOdds(holder.drawOddsView, item.getDraw3(), item.getDraw2());
        CommonUtils.bindOdds(holder.awayOddsView, item.getLose3(), item.getLose2());
        // isMainType is tested before isJysType, so an item for which both are true shows the main
        // icon.
        if(item.isMainType()) {
            holder.companyIcon.setVisibility(View.VISIBLE);
            ViewKt.setBackgroundResourceId(holder.companyIcon, R.drawable.icon_company_main);
        } else if(item.isJysType()) {
            ViewKt.setBackgroundResourceId(holder.companyIcon, R.drawable.icon_company_jys);
            holder.companyIcon.setVisibility(View.VISIBLE);
        } else {
            // Clearing the background to resource 0 removes an icon left by a recycled row before
            // the icon is hidden.
            ViewKt.setBackgroundResourceId(holder.companyIcon, 0);
            holder.companyIcon.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind and replaces the one from the view's previous
        // row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(null, "opOdds", item.getOddsId());
            }
        });
        return convertView;
    }

    /**
     * Caches the company row's child views so that findViewById runs only when the row is
     * inflated.
     */
    class OddsViewHolder {
        /**
         * Holds 1 once the holder is filled for the company layout; getView checks it before
         * reusing a view.
         */
        int layoutType;
        TextView companyName;
        TextView homeOddsView;
        TextView awayOddsView;
        TextView drawOddsView;
        ImageView companyIcon;
        LinearLayout topLayout;
        LinearLayout bottomLayout;
        TextView oddsValue, drawValue, awayValue, labelCp, labelJs;
    }
}
