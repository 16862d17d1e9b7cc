/*
 * Declares the bound views and the item variable for the qiuba_item_exhibit layout, and offers
 * static ways to inflate that layout or bind an existing view to it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.qiuba_item_exhibit. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements setItem
 * and writes the views.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuba.ExhibitItems;

public abstract class QiubaItemExhibitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final TextView userNameText;

    /**
     * The item is held here so getItem works for any subclass. The subclass's setItem assigns it
     * and schedules a rebind.
     */
    @Bindable
    protected ExhibitItems.ExhibitItem item;

    /**
     * Subclasses pass views already found in the layout. _localFieldCount is how many observable
     * fields the subclass watches.
     */
    protected QiubaItemExhibitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView badgeImage, ImageView imgUser, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.imgUser = imgUser;
        this.userNameText = userNameText;
    }

    public abstract void setItem(@Nullable ExhibitItems.ExhibitItem item);

    @Nullable
    public ExhibitItems.ExhibitItem getItem() {
        return item;
    }

    @NonNull
    public static QiubaItemExhibitBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QiubaItemExhibitBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QiubaItemExhibitBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view belongs to the qiuba_item_exhibit layout.
        return (QiubaItemExhibitBinding)bind(component, view, R.layout.qiuba_item_exhibit);
    }

    @NonNull
    public static QiubaItemExhibitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QiubaItemExhibitBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QiubaItemExhibitBinding)inflateInternal(inflater, R.layout.qiuba_item_exhibit, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QiubaItemExhibitBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach are used, so the caller must add the returned root view to a
        // hierarchy itself.
        return (QiubaItemExhibitBinding)inflateInternal(inflater, R.layout.qiuba_item_exhibit, null, false, component);
    }
}
