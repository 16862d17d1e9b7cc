/*
 * Declares the view-binding type for the lively-user item layout, with a bindable view model and
 * author. The static inflate and bind helpers create or attach it through the data-binding
 * library. The overloads without a component pass the default component to the deprecated
 * overloads, which name R.layout.qiuba_item_lively_user.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.protobuf.qiuba.Author;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel;

public abstract class QiubaItemLivelyUserBinding extends ViewDataBinding {

    /**
     * Protected so the implementation can read the view model when a click happens; the setters
     * are abstract so they can mark the binding dirty.
     */
    @Bindable
    protected QiubaHomeViewModel viewModel;
    @Bindable
    protected Author mAuthor;

    protected QiubaItemLivelyUserBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable QiubaHomeViewModel viewModel);
    public abstract void setAuthor(@Nullable Author author);

    @Nullable
    public Author getAuthor() {
        return mAuthor;
    }

    @Nullable
    public QiubaHomeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static QiubaItemLivelyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QiubaItemLivelyUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static QiubaItemLivelyUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QiubaItemLivelyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_lively_user, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QiubaItemLivelyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_lively_user, null, false, component);
    }
    @Deprecated
    public static QiubaItemLivelyUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (QiubaItemLivelyUserBinding)bind(component, view, R.layout.qiuba_item_lively_user);
    }
}
