package com.braviro.mobile.score.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.other.OptionItem;

import java.util.List;

/**
 * The rows of a single or multiple choice dialog (CommonUtils.showSingleChoice /
 * showMultiChoiceDialog): each shows its item's name (callers may colour it with ColorHelper's
 * font markup); the list view checks the chosen rows.
 */
public class OptionListAdapter extends BaseListAdapter<OptionItem> {

	public OptionListAdapter(List<OptionItem> data, Context context) {
		super(data, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflateLayout(R.layout.index_dropdown_item, parent);
		CheckedTextView titleView = view.findViewById(R.id.ctv_title);
		titleView.setText(CommonUtils.fromHtml(getItem(position).name));
		return view;
	}
}
