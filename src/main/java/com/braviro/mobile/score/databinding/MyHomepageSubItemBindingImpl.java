/*
 * Implements the sub-item binding for a layout with no binding expressions. One walk of the
 * inflated tree fills seven slots, and the constructor reorders them into the parent's argument
 * order. It then tags the root and schedules a single empty pass, after which only the dirty flag
 * changes.
 */
package com.braviro.mobile.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braviro.mobile.score.R;

public class MyHomepageSubItemBindingImpl extends MyHomepageSubItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // The six ids take slots 1 to 6 in the order listed here, and slot 0 is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title,1);
        sViewsWithIds.put(com.deesport.R.id.bb2,2);
        sViewsWithIds.put(com.deesport.R.id.baj,3);
        sViewsWithIds.put(com.deesport.R.id.a0c,4);
        sViewsWithIds.put(com.deesport.R.id.bed,5);
        sViewsWithIds.put(R.id.view_bottom,6);
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    /**
     * The count of 7 covers the root plus the six mapped ids.
     */
    public MyHomepageSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) { this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)); } 

    private MyHomepageSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent's argument order decides the assignment, not the slot numbers. Slot 4 becomes
        // ivContent and slot 1 ivTitle, slot 3 tvSubTitle and slot 2 tvTitle, slot 6 viewBottom
        // and slot 5 viewDiv.
        super(bindingComponent, root, 0
                 ,  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] 
                 , (android.widget.ImageView) bindings[4] 
                 , (android.widget.ImageView) bindings[1] 
                 , (android.widget.TextView) bindings[3] 
                 , (android.widget.TextView) bindings[2] 
                 , (android.view.View) bindings[6] 
                 , (android.view.View) bindings[5] 
                );
        // Clears the root's plain marker tag; setRootTag then stores this binding so a later bind
        // of the same view returns it.
        this.clItem.setTag(null);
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
