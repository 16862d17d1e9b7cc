/*
 * Connects the fragment layout's root FrameLayout, an inner LinearLayout, a CustomTopTitle and the
 * included refresh-list binding, and keeps that nested binding in step. mapBindings fills a
 * four-slot array from sIncludes and sViewsWithIds. The private constructor then casts and stores
 * the slots and registers the included binding as local field 0. mDirtyFlags, guarded by this
 * object's lock, holds the state: invalidateAll sets the full-refresh bit, onContentFieldChanged
 * ORs in the child bit, and executeBindings clears both before running the child's bindings.
 * Lifecycle owners and invalidation flow down into content.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonSmartRefreshLayoutFragmentBindingImpl extends CommonSmartRefreshLayoutFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 the root FrameLayout, 1 a LinearLayout, 2 the included
        // common_smart_refresh_layout binding, and 3 the CustomTopTitle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The leading 1 places the include inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_smart_refresh_layout"},
            new int[] {2},
            new int[] {com.braviro.mobile.score.R.layout.common_smart_refresh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // com.deesport.R.id.n6 maps to slot 3, which the constructor casts to CustomTopTitle.
        sViewsWithIds.put(com.deesport.R.id.n6, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CommonSmartRefreshLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed here must match the size given to IncludedLayouts, or the slot indices
        // above would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonSmartRefreshLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) bindings[2]
            , (com.braviro.mobile.score.widget.CustomTopTitle) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        // The superclass has no field for this container, so this class keeps its own reference
        // and clears its tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes content local field 0, which matches the count of 1 passed to super and the single
        // case in onFieldChange.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The nested binding then invalidates its own included no-data binding in turn, so one
        // call here refreshes all three levels.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in content alone is enough to report true, even when this binding's flags
        // are 0.
        if (content.hasPendingBindings()) {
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
        // Content then forwards the same owner to its own included binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 is ignored and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onContentFieldChanged((com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onContentFieldChanged(com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding Content, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORing keeps a full-invalidation bit that was set earlier.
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
            // Flags are reset first, so a child change during the call below marks this binding
            // dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
