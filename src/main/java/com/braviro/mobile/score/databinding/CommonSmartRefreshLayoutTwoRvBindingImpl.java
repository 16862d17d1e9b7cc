/*
 * Connects the two-list refresh layout's views to its abstract binding and keeps the included
 * no-data binding in step. mapBindings fills a seven-slot array guided by sIncludes and
 * sViewsWithIds, and the private constructor casts each slot to the type its superclass field
 * expects. mDirtyFlags is always accessed under this object's lock: invalidateAll sets 0x2, a
 * change in the tips binding ORs in 0x1, and executeBindings resets it to 0 and then runs the tips
 * binding's bindings. Lifecycle owners are forwarded to tips so both bindings share one lifecycle.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonSmartRefreshLayoutTwoRvBindingImpl extends CommonSmartRefreshLayoutTwoRvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root FrameLayout, 1 is the included no_data_layout
        // binding, and 2 to 6 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include lives inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {com.braviro.mobile.score.R.layout.no_data_layout});
        // Each id maps to a slot. For example, afw goes to 4 and afx goes to 5, which the
        // constructor casts to the first and second RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.deesport.R.id.ag0, 2);
        sViewsWithIds.put(com.deesport.R.id.ag3, 3);
        sViewsWithIds.put(com.deesport.R.id.afw, 4);
        sViewsWithIds.put(com.deesport.R.id.afx, 5);
        sViewsWithIds.put(com.deesport.R.id.ag2, 6);
    }

    public CommonSmartRefreshLayoutTwoRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonSmartRefreshLayoutTwoRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.braviro.mobile.score.widget.refresh.SmartCircleRefreshFooter) bindings[6]
            , (com.braviro.mobile.score.widget.refresh.SmartCircleRefreshHeader) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.braviro.mobile.score.databinding.NoDataLayoutBinding) bindings[1]
            );
        // Clears the tag mapBindings used to find the root view.
        this.flRefreshParent.setTag(null);
        // Makes tips local field 0, which matches the field count of 1 passed to super and the
        // single case in onFieldChange.
        setContainedBinding(this.tips);
        setRootTag(root);
        // Called last so the first rebind runs with every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is used because a full invalidation covers the child-changed
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Marking tips dirty too means its next pass redoes all of its bindings rather than none.
        tips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while tips has work, even if its own flags are 0.
        if (tips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // tips observes the same lifecycle as this binding.
        tips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onTipsFieldChanged((com.braviro.mobile.score.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTipsFieldChanged(com.braviro.mobile.score.databinding.NoDataLayoutBinding Tips, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORing keeps a 0x2 bit that is already pending.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the child runs, so a change raised during that pass sets a new bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(tips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tips
        flag 1 (0x2L): null
    flag mapping end*/
}
