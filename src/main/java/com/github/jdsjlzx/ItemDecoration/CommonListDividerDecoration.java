/*
 * Draws a horizontal divider strip under each item of a RecyclerView and reserves room for it.
 * getItemOffsets adds the strip height below each item. onDraw paints the strip of each visible
 * child in the background color, then draws a line of the configured height along its top edge,
 * both inset by the left and right padding. When the adapter is an LRecyclerViewAdapter, its
 * refresh header, headers and footers get neither space nor paint, so the two methods must keep
 * the same skip test. Static factories preset the strip and the line to the same dimension and a
 * given line color.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * 列表常用分割线装饰器
 */
public class CommonListDividerDecoration extends AbstractDividerDecoration {

    public CommonListDividerDecoration(Context context) {
        super(context);
    }

    /**
     * Strip and line have the same height, so the line covers the whole strip. The background
     * color stays 0, which is a fully transparent color int.
     */
    public static AbstractDividerDecoration getTransparent1dp(Context context, @ColorRes int lineColorId) {
        return new CommonListDividerDecoration(context).setDividerHeight(R.dimen.dp_1)
                .setLineHeight(R.dimen.dp_1).setLineColorResource(lineColorId);
    }

    public static AbstractDividerDecoration getTransparent5dp(Context context, @ColorRes int lineColorId) {
        return new CommonListDividerDecoration(context).setDividerHeight(R.dimen.dp_5)
                .setLineHeight(R.dimen.dp_5).setLineColorResource(lineColorId);
    }

    public static AbstractDividerDecoration getTransparent8dp(Context context, @ColorRes int lineColorId) {
        return new CommonListDividerDecoration(context).setDividerHeight(R.dimen.dp_8)
                .setLineHeight(R.dimen.dp_8).setLineColorResource(lineColorId);
    }

    public static AbstractDividerDecoration getTransparentDot5dp(Context context, @ColorRes int lineColorId) {
        return new CommonListDividerDecoration(context).setDividerHeight(R.dimen.dp_dot5)
                .setLineHeight(R.dimen.dp_dot5).setLineColorResource(lineColorId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean isNotLRecyclerAdapter;
        LRecyclerViewAdapter lAdapter = null;
        if (!(adapter instanceof LRecyclerViewAdapter)) {
            isNotLRecyclerAdapter = true;
        } else {
            lAdapter = (LRecyclerViewAdapter) adapter;
            isNotLRecyclerAdapter = false;
        }

        // LRecyclerViewAdapter's header and footer checks are queried with this adapter position.
        int position = parent.getChildAdapterPosition(view);

        // refresh header, headers and footers of an LRecyclerViewAdapter get no divider
        if (!isNotLRecyclerAdapter && (null == lAdapter || lAdapter.isRefreshHeader(position) || lAdapter.isHeader(position) || lAdapter.isFooter(position))) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Only the bottom is offset, so the first item gets no space above it and the last
            // item still gets a strip below it.
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean isNotLRecyclerAdapter;
        LRecyclerViewAdapter lAdapter = null;
        if (!(adapter instanceof LRecyclerViewAdapter)) {
            isNotLRecyclerAdapter = true;
        } else {
            lAdapter = (LRecyclerViewAdapter) adapter;
            isNotLRecyclerAdapter = false;
        }

        // Only attached children are visited, so items off screen are never drawn.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Example: a child spanning 0 to 720 with its bottom at 100, strip height 8, line
            // height 1 and padding 16 gets a background rect from (16,100) to (704,108) and a line
            // from (16,100) to (704,101).
            float dividerTop = view.getBottom();
            float dividerLeft = view.getLeft() + mLPadding;
            float dividerBottom = view.getBottom() + mDividerHeight;
            float dividerRight = view.getRight() - mRPadding;

            int position = parent.getChildAdapterPosition(view);

            c.save();

            // refresh header, headers and footers of an LRecyclerViewAdapter get no divider
            if (!isNotLRecyclerAdapter && (null == lAdapter || lAdapter.isRefreshHeader(position) || lAdapter.isHeader(position) || lAdapter.isFooter(position))) {
                // An empty rectangle draws nothing, so skipped rows stay unpainted.
                c.drawRect(0, 0, 0, 0, mPaint);
            } else {
                // The color is set right before each fill because the setters never update the
                // paint and both fills share this one paint.
                mPaint.setColor(mBgColor);
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);

                mPaint.setColor(mLineColor);
                // The line is drawn after the background so that it sits on top of the strip's
                // upper edge.
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerTop + mLineHeight, mPaint);
            }

            c.restore();
        }
    }
}
