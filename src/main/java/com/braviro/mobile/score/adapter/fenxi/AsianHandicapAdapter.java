/*
 * Builds the rows of an expandable odds list, in which groups are company odds rows and children
 * are extra rows under them. getGroupView and getChildView ask the base class for the row type.
 * Only type 1 gets a real row, built by a new GroupRowBinder or ChildRowBinder, and every other
 * type gets the empty layout. Both binders inflate the same company-item layout, fill a shared
 * OddsRowViewHolder through bindViews, and show the first odds as plain text and the current odds
 * through OddsTextHelper, which is given the first values as well. Row clicks go to the
 * PhotoPickListener given at construction through onPhotoPicked, and the group expand icon goes to
 * onPhotoCanceled.
 */
package com.braviro.mobile.score.adapter.fenxi;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.OddsTextHelper;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.interfaces.PhotoPickListener;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.base.GroupAdapter;
import com.braviro.mobile.score.model.fenxi.OddsCompanyItem;
import com.braviro.mobile.score.model.odds.OddsCls;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.StringUtils;

import java.util.List;

public class AsianHandicapAdapter extends ExpandableTitleAdapter<OddsCompanyItem> {
    /**
     * Receives every click from both kinds of row; the listeners call it without a null check, so
     * the constructor must be given a non-null listener.
     */
    private final PhotoPickListener photoPickListener;
    /**
     * Only affects group row clicks, where it picks which id is reported.
     */
    private final boolean isBasketball;

    public AsianHandicapAdapter(Context context, List<GroupRecyclerItem<OddsCompanyItem>> groupList, PhotoPickListener itemClick, boolean isBasketball) {
        super(context, groupList, null);
        this.photoPickListener = itemClick;
        this.isBasketball = isBasketball;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Reports every row as enabled, so the list treats both group and child rows as clickable
        // items.
        return true;
    }

    @Override
    public int getChildTypeCount() {
        // Declares two child view types (0 and 1) for recycling; getChildView gives type 1 a real
        // row and any other type the empty layout.
        return 2;
    }

