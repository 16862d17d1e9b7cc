/*
 * Declares the binding contract for the promotion-panel item layout: static inflate and bind entry
 * points that all funnel into the data binding library with layout item_promotion_panel, plus
 * three bindable variables (view model, click handler and panel detail). Subclasses implement the
 * setters so that setting a variable also schedules a rebind; the getters just return the stored
 * fields.
 */
package com.braviro.mobile.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel;
import com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel;

public abstract class ItemPromotionPanelBinding extends ViewDataBinding {

	@NonNull
	public static ItemPromotionPanelBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the app-wide default DataBindingComponent, which may be null when none has been
		// set.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemPromotionPanelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so layout params from a parent are not
		// applied.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_promotion_panel, null, false, component);
	}

	@NonNull
	public static ItemPromotionPanelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemPromotionPanelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_promotion_panel, root, attachToRoot, component);
	}

	public static ItemPromotionPanelBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemPromotionPanelBinding bind(@NonNull View view, @Nullable Object component) {
		// The library picks the binding class registered for item_promotion_panel; the cast holds
		// only when the view really came from that layout.
		return (ItemPromotionPanelBinding) ViewDataBinding.bind(component, view, R.layout.item_promotion_panel);
	}

	@Bindable
	protected PromotionPanelViewModel viewModel;

	@Bindable
	protected PromotionPanelViewModel.ClickHandler clickHandler;

	@Bindable
	protected ExtensionPanel.PanelDetail panelDetail;

	/**
	 * _localFieldCount is how many observable slots the subclass registers, one per LiveData it
	 * watches.
	 */
	protected ItemPromotionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * Implementations store the value, mark it dirty and request a rebind instead of touching
	 * views directly.
	 */
	public abstract void setViewModel(@Nullable PromotionPanelViewModel viewModel);

	@Nullable
	public PromotionPanelViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setClickHandler(@Nullable PromotionPanelViewModel.ClickHandler clickHandler);

	@Nullable
	public PromotionPanelViewModel.ClickHandler getClickHandler() {
		return clickHandler;
	}

	public abstract void setPanelDetail(@Nullable ExtensionPanel.PanelDetail panelDetail);

	@Nullable
	public ExtensionPanel.PanelDetail getPanelDetail() {
		return panelDetail;
	}
}
