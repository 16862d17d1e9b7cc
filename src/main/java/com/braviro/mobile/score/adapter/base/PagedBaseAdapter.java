/*
 * A generic base for paging list adapters over BaseRecyclerItem; subclasses choose a constructor
 * by which callback, if any, they hand to PagingListAdapter.
 */
package com.braviro.mobile.score.adapter.base;

import android.content.Context;

import com.handmark.pulltorefresh.library.ListCallBack;
import com.handmark.pulltorefresh.library.PageCallBack;
import com.braviro.android.common.recycleview.BaseRecyclerItem;

import java.util.List;

/**
 * Only forwards the constructors to PagingListAdapter and adds no behavior. Items must be BaseRecyclerItem.
 */
public abstract class PagedBaseAdapter<T extends BaseRecyclerItem> extends com.handmark.pulltorefresh.library.PagingListAdapter<T> {
	/**
	 * This form gives the superclass no list or context.
	 */
	public PagedBaseAdapter() {
		super();
	}

	public PagedBaseAdapter(List<T> list, Context context) {
		super(list, context);
	}

	public PagedBaseAdapter(List<T> list, Context context, ListCallBack loadCallBack) {
		super(list, context, loadCallBack);
	}

	public PagedBaseAdapter(List<T> list, Context context, PageCallBack pageCallBack) {
		super(list, context, pageCallBack);
	}
}