    @Override
    public int getGroupTypeCount() {
        // Three group view types are declared, but only type 1 is bound as a real row by
        // getGroupView; types 0 and 2 get the empty layout.
        return 3;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The type comes from the base class; a new ChildRowBinder is created on each call and is
        // handed the convertView along with the positions.
        int viewType = getChildType(groupPosition, childPosition);
        switch (viewType) {
            case 1:
                return new ChildRowBinder().getChildView2(groupPosition, childPosition,convertView,parent);
            default:
                return inflate(R.layout.empty, parent);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        int viewType = getGroupType(groupPosition);
        switch (viewType) {
            case 1:
                return new GroupRowBinder().getGroupView2(groupPosition, isExpanded,convertView,parent);
            default:
                return inflate(R.layout.empty, parent);
        }
    }

    /**
     * Shared by group and child rows because both inflate the same layout; its view fields are
     * empty until bindViews fills them.
     */
    class OddsRowViewHolder extends ViewHolder {
        ImageView expandIcon;
        TextView titleView;
        ImageView clickIcon;
        TextView firstHomeView;
        TextView firstHandicapView;
        TextView firstAwayView;
        TextView currentHomeView;
        TextView currentHandicapView;
        TextView currentAwayView;
        RelativeLayout companyLayout;
        LinearLayout oddsDataLayout;

        public OddsRowViewHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Must run right after inflation and before any bind call, since the binders read these fields
     * without null checks. The title view's id comes from a different resource class than the
     * other ids.
     */
    private void bindViews(OddsRowViewHolder holder, View convertView) {
        holder.expandIcon = (ImageView) convertView.findViewById(R.id.img_expand);
        holder.titleView = (TextView) convertView.findViewById(com.deesport.R.id.asj);
        holder.clickIcon = (ImageView) convertView.findViewById(R.id.img_click);
        holder.firstHomeView = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_yapei_first1);
        holder.firstHandicapView = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_yapei_first2);
        holder.firstAwayView = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_yapei_first3);
        holder.currentHomeView = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_yapei_now1);
        holder.currentHandicapView = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_yapei_now2);
        holder.currentAwayView = (TextView) convertView.findViewById(R.id.tv_fenxi_zq_yapei_now3);
        holder.companyLayout = (RelativeLayout) convertView.findViewById(R.id.ll_company);
        holder.oddsDataLayout = (LinearLayout) convertView.findViewById(R.id.ll_odds_data);
    }

    class ChildRowBinder extends ChildAdapter<OddsRowViewHolder> {
        @Override
        public OddsRowViewHolder createViewHolder(ViewGroup parent) {
            // Inflates the same layout as GroupRowBinder, so a child row and a group row line up
            // column by column.
            View cellView = inflate(R.layout.zq_fenxi_yp_dx_company_item_layout, parent);
            OddsRowViewHolder holder = new OddsRowViewHolder(cellView);
            bindViews(holder, cellView);
            return holder;
        }

        @Override
        public void bindChildView(OddsRowViewHolder holder, final int groupPosition, final int childPosition) {
            // A null child returns without touching the views, so a recycled row keeps whatever it
            // last showed.
            final OddsCompanyItem item = getChild(groupPosition, childPosition);
            if (item != null) {
                // The prefix is "盤" when AppConfig.isMatchTypeMatched() is true and "盘"
                // otherwise, followed by the company title.
                holder.titleView.setText((AppConfig.isMatchTypeMatched() ? "盤" : "盘") + item.getCompany());
                // The expand icon is made INVISIBLE rather than GONE, so it keeps its space and
                // the child's columns stay aligned with the group row above.
                holder.titleView.setPadding(0, 0, 12, 0);
                holder.titleView.setGravity(Gravity.CENTER);
                holder.expandIcon.setVisibility(View.INVISIBLE);

                // The child background differs from the gray one used on group rows, which
                // visually separates the two kinds of row.
                ViewKt.setBackgroundResourceId(holder.companyLayout, R.drawable.selector_bg_item);
                // The first odds are only formatted. The current odds are passed to OddsTextHelper
                // together with the matching first value so it can set the text against that
                // earlier figure.
                holder.firstHomeView.setText(OddsCls.formatTwoDecimals(item.getHomeFirst()));
                holder.firstHandicapView.setText(HandicapFormatter.formatHandicap(item.getPankouFirst()));
                holder.firstAwayView.setText(OddsCls.formatTwoDecimals(item.getGuestFirst()));
                holder.clickIcon.setVisibility(item.dimmed ? View.VISIBLE : View.INVISIBLE);

                OddsTextHelper.setOddsWithChange(holder.currentHomeView, OddsCls.formatTwoDecimals(item.getHomeNow()), OddsCls.formatTwoDecimals(item.getHomeFirst()));
                OddsTextHelper.bindHandicapOdds(holder.currentHandicapView, item.getPankouNow(), item.getPankouFirst(), true);
                OddsTextHelper.setOddsWithChange(holder.currentAwayView, OddsCls.formatTwoDecimals(item.getGuestNow()), OddsCls.formatTwoDecimals(item.getGuestFirst()));
                // The listener is replaced on every bind, so a recycled row reports the positions
                // and odds id of the item it now shows, captured through the final parameters.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A child click reports its line's odds id with false, which distinguishes
                        // it from a group click.
                        photoPickListener.onPhotoPicked(groupPosition, childPosition, item.getOddsId(), false);
                    }
                });
            }
        }
    }

    class GroupRowBinder extends GroupAdapter<OddsRowViewHolder> {
        @Override
        public OddsRowViewHolder createViewHolder(ViewGroup parent) {
            View cellView = inflate(R.layout.zq_fenxi_yp_dx_company_item_layout, parent);
            OddsRowViewHolder holder = new OddsRowViewHolder(cellView);
            bindViews(holder, cellView);
            return holder;
        }

        @Override
        public void bindGroupView(OddsRowViewHolder holder, final int groupPosition, boolean isExpanded) {
            // A null group returns before any view is set, leaving a recycled row unchanged.
            final GroupRecyclerItem<OddsCompanyItem> group = getGroup(groupPosition);
            if (group == null) {
                return;
            }

            // The icon shows only when the list marked the group expandable (setExpanded: it has
            // more lines). Its image is "reduce" while expanded and "add" while collapsed.
            holder.expandIcon.setVisibility(group.expanded ? View.VISIBLE : View.INVISIBLE);
            // isExpanded is the list's current state, while group.expanded decides whether the
            // icon is shown at all.
            holder.expandIcon.setImageResource(isExpanded ? R.drawable.icon_reduce : R.drawable.icon_add);
            holder.titleView.setText(StringUtils.isNullOrEmpty(group.title) ? "" : group.title);

            // The link color and the gray background set group rows apart from child rows, which
            // use the default title color and a different background.
            TextViewKt.setTextColorRes(holder.titleView, R.color.color_link);
            ViewKt.setBackgroundResourceId(holder.companyLayout, R.drawable.selector_bg_supply_gray);

            // If the group has no item, the title and background are already set, but the odds
            // columns, the click icon and both listeners keep their earlier values on a recycled
            // row.
            final OddsCompanyItem item = (OddsCompanyItem) group.groupItem;
            if (item == null) {
                return;
            }

            holder.firstHomeView.setText(OddsCls.formatTwoDecimals(item.getHomeFirst()));
            holder.firstHandicapView.setText(HandicapFormatter.formatHandicap(item.getPankouFirst()));
            holder.firstAwayView.setText(OddsCls.formatTwoDecimals(item.getGuestFirst()));
            OddsTextHelper.setOddsWithChange(holder.currentHomeView, OddsCls.formatTwoDecimals(item.getHomeNow()), OddsCls.formatTwoDecimals(item.getHomeFirst()));
            OddsTextHelper.bindHandicapOdds(holder.currentHandicapView, item.getPankouNow(), item.getPankouFirst(), true);
            OddsTextHelper.setOddsWithChange(holder.currentAwayView, OddsCls.formatTwoDecimals(item.getGuestNow()), OddsCls.formatTwoDecimals(item.getGuestFirst()));
            holder.clickIcon.setVisibility(item.dimmed ? View.VISIBLE : View.INVISIBLE);

            // 展开收缩点击事件
            holder.expandIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports only the group position; nothing in this adapter changes the
                    // expanded state here.
                    photoPickListener.onPhotoCanceled(groupPosition);
                }
            });

            // 公司点击
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A group click reports childPosition -1 with true. Basketball sends the
                    // line's odds id, and other sports send the company id.
                    String companyId = isBasketball ? item.getOddsId() : item.getCompanyId();
                    photoPickListener.onPhotoPicked(groupPosition, -1, companyId, true);
                }
            });
        }
    }
}
