/*
 * Implements the no-data binding for a layout without binding expressions. One walk of the tree
 * fills three slots, which are handed to the parent in its argument order. The constructor then
 * tags the root and schedules an empty pass, after which only the dirty flag changes.
 */
package com.braviro.mobile.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braviro.mobile.score.R;

public class NoDataLayoutBindingImpl extends NoDataLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slot 0 is the root, so the image id takes slot 1 and the text id slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_nodata,1);
        sViewsWithIds.put(R.id.tv_nodata,2);
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    /**
     * The count of 3 covers the root plus the two mapped ids.
     */
    public NoDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) { this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)); } 

    private NoDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 goes first as ivNodata and the root in slot 0 goes second as tipsLayout, matching
        // the parent constructor's order.
        super(bindingComponent, root, 0
                 ,  (android.widget.ImageView) bindings[1] 
                 , (android.widget.LinearLayout) bindings[0] 
                 , (android.widget.TextView) bindings[2] 
                );
        // Clears the root's plain marker tag; setRootTag then lets a later bind of this view
        // return this binding.
        this.tipsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No expressions exist, so a pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
