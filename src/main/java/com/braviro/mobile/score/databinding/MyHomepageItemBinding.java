/*
 * Gives typed access to the my_homepage_item layout: a LinearLayout root holding two
 * FlexboxLayouts and a login TextView. The static inflate overloads create the view tree, and bind
 * wraps one that already exists. Both routes pass R.layout.my_homepage_item and the default
 * binding component to the ViewDataBinding helpers, which return the concrete subclass.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.braviro.mobile.score.R;

public abstract class MyHomepageItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBoxBottom;

  @NonNull
  public final FlexboxLayout flexBoxTop;

  @NonNull
  public final LinearLayout llMyItem;

  @NonNull
  public final TextView tvBottomLogin;

  /**
   * The arguments come bottom box first, then top box, root and login text. Both boxes are
   * FlexboxLayout, so passing them in the wrong order still compiles and silently swaps flexBoxTop
   * and flexBoxBottom.
   */
  protected MyHomepageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexBoxBottom, FlexboxLayout flexBoxTop, LinearLayout llMyItem,
      TextView tvBottomLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxBottom = flexBoxBottom;
    this.flexBoxTop = flexBoxTop;
    this.llMyItem = llMyItem;
    this.tvBottomLogin = tvBottomLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added; with true
   * it is added to root at once.
   */
  @NonNull
  public static MyHomepageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyHomepageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyHomepageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyHomepageItemBinding>inflateInternal(inflater, R.layout.my_homepage_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyHomepageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyHomepageItemBinding>inflateInternal(inflater, R.layout.my_homepage_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_homepage_item, using the default component.
   */
  public static MyHomepageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomepageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyHomepageItemBinding)bind(component, view, R.layout.my_homepage_item);
  }
}
