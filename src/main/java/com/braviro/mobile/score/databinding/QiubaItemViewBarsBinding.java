/*
 * Declares the binding type for the bars item layout, holding the title image, the show/hide image
 * and the recycler view as public final fields set once by the subclass constructor. The static
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Those inflate or bind against R.layout.qiuba_item_view_bars and
 * cast the result to this type.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;

abstract public class QiubaItemViewBarsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShowHide;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The local field count is forwarded to ViewDataBinding; the implementation passes 0.
     */
    protected QiubaItemViewBarsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgShowHide, ImageView ivTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShowHide = imgShowHide;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static QiubaItemViewBarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QiubaItemViewBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QiubaItemViewBarsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull
    public static QiubaItemViewBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((QiubaItemViewBarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_view_bars,
                    null, false, bindingComponent));
    }

    @Deprecated @NonNull
    public static QiubaItemViewBarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((QiubaItemViewBarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_view_bars,
                    root, attachToRoot, bindingComponent));
    }

    /**
     * The cast expects view to be the root of a qiuba_item_view_bars layout.
     */
    @Deprecated public static QiubaItemViewBarsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (QiubaItemViewBarsBinding)bind(bindingComponent, view, com.braviro.mobile.score.R.layout.qiuba_item_view_bars);
    }
}
