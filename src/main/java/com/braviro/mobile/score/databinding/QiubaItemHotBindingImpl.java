/*
 * Binds one hot-topic list row: it reads a QiubaHotItem and its ThemeBasicInfo detail into the
 * row's texts, images and visibilities, and sends four kinds of click to the QiubaHotViewModel.
 * The setters and the two ObservableBoolean listeners only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose mask matches. Click listeners are attached once, on the full-invalidate bit, and
 * they read the current item and view model when a click happens.
 */
package com.braviro.mobile.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters;
import com.braviro.mobile.score.model.qiuba.QiubaHotItem;
import com.braviro.mobile.score.protobuf.qiuba.Author;
import com.braviro.mobile.score.protobuf.qiuba.BaBasic;
import com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel;
import com.braviro.mobile.score.widget.textview.SuperTextView;

public class QiubaItemHotBindingImpl extends QiubaItemHotBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the separator is listed here, because it has an id but no binding expressions; it
        // fills slot 10 of the 11-slot bindings array, is handed to the base class and is never
        // bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 10);
    }

    // 0x1: qiubi visibility, 0x2: near-win visibility, 0x4: item, 0x8: view model, 0x10: everything
    private long mDirtyFlags = -1L;

    /**
     * The root row view is kept only so the whole-row click listener can be attached to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback6 is
     * 1 (row), mCallback9 is 2 (picture), mCallback7 is 3 (bar name) and mCallback8 is 4
     * (username).
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public QiubaItemHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, placing tagged views by
        // index and the separator by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QiubaItemHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch: slot 0 holds the amount
        // flag and slot 1 the near-win flag, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (View) bindings[10]
                , (SuperTextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // mapBindings needed the tags only to locate each view, so they are cleared once the views
        // are stored.
        this.imgTg.setTag(null);
        this.imgPic.setTag(null);
        this.topIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNearWin.setTag(null);
        this.barNameView.setTag(null);
        this.qiubiView.setTag(null);
        this.tvTitle.setTag(null);
        this.usernameView.setTag(null);
        this.tvBrowseNum.setTag(null);
        setRootTag(root);
        mCallback8 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with the full-invalidate bit, so the first executeBindings
        // computes every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is only read or written under this lock, in the setters, the field callbacks
        // and executeBindings alike.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which appears in every mask executeBindings tests, so it is assigned
            // outright instead of ORed in.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onQiubiVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onStvResultVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onQiubiVisibleChanged(ObservableBoolean QiubiVisible, int fieldId) {
        // ObservableBoolean reports a value change with field id 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStvResultVisibleChanged(ObservableBoolean StvResultVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QiubaHotViewModel ViewModel) {
        // Bit 0x8 is in no mask that executeBindings tests, so a new view model refreshes no
        // views; the click handlers read this field when a click happens.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable QiubaHotItem Item) {
        // Bit 0x4 is in the masks 0x15, 0x14 and 0x16, so a new item recomputes every item-derived
        // view and re-points both flag registrations.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 and 6 are the variable ids for item and view model; any other id returns false,
        // telling the caller this binding does not hold that variable.
        if (5 == variableId) {
            setItem((QiubaHotItem) variable);
        } else if (6 == variableId) {
            setViewModel((QiubaHotViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QiubaHotItem item = this.item;
        boolean itemDetailIsSpread = false;
        ObservableBoolean nearWinFlag = null;
        String itemDetailUserInfoUserName = null;
        boolean qiubiVisible;
        boolean browseNumVisible;
        boolean nearWinVisible;
        boolean itemDetailIsTop;
        String itemDetailBrowseNumText;
        String itemDetailAmountText;
        String itemDetailBaInfoBaName;
        String itemDetailTitle;
        String itemDetailBaInfoBaPicValue;
        String itemDetailUserInfoNearWin;

        // 0x17 covers the amount flag, near-win flag, item and full-invalidate bits; a pass with
        // only 0x8 set skips all computing, and every apply block below is skipped as well.
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: the amount flag is true, so qiubiVisible is true and browseNumVisible
            // false, showing the amount and hiding the browse count; a null item or flag gives
            // false and true instead.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean qiubiVisibleField;
                if (item != null) {
                    qiubiVisibleField = item.getAmountFlag();
                } else {
                    qiubiVisibleField = null;
                }
                // Points slot 0 at the current item's flag, so later set() calls on it reach
                // onQiubiVisibleChanged; a null item registers null.
                updateRegistration(0, qiubiVisibleField);
                if (qiubiVisibleField != null) {
                    qiubiVisible = qiubiVisibleField.get();
                } else {
                    qiubiVisible = false;
                }
                browseNumVisible = !qiubiVisible;
            } else {
                qiubiVisible = false;
                browseNumVisible = false;
            }
            // When the detail is missing, texts become null, both flags false and the browse count
            // 0, which is shown as "0".
            if ((dirtyFlags & 0x14L) != 0) {
                ThemeBasicInfo itemDetail;
                if (item != null) {
                    itemDetail = item.getDetail();
                } else {
                    itemDetail = null;
                }
                int itemDetailBrowseNum;
                Int32Value itemDetailAmount;
                BaBasic itemDetailBaInfo;
                Author itemDetailUserInfo;
                if (itemDetail != null) {
                    itemDetailBrowseNum = itemDetail.getBrowseNum();
                    itemDetailAmount = itemDetail.getAmount();
                    itemDetailBaInfo = itemDetail.getBaInfo();
                    itemDetailTitle = itemDetail.getTitle();
                    itemDetailIsSpread = itemDetail.getIsSpread();
                    itemDetailUserInfo = itemDetail.getUserInfo();
                    itemDetailIsTop = itemDetail.getIsTop();
                } else {
                    itemDetailAmount = null;
                    itemDetailBaInfo = null;
                    itemDetailTitle = null;
                    itemDetailUserInfo = null;
                    itemDetailIsTop = false;
                    itemDetailBrowseNum = 0;
                    itemDetailIsSpread = false;
                }
                itemDetailBrowseNumText = String.valueOf(itemDetailBrowseNum);
                // The amount wrapper may be null, and then it counts as 0; an amount of 25 is
                // shown as "25".
                int itemDetailAmountValue = itemDetailAmount != null ? itemDetailAmount.getValue() : 0;
                StringValue itemDetailBaInfoBaPic;
                if (itemDetailBaInfo != null) {
                    itemDetailBaInfoBaPic = itemDetailBaInfo.getBaPic();
                    itemDetailBaInfoBaName = itemDetailBaInfo.getBaName();
                } else {
                    itemDetailBaInfoBaName = null;
                    itemDetailBaInfoBaPic = null;
                }
                if (itemDetailUserInfo != null) {
                    itemDetailUserInfoNearWin = itemDetailUserInfo.getNearWin();
                    itemDetailUserInfoUserName = itemDetailUserInfo.getUserName();
                } else {
                    itemDetailUserInfoUserName = null;
                    itemDetailUserInfoNearWin = null;
                }
                itemDetailAmountText = String.valueOf(itemDetailAmountValue);
                // The bar picture is unwrapped from its StringValue; when it is absent the image
                // adapter gets a null URL alongside the icon_guess drawable.
                if (itemDetailBaInfoBaPic != null) {
                    itemDetailBaInfoBaPicValue = itemDetailBaInfoBaPic.getValue();
                } else {
                    itemDetailBaInfoBaPicValue = null;
                }
            } else {
                itemDetailBrowseNumText = null;
                itemDetailAmountText = null;
                itemDetailBaInfoBaName = null;
                itemDetailTitle = null;
                itemDetailUserInfoUserName = null;
                itemDetailBaInfoBaPicValue = null;
                itemDetailUserInfoNearWin = null;
                itemDetailIsTop = false;
                itemDetailIsSpread = false;
            }
            // 0x16 covers the near-win flag, item and full-invalidate bits; slot 1 is re-pointed
            // at the current item's near-win flag.
            if ((dirtyFlags & 0x16L) != 0) {
                if (item != null) {
                    nearWinFlag = item.getNearWinFlag();
                }
                updateRegistration(1, nearWinFlag);
                if (nearWinFlag != null) {
                    nearWinVisible = nearWinFlag.get();
                } else {
                    nearWinVisible = false;
                }
            } else {
                nearWinVisible = false;
            }
        } else {
            itemDetailBrowseNumText = null;
            itemDetailAmountText = null;
            itemDetailTitle = null;
            itemDetailUserInfoNearWin = null;
            itemDetailBaInfoBaName = null;
            itemDetailBaInfoBaPicValue = null;
            itemDetailIsTop = false;
            nearWinVisible = false;
            browseNumVisible = false;
            qiubiVisible = false;
        }
        // Uses the same mask as the detail computation, so only values computed in this pass reach
        // the views.
        if ((dirtyFlags & 0x14L) != 0) {
            CommonBindingAdapters.bindVisible(this.imgTg, itemDetailIsSpread);
            CommonBindingAdapters.bindImageUrl(this.imgPic, itemDetailBaInfoBaPicValue, true, 0,
                    AppCompatResources.getDrawable(this.imgPic.getContext(), R.drawable.icon_guess), null);
            CommonBindingAdapters.bindVisible(this.topIcon, itemDetailIsTop);
            TextViewBindingAdapter.setText(this.tvNearWin, itemDetailUserInfoNearWin);
            TextViewBindingAdapter.setText(this.barNameView, itemDetailBaInfoBaName);
            TextViewBindingAdapter.setText(this.qiubiView, itemDetailAmountText);
            TextViewBindingAdapter.setText(this.tvTitle, itemDetailTitle);
            TextViewBindingAdapter.setText(this.usernameView, itemDetailUserInfoUserName);
            TextViewBindingAdapter.setText(this.tvBrowseNum, itemDetailBrowseNumText);
        }
        // Only the full-invalidate bit attaches listeners, which happens in the pass after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgPic.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback6);
            this.barNameView.setOnClickListener(mCallback7);
            this.usernameView.setOnClickListener(mCallback8);
        }
        // The near-win text is shown or hidden separately from its content, so a flag change alone
        // does not rewrite the text.
        if ((dirtyFlags & 0x16L) != 0) {
            CommonBindingAdapters.bindVisible(this.tvNearWin, nearWinVisible);
        }
        // The amount and the browse count always take opposite visibility, because both come from
        // the same flag.
        if ((dirtyFlags & 0x15L) != 0) {
            CommonBindingAdapters.bindVisible(this.qiubiView, qiubiVisible);
            CommonBindingAdapters.bindVisible(this.tvBrowseNum, browseNumVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case re-reads the item and the view model; if either is null, or a nested detail,
        // bar or author is missing, the click does nothing. Cases 2 and 3 both open the bar by its
        // id.
        switch (sourceId) {
            case 1: {
                QiubaHotItem item = this.item;
                QiubaHotViewModel viewModel = this.viewModel;
                if (viewModel != null && item != null) {
                    ThemeBasicInfo itemDetail = item.getDetail();
                    if (itemDetail != null) {
                        viewModel.openTheme(callbackArg_0, itemDetail.getThemeId());
                    }
                }
                break;
            }
            case 2: {
                QiubaHotItem item = this.item;
                QiubaHotViewModel viewModel = this.viewModel;
                if (viewModel != null && item != null) {
                    ThemeBasicInfo itemDetail = item.getDetail();
                    if (itemDetail != null) {
                        BaBasic itemDetailBaInfo = itemDetail.getBaInfo();
                        if (itemDetailBaInfo != null) {
                            viewModel.openPublication(callbackArg_0, itemDetailBaInfo.getBaId());
                        }
                    }
                }
                break;
            }
            case 3: {
                QiubaHotItem item = this.item;
                QiubaHotViewModel viewModel = this.viewModel;
                if (viewModel != null && item != null) {
                    ThemeBasicInfo itemDetail = item.getDetail();
                    if (itemDetail != null) {
                        BaBasic itemDetailBaInfo = itemDetail.getBaInfo();
                        if (itemDetailBaInfo != null) {
                            viewModel.openPublication(callbackArg_0, itemDetailBaInfo.getBaId());
                        }
                    }
                }
                break;
            }
            case 4: {
                QiubaHotItem item = this.item;
                QiubaHotViewModel viewModel = this.viewModel;
                if (viewModel != null && item != null) {
                    ThemeBasicInfo itemDetail = item.getDetail();
                    if (itemDetail != null) {
                        Author itemDetailUserInfo = itemDetail.getUserInfo();
                        if (itemDetailUserInfo != null) {
                            viewModel.openUserProfile(callbackArg_0, itemDetailUserInfo.getUserId());
                        }
                    }
                }
                break;
            }
        }
    }
}
