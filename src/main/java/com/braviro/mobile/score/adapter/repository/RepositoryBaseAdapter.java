/*
 * Base list adapter over a plain item list: getCount and getItem read the list directly, and
 * subclasses provide getView because this one returns null.
 */
package com.braviro.mobile.score.adapter.repository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础足球类型适配器
 */
public class RepositoryBaseAdapter<T> extends BaseAdapter {

    /**
     * The constructor overwrites this empty list with its argument, so passing null makes getCount
     * throw.
     */
    protected List<T> items = new ArrayList<>();

    protected Context context;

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

    public RepositoryBaseAdapter(List<T> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }
}
