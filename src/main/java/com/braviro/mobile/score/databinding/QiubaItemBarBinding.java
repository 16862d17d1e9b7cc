/*
 * Declares the typed binding for layout qiuba_item_bar: six view references, a bindable view model
 * and a bindable bar item, and static factories that inflate or bind the layout and cast the
 * result. The setters are abstract and QiubaItemBarBindingImpl implements them with the rebind
 * logic, while the getters here only return the stored fields.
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
import com.braviro.mobile.score.model.qiuba.BarItem;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel;

public abstract class QiubaItemBarBinding extends ViewDataBinding {

    @Bindable
    protected QiubaFragmentViewModel mViewModel;
    @Bindable
    protected BarItem mModel;

    /**
     * Parameter names differ from the fields: imgTg is stored as imgAvatar, tvBarDesc as barDesc
     * and tvBarName as barName; _localFieldCount goes to the base class to size its observable
     * slots.
     */
    protected QiubaItemBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgTg, ImageView ivBar, TextView tvBarDesc, TextView tvBarName, TextView tvFans,
        TextView tvPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgTg;
        this.ivBar = ivBar;
        this.barDesc = tvBarDesc;
        this.barName = tvBarName;
        this.tvFans = tvFans;
        this.tvPost = tvPost;
    }
    /**
     * Implementations store the view model and request a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable QiubaFragmentViewModel viewModel);
    @Nullable
    public QiubaFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the item and mark the row content for redraw; null is allowed.
     */
    public abstract void setModel(@Nullable BarItem model);
    @Nullable
    public BarItem getModel() {
        return mModel;
    }

    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView ivBar;
    @NonNull
    public final TextView barDesc;
    @NonNull
    public final TextView barName;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public static QiubaItemBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QiubaItemBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach; the cast fails if the layout maps to
        // another binding class.
        return (QiubaItemBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_bar, null, false, bindingComponent);
    }

    @NonNull
    public static QiubaItemBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated row is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QiubaItemBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QiubaItemBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_bar, root, attachToRoot, bindingComponent);
    }

    public static QiubaItemBarBinding bind(@NonNull View view) {
        // Delegates with the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QiubaItemBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes view is the root of
        // qiuba_item_bar.
        return (QiubaItemBarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.qiuba_item_bar);
    }

}
