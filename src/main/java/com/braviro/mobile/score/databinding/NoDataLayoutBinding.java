/*
 * Gives typed access to the no_data_layout views: a LinearLayout container with an image and a
 * text. Instances come from the static inflate overloads or from bind on an existing view. All
 * routes reach the ViewDataBinding helpers with R.layout.no_data_layout, and the concrete subclass
 * assigns the three final fields through the protected constructor.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;

public abstract class NoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tvNodata;

  /**
   * The image comes first and the container tipsLayout second, so the subclass has to pass its
   * root in the middle position.
   */
  protected NoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNodata, LinearLayout tipsLayout, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNodata = ivNodata;
    this.tipsLayout = tipsLayout;
    this.tvNodata = tvNodata;
  }

  /**
   * With attachToRoot false, root only provides layout params; with true the inflated view is
   * added to it.
   */
  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from no_data_layout, using the default component.
   */
  public static NoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoDataLayoutBinding)bind(component, view, R.layout.no_data_layout);
  }
}
