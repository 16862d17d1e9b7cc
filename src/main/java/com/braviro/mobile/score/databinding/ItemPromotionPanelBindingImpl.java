/*
 * Binds one promotion-panel item whose root is a single text view showing a panel detail's name
 * and remaining count. The view is marked selected when the view model's selectedDetail LiveData
 * holds this very PanelDetail instance. Setters and the LiveData callback set bits in mDirtyFlags;
 * executeBindings applies only the views whose bits are set. A click on the text view passes the
 * current view model and panel detail to the click handler.
 */
package com.braviro.mobile.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.protobuf.Int32Value;
import com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel;
import com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel;

public class ItemPromotionPanelBindingImpl extends ItemPromotionPanelBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

	/**
	 * No included layouts or id-mapped views: the root view is the only bound view.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewIdMap = null;
	@Nullable
	private final View.OnClickListener mCallback4;

	public ItemPromotionPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One binding slot, which holds the root text view itself.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
	}

	private ItemPromotionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field: the selectedDetail LiveData, registered at slot 0.
		super(bindingComponent, root, 1);
		this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
		this.textView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback4 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 falls inside masks 0x17 and 0x14 and the listener mask, so the first pass binds
			// everything.
			mDirtyFlags = 0x10L;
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
		// Ids 6, 3 and 2 name viewModel, panelDetail and clickHandler; any other id returns false.
		if (6 == variableId) {
			setViewModel((com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel) variable);
		} else if (3 == variableId) {
			setPanelDetail((com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel.PanelDetail) variable);
		} else if (2 == variableId) {
			setClickHandler((com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel.ClickHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PromotionPanelViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x2 falls only in mask 0x17, so a new view model refreshes the selected state
			// but not the name text.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Case 0 matches the slot used in updateLiveDataRegistration(0, ...) for
				// selectedDetail.
				return onChangeViewModelSelectedDetail((androidx.lifecycle.MutableLiveData<com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel.PanelDetail>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelSelectedDetail(androidx.lifecycle.MutableLiveData<com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel.PanelDetail> ViewModelSelectedDetail, int fieldId) {
		// Only fieldId 0, a new value in the LiveData, marks the selection dirty.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setClickHandler(@Nullable PromotionPanelViewModel.ClickHandler ClickHandler) {
		this.clickHandler = ClickHandler;
		synchronized (this) {
			// Bit 0x8 lies in no mask of executeBindings; the handler is read at click time, so no
			// view needs rebinding.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setPanelDetail(@Nullable ExtensionPanel.PanelDetail PanelDetail) {
		this.panelDetail = PanelDetail;
		synchronized (this) {
			// Bit 0x4 is in both 0x17 and 0x14, so a new detail refreshes both the selection and
			// the name text.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock so that changes arriving during the pass schedule
			// another one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean isSelected = false;
		com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel viewModel = this.viewModel;
		Int32Value panelDetailRemainNum = null;
		com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel.PanelDetail panelDetail = this.panelDetail;
		androidx.lifecycle.MutableLiveData<com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel.PanelDetail> viewModelSelectedDetail = null;
		java.lang.String panelDetailName = null;
		com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel.PanelDetail viewModelSelectedDetailGetValue = null;

		// 0x17 = 0x1 | 0x2 | 0x4 | 0x10, every input of the selected state.
		if ((dirtyFlags & 0x17L) != 0) {
			if (viewModel != null) {
				// read viewModel.selectedDetail
				viewModelSelectedDetail = viewModel.getSelectedDetail();
			}
			// Passing null unregisters the previous LiveData when the view model is cleared.
			updateLiveDataRegistration(0, viewModelSelectedDetail);


			if (viewModelSelectedDetail != null) {
				// read viewModel.selectedDetail.getValue()
				viewModelSelectedDetailGetValue = viewModelSelectedDetail.getValue();
			}


			// read viewModel.selectedDetail.getValue() == panelDetail
			isSelected = (viewModelSelectedDetailGetValue) == (panelDetail);
			// 0x14 = panelDetail or initial pass; isSelected above is a reference comparison, so a
			// distinct PanelDetail with equal content counts as not selected.
			if ((dirtyFlags & 0x14L) != 0) {
				if (panelDetail != null) {
					// read panelDetail.name
					panelDetailName = panelDetail.getName();
					// read panelDetail.remainNum
					panelDetailRemainNum = panelDetail.getRemainNum();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x17L) != 0) {

			// Applied under the same mask that computed isSelected, so it is false whenever the
			// selection was not read.
			com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindSelected(this.textView, isSelected);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Set once on the initial or invalidated pass; the listener reads fields at click
			// time.
			this.textView.setOnClickListener(mCallback4);
		}
		if ((dirtyFlags & 0x14L) != 0) {

			// Name and remaining count are null when panelDetail is null.
			com.braviro.mobile.score.binding.adapter.PromoBindingAdapters.bindPromoName(this.textView, panelDetailName, panelDetailRemainNum);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel viewModel = this.viewModel;
		// panelDetail
		com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel.PanelDetail panelDetail = this.panelDetail;
		// clickHandler != null
		boolean clickHandlerJavaLangObjectNull = false;
		// clickHandler
		com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel.ClickHandler clickHandler = this.clickHandler;


		// A null handler makes the click a no-op; viewModel and panelDetail are passed as read at
		// click time and may be null.
		clickHandlerJavaLangObjectNull = (clickHandler) != (null);
		if (clickHandlerJavaLangObjectNull) {


			clickHandler.selectItem(viewModel, panelDetail);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	// views
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView;

	/* flag mapping
			flag 0 (0x1L): viewModel.selectedDetail
			flag 1 (0x2L): viewModel
			flag 2 (0x4L): panelDetail
			flag 3 (0x8L): clickHandler
			flag 4 (0x10L): null
	flag mapping end*/
}
