/*
 * Base ListView adapter over a List<T> that uses the position as the item id. getView returns null
 * here, so subclasses override it and build rows with getConvertViewOrEmpty and inflateLayout.
 */
package com.braviro.mobile.score.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.braviro.mobile.score.R;

import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected Context context;

    public BaseListAdapter(List<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setItems(List<T> items) {
        // Only swaps the reference; the list view redraws when the caller calls
        // notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so they change whenever items are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return null;
    }

    public View getConvertViewOrEmpty(View convertView, ViewGroup parent) {
        if (convertView != null) {
            // A recycled view is returned as is, whatever layout it came from.
            return convertView;
        }

        return inflateLayout(R.layout.empty, parent);
    }

    public View inflateLayout(int layoutId, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because the list view adds the row itself; the parent still
        // supplies LayoutParams.
        return inflater.inflate(layoutId, parent, false);
    }

    public List<T> getItems() {
        return items;
    }
}
