/*
 * Declares the typed handles for the common_smart_refresh_layout_fragment layout and the static
 * entry points that create them. Each inflate or bind overload fills in DataBindingUtil's default
 * component when none is given. Each one ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, which produces the concrete subclass that fills the three final fields.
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

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.widget.CustomTopTitle;

public abstract class CommonSmartRefreshLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonSmartRefreshLayoutBinding content;

  @NonNull
  public final CustomTopTitle customTopTitle;

  @NonNull
  public final FrameLayout frameLayout;

  protected CommonSmartRefreshLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSmartRefreshLayoutBinding content, CustomTopTitle cttTitle,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // The field name differs from the constructor parameter cttTitle, which is assigned here.
    this.customTopTitle = cttTitle;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static CommonSmartRefreshLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attach, so the returned tree is
    // not in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSmartRefreshLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSmartRefreshLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // added to root.
    return ViewDataBinding.<CommonSmartRefreshLayoutFragmentBinding>inflateInternal(inflater, R.layout.common_smart_refresh_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonSmartRefreshLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CommonSmartRefreshLayoutFragmentBinding>inflateInternal(inflater, R.layout.common_smart_refresh_layout_fragment, null, false, component);
  }

  public static CommonSmartRefreshLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSmartRefreshLayoutFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a common_smart_refresh_layout_fragment layout.
    return (CommonSmartRefreshLayoutFragmentBinding)bind(component, view, R.layout.common_smart_refresh_layout_fragment);
  }
}
