/*
 * Shows a list of companies, one name per row, and marks one company as selected. Rows reuse their
 * views through a CompanyViewHolder stored as the view's tag. A tap on a name passes that row's
 * company id to the RewardListener given at construction. The selected row is the one whose id
 * equals the companyId string fixed in the constructor, and every other row gets the normal
 * selector background.
 */
package com.braviro.mobile.score.odds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.interfaces.RewardListener;
import com.braviro.mobile.score.model.CompanyItem;

import java.util.List;

import base.common.library.core.extension.view.ViewKt;

/**
 * 赔率 - 公司列表
 *
 */
public class CompanyListAdapter extends BaseListAdapter<CompanyItem> {

    /**
     * With this constructor, callback and companyId stay null, so taps do nothing and no row is
     * shown as selected.
     */
    public CompanyListAdapter(List<CompanyItem> items,
                              Context context) {
        super(items, context);
    }
    RewardListener callback;
    String companyId;
    /**
     * callback, if non-null, is called on every click on a company name. companyId is the
     * company whose row gets the selected colour.
     */
    public CompanyListAdapter(List<CompanyItem> items,
                              Context context,RewardListener callBack,String companyId) {
        super(items, context);
        this.callback = callBack;
        this.companyId = companyId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CompanyViewHolder holder;

        if (convertView != null) {
            holder = (CompanyViewHolder) convertView.getTag();
        } else {
            holder = new CompanyViewHolder();
            convertView = inflateLayout(R.layout.fenxi_zq_yapei_company_item, parent);
            holder.companyNameText = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_yapei_company);
            convertView.setTag(holder);
        }

        final CompanyItem item = getItem(position);
        // The listener is set again on every bind because a recycled view may have shown another
        // item; the final item captured here is the one at this position.
        holder.companyNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onReward(item.getCompanyId());
                }
            }
        });
        holder.companyNameText.setText(item.getCompanyName());

        // equals is called on the item's id, so that id must not be null, while a null companyId
        // just leaves every row unselected. Both branches set a background so that a recycled view
        // never keeps the selected colour.
        if(item.getCompanyId().equals(companyId)){
            ViewKt.setBackgroundResourceId(holder.companyNameText, R.color.bg_item_on);
        }else{
            ViewKt.setBackgroundResourceId(holder.companyNameText, R.drawable.selector_bg_item);
        }

        return convertView;
    }

    class CompanyViewHolder {
        TextView companyNameText; // 公司名称

    }
}
