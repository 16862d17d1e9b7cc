/*
 * A TabLayout that reads a non-zero ntl_itemCount attribute and sets the parent's private minimum
 * scrollable tab width to the screen width divided by that count. For example, 1080 pixels and 4
 * items give 270 pixels per tab.
 */
package com.braviro.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.braviro.android.common.R;

import java.lang.reflect.Field;

public class NumTabLayout extends TabLayout {

    public NumTabLayout(Context context) {
        super(context);
        initAttributes(null);
    }


    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NumTabLayout);
        int count = a.getInt(R.styleable.NumTabLayout_ntl_itemCount, 0);
        // A count of 0, the default, leaves the width untouched and avoids dividing by zero; the
        // array is still recycled.
        if (0 == count) {
            a.recycle();
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int itemMin = width / count;
        try {
            // The field is reached by reflection; if lookup or access fails, the error is only
            // printed and the default width stays.
            Field f = TabLayout.class.getDeclaredField("scrollableTabMinWidth");
            f.setAccessible(true);
            f.set(this, itemMin);

        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        a.recycle();
    }


    public NumTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public NumTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }


}
