/*
 * Implements the homepage item binding for a layout with no binding expressions. It locates the
 * four views in a single walk of the tree, passes them to the parent in its argument order, tags
 * the root, and schedules one empty binding pass. Only the dirty flag, read by hasPendingBindings,
 * changes afterwards.
 */
package com.braviro.mobile.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braviro.mobile.score.R;

public class MyHomepageItemBindingImpl extends MyHomepageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slot 0 is the root; the top box takes slot 1, the bottom box slot 2 and the third id
        // slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flex_box_top,1);
        sViewsWithIds.put(R.id.flex_box_bottom,2);
        sViewsWithIds.put(com.deesport.R.id.arq,3);
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    /**
     * The count of 4 covers the root plus the three mapped ids.
     */
    public MyHomepageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) { this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)); } 

    private MyHomepageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[2] goes first because the parent lists flexBoxBottom first. Since both boxes
        // are FlexboxLayout, a wrong index here would pass the cast and exchange the fields.
        super(bindingComponent, root, 0
                 ,  (com.google.android.flexbox.FlexboxLayout) bindings[2] 
                 , (com.google.android.flexbox.FlexboxLayout) bindings[1] 
                 , (android.widget.LinearLayout) bindings[0] 
                 , (android.widget.TextView) bindings[3] 
                );
        // Clears the plain tag that marked the root for mapBindings; setRootTag then lets a later
        // bind of the same view return this binding.
        this.llMyItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No expressions exist, so a pass only clears the flags.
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
