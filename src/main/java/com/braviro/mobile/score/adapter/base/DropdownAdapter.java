/*
 * Adapts a list of strings to dropdown rows, each a CheckedTextView whose holder is cached in the
 * view tag so recycled rows skip inflation. The row at selectedIndex gets textColor and every
 * other row gets the normal color.
 */
package com.braviro.mobile.score.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import base.common.library.core.extension.view.TextViewKt;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;

import java.util.List;

public class DropdownAdapter extends BaseListAdapter<String> {

	private int selectedIndex;
	private int textColor;

	public DropdownAdapter(List<String> data, Context context, int selectIndex, int textColor) {
		super(data, context);
		selectedIndex = selectIndex;
		this.textColor = textColor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String item = getItem(position);

		View view = convertView;
		ItemHolder holder;
		if (view == null || view.getTag() == null) {
			holder = new ItemHolder();
			view = inflateLayout(R.layout.index_dropdown_item, parent);
			holder.titleView = (CheckedTextView) view.findViewById(R.id.ctv_title);
			view.setTag(holder);
		} else {
			holder = (ItemHolder) view.getTag();
		}

		holder.titleView.setText(item);
		if (position == selectedIndex) {
			// A color of 0 is replaced with the red highlight resource and stored in the field, so
			// later renders reuse it.
			if (textColor == 0) {
				textColor = R.color.color_shine_text_red;
			}
			TextViewKt.setTextColorRes(holder.titleView, textColor);
		}else{
			TextViewKt.setTextColorRes(holder.titleView, R.color.color_normal);
		}

		return view;
	}

	class ItemHolder {
		CheckedTextView titleView;
	}
}
