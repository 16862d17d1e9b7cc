package com.braviro.mobile.score.model.base;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener whose callbacks do nothing until a subclass overrides the ones it needs
 * (the match detail pagers override onPageSelected).
 */
public abstract class SimpleViewPagerOnChange implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
