/*
 * Spaces a grid RecyclerView so that all columns keep the same width, and can paint the gaps.
 * getItemOffsets splits horizontalSpace between neighbouring items by each item's column index and
 * the chosen LREdgeMode, and adds verticalSpace between rows. With an LRecyclerViewAdapter,
 * refresh headers, headers and footers get no space and are not painted, and positions are shifted
 * so the first content item counts as 0. onDraw fills the same gaps with a Drawable or a solid
 * color: row and column separators first, then optional side and top/bottom edge strips. Instances
 * come only from Builder, whose -1 defaults are resolved in the private constructor.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class GridAverageDecoration extends RecyclerView.ItemDecoration {
    /**
     * Drawable used to paint gaps; when set, drawDivider uses it instead of the color.
     */
    private Drawable setDivider;
    /**
     * A value of zero means no color was set, and in that case mPaint stays null.
     */
    private int colorValue = 0x00000000;
    private Paint mPaint;

    /**
     * Gap between columns in pixels; the constructor also uses it as the default for verticalSpace
     * and horizontalEdge.
     */
    private int horizontalSpace;
    private int verticalSpace;
    /**
     * Decides which outer sides get horizontal space in getItemOffsets and whether drawLR runs.
     */
    private LREdgeMode lrEdgeMode = LREdgeMode.None;
    private int horizontalEdge;   // 左右距屏幕边缘的距离，
    private boolean includeTBEdge;// 顶部和底部是否要包含间距
    private boolean drawLREdge;   // 是否要绘制左右边缘
    private boolean drawTBEdge; // 是否要绘制上下边缘上下


    /**
     * Fills one gap rectangle; if there is neither a drawable nor a nonzero color with a Paint,
     * nothing is drawn.
     */
    private void drawDivider(Canvas c, int left, int top, int right, int bottom) {
        if (setDivider != null){
            setDivider.setBounds(left, top, right, bottom);
            setDivider.draw(c);
        } else if (colorValue != 0x00000000 && mPaint != null) {
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * Draws the strip of height verticalSpace directly above every content item that is not in the
     * first row. b is true when the adapter is not an LRecyclerViewAdapter; then every child
     * counts as content and positions are used unchanged.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        boolean b;
        LRecyclerViewAdapter lRecyclerViewAdapter = null;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            b = false;
            lRecyclerViewAdapter = (LRecyclerViewAdapter) adapter;
        } else {
            b = true;
        }
        for (int i = 0; i < childCount; i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            // The cast adapter is only used when b is false, because the || stops evaluating once
            // b is true.
            if (b || !(lRecyclerViewAdapter.isHeader(position) || lRecyclerViewAdapter.isRefreshHeader(position) || lRecyclerViewAdapter.isFooter(position))) {
                int spanCount = getSpanCount(parent);
                // Shifts the position so the first content item is 0, e.g. with 1 refresh view and
                // 2 headers, adapter position 5 becomes 2.
                int tempPosition = b ? position : position - lRecyclerViewAdapter.getRefreshViewCount() - lRecyclerViewAdapter.getHeaderViewsCount();
                if (tempPosition >= spanCount) {
                    View childView = parent.getChildAt(i);
                    int left = childView.getLeft();
                    int top = childView.getTop();
                    int right = childView.getRight();
                    int bottom = top - this.verticalSpace;
                    // Items outside the first column extend the strip left by horizontalSpace so
                    // the crossing with the column gap is filled too.
                    left = tempPosition % spanCount == 0 ? left : left - horizontalSpace;
                    this.drawDivider(c, left, bottom, right, bottom + verticalSpace);
                }
            }
        }
    }

    /**
     * Draws the outer side strips of width horizontalEdge: left of first-column items unless the
     * mode is OnlyRight, right of last-column items and of the last content child unless the mode
     * is OnlyLeft.
     */
    private void drawLR(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        LRecyclerViewAdapter adapter = null;
        boolean b = false;
        RecyclerView.Adapter adapter2 = parent.getAdapter();
        if (adapter2 instanceof LRecyclerViewAdapter) {
            adapter = (LRecyclerViewAdapter) adapter2;
        } else {
            b = true;
        }

        // left and right
        for (int i = 0; i < childCount; i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (b || !(adapter.isHeader(position) || adapter.isRefreshHeader(position) || adapter.isFooter(position))) {
                int spanCount = getSpanCount(parent);
                View childView = parent.getChildAt(i);
                int tempPosition = b ? position : position - adapter.getRefreshViewCount() - adapter.getHeaderViewsCount();

                // left line
                if (tempPosition % spanCount == 0 && lrEdgeMode != LREdgeMode.OnlyRight) {
                    // Here right is the outer x and left the child's left edge; they are passed
                    // swapped below, so the rectangle runs from childLeft - horizontalEdge to
                    // childLeft.
                    int right = childView.getLeft() - this.horizontalEdge;
                    int left = right + this.horizontalEdge;
                    int bottom = childView.getBottom();
                    int top = childView.getTop() - this.verticalSpace;
                    // The strip reaches up over the row gap except for content item 0, which has
                    // no row above it.
                    top = tempPosition == 0 ? childView.getTop() : top;
                    this.drawDivider(c, right, top, left, bottom);
                }

                // right line
                if ((tempPosition + 1) % spanCount == 0 ||
                        i == childCount - 1 - (b ? 0 : adapter.getFooterViewsCount())
                ) {
                    if (lrEdgeMode == LREdgeMode.OnlyLeft) {
                        // Nothing follows this block in the loop body, so continue only skips the
                        // right strip.
                        continue;
                    }
                    int left = childView.getRight();
                    int right = left + this.horizontalEdge;
                    int bottom = childView.getBottom();
                    int top = childView.getTop() - this.verticalSpace;
                    // The top-right item, column spanCount - 1 of row 0, starts at its own top;
                    // other items reach up over the row gap.
                    top = tempPosition == spanCount - 1 ? childView.getTop() : top;
                    // The last content child extends the strip down by verticalSpace to cover the
                    // gap under it.
                    bottom = i == (childCount - 1 - (b ? 0 : adapter.getFooterViewsCount())) ? childView.getBottom() + this.verticalSpace : bottom;
                    this.drawDivider(c, left, top, right, bottom);
                }
            }
        }
    }

    /**
     * Draws the top edge above the first row and bottom strips under items, widened by
     * horizontalEdge at the top-left and bottom-right corners so they meet the side strips.
     */
    private void drawTB(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        boolean b;
        LRecyclerViewAdapter adapter = null;
        RecyclerView.Adapter adapter2 = parent.getAdapter();
        if (adapter2 instanceof LRecyclerViewAdapter) {
            b = false;
            adapter = (LRecyclerViewAdapter) adapter2;
        } else {
            b = true;
        }
        // Count of laid-out content children: visible children minus refresh, header and footer
        // counts, e.g. 9 children with 1 refresh view, 1 header and 1 footer give 6.
        int tempCount = b ? childCount : childCount - adapter.getRefreshViewCount() - adapter.getHeaderViewsCount() - adapter.getFooterViewsCount();

        // top and bottom
        for (int i = 0; i < childCount; i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (b || !(adapter.isHeader(position) || adapter.isRefreshHeader(position) || adapter.isFooter(position))) {
                int spanCount = getSpanCount(parent);
                int tempPosition = b ? position : position - adapter.getRefreshViewCount() - adapter.getHeaderViewsCount();
                View childView = parent.getChildAt(i);

                // top line
                if (tempPosition < spanCount) {
                    int top = childView.getTop() - this.verticalSpace;
                    int bottom = top + this.verticalSpace;
                    // The top strip of item 0 starts horizontalEdge further left to cover the
                    // top-left corner; each top strip runs horizontalSpace past the child's right
                    // edge over the column gap.
                    int left = tempPosition == 0 ? childView.getLeft() - this.horizontalEdge : childView.getLeft();
                    int right = childView.getRight() + horizontalSpace;
                    this.drawDivider(c, left, top, right, bottom);
                }
                // When tempCount is not a multiple of spanCount, items before row rowCount - 1
                // skip the bottom strip through continue; e.g. tempCount 7 and spanCount 3 give
                // rowCount 2, so positions 0 to 2 draw no bottom strip.
                if (tempCount % spanCount != 0) {
                    int rowCount = tempCount / spanCount;
                    if (tempPosition < (rowCount - 1) * spanCount) {
                        if (tempPosition >= rowCount * spanCount) {
                            int top = childView.getBottom();
                            int bottom = top + this.verticalSpace;
                            int left = !this.drawLREdge && tempPosition % spanCount == 0 ? childView.getLeft() : childView.getLeft() - horizontalSpace;
                            int right = childView.getRight();
                            this.drawDivider(c, left, top, right, bottom);
                        }
                        continue;
                    }
                }

                // bottom line
                int top = childView.getBottom();
                int bottom = top + this.verticalSpace;
                int left = childView.getLeft() - this.horizontalSpace;
                int right = childView.getRight();
                if ((tempPosition + 1) % spanCount == 0) {
                    right = childView.getRight() + this.horizontalEdge;
                }
                this.drawDivider(c, left, top, right, bottom);
            }
        }
    }

    /**
     * Draws the column gap of width horizontalSpace just left of every content item outside the
     * first column, over the item's full height.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        boolean b;
        LRecyclerViewAdapter adapter = null;
        RecyclerView.Adapter adapter2 = parent.getAdapter();
        if (adapter2 instanceof LRecyclerViewAdapter) {
            b = false;
            adapter = (LRecyclerViewAdapter) adapter2;
        } else {
            b = true;
        }
        for (int i = 0; i < childCount; i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (b || !(adapter.isHeader(position) || adapter.isRefreshHeader(position) || adapter.isFooter(position))) {
                int spanCount = getSpanCount(parent);
                int tempPosition = b ? position : position - adapter.getRefreshViewCount() - adapter.getHeaderViewsCount();

                if (tempPosition % spanCount != 0) {
                    View childView = parent.getChildAt(i);
                    int top = childView.getTop();
                    int bottom = childView.getBottom();
                    int right = childView.getLeft();
                    int left = right - this.horizontalSpace;
                    this.drawDivider(c, left, top, left + horizontalSpace, bottom);
                }
            }
        }
    }

    /**
     * Returns the column count of a GridLayoutManager or StaggeredGridLayoutManager, and -1 for
     * any other layout manager.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Computes the insets for one item; sides that no branch below assigns are left as they were
     * passed in.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        boolean b;
        LRecyclerViewAdapter adapter = null;
        RecyclerView.Adapter adapter2 = parent.getAdapter();
        if (adapter2 instanceof LRecyclerViewAdapter) {
            b = false;
            adapter = (LRecyclerViewAdapter) adapter2;
        } else {
            b = true;
        }
        // Header, refresh-header and footer items take no space at all.
        if (!b && (adapter.isFooter(childAdapterPosition) || adapter.isHeader(childAdapterPosition) || adapter.isRefreshHeader(childAdapterPosition))) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // 去掉刷新头和头部后的位置
        if (!b) {
            childAdapterPosition = childAdapterPosition - adapter.getRefreshViewCount() - adapter.getHeaderViewsCount();
        }
        // 列数
        int mGridSpan = getSpanCount(parent);
        // 列位置, 从0开始
        int mSpanIndex = childAdapterPosition % mGridSpan;

        if (lrEdgeMode == LREdgeMode.None) {
            // None: no outer space, and neighbours' insets add up to horizontalSpace. With 3
            // columns and 30 px, lefts are 0, 10, 20 and rights 20, 10, 0, so each inner gap is 30
            // and both outer sides are 0.
            outRect.left = horizontalSpace * mSpanIndex / mGridSpan;
            outRect.right = horizontalSpace - horizontalSpace * (mSpanIndex + 1) / mGridSpan;
        } else if (lrEdgeMode == LREdgeMode.OnlyLeft) {
            // OnlyLeft and OnlyRight put the whole space on one side of every item, so the grid
            // gets a single outer edge of horizontalSpace; the constructor makes horizontalEdge
            // match it.
            outRect.left = horizontalSpace;
        } else if (lrEdgeMode == LREdgeMode.OnlyRight) {
            outRect.right = horizontalSpace;
        } else if (lrEdgeMode == LREdgeMode.LeftAndRight) {
            // 如果左右距离边缘距离相等, 就按照EdgeModeNone模式处理, 不能认为处于EdgeModeLeftAndRight模式且总间隙完全相等
            if (horizontalSpace == horizontalEdge) {
                // With 3 columns and 30 px, lefts are 30, 20, 10 and rights 10, 20, 30, so the
                // inner gaps and both outer sides are all 30.
                outRect.left = horizontalSpace - horizontalSpace * mSpanIndex / mGridSpan;
                outRect.right = horizontalSpace * (mSpanIndex + 1) / mGridSpan;
            } else {
                // 设置水平间隙宽度，下面主要以2列为条件分析，其它列数与2列类似
                float gapWidth = ((float) (horizontalSpace * (mGridSpan - 1) + horizontalEdge * 2)) / mGridSpan;
                // 如果只有一列，左右都占Edge，然后就不用处理了
                if (mGridSpan == 1) {
                    outRect.left = horizontalEdge;
                    outRect.right = horizontalEdge;
                } else {
                    // 首先处理左间隙，第一列距离左间隙恒定为horizontalEdge，第二列距离左间隙 = 二间隙宽度 - 第一列右间隙
                    // (mSpanIndex * (gapWidth - horizontalEdge - horizontalEdge) / (mGridSpan - 1) + horizontalEdge) 即计算此时该列有多大
                    // (gapWidth - (mSpanIndex * (gapWidth - horizontalEdge - horizontalEdge) / (mGridSpan - 1) + horizontalEdge)) 即- 右间隙
                    outRect.left = (int) (mSpanIndex * (gapWidth - horizontalEdge - horizontalEdge) / (mGridSpan - 1) + horizontalEdge);
                    // 右间隙 = 整体大小 - 左间隙 - 布局占用大小
                    outRect.right = (int) (gapWidth - outRect.left);
                }
            }
        }

        // With includeTBEdge the first row gets a top inset and every row a bottom inset; without
        // it, every row but the first gets a top inset, so nothing is added above the first row or
        // below the last.
        if (includeTBEdge) {
            if (childAdapterPosition < mGridSpan) {
                // 需将上边和左右一致
                outRect.top = verticalSpace;
            }
            outRect.bottom = verticalSpace;
        } else if (childAdapterPosition >= mGridSpan) {
            outRect.top = verticalSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Painting is skipped when neither a drawable nor a color is set, while the offsets still
        // apply; edge strips draw only when their mode and flags allow it.
        if (setDivider != null || colorValue != 0x00000000){
            drawHorizontal(c, parent);
            drawVertical(c, parent);
            if (lrEdgeMode != LREdgeMode.None && drawLREdge) {
                drawLR(c, parent);
            }
            if (includeTBEdge && drawTBEdge) {
                drawTB(c, parent);
            }
        }
    }

    @Override
    public String toString() {
        return "GridAverageDecoration{" +
                "setDivider=" + setDivider +
                ", colorValue=" + colorValue +
                ", mPaint=" + mPaint +
                ", horizontalSpace=" + horizontalSpace +
                ", LREdgeMode=" + lrEdgeMode +
                ", includeTBEdge=" + includeTBEdge +
                ", drawLREdge=" + drawLREdge +
                ", drawTBEdge=" + drawTBEdge +
                '}';
    }

    /**
     * Resolves the Builder's -1 defaults: vertical space and edge fall back to horizontalSpace. In
     * OnlyLeft and OnlyRight mode the edge is set to horizontalSpace, since that is what
     * getItemOffsets puts on the outer side.
     */
    private GridAverageDecoration(Builder builder) {
        setDivider = builder.mDivider;
        horizontalSpace = builder.horizontalSpace;
        verticalSpace = builder.verticalSpace == -1 ? horizontalSpace : builder.verticalSpace;
        horizontalEdge = builder.horizontalEdge == -1 ? horizontalSpace : builder.horizontalEdge;

        lrEdgeMode = builder.lrEdgeMode;
        if (lrEdgeMode == LREdgeMode.OnlyLeft || lrEdgeMode == LREdgeMode.OnlyRight) {
            horizontalEdge = horizontalSpace;
        }
        includeTBEdge = builder.includeTBEdge;
        drawLREdge = builder.drawLREdge;
        drawTBEdge = builder.drawTBEdge;

        // The Paint is created only for a nonzero color, and drawDivider checks both before
        // drawing a rectangle.
        if (builder.mColour != 0x00000000) {
            colorValue = builder.mColour;
            mPaint = new Paint();
            mPaint.setColor(colorValue);
        }

    }

    /**
     * Collects the settings; the dimen setters convert a dimension resource to pixels, and the
     * *Value setters take pixels directly. verticalSpace and horizontalEdge stay -1 until set.
     */
    public static final class Builder {
        private Drawable mDivider = null;
        private int horizontalSpace;
        private int verticalSpace = -1;
        private int horizontalEdge = -1;
        private LREdgeMode lrEdgeMode = LREdgeMode.None;
        private boolean includeTBEdge = false;
        private boolean drawLREdge = false;
        private boolean drawTBEdge = false;


        private Resources mResources;
        private int mColour;
        private Context mContext;

        /**
         * Resources are taken from the context once, for the dimension setters.
         */
        public Builder(Context context) {
            mContext = context;
            mResources = mContext.getResources();
            mColour = 0x00000000;
        }

        public GridAverageDecoration build() {

            return new GridAverageDecoration(this);
        }

        public Builder drawLREdge(boolean val) {
            drawLREdge = val;
            return this;
        }

        public Builder drawTBEdge(boolean val) {
            drawTBEdge = val;
            return this;
        }

        public Builder includeTBEdge(boolean val) {
            includeTBEdge = val;
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            mColour = color;
            return this;
        }

        /**
         * Resolves a theme attribute to its resource id and reads the color through
         * setColorResource.
         */
        public Builder setColorAttr(@AttrRes int resource) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(resource, typedValue, true);
            setColorResource(typedValue.resourceId);
            return this;
        }

        public Builder setColorResource(@ColorRes int resource) {
            setColor(ContextCompat.getColor(mContext, resource));
            return this;
        }

        public Builder setDivider(Drawable val) {
            mDivider = val;
            return this;
        }

        public Builder setHorizontalEdge(@DimenRes int horizontalEdge) {
            return setHorizontalEdgeValue(mResources.getDimensionPixelSize(horizontalEdge));
        }

        public Builder setHorizontalEdgeValue(int horizontalEdge) {
            this.horizontalEdge = horizontalEdge;
            return this;
        }

        public Builder setHorizontalSpace(@DimenRes int horizontal) {
            return setHorizontalSpaceValue(mResources.getDimensionPixelSize(horizontal));
        }

        public Builder setHorizontalSpaceValue(int horizontal) {
            this.horizontalSpace = horizontal;
            return this;
        }

        public Builder setLREdgeMode(LREdgeMode val) {
            lrEdgeMode = val;
            return this;
        }

        public Builder setVerticalSpace(@DimenRes int vertical) {
            return setVerticalSpaceValue(mResources.getDimensionPixelSize(vertical));
        }

        public Builder setVerticalSpaceValue(int vertical) {
            this.verticalSpace = vertical;
            return this;
        }
    }

    /**
     * Which outer sides of the grid get horizontal space in getItemOffsets and may get a side
     * strip in drawLR.
     */
    public enum LREdgeMode {
        None,
        OnlyLeft,
        OnlyRight,
        LeftAndRight
    }
}
