/*
 * Declares typed handles for the fragment_promotion_panel layout, plus two bindable values, a
 * PromotionPanelViewModel and its ClickHandler, which getVm and getClickHandler return. The static
 * inflate and bind overloads resolve this layout by id through ViewDataBinding and use
 * DataBindingUtil's default component when none is given. The concrete subclass passes the mapped
 * views positionally to the protected constructor. The setters are abstract, so the subclass
 * decides how mVm and mClickHandler are stored. While those fields are unset, the getters return
 * null.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel;

public abstract class FragmentPromotionPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPromotionTime;

  /**
   * This is not a separate view: the constructor points it at the same EditText as
   * etPromotionTime, so both handles read and change the same text.
   */
  public final EditText etHours;

  @NonNull
  public final LinearLayout lineRemainMinutes;

  /**
   * A nested binding for the refresh-list layout, whose own handles and included no-data binding
   * are reached through it.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding listContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * This points at the same TextView as tvDesc, so setting text through one handle shows through
   * the other.
   */
  public final TextView tvPromoTip;

  @NonNull
  public final TextView tvPromotionCost;

  @NonNull
  public final TextView tvPromotionTimeTitle;

  @NonNull
  public final TextView tvPromotionTimeTitle2;

  @NonNull
  public final TextView tvRemainMinutes;

  @NonNull
  public final TextView tvRemainMinutesTitle;

  @Bindable
  protected PromotionPanelViewModel.ClickHandler mClickHandler;

  @Bindable
  protected PromotionPanelViewModel mVm;

  /**
   * The views are positional, so each argument must match its type and place. Swapping two
   * TextViews would compile but connect the wrong views.
   */
  protected FragmentPromotionPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etPromotionTime,
      LinearLayout lineRemainMinutes, CommonSmartRefreshLayoutBinding listContent, TextView tvDesc,
      TextView tvPromotionCost, TextView tvPromotionTimeTitle, TextView tvPromotionTimeTitle2,
      TextView tvRemainMinutes, TextView tvRemainMinutesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPromotionTime = etPromotionTime;
    this.etHours = etPromotionTime;
    this.lineRemainMinutes = lineRemainMinutes;
    this.listContent = listContent;
    this.tvDesc = tvDesc;
    this.tvPromoTip = tvDesc;
    this.tvPromotionCost = tvPromotionCost;
    this.tvPromotionTimeTitle = tvPromotionTimeTitle;
    this.tvPromotionTimeTitle2 = tvPromotionTimeTitle2;
    this.tvRemainMinutes = tvRemainMinutes;
    this.tvRemainMinutesTitle = tvRemainMinutesTitle;
  }

  @NonNull
  public static FragmentPromotionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromotionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentPromotionPanelBinding>inflateInternal(inflater, R.layout.fragment_promotion_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionPanelBinding>inflateInternal(inflater, R.layout.fragment_promotion_panel, null, false, component);
  }

  public static FragmentPromotionPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_promotion_panel layout.
    return (FragmentPromotionPanelBinding)bind(component, view, R.layout.fragment_promotion_panel);
  }

  /**
   * Storing the value is left to the subclass; getClickHandler only reads mClickHandler.
   */
  public abstract void setClickHandler(@Nullable PromotionPanelViewModel.ClickHandler clickHandler);

  /**
   * Returns null until something has stored a handler in mClickHandler.
   */
  @Nullable
  public PromotionPanelViewModel.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind, while getVm just
   * returns mVm.
   */
  public abstract void setVm(@Nullable PromotionPanelViewModel vm);

  @Nullable
  public PromotionPanelViewModel getVm() {
    return mVm;
  }
}
