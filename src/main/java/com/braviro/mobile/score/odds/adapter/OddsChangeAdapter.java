/*
 * Shows a history of odds changes as rows of three odds cells and a time, colouring each cell by
 * comparing it with the same value in the row below it. The constructor fixes oddsType, which
 * picks how the middle cell is bound, and the football flag passed to the handicap binding. Rows
 * reuse their views through OddsChangeViewHolder and alternate between two backgrounds.
 */
package com.braviro.mobile.score.odds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.OddsChange;

import java.util.List;

import gggd.rpd.topped.stdgge.util.DateUtil;
import base.common.library.core.extension.view.ViewKt;

/**
 * 赔率 - 赔率变化
 *
 */
public class OddsChangeAdapter extends BaseListAdapter<OddsChange> {
    public OddsChangeAdapter(List<OddsChange> items,
                             Context context,String oddsType,boolean isfootball) {
        super(items, context);
        this.oddsType = oddsType;
        this.football = isfootball;
    }

    /**
     * Compared with the literal "OUPEI" on every bind, so it must not be null; any other value
     * binds the middle cell as a handicap.
     */
    private String oddsType;
    private boolean football;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OddsChangeViewHolder holder;

        if (convertView != null) {
            holder = (OddsChangeViewHolder) convertView.getTag();
        } else {
            holder = new OddsChangeViewHolder();
            convertView = inflateLayout(R.layout.fenxi_zq_yapei_change_item, parent);
            holder.firstCell = (TextView) convertView.findViewById(com.deesport.R.id.b58);
            holder.secondCell = (TextView) convertView.findViewById(com.deesport.R.id.b5_);
            holder.thirdCell = (TextView) convertView.findViewById(com.deesport.R.id.b5b);
            holder.time = (TextView) convertView.findViewById(com.deesport.R.id.baz);
            convertView.setTag(holder);
        }

        OddsChange item = getItem(position);
        holder.time.setText(DateUtil.formatDate(item.getChangeTime(),"MM-dd HH:mm").trim());

        // Each row is compared with the next entry, and the last row is compared with itself. With
        // three items, position 0 uses item 1, position 1 uses item 2 and position 2 uses itself.
        OddsChange nextItem = (position < items.size() - 1)?getItem(position+1):item;

        CommonUtils.bindOdds(holder.firstCell,item.getHomeOdds(),nextItem.getHomeOdds());
        if(oddsType.equals("OUPEI")){
            CommonUtils.bindOdds(holder.secondCell,item.getPankou(),nextItem.getPankou());
        }else{
            CommonUtils.bindHandicapOdds(holder.secondCell,item.getPankou(),nextItem.getPankou(),football);
        }
        CommonUtils.bindOdds(holder.thirdCell,item.getGuestOdds(),nextItem.getGuestOdds());

        // Even positions (0, 2, ...) get selector_bg_item and odd ones get selector_bg_item_span,
        // so the stripes follow list position, not content.
        if(position%2 == 0)
        {
            ViewKt.setBackgroundResourceId(convertView, R.drawable.selector_bg_item);
        }
        else
        {
            ViewKt.setBackgroundResourceId(convertView, R.drawable.selector_bg_item_span);
        }

        return convertView;
    }

    class OddsChangeViewHolder {
        TextView firstCell; // 第一个单元格
        TextView secondCell; // 第二个单元格
        TextView thirdCell; // 第三个单元格
        TextView time; // 第四个单元格

    }
}
