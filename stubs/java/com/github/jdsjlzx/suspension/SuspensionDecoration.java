// Stand-in for LRecyclerView's copy of the suspension decoration
// (com.github.jdsjlzx.suspension.SuspensionDecoration), the app's fork: a title bar with the group
// tag above the first item of each group of an indexed list, and the current group's title kept at
// the top while scrolling (pushed up by the next one).
package com.github.jdsjlzx.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textPadding;
    private List<? extends BaseIndexPinyinBean> datas;
    private int titleHeight;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.context = context;
        this.datas = datas != null ? datas : new ArrayList<BaseIndexPinyinBean>();
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textPadding = (int) (10 * density);
        background.setColor(Color.parseColor("#FFEEEEEE"));
        text.setColor(Color.parseColor("#FF999999"));
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas != null ? datas : new ArrayList<BaseIndexPinyinBean>();
        return this;
    }

    public SuspensionDecoration setTitleBgColorRes(int colorRes) {
        background.setColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /** Height of the title bar in pixels. */
    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    private BaseIndexPinyinBean beanAt(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    private boolean startsGroup(int position) {
        BaseIndexPinyinBean bean = beanAt(position);
        if (bean == null || !bean.isShowSuspension() || bean.getSuspensionTag() == null) return false;
        BaseIndexPinyinBean previous = beanAt(position - 1);
        return previous == null || !bean.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - titleHeight, bottom, beanAt(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        BaseIndexPinyinBean bean = beanAt(position);
        if (bean == null || !bean.isShowSuspension() || bean.getSuspensionTag() == null) return;
        int top = parent.getPaddingTop();
        BaseIndexPinyinBean next = beanAt(position + 1);
        if (next != null && !bean.getSuspensionTag().equals(next.getSuspensionTag()) && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent, top, top + titleHeight, bean.getSuspensionTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, int bottom, String tag) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, bottom, background);
        Paint.FontMetrics fm = text.getFontMetrics();
        c.drawText(tag, left + textPadding, (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f, text);
    }
}
