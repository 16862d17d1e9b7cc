/*
 * Builds the header row for each group of a paged, grouped list. getGroupView either creates a
 * title holder from a freshly inflated layout or takes back the one attached to a recycled view,
 * then fills it from the group at that position. The span line's visibility is decided only when a
 * holder is created, so showSpanLine has to be set before the first group rows are built. Group
 * titles are rendered from HTML, and the title's selected state follows whether the group is
 * expanded.
 */
package com.braviro.mobile.score.adapter.base;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.handmark.pulltorefresh.library.PagingAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ViewHolder;

import java.util.List;

public class ExpandableTitleAdapter<T extends BaseRecyclerItem> extends PagingAdapter<T> {
    /**
     * Holds the title text view; the row's root view comes from the ViewHolder base.
     */
    class TitleHolder extends ViewHolder {

        TextView titleText;

        public TitleHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Read only in createGroupHolder, so changing it after rows exist does not affect recycled
     * rows.
     */
    protected boolean showSpanLine = false;

    public ExpandableTitleAdapter(Context context, List<GroupRecyclerItem<T>> groups, ListCallBack cb) {
        super(context, groups, cb);
    }

    private TitleHolder createGroupHolder(ViewGroup parent) {
        View view = inflate(R.layout.fenxi_group_title_item, parent);
        View vSpan = view.findViewById(R.id.view_span_line);
        // Set once per inflated view; a recycled row keeps the visibility it was created with.
        vSpan.setVisibility(showSpanLine ?  View.VISIBLE : View.GONE);
        TitleHolder holder = new TitleHolder(view);
        holder.titleText = (TextView) view.findViewById(com.deesport.R.id.txt_title);
        return holder;
    }

    private void bindGroupTitle(TitleHolder holder, int groupPosition, boolean isExpanded) {
        GroupRecyclerItem<T> item = getGroup(groupPosition);
        // A missing group hides the title, so a recycled row never shows the previous group's
        // text.
        if (item == null) {
            holder.titleText.setVisibility(View.GONE);
            return;
        }
        // handle hide title
        String title = item.title;
        // An empty title hides the text view instead of showing a blank line.
        if (title.equals("")) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(Html.fromHtml(title));
            // Mirrors isExpanded, so an expanded group's title is drawn in its selected state.
            holder.titleText.setSelected(isExpanded);
        }
    }

    private View getGroupTitleView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            holder = createGroupHolder(parent);
        } else {
            // Takes the holder attached to a view that createGroupHolder built earlier.
            holder = (TitleHolder) ViewHolder.from(convertView);
        }
        bindGroupTitle(holder, groupPosition, isExpanded);
        return holder.rootView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        return getGroupTitleView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View inflate(int layoutId, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout parameters, and the list adds the
        // row itself.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

}
