// Stand-in for FlycoTabLayout (com.flyco.tablayout.CommonTabLayout), the app's fork, written from the
// app's calls: a row of tabs (title, optional icons, a badge each) built from CustomTabEntity items,
// with an indicator under the selected tab. A tap selects the tab (a tab that is no pager page only
// reports the tap) and calls the listener with the position and the tab's tag.
package com.flyco.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.model.MsgViewStyle;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends FrameLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int tabLayoutId;
    private int currentTab;
    private float tabWidth;
    private boolean indicatorAnimEnable = true;
    private float indicatorLeft;
    private float indicatorRight;
    private ValueAnimator indicatorAnimator;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs only reach the superclass and no tl_ attributes are read, so the indicator and
     * title colours stay fixed, unlike FlycoTabLayout, whose styling comes from them.
     */
    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(List<? extends CustomTabEntity> tabs) {
        setTabData(tabs, 0);
    }

    /** Builds every tab from the given layout, which holds tv_tab_title and may hold iv_tab_icon and rtv_msg_tip. */
    public void setTabData(List<? extends CustomTabEntity> tabs, int tabLayoutId) {
        tabEntities.clear();
        // A null list leaves no tabs here, while FlycoTabLayout's setTabData throws
        // IllegalStateException on a null or empty list.
        if (tabs != null) tabEntities.addAll(tabs);
        this.tabLayoutId = tabLayoutId;
        notifyDataSetChanged();
    }

    /** Rebuilds the tab views from the current data. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            View tab = tabLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(tabLayoutId, tabsContainer, false)
                    : createDefaultTab();
            TextView title = tab.findViewById(R.id.tv_tab_title);
            if (title != null) title.setText(tabEntities.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            LinearLayout.LayoutParams lp = tabWidth > 0
                    ? new LinearLayout.LayoutParams((int) (tabWidth * density), LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            tabsContainer.addView(tab, lp);
        }
        if (currentTab >= tabEntities.size()) currentTab = Math.max(0, tabEntities.size() - 1);
        updateTabSelection();
        post(new Runnable() {
            @Override
            public void run() {
                moveIndicator(false);
            }
        });
    }

    private View createDefaultTab() {
        RelativeLayout tab = new RelativeLayout(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setId(View.generateViewId());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(getContext());
        icon.setId(R.id.iv_tab_icon);
        content.addView(icon, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        TextView title = new TextView(getContext());
        title.setId(R.id.tv_tab_title);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(content, contentLp);
        MsgView msg = new MsgView(getContext());
        msg.setId(R.id.rtv_msg_tip);
        msg.setVisibility(GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int) (18 * density));
        msgLp.addRule(RelativeLayout.ALIGN_TOP, content.getId());
        msgLp.addRule(RelativeLayout.RIGHT_OF, content.getId());
        tab.addView(msg, msgLp);
        return tab;
    }

    private void onTabClicked(int position) {
        CustomTabEntity entity = tabEntities.get(position);
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position, entity.getTabTag());
            return;
        }
        if (entity.isInViewPager()) setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position, entity.getTabTag());
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            if (title != null) title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            ImageView icon = tab.findViewById(R.id.iv_tab_icon);
            if (icon != null) {
                CustomTabEntity entity = tabEntities.get(i);
                int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
                icon.setVisibility(res != 0 ? VISIBLE : GONE);
                if (res != 0) icon.setImageResource(res);
            }
        }
    }

    private void moveIndicator(boolean animate) {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        final float left = tab.getLeft();
        final float right = tab.getRight();
        if (indicatorAnimator != null) indicatorAnimator.cancel();
        if (!animate || !indicatorAnimEnable || indicatorRight <= indicatorLeft) {
            indicatorLeft = left;
            indicatorRight = right;
            invalidate();
            return;
        }
        final float fromLeft = indicatorLeft;
        final float fromRight = indicatorRight;
        indicatorAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        indicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                indicatorLeft = fromLeft + (left - fromLeft) * f;
                indicatorRight = fromRight + (right - fromRight) * f;
                invalidate();
            }
        });
        indicatorAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) moveIndicator(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorRight > indicatorLeft) {
            float inset = (indicatorRight - indicatorLeft) / 4f;
            canvas.drawRect(indicatorLeft + inset, getHeight() - 2 * density, indicatorRight - inset, getHeight(), indicatorPaint);
        }
    }

    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= Math.max(1, tabEntities.size())) return;
        this.currentTab = currentTab;
        updateTabSelection();
        moveIndicator(true);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Width of each tab in dp; 0 shares the width equally. */
    public void setTabWidth(float tabWidth) {
        this.tabWidth = tabWidth;
        notifyDataSetChanged();
    }

    public boolean isIndicatorAnimEnable() {
        return indicatorAnimEnable;
    }

    public void setIndicatorAnimEnable(boolean indicatorAnimEnable) {
        this.indicatorAnimEnable = indicatorAnimEnable;
    }

    public MsgView getMsgView(int position) {
        View tab = tabsContainer.getChildAt(position);
        return tab != null ? (MsgView) tab.findViewById(R.id.rtv_msg_tip) : null;
    }

    /** Shows the number on the badge of the tab (0 or less hides it). */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        applyStyle(msgView, position);
        UnreadMsgUtils.show(msgView, num, false);
    }

    /** Shows a dot on the badge of the tab with this tag. */
    public void showDot(String tabTag) {
        int position = getTabIndex(tabTag);
        MsgView msgView = getMsgView(position);
        applyStyle(msgView, position);
        UnreadMsgUtils.show(msgView, 0, true);
    }

    /** Hides the badge of the tab with this tag. */
    public void hideMsg(String tabTag) {
        MsgView msgView = getMsgView(getTabIndex(tabTag));
        if (msgView != null) msgView.setVisibility(GONE);
    }

    /** The view of the tab with this tag, or null. */
    public View getTabView(String tabTag) {
        return tabsContainer.getChildAt(getTabIndex(tabTag));
    }

    /** Position of the first tab with this tag, or -1. */
    public int getTabIndex(String tabTag) {
        for (int i = 0; i < tabEntities.size(); i++) {
            String tag = tabEntities.get(i).getTabTag();
            if (tag != null && tag.equals(tabTag)) return i;
        }
        return -1;
    }

    private void applyStyle(MsgView msgView, int position) {
        if (msgView == null) return;
        MsgViewStyle style = tabEntities.get(position).getMsgViewStyle();
        if (style == null) return;
        msgView.setBackgroundColor(style.getBackgroundColor());
        msgView.setCornerRadius(style.getCornerRadius());
        msgView.setStrokeWidth(style.getStrokeWidth());
        msgView.setStrokeColor(style.getStrokeColor());
        msgView.setIsRadiusHalfHeight(style.isRadiusHalfHeight());
        msgView.setIsWidthHeightEqual(style.isWidthHeightEqual());
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getFontSize());
    }
}
