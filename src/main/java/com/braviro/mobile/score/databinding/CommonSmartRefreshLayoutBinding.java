/*
 * Exposes the views of common_smart_refresh_layout through final fields set once in the
 * constructor: a FrameLayout, a RecyclerView, a SmartRefreshLayout with its circle header and
 * footer, and the included no-data layout as a nested NoDataLayoutBinding. It declares no data
 * variable, so after inflate or bind callers work with the views directly.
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

public abstract class CommonSmartRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout refreshParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartCircleRefreshFooter refreshFooter;

  @NonNull
  public final SmartCircleRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding, so the no-data layout's views are reached through tipsLayout rather than
   * directly on this class.
   */
  @NonNull
  public final NoDataLayoutBinding tipsLayout;

  /**
   * The parameter flRefreshParent is stored in refreshParent. Arguments arrive by position from
   * the subclass, so this order must match its call.
   */
  protected CommonSmartRefreshLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRefreshParent, RecyclerView recyclerView,
      SmartCircleRefreshFooter refreshFooter, SmartCircleRefreshHeader refreshHeader,
      SmartRefreshLayout refreshLayout, NoDataLayoutBinding tipsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshParent = flRefreshParent;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tipsLayout = tipsLayout;
  }

  @NonNull
  public static CommonSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind variant ends at this layout id, using the default component unless
    // the caller supplies one.
    return ViewDataBinding.<CommonSmartRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_smart_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree has no parent until the caller adds it
    // to one.
    return ViewDataBinding.<CommonSmartRefreshLayoutBinding>inflateInternal(inflater, R.layout.common_smart_refresh_layout, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from common_smart_refresh_layout.
   */
  public static CommonSmartRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSmartRefreshLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonSmartRefreshLayoutBinding)bind(component, view, R.layout.common_smart_refresh_layout);
  }
}
