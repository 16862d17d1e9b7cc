/*
 * Backs an expandable list with a list of TitledList groups, where each group's title is its
 * header and its items are its children. Counts and lookups index straight into groups and ids are
 * plain positions, so a position out of range throws from List.get. Group headers reuse a recycled
 * title view whose selected state follows whether the group is expanded.
 */
package com.braviro.mobile.score.adapter.repository;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.data.TitledList;

import java.util.List;

/**
 * 基础足球类型适配器
 */
public class GroupedExpandableAdapter<T> extends BaseExpandableListAdapter {

    protected List<TitledList<T>> groups;

    protected Context context;

    /**
     * Package-private, so only classes in this package can construct it or extend it with a
     * constructor that calls it.
     */
    GroupedExpandableAdapter(List<TitledList<T>> groups, Context context) {
        super();
        this.context = context;
        this.groups = groups;
    }

    /**
     * Only swaps the list reference; the caller has to call notifyDataSetChanged for the list to
     * show the new groups.
     */
    public void setGroups(List<TitledList<T>> groups) {
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).items.get(childPosition);
    }

    /**
     * Ids are positions; hasStableIds returning false tells the list not to match items by id
     * across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Reuses the GroupHolder tagged on convertView, and inflates and tags a new header only when
     * no view is passed in.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder holder;
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fenxi_group_title_item, parent, false);
            holder.titleText = (TextView) convertView.findViewById(com.deesport.R.id.az5);
            convertView.setTag(holder);
        }

        holder.titleText.setText(this.groups.get(groupPosition).title);
        // Marking the title selected while expanded lets a state-list color or drawable on it show
        // the open state.
        holder.titleText.setSelected(isExpanded);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Children report as not selectable, so the list does not treat them as clickable items.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class GroupHolder {
        TextView titleText;
    }
}
