/*
 * Renders a dropdown list of DropdownItem in which each item's itemType picks its row. Types 1 and
 * 2 become checked text rows, types 3 and 4 become button rows, and any other type falls back to
 * getConvertViewOrEmpty. getView routes by type to getCheckedView or getButtonView. Each of those
 * creates a holder with the layout for that type, or reuses the holder behind a recycled view, and
 * then sets the item's text converted from HTML. getViewTypeCount returns 5, so the list recycles
 * rows separately for each itemType from 0 to 4.
 */
package com.braviro.mobile.score.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.other.DropdownItem;

import java.util.List;

public class PagedBaseAdapter extends BaseListAdapter<DropdownItem> {

    /**
     * Holder for button rows (types 3 and 4), wrapping the btn_action button.
     */
    class ButtonHolder extends ViewHolder {
        Button actionButton;

        public ButtonHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for checked rows (types 1 and 2), wrapping the ctv_title checked text view.
     */
    class CheckedHolder extends ViewHolder {
        CheckedTextView titleCheck;

        public CheckedHolder(View itemView) {
            super(itemView);
        }
    }

    public PagedBaseAdapter(List<DropdownItem> items, Context context) {
        super(items, context);
    }

    private ButtonHolder createButtonHolder(int itemType, ViewGroup parent) {
        // Type 4 uses the single-null layout and type 3 the plain button layout; both must contain
        // btn_action.
        int res = (itemType == 4) ? R.layout.dropdown_item_single_null : R.layout.dropdown_item_button;
        View view = inflateLayout(res, parent);
        ButtonHolder holder = new ButtonHolder(view);
        holder.actionButton = (Button) view.findViewById(R.id.btn_action);
        return holder;
    }

    private void bindCheckedItem(CheckedHolder holder, int position) {
        DropdownItem item = items.get(position);
        holder.titleCheck.setText(ScoreUtils.fromHtmlCompat(item.text));
    }

    private CheckedHolder createCheckedHolder(int itemType, ViewGroup parent) {
        // Type 2 uses the multiple-choice layout and type 1 the index layout; both must contain
        // ctv_title.
        int res = (itemType == 2) ?
                R.layout.dropdown_item_multiple : R.layout.index_dropdown_item;
        View v = inflateLayout(res, parent);
        CheckedHolder holder = new CheckedHolder(v);
        holder.titleCheck = (CheckedTextView) v.findViewById(R.id.ctv_title);
        return holder;
    }

    private void bindButtonItem(ButtonHolder holder, int position) {
        DropdownItem item = items.get(position);
        holder.actionButton.setText(ScoreUtils.fromHtmlCompat(item.text));
    }

    @Override
    public int getItemViewType(int position) {
        // Passed straight to the list as the view type, so every itemType must lie between 0 and
        // getViewTypeCount() - 1, that is 0 to 4.
        return items.get(position).itemType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        // types 1-2 are checked items, 3-4 are buttons
        if (itemViewType >= 1
                && itemViewType <= 2) {
            return getCheckedView(itemViewType, position, convertView, parent);
        } else if (itemViewType >= 3
                && itemViewType <= 4) {
            return getButtonView(itemViewType, position, convertView, parent);
        }
        // Type 0 ends up here, as does any type outside 1 to 4.
        return getConvertViewOrEmpty(convertView, parent);
    }

    public View getButtonView(int itemViewType, final int position, View convertView, ViewGroup parent) {
        ButtonHolder holder;
        if (null == convertView) {
            holder = createButtonHolder(itemViewType, parent);
        } else {
            // The list hands back only views of the same type, so this view was built by
            // createButtonHolder.
            holder = (ButtonHolder) ViewHolder.from(convertView);
        }
        bindButtonItem(holder, position);
        return holder.rootView;
    }

    public View getCheckedView(int itemViewType, final int position, View convertView, ViewGroup parent) {
        CheckedHolder holder;
        if (null == convertView) {
            holder = createCheckedHolder(itemViewType, parent);
        } else {
            // The recycled view has the same type, so its tag-backed holder was created by
            // createCheckedHolder.
            holder = (CheckedHolder) ViewHolder.from(convertView);
        }
        bindCheckedItem(holder, position);
        return holder.rootView;
    }

    @Override
    public int getViewTypeCount() {
        // Five types cover itemType 0 through 4.
        return 5;
    }

}
