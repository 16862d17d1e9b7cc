/*
 * Lays out rows of a schedule grid in which each ScoreRow holds five ScoreInfo cells. getView
 * inflates or reuses a row and binds every cell through bindCell. It then forces all five cells to
 * columnWidth and hides the cells past columnCount. bindCell fills up to two names and a score,
 * colors the score by result code, and picks a line image by image type. It also chooses border
 * and fill backgrounds from the cell's index and column number. columnCount starts at 0, so
 * setColumnCount has to be called before rows are shown or every cell stays hidden.
 */
package com.braviro.mobile.score.adapter.repository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.deesport.R;
import com.braviro.mobile.score.common.BaseListAdapter;
import com.braviro.mobile.score.model.ScoreRow;
import com.braviro.mobile.score.model.ScoreInfo;

import java.util.List;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

/**
 * Shows each ScoreRow as five fixed-width cells. setColumnCount decides how many of those cells
 * are visible.
 */
public class ScheduleAdapter extends BaseListAdapter<ScoreRow> {
    /**
     * Width given to every cell; it is assigned straight to LayoutParams.width, so it is in
     * pixels.
     */
    int columnWidth;
    /**
     * Number of leading cells shown, read on each getView.
     */
    int columnCount;

    public ScheduleAdapter(List<ScoreRow> models, Context context,int columnWidth) {
        super(models, context);
        this.columnWidth = columnWidth;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ColumnHolder holder;
        if (convertView != null) {
            // The tag holds the ColumnHolder stored when this row was first inflated.
            holder = (ColumnHolder) convertView.getTag();
        } else {
            holder = new ColumnHolder();
            convertView = inflateLayout(com.braviro.mobile.score.R.layout.wq_info_shedule_item, parent);
            holder.column1 = (LinearLayout)convertView.findViewById(com.braviro.mobile.score.R.id.tv_col1);
            holder.column2 = (LinearLayout)convertView.findViewById(com.braviro.mobile.score.R.id.tv_col2);
            holder.column3 = (LinearLayout)convertView.findViewById(com.braviro.mobile.score.R.id.tv_col3);
            holder.column4 = (LinearLayout)convertView.findViewById(com.braviro.mobile.score.R.id.tv_col4);
            holder.column5 = (LinearLayout)convertView.findViewById(com.braviro.mobile.score.R.id.tv_col5);
            convertView.setTag(holder);
        }

        // All five cells are bound even when some of them end up hidden.
        ScoreRow obj = getItem(position);
        bindCell(holder.column1, obj.getColumn1(), 1);
        bindCell(holder.column2, obj.getColumn2(), 2);
        bindCell(holder.column3, obj.getColumn3(), 3);
        bindCell(holder.column4, obj.getColumn4(), 4);
        bindCell(holder.column5, obj.getColumn5(), 5);

        // Every cell gets the same width, so the visible cells line up across rows.
        holder.column1.getLayoutParams().width = columnWidth;
        holder.column2.getLayoutParams().width = columnWidth;
        holder.column3.getLayoutParams().width = columnWidth;
        holder.column4.getLayoutParams().width = columnWidth;
        holder.column5.getLayoutParams().width = columnWidth;


        // Cell n is visible when columnCount exceeds n-1. For example, 3 shows cells 1 to 3 and
        // hides 4 and 5, any value of 5 or more shows all five, and 0 or less shows none.
        holder.column1.setVisibility(columnCount>0?View.VISIBLE:View.GONE);
        holder.column2.setVisibility(columnCount>1?View.VISIBLE:View.GONE);
        holder.column3.setVisibility(columnCount>2?View.VISIBLE:View.GONE);
        holder.column4.setVisibility(columnCount>3?View.VISIBLE:View.GONE);
        holder.column5.setVisibility(columnCount>4?View.VISIBLE:View.GONE);
        return convertView;
    }

