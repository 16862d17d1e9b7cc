/*
 * Declares the bound views and the ExhibitItems variable for the qiuba_item_exhibitions layout,
 * with static factories that inflate the layout or bind an existing view. All of them reach
 * ViewDataBinding.inflateInternal or bind with R.layout.qiuba_item_exhibitions. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies setItem and
 * the view updates.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuba.ExhibitItems;

public abstract class QiubaItemExhibitionsBinding extends ViewDataBinding {

    /**
     * This holds the whole ExhibitItems group rather than a single ExhibitItem, and getItem
     * returns whatever was last stored.
     */
    @Bindable
    protected ExhibitItems mItem;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView titleIcon;

    /**
     * This is the same ImageView object as titleIcon. The constructor assigns both fields from one
     * argument, so changes made through either reach the same view.
     */
    public final ImageView imageView;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in the order content, titleIcon, changeText, titleText. titleIcon fills two
     * fields, titleIcon and imageView.
     */
    protected QiubaItemExhibitionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, ImageView titleIcon, TextView changeText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.titleIcon = titleIcon;
        this.imageView = titleIcon;
        this.changeText = changeText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable ExhibitItems item);

    @Nullable
    public ExhibitItems getItem() {
        return mItem;
    }

    @NonNull
    public static QiubaItemExhibitionsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QiubaItemExhibitionsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QiubaItemExhibitionsBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view belongs to the qiuba_item_exhibitions layout.
        return (QiubaItemExhibitionsBinding)bind(component, view, R.layout.qiuba_item_exhibitions);
    }

    @NonNull
    public static QiubaItemExhibitionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QiubaItemExhibitionsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QiubaItemExhibitionsBinding)inflateInternal(inflater, R.layout.qiuba_item_exhibitions, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QiubaItemExhibitionsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach are used, so the returned root view is not yet in any hierarchy.
        return (QiubaItemExhibitionsBinding)inflateInternal(inflater, R.layout.qiuba_item_exhibitions, null, false, component);
    }
}
