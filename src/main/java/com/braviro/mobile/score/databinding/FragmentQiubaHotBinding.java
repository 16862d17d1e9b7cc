/*
 * Abstract binding for the fragment_qiuba_hot layout that holds a search ConstraintLayout, a
 * SuperTextView search view, an included refresh-layout binding, and a bindable QiubaHotViewModel.
 * The constructor stores each of the three views under two field names, so clSearch and
 * searchLayout, listContent and textNotNull, and stvSearch and searchView refer to the same
 * objects. Static factories inflate or bind R.layout.fragment_qiuba_hot, filling in
 * DataBindingUtil's default component when none is given. The view model lives in the protected
 * mViewModel field, and subclasses supply setViewModel.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel;
import com.braviro.mobile.score.widget.textview.SuperTextView;

public abstract class FragmentQiubaHotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Holds the same ConstraintLayout as clSearch; it is assigned in the constructor and has no
   * object of its own.
   */
  public final ConstraintLayout searchLayout;

  @NonNull
  public final CommonSmartRefreshLayoutBinding listContent;


  /**
   * Holds the same included binding as listContent.
   */
  public final CommonSmartRefreshLayoutBinding textNotNull;

  @NonNull
  public final SuperTextView stvSearch;


  /**
   * Holds the same SuperTextView as stvSearch.
   */
  public final SuperTextView searchView;

  /**
   * Not set by the constructor; it stays null until a subclass's setViewModel stores a value, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected QiubaHotViewModel mViewModel;

  protected FragmentQiubaHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, CommonSmartRefreshLayoutBinding listContent,
      SuperTextView stvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.searchLayout = clSearch;
    this.listContent = listContent;
    this.textNotNull = listContent;
    this.stvSearch = stvSearch;
    this.searchView = stvSearch;
  }

  /**
   * Unlike the other files' naming, inflate here takes a parent and attach flag; the no-parent
   * form is inflateDefault.
   */
  @NonNull
  public static FragmentQiubaHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQiubaHotBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQiubaHotBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQiubaHotBinding)bind(component, view, R.layout.fragment_qiuba_hot);
  }

  @NonNull
  public static FragmentQiubaHotBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQiubaHotBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQiubaHotBinding>inflateInternal(inflater, R.layout.fragment_qiuba_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQiubaHotBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQiubaHotBinding>inflateInternal(inflater, R.layout.fragment_qiuba_hot, null, false, component);
  }

  @Nullable
  public QiubaHotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses are expected to store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable QiubaHotViewModel viewModel);
}
