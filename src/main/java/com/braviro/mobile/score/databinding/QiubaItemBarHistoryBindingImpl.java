/*
 * Binds a bar history row to a BarHistoryItem: item.detail supplies the title text and avatar URL,
 * and item.getSelected(), an ObservableBoolean watched in slot 0, drives the msgUnread visibility.
 * Bit 0x1 is set when the observed boolean changes, 0x2 when a new item is set and 0x4 on a full
 * rebind. Toggling the boolean sets only 0x1, so executeBindings refreshes just msgUnread and
 * leaves the image and title alone. A new item or a full rebind updates all three views.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QiubaItemBarHistoryBindingImpl extends QiubaItemBarHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public QiubaItemBarHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 is the avatar, 2 is the
        // title and 3 is the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QiubaItemBarHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ObservableBoolean registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.widget.MsgView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgUnread.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which passes both the 0x6 detail mask and the
                // 0x7 badge mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setItem((com.braviro.mobile.score.model.qiuba.BarHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.braviro.mobile.score.model.qiuba.BarHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in both masks, so a new item redraws the image, the title and the badge, and
            // moves the observer to the new item's boolean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the boolean from item.getSelected(); other slots cause no rebind.
                return onChangeItemHasNew((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHasNew(androidx.databinding.ObservableBoolean ItemHasNew, int fieldId) {
        // Only fieldId 0, a change of the boolean's value, sets 0x1; returning true asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a toggle that arrives during the
            // update is kept for the next pass.
            mDirtyFlags = 0;
        }
        boolean ItemHasNewGetBoolean = false;
        java.lang.String ItemDetailBarName = null;
        com.braviro.mobile.score.model.qiuba.BarHistoryItem Item = mItem;
        java.lang.String ItemDetailBarPic = null;
        com.braviro.mobile.score.entity.BarInfoEntity ItemDetail = null;
        androidx.databinding.ObservableBoolean ItemHasNew = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Detail is re-read only for 0x2 or 0x4; for example, flags of 0x1 give 0x1 & 0x6 = 0,
            // so the image and title are skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Item != null) {
                        // read Item.detail
                        ItemDetail = Item.getDetail();
                    }


                    if (ItemDetail != null) {
                        // read Item.detail.barName
                        ItemDetailBarName = ItemDetail.getBarName();
                        // read Item.detail.barPic
                        ItemDetailBarPic = ItemDetail.getBarPic();
                    }
            }

                // This runs for every bit, so the observed boolean always tracks the current item.
                if (Item != null) {
                    // read Item.selected
                    ItemHasNew = Item.getSelected();
                }
                // Puts the boolean in slot 0 so its changes reach onChangeItemHasNew; with a null
                // item the slot gets null and the badge value stays false.
                updateRegistration(0, ItemHasNew);


                if (ItemHasNew != null) {
                    // read Item.selected.get()
                    ItemHasNewGetBoolean = ItemHasNew.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon_guess drawable is resolved from imgAvatar's context and passed with the
            // picture URL; a null detail passes a null URL.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindImageUrl(this.imgAvatar, ItemDetailBarPic, true, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAvatar.getContext(), com.braviro.mobile.score.R.drawable.icon_guess), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemDetailBarName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item or a null boolean passes false to bindVisible.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.msgUnread, ItemHasNewGetBoolean);
        }
    }
}
