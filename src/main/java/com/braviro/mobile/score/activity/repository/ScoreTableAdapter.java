/*
 * Shows the rows of a flat paged list as up to ten text columns, where each ListRow states how
 * many columns it uses. getView sends item types 1 and 2 to ScoreRowRenderer and other types to a
 * footer. createViewHolder inflates one ten-column layout. bindChildView sets the background,
 * fills and shows the first columnCount columns from the row's cell fields, and hides the rest.
 * Rows with itemType 1 get the header background and other rows the position-based one. Rows that
 * claim more than ten columns are hidden.
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PagingListAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ViewHolder;
import com.braviro.mobile.score.model.base.ChildAdapter;
import com.braviro.mobile.score.model.egggg.ListRow;

import base.common.library.core.extension.view.ViewKt;

import java.util.List;

/**
 * 多列列表适配器
 * 
 */
class ScoreTableAdapter extends PagingListAdapter<ListRow> {
    /**
     * The item list and context go to the paging base class, and bindChildView reads items back by
     * position through getItem.
     */
    public ScoreTableAdapter(List<ListRow> datas, Context context) {
        super(datas, context);
    }

    /**
     * Android requires getItemViewType to return a value from 0 to 2 here. Types 1 and 2 share one
     * row layout, and any other type goes to createFooter().
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case 1:
            case 2:
                // Group position is 0 for the flat list. position becomes childPosition in
                // bindChildView.
                return new ScoreRowRenderer().getChildView2(0, position, convertView, parent);
            default:
                return createFooter();
        }
    }

    /**
     * One renderer serves both row types. Header and data rows differ only in background, which
     * bindChildView picks by itemType.
     */
    class ScoreRowRenderer extends ChildAdapter<RowHolder> {
        @Override
        public RowHolder createViewHolder(ViewGroup parent) {
            // One layout holds all ten column views, tv_0 through tv_9. Narrower rows hide the
            // columns they do not use instead of using a different layout.
            View view = ScoreTableAdapter.this.inflate(R.layout.list_simple_item, parent);
            RowHolder holder = new RowHolder(view);
            holder.colTitle = (TextView) view.findViewById(R.id.tv_0);
            holder.colSecond = (TextView) view.findViewById(R.id.tv_1);
            holder.colThird = (TextView) view.findViewById(R.id.tv_2);
            holder.colFourth = (TextView) view.findViewById(R.id.tv_3);
            holder.colFifth = (TextView) view.findViewById(R.id.tv_4);
            holder.colSixth = (TextView) view.findViewById(R.id.tv_5);
            holder.colSeventh = (TextView) view.findViewById(R.id.tv_6);
            holder.colEighth = (TextView) view.findViewById(R.id.tv_7);
            holder.colNinth = (TextView) view.findViewById(R.id.tv_8);
            holder.colTenth = (TextView) view.findViewById(R.id.tv_9);

            return holder;
        }

        @Override
        public void bindChildView(RowHolder holder, int groupPosition, int childPosition) {
            // The item is found by childPosition, which getView fills with the list position.
            ListRow data = ScoreTableAdapter.this.getItem(childPosition);

            // 过多列
            if (data.columnCount > 10) {
                // More than ten columns cannot be shown, so the whole row is hidden. No case in
                // the switch below matches such a count, so the column views are left untouched.
                holder.rootView.setVisibility(View.GONE);
            } else {
                // Reset to VISIBLE because a reused view may have been hidden by an earlier row
                // with too many columns.
                holder.rootView.setVisibility(View.VISIBLE);
            }

            // Both branches set a background, so a view reused from a header row does not keep the
            // header color.
            if (data.itemType == 1) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_list_header);
            } else {
                setItemBackground(holder, childPosition, false);
            }

