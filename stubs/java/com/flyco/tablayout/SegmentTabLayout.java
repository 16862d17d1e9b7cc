// Stand-in for FlycoTabLayout (com.flyco.tablayout.SegmentTabLayout), the app's fork, written from the
// app's calls: a segmented control of titled tabs inside a rounded white frame; the selected segment is
// filled. A tap selects it and calls the listener with the position and the title as the tag.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends FrameLayout {
    private static final int COLOR = Color.parseColor("#1E88E5");

    private final LinearLayout tabsContainer;
    private final float density;
    private String[] titles = new String[0];
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub styles the segments with a fixed colour and corner radius and reads none of the
     * tab layout's own styling attributes from attrs, unlike FlycoTabLayout's SegmentTabLayout,
     * which takes its indicator, bar and text styling from them.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        tabsContainer = new LinearLayout(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(4 * density);
        frame.setStroke((int) Math.max(1, density), COLOR);
        frame.setColor(Color.WHITE);
        tabsContainer.setBackground(frame);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        // Null titles give an empty control here, unlike FlycoTabLayout, whose setTabData throws
        // an IllegalStateException for null or empty titles.
        this.titles = titles != null ? titles : new String[0];
        tabsContainer.removeAllViews();
        for (int i = 0; i < this.titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(this.titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int padding = (int) (10 * density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= this.titles.length) currentTab = 0;
        updateTabSelection();
    }

    private void onTabClicked(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position, titles[position]);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position, titles[position]);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : COLOR);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(COLOR);
                fill.setCornerRadius(4 * density);
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || (titles.length > 0 && currentTab >= titles.length)) return;
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
