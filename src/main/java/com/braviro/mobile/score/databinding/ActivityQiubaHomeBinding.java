/*
 * Declares the typed handle for the activity_qiuba_home layout. Each public final field holds one
 * view found in the inflated tree, and the protected viewModel holds the QiubaHomeViewModel whose
 * values the concrete subclass writes into those views. Every static inflate and bind method ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_qiuba_home, which build the
 * concrete binding and fill the fields through the constructor. Callers inflate or bind first,
 * then call setViewModel; until then getViewModel returns null.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel;

/**
 * Leaves setViewModel abstract, so the dirty tracking and rebinding live in the concrete subclass.
 * This level fixes which views and which variable callers can reach.
 */
public abstract class ActivityQiubaHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout barInfoLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FloatingActionButton btnPublish;

  @NonNull
  public final ImageView imgAnalyst;

  @NonNull
  public final ImageView imgBar;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgMembers;

  @NonNull
  public final ImageButton imgPromote;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBlurAvatar;

  @NonNull
  public final LinearLayout lineLivelyUser;

  @NonNull
  public final RecyclerView rvLivelyUser;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBarDesc;

  @NonNull
  public final TextView tvBarName;

  @NonNull
  public final TextView tvBarOwner;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected QiubaHomeViewModel viewModel;

  /**
   * The subclass passes the views it pulled out of the inflated tree in exactly this parameter
   * order, and _localFieldCount is the number of observable slots it tracks. All arguments are
   * positional and many share the type ImageView or TextView, so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityQiubaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout barInfoLayout, ImageView btnBack,
      FloatingActionButton btnPublish, ImageView imgAnalyst, ImageView imgBar, ImageView imgEdit,
      ImageView imgMembers, ImageButton imgPromote, ImageView imgSetting, ImageView imgShare,
      ImageView ivBlurAvatar, LinearLayout lineLivelyUser, RecyclerView rvLivelyUser,
      CommonTabLayout tabLayout, Toolbar toolbar, TextView tvBarDesc, TextView tvBarName,
      TextView tvBarOwner, TextView tvFans, TextView tvLike, TextView tvPost,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barInfoLayout = barInfoLayout;
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.imgAnalyst = imgAnalyst;
    this.imgBar = imgBar;
    this.imgEdit = imgEdit;
    this.imgMembers = imgMembers;
    this.imgPromote = imgPromote;
    this.imgSetting = imgSetting;
    this.imgShare = imgShare;
    this.ivBlurAvatar = ivBlurAvatar;
    this.lineLivelyUser = lineLivelyUser;
    this.rvLivelyUser = rvLivelyUser;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBarDesc = tvBarDesc;
    this.tvBarName = tvBarName;
    this.tvBarOwner = tvBarOwner;
    this.tvFans = tvFans;
    this.tvLike = tvLike;
    this.tvPost = tvPost;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the argument in viewModel so that getViewModel reflects it.
   */
  public abstract void setViewModel(@Nullable QiubaHomeViewModel viewModel);

  @Nullable
  public QiubaHomeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the root
   * only supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityQiubaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the caller's own component. The layout id is fixed here, so this type inflates nothing
   * but activity_qiuba_home.
   */
  @Deprecated
  @NonNull
  public static ActivityQiubaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQiubaHomeBinding>inflateInternal(inflater, R.layout.activity_qiuba_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityQiubaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiubaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQiubaHomeBinding>inflateInternal(inflater, R.layout.activity_qiuba_home, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from activity_qiuba_home.
   */
  public static ActivityQiubaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiubaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding generated for
    // R.layout.activity_qiuba_home.
    return (ActivityQiubaHomeBinding)bind(component, view, R.layout.activity_qiuba_home);
  }
}
