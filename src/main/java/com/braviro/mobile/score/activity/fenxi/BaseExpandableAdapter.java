/*
 * Adapts a list of titled groups to an expandable list: each TitledList supplies one group header
 * from its title and one child per entry in its rows. Counts and items are read straight from the
 * held list on every call, and ids are just positions. Group headers are inflated once and then
 * reused through a ViewHolder kept in the view's tag.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.braviro.mobile.score.R;

import java.util.List;

class BaseExpandableAdapter<T> extends BaseExpandableListAdapter {
    protected Context context;
    protected List<TitledList<T>> groups;

    public BaseExpandableAdapter(List<TitledList<T>> groupLists, Context ctx) {
        this.context = ctx;
        // The list is stored as passed, so later changes to it are what the next redraw reads.
        this.groups = groupLists;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).rows.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).rows.get(childPosition);
    }

    /**
     * Ids are positions, which is why hasStableIds reports false: an id moves with its row when
     * the list changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;

        // A recycled header already carries its ViewHolder tag, so only a new view needs inflating
        // and a findViewById lookup.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.fenxi_group_title_item, parent, false);
            holder.titleView = (TextView) view.findViewById(com.deesport.R.id.az5);
            view.setTag(holder);
        }

        holder.titleView.setText(groups.get(groupPosition).title);
        // Selected state follows expansion, letting a state-based drawable in the header show open
        // or closed.
        holder.titleView.setSelected(isExpanded);

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged, so the caller must notify for
     * the view to update.
     */
    public void setGroups(List<TitledList<T>> groups) {
        this.groups = groups;
    }

    class ViewHolder {
        TextView titleView;
    }
}