    /**
     * column is the 1-based cell number, used only for the odd and even striping below.
     */
    private void bindCell(LinearLayout layout, ScoreInfo item, int column) {
        TextView text = (TextView)layout.findViewById(R.id.b4u);
        text.setText(item.getName1());
        text = (TextView)layout.findViewById(R.id.b4v);
        text.setText(item.getName2());
        // The second name takes no space when it is null or empty.
        if(item.getName2() != null && !item.getName2().equals("")){
            text.setVisibility(View.VISIBLE);
        }
        else{
            text.setVisibility(View.GONE);
        }
        text = (TextView)layout.findViewById(R.id.b_b);
        text.setText(item.getScore());
        // Score color code 1 is a win, 2 is a loss, and any other value uses the draw color.
        if(item.getScoreColor()==1){
            TextViewKt.setTextColorRes(text, com.braviro.mobile.score.R.color.color_win);
        }
        else if(item.getScoreColor()==2){
            TextViewKt.setTextColorRes(text, com.braviro.mobile.score.R.color.color_lose);
        }
        else{
            TextViewKt.setTextColorRes(text, com.braviro.mobile.score.R.color.color_draw);
        }

        ImageView img = (ImageView) layout.findViewById(com.braviro.mobile.score.R.id.img);
        // Type 0 uses INVISIBLE rather than GONE, so the image keeps its space and the cell stays
        // aligned with cells that show a line. Types 1, 2 and 3 select the top, middle and bottom
        // line drawables.
        if(item.getImgType() == 0){
            img.setVisibility(View.INVISIBLE);
        }else{
            img.setVisibility(View.VISIBLE);
            if(item.getImgType() == 1){
                ViewKt.setBackgroundRes(img,com.braviro.mobile.score.R.drawable.line_top2);
            }
            else if(item.getImgType()==2){
                ViewKt.setBackgroundRes(img,com.braviro.mobile.score.R.drawable.line_middle2);
            }
            else if(item.getImgType()==3){
                ViewKt.setBackgroundRes(img,com.braviro.mobile.score.R.drawable.line_bottom2);
            }
        }

        LinearLayout border = (LinearLayout) layout.findViewById(com.braviro.mobile.score.R.id.line_border);
        // A cell without a first name gets a plain border filled like its column, so it blends
        // into the cell background set below.
        if(item.getName1() == null || item.getName1().equals("")){
            if(column%2 ==1){
                ViewKt.setBackgroundRes(border,com.braviro.mobile.score.R.color.bg_supply_gray_q);
            }
            else{
                ViewKt.setBackgroundRes(border,com.braviro.mobile.score.R.color.bg_item_normal);
            }
        }
        else{
            // Named cells alternate border drawables by index: 1 and 3 modulo 4 get the top
            // border, 0 and 2 get the bottom one. For example, index 5 gives top and index 6 gives
            // bottom.
            if(item.getIndex()%4 == 1 || item.getIndex()%4 == 3){
                ViewKt.setBackgroundRes(border,com.braviro.mobile.score.R.drawable.border_top);
            }
            else{
                ViewKt.setBackgroundRes(border,com.braviro.mobile.score.R.drawable.border_bottom);
            }
        }

        // Odd columns 1, 3 and 5 get the gray fill and even columns 2 and 4 the normal one,
        // striping the grid by column.
        if(column%2==1){
            ViewKt.setBackgroundRes(layout,com.braviro.mobile.score.R.color.bg_supply_gray_q);
        }
        else{
            ViewKt.setBackgroundRes(layout,com.braviro.mobile.score.R.color.bg_item_normal);
        }

    }

    /**
     * Only the next getView calls read the new value; nothing here asks the list to redraw.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Holds the five cell containers; bindCell looks up each cell's inner views again on every
     * bind.
     */
    class ColumnHolder{
        LinearLayout  column1;
        LinearLayout  column2;
        LinearLayout  column3;
        LinearLayout  column4;
        LinearLayout  column5;
    }
}
