/*
 * Gives typed access to the seven views of my_homepage_sub_item: a ConstraintLayout container, two
 * images, two texts and two plain Views. Callers obtain it by inflating the layout through the
 * static overloads or by binding an existing view. All routes reach the ViewDataBinding helpers
 * with R.layout.my_homepage_sub_item, and the concrete subclass sets every final field once
 * through the protected constructor.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;

public abstract class MyHomepageSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDiv;

  /**
   * The order is container, content image, title image, subtitle, title, bottom view, divider.
   * Three pairs share a type (ImageView, TextView, View), so a swapped argument within a pair
   * compiles and quietly exchanges the fields.
   */
  protected MyHomepageSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivContent, ImageView ivTitle, TextView tvSubTitle,
      TextView tvTitle, View viewBottom, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivContent = ivContent;
    this.ivTitle = ivTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewDiv = viewDiv;
  }

  /**
   * With attachToRoot false, root only sizes the new view; with true the view is added to root
   * immediately.
   */
  @NonNull
  public static MyHomepageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyHomepageSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyHomepageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyHomepageSubItemBinding>inflateInternal(inflater, R.layout.my_homepage_sub_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyHomepageSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyHomepageSubItemBinding>inflateInternal(inflater, R.layout.my_homepage_sub_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_homepage_sub_item; the layout id selects the matching
   * implementation.
   */
  public static MyHomepageSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomepageSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyHomepageSubItemBinding)bind(component, view, R.layout.my_homepage_sub_item);
  }
}
