/*
 * Adapts a List to Android's BaseAdapter: getCount and getItem read the held list directly,
 * getItemId returns 0 for every position and getView returns null, so this class creates no row
 * views itself.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> items = new ArrayList<T>();
    protected Context context;

    public BaseListAdapter(List<T> list, Context context){
        // The caller's list is kept by reference, so later changes to it show up in getCount and
        // getItem.
        this.items = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
