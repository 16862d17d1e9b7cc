/*
 * Gives typed access to the search bar views of qiuba_index_search and holds the
 * QiubaFragmentViewModel the layout is bound to. The static inflate overloads create the tree and
 * bind wraps an existing one, both through the ViewDataBinding helpers with
 * R.layout.qiuba_index_search. The model lives in mViewModel: the concrete subclass implements
 * setViewModel, and getViewModel reads the field back.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel;
import com.braviro.mobile.score.widget.textview.SuperTextView;

public abstract class QiubaIndexSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final SuperTextView stvCreate;


  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvSearch;

  @Bindable
  protected QiubaFragmentViewModel mViewModel;

  /**
   * Views arrive in the order container, create text, search text; the subclass must match it
   * because both text views are SuperTextView and a swap would not fail.
   */
  protected QiubaIndexSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, SuperTextView stvCreate, SuperTextView stvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.stvCreate = stvCreate;
    this.stvCancel = stvCreate;
    this.stvSearch = stvSearch;
  }

  /**
   * With attachToRoot false, root only provides layout params; with true the view is added to
   * root.
   */
  @NonNull
  public static QiubaIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QiubaIndexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QiubaIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QiubaIndexSearchBinding>inflateInternal(inflater, R.layout.qiuba_index_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QiubaIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QiubaIndexSearchBinding>inflateInternal(inflater, R.layout.qiuba_index_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from qiuba_index_search, using the default component.
   */
  public static QiubaIndexSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiubaIndexSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (QiubaIndexSearchBinding)bind(component, view, R.layout.qiuba_index_search);
  }

  /**
   * Returns whatever mViewModel holds; the field starts null, so callers must handle null before
   * any model has been set.
   */
  @Nullable
  public QiubaFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Concrete subclasses supply the body; callers outside the package and its subclasses cannot
   * reach the protected field, so they set the model through this method.
   */
  public abstract void setViewModel(@Nullable QiubaFragmentViewModel viewModel);
}
