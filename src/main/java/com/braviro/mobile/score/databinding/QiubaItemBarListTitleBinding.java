/*
 * Declares the typed binding for layout qiuba_item_bar_list_title: a title ImageView, a "more"
 * TextView, a title TextView and one bindable QiubaTitleModel. Static factories inflate or bind
 * that layout and cast the result, and setItem is left abstract for an implementing class.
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
import com.braviro.mobile.score.model.qiuba.QiubaTitleModel;

public abstract class QiubaItemBarListTitleBinding extends ViewDataBinding {

    /**
     * Unlike the other bindings, the field is named item with no m prefix, and getItem returns it
     * directly.
     */
    @Bindable
    protected QiubaTitleModel item;

    /**
     * _localFieldCount sizes the base class's observable slots; the three views are stored under
     * their parameter names.
     */
    protected QiubaItemBarListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgTitle, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTitle = imgTitle;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the model and request a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable QiubaTitleModel item);
    @Nullable
    public QiubaTitleModel getItem() {
        return item;
    }

    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public static QiubaItemBarListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QiubaItemBarListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach; the cast fails if the layout maps to
        // another binding class.
        return (QiubaItemBarListTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_bar_list_title, null, false, bindingComponent);
    }

    @NonNull
    public static QiubaItemBarListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the title row is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QiubaItemBarListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QiubaItemBarListTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_bar_list_title, root, attachToRoot, bindingComponent);
    }

    public static QiubaItemBarListTitleBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QiubaItemBarListTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes view is the root of
        // qiuba_item_bar_list_title.
        return (QiubaItemBarListTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.qiuba_item_bar_list_title);
    }

}