            // The column-to-field order is fixed for every count: tv_0 cell3, tv_1 cell1, tv_2
            // cell2, tv_3 cell6, tv_4 cell4, tv_5 cell5, tv_6 cell8, tv_7 cell7, tv_8 cell10, tv_9
            // cell9. Each case n fills and shows the first n columns and sets every later column
            // to GONE. A reused row that had more columns therefore hides the extra ones. GONE,
            // unlike INVISIBLE, leaves no empty space behind.
            switch (data.columnCount) {
                // Only the first column, from cell3, so a one-column row is just a title.
                case 1:
                    holder.colTitle.setText(data.cell3);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.GONE);
                    holder.colThird.setVisibility(View.GONE);
                    holder.colFourth.setVisibility(View.GONE);
                    holder.colFifth.setVisibility(View.GONE);
                    holder.colSixth.setVisibility(View.GONE);
                    holder.colSeventh.setVisibility(View.GONE);
                    holder.colEighth.setVisibility(View.GONE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                // Example: columnCount 2 shows cell3 then cell1 and hides tv_2 through tv_9.
                case 2:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.GONE);
                    holder.colFourth.setVisibility(View.GONE);
                    holder.colFifth.setVisibility(View.GONE);
                    holder.colSixth.setVisibility(View.GONE);
                    holder.colSeventh.setVisibility(View.GONE);
                    holder.colEighth.setVisibility(View.GONE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.GONE);
                    holder.colFifth.setVisibility(View.GONE);
                    holder.colSixth.setVisibility(View.GONE);
                    holder.colSeventh.setVisibility(View.GONE);
                    holder.colEighth.setVisibility(View.GONE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                // From four columns on, the fourth column reads cell6 rather than cell4; cell4
                // first appears in the fifth column.
                case 4:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colFourth.setText(data.cell6);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.VISIBLE);
                    holder.colFifth.setVisibility(View.GONE);
                    holder.colSixth.setVisibility(View.GONE);
                    holder.colSeventh.setVisibility(View.GONE);
                    holder.colEighth.setVisibility(View.GONE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colFourth.setText(data.cell6);
                    holder.colFifth.setText(data.cell4);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.VISIBLE);
                    holder.colFifth.setVisibility(View.VISIBLE);
                    holder.colSixth.setVisibility(View.GONE);
                    holder.colSeventh.setVisibility(View.GONE);
                    holder.colEighth.setVisibility(View.GONE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                // Six columns read cell3, cell1, cell2, cell6, cell4, cell5 in that order.
                case 6:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colFourth.setText(data.cell6);
                    holder.colFifth.setText(data.cell4);
                    holder.colSixth.setText(data.cell5);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.VISIBLE);
                    holder.colFifth.setVisibility(View.VISIBLE);
                    holder.colSixth.setVisibility(View.VISIBLE);
                    holder.colSeventh.setVisibility(View.GONE);
                    holder.colEighth.setVisibility(View.GONE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                // The seventh column reads cell8. The eighth column, added at eight columns, reads
                // cell7.
                case 7:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colFourth.setText(data.cell6);
                    holder.colFifth.setText(data.cell4);
                    holder.colSixth.setText(data.cell5);
                    holder.colSeventh.setText(data.cell8);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.VISIBLE);
                    holder.colFifth.setVisibility(View.VISIBLE);
                    holder.colSixth.setVisibility(View.VISIBLE);
                    holder.colSeventh.setVisibility(View.VISIBLE);
                    holder.colEighth.setVisibility(View.GONE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                case 8:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colFourth.setText(data.cell6);
                    holder.colFifth.setText(data.cell4);
                    holder.colSixth.setText(data.cell5);
                    holder.colSeventh.setText(data.cell8);
                    holder.colEighth.setText(data.cell7);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.VISIBLE);
                    holder.colFifth.setVisibility(View.VISIBLE);
                    holder.colSixth.setVisibility(View.VISIBLE);
                    holder.colSeventh.setVisibility(View.VISIBLE);
                    holder.colEighth.setVisibility(View.VISIBLE);
                    holder.colNinth.setVisibility(View.GONE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                // Nine columns add cell10 in tv_8. cell9 appears only at ten columns, in tv_9.
                case 9:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colFourth.setText(data.cell6);
                    holder.colFifth.setText(data.cell4);
                    holder.colSixth.setText(data.cell5);
                    holder.colSeventh.setText(data.cell8);
                    holder.colEighth.setText(data.cell7);
                    holder.colNinth.setText(data.cell10);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.VISIBLE);
                    holder.colFifth.setVisibility(View.VISIBLE);
                    holder.colSixth.setVisibility(View.VISIBLE);
                    holder.colSeventh.setVisibility(View.VISIBLE);
                    holder.colEighth.setVisibility(View.VISIBLE);
                    holder.colNinth.setVisibility(View.VISIBLE);
                    holder.colTenth.setVisibility(View.GONE);
                    break;
                // Ten is the widest case and shows every column. As the last case it needs no
                // break.
                case 10:
                    holder.colTitle.setText(data.cell3);
                    holder.colSecond.setText(data.cell1);
                    holder.colThird.setText(data.cell2);
                    holder.colFourth.setText(data.cell6);
                    holder.colFifth.setText(data.cell4);
                    holder.colSixth.setText(data.cell5);
                    holder.colSeventh.setText(data.cell8);
                    holder.colEighth.setText(data.cell7);
                    holder.colNinth.setText(data.cell10);
                    holder.colTenth.setText(data.cell9);
                    holder.colTitle.setVisibility(View.VISIBLE);
                    holder.colSecond.setVisibility(View.VISIBLE);
                    holder.colThird.setVisibility(View.VISIBLE);
                    holder.colFourth.setVisibility(View.VISIBLE);
                    holder.colFifth.setVisibility(View.VISIBLE);
                    holder.colSixth.setVisibility(View.VISIBLE);
                    holder.colSeventh.setVisibility(View.VISIBLE);
                    holder.colEighth.setVisibility(View.VISIBLE);
                    holder.colNinth.setVisibility(View.VISIBLE);
                    holder.colTenth.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the ten column views of one inflated row. They are found once in createViewHolder and
     * written on each bind.
     */
    class RowHolder extends ViewHolder {
        public RowHolder(View rootView) {
            super(rootView);
        }

        /**
         * Always the first column and always filled from cell3, whatever the count.
         */
        TextView colTitle;
        TextView colSecond;
        TextView colThird;
        TextView colFourth;
        TextView colFifth;
        TextView colSixth;
        TextView colSeventh;
        TextView colEighth;
        TextView colNinth;
        TextView colTenth;
    }
}
