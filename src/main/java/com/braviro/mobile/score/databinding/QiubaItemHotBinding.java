/*
 * Declares the view fields and bindable variables for the qiuba_item_hot row layout and provides
 * the static inflate and bind entry points. A subclass supplies setViewModel and setItem. Several
 * pairs of fields refer to the same view object: imgPic and barIcon, tvNearWin and resultView,
 * tvTitle and titleView, and tvBrowseNum and viewCountView. They are filled from one constructor
 * parameter each, so either name in a pair reaches the same widget.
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
import com.braviro.mobile.score.model.qiuba.QiubaHotItem;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel;
import com.braviro.mobile.score.widget.textview.SuperTextView;

public abstract class QiubaItemHotBinding extends ViewDataBinding {

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it unchanged and may
   * return null.
   */
  @Bindable
  protected QiubaHotViewModel viewModel;

  @Bindable
  protected QiubaHotItem item;

  @NonNull
  public final ImageView imgTg;

  @NonNull
  public final ImageView barIcon;


  public final ImageView imgPic;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final SuperTextView resultView;


  public final SuperTextView tvNearWin;

  @NonNull
  public final TextView barNameView;

  @NonNull
  public final TextView qiubiView;

  @NonNull
  public final TextView titleView;


  public final TextView tvTitle;

  @NonNull
  public final TextView usernameView;

  @NonNull
  public final TextView viewCountView;


  public final TextView tvBrowseNum;

  /**
   * The int is passed to the base class as the number of observables the subclass will watch. The
   * view arguments come in the order this constructor assigns them, not in field order.
   */
  protected QiubaItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTg, ImageView ivBar, ImageView ivTop, View separator,
      SuperTextView stvResult, TextView tvBarName, TextView tvQiubi, TextView tvTitle,
      TextView tvUsername, TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTg = imgTg;
    this.barIcon = ivBar;
    // Assigning ivBar again makes imgPic the same ImageView as barIcon.
    this.imgPic = ivBar;
    this.topIcon = ivTop;
    this.separator = separator;
    this.resultView = stvResult;
    this.tvNearWin = stvResult;
    this.barNameView = tvBarName;
    this.qiubiView = tvQiubi;
    this.titleView = tvTitle;
    this.tvTitle = tvTitle;
    this.usernameView = tvUsername;
    this.viewCountView = tvViewCount;
    this.tvBrowseNum = tvViewCount;
  }

  public abstract void setViewModel(@Nullable QiubaHotViewModel viewModel);

  public abstract void setItem(@Nullable QiubaHotItem item);

  @Nullable
  public QiubaHotViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public QiubaHotItem getItem() {
    return item;
  }

  @NonNull
  public static QiubaItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the inflated root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QiubaItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id ties this binding class to qiuba_item_hot; inflateInternal inflates it and
    // creates the binding for its root.
    return ViewDataBinding.<QiubaItemHotBinding>inflateInternal(inflater, R.layout.qiuba_item_hot, null, false, component);
  }

  public static QiubaItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiubaItemHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of qiuba_item_hot; the result of the base bind call is cast
    // to this type.
    return (QiubaItemHotBinding)bind(component, view, R.layout.qiuba_item_hot);
  }

  @NonNull
  public static QiubaItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QiubaItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QiubaItemHotBinding>inflateInternal(inflater, R.layout.qiuba_item_hot, root, attachToRoot, component);
  }
}
