/*
 * Gives typed access to the three views of the list_item_announcement layout: the root
 * ConstraintLayout, an icon and a title. A caller either inflates the layout through a static
 * inflate overload or wraps an already inflated view with bind. Every path ends in the
 * ViewDataBinding helpers with R.layout.list_item_announcement, and the concrete subclass fills
 * the final fields through the protected constructor.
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

public abstract class ListItemAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemAnnouncement;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the views the subclass resolved from the inflated tree; the fields are final, so each
   * binding keeps the same views for its whole life.
   */
  protected ListItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemAnnouncement, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnnouncement = itemAnnouncement;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root and attachToRoot false, the root is used only to build the inflated
   * view's layout params and the view is not added; with true it is added to root at once.
   */
  @NonNull
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the item's root have no container to be
   * resolved against.
   */
  @NonNull
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAnnouncementBinding>inflateInternal(inflater, R.layout.list_item_announcement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAnnouncementBinding>inflateInternal(inflater, R.layout.list_item_announcement, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from list_item_announcement; the layout id passed down lets
   * the binding library choose the matching implementation.
   */
  public static ListItemAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAnnouncementBinding)bind(component, view, R.layout.list_item_announcement);
  }
}
