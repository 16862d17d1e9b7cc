/*
 * Abstract binding for the fragment_qiuba2 layout that exposes two included layouts, listContent
 * and search, as child bindings. Every static factory ends in inflateInternal or bind with
 * R.layout.fragment_qiuba2. The overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated forms that take one.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;

public abstract class FragmentQiuba2Binding extends ViewDataBinding {
  @NonNull
  public final CommonSmartRefreshLayoutBinding listContent;

  @NonNull
  public final QiubaIndexSearchBinding search;

  /**
   * The included bindings are passed in by the subclass constructor, which takes them from the
   * slots that mapBindings filled.
   */
  protected FragmentQiuba2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSmartRefreshLayoutBinding listContent, QiubaIndexSearchBinding search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContent = listContent;
    this.search = search;
  }

  @Deprecated
  @NonNull
  public static FragmentQiuba2Binding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQiuba2Binding>inflateInternal(inflater, R.layout.fragment_qiuba2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQiuba2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQiuba2Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQiuba2Binding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQiuba2Binding)bind(component, view, R.layout.fragment_qiuba2);
  }

  @NonNull
  public static FragmentQiuba2Binding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQiuba2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentQiuba2Binding>inflateInternal(inflater, R.layout.fragment_qiuba2, null, false, component);
  }
}
