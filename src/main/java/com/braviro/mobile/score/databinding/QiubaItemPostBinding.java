/*
 * Declares the view-binding type for a post list item: it holds the layout's image and text views
 * and two bindable variables, the list view model and the post model. Subclasses supply the
 * setters. The static inflate and bind helpers create or attach the binding for
 * R.layout.qiuba_item_post, and the overloads without a component pass the default component.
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
import com.braviro.mobile.score.model.qiuba.PostItemViewModel;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel;
import com.braviro.mobile.score.widget.textview.SuperTextView;

public abstract class QiubaItemPostBinding extends ViewDataBinding {

    /**
     * Bindable fields are read back through the getters below; only the abstract setters are meant
     * to change them.
     */
    @Bindable
    protected QiubaHomePostListViewModel mViewModel;
    @Bindable
    protected PostItemViewModel mModel;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final SuperTextView resultView;

    public final SuperTextView nearWinView;
    @NonNull
    public final TextView payCountView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView usernameView;
    @NonNull
    public final TextView viewCountView;

    /**
     * The constructor parameters follow the layout's view ids (ivAvatar, stvResult and the others)
     * and are stored under the descriptive field names.
     */
    protected QiubaItemPostBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, SuperTextView stvResult, TextView tvPayCount, TextView tvTime, TextView tvTitle, TextView tvUsername, TextView tvViewCount) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = ivAvatar;
        this.resultView = stvResult;
        this.nearWinView = stvResult;
        this.payCountView = tvPayCount;
        this.timeView = tvTime;
        this.titleView = tvTitle;
        this.usernameView = tvUsername;
        this.viewCountView = tvViewCount;
    }
    /**
     * Implementations store the view model and mark the binding for a rebind.
     */
    public abstract void setViewModel(@Nullable QiubaHomePostListViewModel viewModel);
    public abstract void setModel(@Nullable PostItemViewModel model);

    @Nullable
    public QiubaHomePostListViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PostItemViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates R.layout.qiuba_item_post into the optional parent, attaching it only when
     * attachToRoot is true.
     */
    @NonNull
    public static QiubaItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QiubaItemPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static QiubaItemPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QiubaItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QiubaItemPostBinding>inflateInternal(inflater, R.layout.qiuba_item_post, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static QiubaItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QiubaItemPostBinding>inflateInternal(inflater, R.layout.qiuba_item_post, null, false, component);
    }
    @Deprecated
    public static QiubaItemPostBinding bind(@NonNull View view, @Nullable Object component) {
        return (QiubaItemPostBinding)bind(component, view, R.layout.qiuba_item_post);
    }
}
