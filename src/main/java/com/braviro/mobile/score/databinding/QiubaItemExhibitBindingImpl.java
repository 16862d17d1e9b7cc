/*
 * Fills the qiuba_item_exhibit views from an ExhibitItems.ExhibitItem: the name goes into
 * userNameText and the badge resource into badgeImage. A badgeResId of -1 means no badge. In that
 * case the drawable is never loaded, and the image is cleared and given a false visibility. Any
 * other id is loaded through AppCompatResources. Bits 0x1 (setItem) and 0x2 (invalidateAll) in
 * mDirtyFlags decide whether executeBindings writes the views. No observable fields are watched,
 * so the views change only through setItem or invalidateAll.
 */
package com.braviro.mobile.score.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.deesport.R;
import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters;
import com.braviro.mobile.score.model.qiuba.ExhibitItems;

public class QiubaItemExhibitBindingImpl extends QiubaItemExhibitBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The view with id yj is found by its id and placed in slot 3, which the constructor hands
        // over as imgUser.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.yj, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public QiubaItemExhibitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private QiubaItemExhibitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The imgUser view from slot 3 keeps its tag and is not
        // written by executeBindings.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, which the 0x3 mask in executeBindings accepts, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 4, the id setItem reports, is accepted here.
        if (4 == variableId) {
            setItem((ExhibitItems.ExhibitItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExhibitItems.ExhibitItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the layout registers no observables, so no field
        // change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying the flags and zeroing them under the lock lets a setItem during this pass
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        boolean itemBadgeResIdNegative = false;
        Drawable badgeDrawable = null;
        String itemName = null;
        int itemBadgeResId = 0;
        boolean badgeVisible = false;
        ExhibitItems.ExhibitItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemBadgeResId at 0 and itemName null, and that null name is what
            // setText receives.
            if (item != null) {
                // read item.badgeResId
                itemBadgeResId = item.getBadgeResId();
                // read item.name
                itemName = item.getName();
            }


                // read item.badgeResId == -1
                itemBadgeResIdNegative = (itemBadgeResId) == (-1);


            if ((dirtyFlags & 0x3L) != 0) {
                // The branch bits are set only on the local copy. Example: badgeResId -1 sets 0x8
                // and 0x20, so 0x10 stays clear, the drawable is skipped, and the image gets null.
                // Any other id sets 0x4 and 0x10, and the drawable is loaded.
                if(itemBadgeResIdNegative) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // Visibility follows the same -1 test as the drawable, so a badge marked absent is
            // both empty and given false visibility.
            badgeVisible = !itemBadgeResIdNegative;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // the badge drawable is only loaded when the badge id is not -1
            badgeDrawable = AppCompatResources.getDrawable(getRoot().getContext(), itemBadgeResId);
        }
        // All three views are written together whenever item or invalidateAll is dirty. There are
        // no finer bits because nothing here is observable.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.badgeImage, itemBadgeResIdNegative ? null : badgeDrawable);
            CommonBindingAdapters.bindVisible(this.badgeImage, badgeVisible);
            TextViewBindingAdapter.setText(this.userNameText, itemName);
        }
    }

    /**
     * Only bits 0x1 and 0x2 are ever stored here. The badge bits exist only in the local
     * dirtyFlags during a pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: item
        0x2L: invalidateAll
        0x4L, 0x10L: item.badgeResId != -1
        0x8L, 0x20L: item.badgeResId == -1
    */
}
