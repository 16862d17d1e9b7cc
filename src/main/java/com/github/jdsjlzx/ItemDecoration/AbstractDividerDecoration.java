/*
 * Holds the shared settings of a list divider: the total strip height, the left and right insets,
 * the line height, the line color and the background color, plus a Context, its Resources and one
 * Paint. Every setter stores a whole-pixel value or a color and returns this, so calls can be
 * chained. The float overloads take raw pixels, while the int overloads read a dimension or color
 * resource. Subclasses read the protected fields while measuring and drawing. Nothing here draws
 * or invalidates, so a setting changed after the decoration is attached shows only on the next
 * layout or draw pass.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDividerDecoration extends RecyclerView.ItemDecoration {
    protected Context mContext;
    protected Resources mResources;
    protected Paint mPaint;

    protected int mDividerHeight; // Divider高度(包含线和空白区域在内)
    protected int mLPadding;      // 内容左内边距
    protected int mRPadding;      // 内容右内边距
    protected int mLineHeight;    // 线高度
    protected int mLineColor;     // 线颜色
    protected int mBgColor;       // 背景色

    public AbstractDividerDecoration(Context context) {
        mContext = context;
        mResources = context.getResources();
        // COMPLEX_UNIT_PX returns its value unchanged, so the default strip height is exactly 1
        // pixel. Line height and both colors start at 0, so nothing visible is painted until they
        // are set.
        mDividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1f, context.getResources().getDisplayMetrics());
        mLPadding = 0;
        mRPadding = 0;
        mLineHeight = 0;
        mBgColor = 0;
        mLineColor = 0;

        mPaint = new Paint();
        // The paint gets only the initial background color here. Later setters change fields, not
        // the paint, so a subclass must set the paint color before each draw.
        mPaint.setColor(mBgColor);
    }

    public AbstractDividerDecoration setBgColor(@ColorInt int color) {
        mBgColor = color;
        return this;
    }

    public AbstractDividerDecoration setBgColorAttr(@AttrRes int id) {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute, following references, and uses the resource id it ends at
        // as a color resource.
        mContext.getTheme().resolveAttribute(id, typedValue, true);
        setBgColorResource(typedValue.resourceId);
        return this;
    }

    public AbstractDividerDecoration setBgColorResource(@ColorRes int id) {
        setBgColor(ContextCompat.getColor(mContext, id));
        return this;
    }

    public AbstractDividerDecoration setDividerHeight(float dividerHeight) {
        this.mDividerHeight = (int) dividerHeight;
        return this;
    }

    public AbstractDividerDecoration setLeftPadding(float pixelPadding) {
        // With the pixel unit the conversion is an identity, so the only effect is truncation:
        // 3.7f gives 3.
        this.mLPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pixelPadding, mResources.getDisplayMetrics());
        return this;
    }

    public AbstractDividerDecoration setLineColor(@ColorInt int color) {
        mLineColor = color;
        return this;
    }

    public AbstractDividerDecoration setLineColorAttr(@ColorRes int attrId) {
        setLineColorResource(attrId);
        return this;
    }

    public AbstractDividerDecoration setLineColorResource(@ColorRes int id) {
        setLineColor(ContextCompat.getColor(mContext, id));
        return this;
    }

    public AbstractDividerDecoration setLineHeight(float pixels) {
        this.mLineHeight = (int) pixels;
        return this;
    }

    /**
     * Applies the same pixel inset to both sides.
     */
    public AbstractDividerDecoration setPadding(float pixels) {
        setLeftPadding(pixels);
        setRightPadding(pixels);
        return this;
    }

    public AbstractDividerDecoration setRightPadding(float pixelPadding) {
        this.mRPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pixelPadding, mResources.getDisplayMetrics());
        return this;
    }

    /**
     * Reads the dimension resource and converts it to whole pixels for the current display
     * density.
     */
    public AbstractDividerDecoration setDividerHeight(@DimenRes int resource) {
        this.mDividerHeight = mResources.getDimensionPixelSize(resource);
        return this;
    }

    public AbstractDividerDecoration setLeftPadding(@DimenRes int resource) {
        this.mLPadding = mResources.getDimensionPixelSize(resource);
        return this;
    }

    public AbstractDividerDecoration setLineHeight(@DimenRes int resource) {
        this.mLineHeight = mResources.getDimensionPixelSize(resource);
        return this;
    }

    public AbstractDividerDecoration setRightPadding(@DimenRes int resource) {
        this.mRPadding = mResources.getDimensionPixelSize(resource);
        return this;
    }

    /**
     * Both sides read the same dimension resource.
     */
    public AbstractDividerDecoration setPadding(@DimenRes int resource) {
        setLeftPadding(resource);
        setRightPadding(resource);
        return this;
    }
}
