/*
 * Declares the binding contract for a promotion list row: inflate and bind entry points tied to
 * layout_promotion_item, the row's bound views exposed as public final fields, and two bindable
 * variables, the promotion item and a click handler. A subclass supplies the constructor arguments
 * from the mapped views and implements the setters that schedule rebinds.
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
import com.braviro.mobile.score.common.PromotionHelper;

public abstract class LayoutPromotionItemBinding extends ViewDataBinding {

	@NonNull
	public static LayoutPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default DataBindingComponent, which may be null.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent and not attached, so parent layout params are not applied.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_item, null, false, component);
	}

	public static LayoutPromotionItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from layout_promotion_item.
		return (LayoutPromotionItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_promotion_item);
	}

	@NonNull
	public static LayoutPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component; attachToRoot decides whether the row is added to
		// root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_item, root, attachToRoot, component);
	}

	/**
	 * The promotion row's data; its content drives avatar, text and type.
	 */
	@Bindable
	protected com.braviro.mobile.score.model.promotion.PromotionContent item;

	/**
	 * Read when the row is clicked, not when binding runs.
	 */
	@Bindable
	protected PromotionHelper.ClickHandler clickHandler;

	/**
	 * Assigned once in the constructor from the view mapped by the subclass.
	 */
	@NonNull
	public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView promotionText;

	@NonNull
	public final com.braviro.mobile.score.widget.textview.SuperTextView promotionType;

	@NonNull
	public final android.view.View marginBottomView;

	@NonNull
	public final android.view.View marginTopView;

	/**
	 * Arguments are assigned to the fields in order: civAvatar to avatarImage, tvPromotionText to
	 * promotionText, tvPromotionType to promotionType, then the two margin views.
	 */
	protected LayoutPromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			de.hdodenhof.circleimageview.CircleImageView civAvatar, androidx.appcompat.widget.AppCompatTextView tvPromotionText, com.braviro.mobile.score.widget.textview.SuperTextView tvPromotionType, android.view.View viewMarginBottom, android.view.View viewMarginTop) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarImage = civAvatar;
		this.promotionText = tvPromotionText;
		this.promotionType = tvPromotionType;
		this.marginBottomView = viewMarginBottom;
		this.marginTopView = viewMarginTop;
	}

	/**
	 * Implementations mark the item dirty and request a rebind.
	 */
	public abstract void setItem(@Nullable com.braviro.mobile.score.model.promotion.PromotionContent item);

	@Nullable
	public com.braviro.mobile.score.model.promotion.PromotionContent getItem() {
		return item;
	}

	/**
	 * Implementations store the handler and notify its bindable id.
	 */
	public abstract void setClickHandler(@Nullable PromotionHelper.ClickHandler clickHandler);

	@Nullable
	public PromotionHelper.ClickHandler getClickHandler() {
		return clickHandler;
	}
}
