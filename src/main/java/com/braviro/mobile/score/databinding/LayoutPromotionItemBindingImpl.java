/*
 * Binds a promotion list row to a PromotionContent item: the avatar, text and type views are
 * filled from the item's content and its content case through the promo binding adapters. Two
 * margin views are found by id and never bound. Setting the item sets a dirty bit that re-runs the
 * three adapters in executeBindings. A click on the inner row container passes the clicked view
 * and the current item to the click handler.
 */
package com.braviro.mobile.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.deesport.R;
import com.braviro.mobile.score.common.PromotionHelper;

public class LayoutPromotionItemBindingImpl extends LayoutPromotionItemBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		// Margin views carry no binding tag, so they are found by resource id and placed in slots
		// 5 and 6.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.view_margin_top, 5);
		viewIdMap.put(R.id.view_margin_bottom, 6);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	@Nullable
	private final View.OnClickListener mCallback6;

	public LayoutPromotionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: five tagged views at 0 to 4 plus the two id-mapped margin views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
	}

	private LayoutPromotionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, since nothing here is observed; slot 6 is the bottom margin and slot
		// 5 the top, in the constructor's order.
		super(bindingComponent, root, 0
				, (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
				, (com.braviro.mobile.score.widget.textview.SuperTextView) bindings[2]
				, (android.view.View) bindings[6]
				, (android.view.View) bindings[5]
		);
		this.avatarImage.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.promotionText.setTag(null);
		this.promotionType.setTag(null);
		setRootTag(root);
		// listeners
		mCallback6 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 falls inside both masks checked in executeBindings, so the first pass binds
			// content and the listener.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 4 is the item and id 2 the click handler; any other id returns false.
		if (4 == variableId) {
			setItem((com.braviro.mobile.score.model.promotion.PromotionContent) variable);
		} else if (2 == variableId) {
			setClickHandler((PromotionHelper.ClickHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.braviro.mobile.score.model.promotion.PromotionContent Item) {
		this.item = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setClickHandler(@Nullable PromotionHelper.ClickHandler ClickHandler) {
		this.clickHandler = ClickHandler;
		synchronized (this) {
			// Bit 0x2 lies in no mask of executeBindings; the handler is read at click time.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Empty, because no local fields are registered.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock so that later changes queue another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.braviro.mobile.score.model.promotion.PromotionContent item = this.item;
		com.braviro.mobile.score.protobuf.common.promotion.PromotionList.Content.ContentCase itemItemContentCase = null;
		com.braviro.mobile.score.protobuf.common.promotion.PromotionList.Content itemItem = null;

		// 0x5 = item or initial pass.
		if ((dirtyFlags & 0x5L) != 0) {
			if (item != null) {
				// read item.item
				itemItem = item.getContent();
			}


			// Content case stays null when there is no item or no content.
			if (itemItem != null) {
				// read item.item.contentCase
				itemItemContentCase = itemItem.getContentCase();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x5L) != 0) {

			// All three adapters receive null content when the item is missing.
			com.braviro.mobile.score.binding.adapter.PromoBindingAdapters.bindPromoAvatar(this.avatarImage, itemItem);
			com.braviro.mobile.score.binding.adapter.PromoBindingAdapters.bindPromoText(this.promotionText, itemItem);
			com.braviro.mobile.score.binding.adapter.PromoBindingAdapters.bindPromoType(this.promotionType, itemItemContentCase);
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// The listener is attached to the inner container in slot 1, not to the root.
			this.mboundView1.setOnClickListener(mCallback6);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// item
		com.braviro.mobile.score.model.promotion.PromotionContent item = this.item;
		// clickHandler
		PromotionHelper.ClickHandler clickHandler = this.clickHandler;
		// clickHandler != null
		boolean clickHandlerJavaLangObjectNull = false;


		// A null handler makes the click a no-op; the clicked view and the item read at click time
		// are passed on.
		clickHandlerJavaLangObjectNull = (clickHandler) != (null);
		if (clickHandlerJavaLangObjectNull) {


			clickHandler.onClick(callbackArg_0, item);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
			flag 0 (0x1L): item
			flag 1 (0x2L): clickHandler
			flag 2 (0x4L): null
	flag mapping end*/
}
