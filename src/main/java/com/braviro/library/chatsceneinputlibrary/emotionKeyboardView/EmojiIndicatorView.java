/*
 * Draws a horizontal row of small dot views, one per page, and moves a highlighted background
 * between them. setCount rebuilds both the child views and the indicators list and gives the first
 * dot the selected background. updateSelection then swaps the selected and normal backgrounds
 * between two positions in that list. Dot size and gap are converted from dp to px once, in the
 * constructor, and reused for every dot that setCount builds.
 */
package com.braviro.library.chatsceneinputlibrary.emotionKeyboardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.manager.DensityUtils;

import base.common.library.core.extension.view.ViewKt;

import java.util.ArrayList;

/**
 * 自定义的表情下面的indicator，即小点
 */
public class EmojiIndicatorView extends LinearLayout {

    /**
     * Dot width and height in dp, turned into indicatorSizePx by the constructor.
     */
    private int indicatorSizeDp = 6;

    /**
     * Gap in dp placed before every dot except the first, turned into indicatorMarginPx by the
     * constructor.
     */
    private int indicatorMarginDp = 15;

    /**
     * 存储小点的集合
     */
    private ArrayList<View> indicators;

    /**
     * 上下文对象
     */
    private Context context;

    /**
     * 小点大小px，小点之间距离px
     */
    private int indicatorSizePx, indicatorMarginPx;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        //圆点的大小
        indicatorSizePx = DensityUtils.dp2px(context, indicatorSizeDp);
        //圆点之间的间距
        indicatorMarginPx = DensityUtils.dp2px(context, indicatorMarginDp);
    }

    /**
     * 切换选中的小点。
     *
     * @param prevSelected 当前选中的位置，将被取消选中
     * @param currentSelected 将被选中的位置
     */
    public void updateSelection(int prevSelected, int currentSelected) {

        // Requires setCount to have run first, because indicators stays null until then, and both
        // indices must be below the page count. A negative index, or two equal indices, makes both
        // positions 0.
        if (prevSelected < 0 || currentSelected < 0
                || currentSelected == prevSelected) {
            prevSelected = 0;
            currentSelected = 0;
        }
        View unselectView = indicators.get(prevSelected);
        ViewKt.setBackgroundResourceId(indicators.get(currentSelected), R.drawable.chatscene_page_indicator_select);
        ViewKt.setBackgroundResourceId(unselectView, R.drawable.chatscene_page_indicator_nomal);
    }

    /**
     * 根据页数生成不同的indicator
     *
     * @param count 表情页数
     */
    public void setCount(int count) {
        // A new list plus removeAllViews keep the list and the children in step, so list position
        // i is always child view i.
        indicators = new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(context);
            LayoutParams params = new LayoutParams(indicatorSizePx,
                    indicatorSizePx);

            // Only dots after the first get a left margin, so n dots take n*size + (n-1)*margin
            // px; for 3 dots that is three sizes plus two gaps.
            if (i != 0)
                params.leftMargin = indicatorMarginPx;

            view.setLayoutParams(params);

            if (i == 0)
                ViewKt.setBackgroundResourceId(view, R.drawable.chatscene_page_indicator_select);
            else
                ViewKt.setBackgroundResourceId(view, R.drawable.chatscene_page_indicator_nomal);

            indicators.add(view);
            addView(view);
        }
    }
}
