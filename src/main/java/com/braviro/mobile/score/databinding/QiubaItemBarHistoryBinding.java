/*
 * Declares the typed binding for layout qiuba_item_bar_history: an avatar ImageView, an
 * unread-badge MsgView, a title TextView and one bindable BarHistoryItem. Static factories inflate
 * or bind the layout through ViewDataBinding and cast the result. QiubaItemBarHistoryBindingImpl
 * implements setItem and does the view updates.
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

import com.flyco.tablayout.widget.MsgView;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuba.BarHistoryItem;

public abstract class QiubaItemBarHistoryBinding extends ViewDataBinding {

    @Bindable
    protected BarHistoryItem mItem;

    /**
     * Parameter names differ from the fields: imgUser is stored as imgAvatar and tvUserName as
     * tvTitle; _localFieldCount sizes the base class's observable slots.
     */
    protected QiubaItemBarHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgUser, MsgView msgUnread, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgUser;
        this.msgUnread = msgUnread;
        this.tvTitle = tvUserName;
    }
    /**
     * Implementations store the item and request a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable BarHistoryItem item);
    @Nullable
    public BarHistoryItem getItem() {
        return mItem;
    }

    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final MsgView msgUnread;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public static QiubaItemBarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QiubaItemBarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach; the cast fails if the layout maps to
        // another binding class.
        return (QiubaItemBarHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_bar_history, null, false, bindingComponent);
    }

    @NonNull
    public static QiubaItemBarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the row is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QiubaItemBarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QiubaItemBarHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qiuba_item_bar_history, root, attachToRoot, bindingComponent);
    }

    public static QiubaItemBarHistoryBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QiubaItemBarHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes view is the root of
        // qiuba_item_bar_history.
        return (QiubaItemBarHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.qiuba_item_bar_history);
    }

}
