/*
 * Declares the typed handles for the common_smart_refresh_layout_two_rv layout: a FrameLayout
 * parent, a SmartRefreshLayout with its custom header and footer, two RecyclerViews and the
 * included no-data binding. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. They supply DataBindingUtil's
 * default component when none is given, and the concrete subclass passes the mapped views to the
 * protected constructor.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.widget.refresh.SmartCircleRefreshFooter;
import com.braviro.mobile.score.widget.refresh.SmartCircleRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommonSmartRefreshLayoutTwoRvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRefreshParent;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartCircleRefreshFooter refreshFooter;

  @NonNull
  public final SmartCircleRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding for no_data_layout, not a view, so its own root and fields are
   * reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding tips;

  /**
   * Arguments are positional, so passing the two RecyclerViews in the other order would silently
   * swap firstRecyclerView and secondRecyclerView.
   */
  protected CommonSmartRefreshLayoutTwoRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRefreshParent, RecyclerView recyclerView0,
      RecyclerView recyclerView1, SmartCircleRefreshFooter refreshFooter,
      SmartCircleRefreshHeader refreshHeader, SmartRefreshLayout refreshLayout,
      NoDataLayoutBinding tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRefreshParent = flRefreshParent;
    this.firstRecyclerView = recyclerView0;
    this.secondRecyclerView = recyclerView1;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tips = tips;
  }

  @NonNull
  public static CommonSmartRefreshLayoutTwoRvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSmartRefreshLayoutTwoRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSmartRefreshLayoutTwoRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<CommonSmartRefreshLayoutTwoRvBinding>inflateInternal(inflater, R.layout.common_smart_refresh_layout_two_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonSmartRefreshLayoutTwoRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonSmartRefreshLayoutTwoRvBinding>inflateInternal(inflater, R.layout.common_smart_refresh_layout_two_rv, null, false, component);
  }

  public static CommonSmartRefreshLayoutTwoRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSmartRefreshLayoutTwoRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of a common_smart_refresh_layout_two_rv layout.
    return (CommonSmartRefreshLayoutTwoRvBinding)bind(component, view, R.layout.common_smart_refresh_layout_two_rv);
  }
}
