/*
 * Connects the views of the refresh-list layout to its abstract binding and keeps the included
 * no-data binding in step with it. The public constructor runs mapBindings over the view tree into
 * a six-slot array, and sIncludes and sViewsWithIds decide which slot each view or included
 * binding lands in. The private constructor casts those slots for the superclass. mDirtyFlags,
 * always read and written under this object's lock, records pending work. invalidateAll and
 * onTipsFieldChanged set it, and executeBindings clears it before running the included binding's
 * own bindings.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonSmartRefreshLayoutBindingImpl extends CommonSmartRefreshLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the FrameLayout root, 1 is the included no_data_layout
        // binding, and 2 to 5 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The leading 0 says the include sits inside the view in slot 0, and the array {1} puts
        // its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {com.braviro.mobile.score.R.layout.no_data_layout});
        // Views that are only referenced by id are looked up here. For example,
        // com.deesport.R.id.ag0 fills slot 2, which the constructor casts to SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.deesport.R.id.ag0, 2);
        sViewsWithIds.put(com.deesport.R.id.ag3, 3);
        sViewsWithIds.put(com.deesport.R.id.afv, 4);
        sViewsWithIds.put(com.deesport.R.id.ag2, 5);
    }

    public CommonSmartRefreshLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonSmartRefreshLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.braviro.mobile.score.widget.refresh.SmartCircleRefreshFooter) bindings[5]
            , (com.braviro.mobile.score.widget.refresh.SmartCircleRefreshHeader) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.braviro.mobile.score.databinding.NoDataLayoutBinding) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.refreshParent.setTag(null);
        // Registers the included binding as local field 0, which routes its change notifications
        // into onFieldChange with localFieldId 0.
        setContainedBinding(this.tipsLayout);
        setRootTag(root);
        // Runs in the constructor so the first frame gets a rebind that also reaches the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops the child-changed bit 0x1, because the full
                // pass that 0x2 requests does the same work.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well gives it pending work of its own, so executeBindingsOn
        // redoes its bindings too.
        tipsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while the included binding has
        // some.
        if (tipsLayout.hasPendingBindings()) {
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
        // Passing the owner down lets the included binding observe the same lifecycle as this one.
        tipsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and requests no rebind.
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
                        // ORed in so that a pending full invalidation (0x2) is kept.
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
            // The flags are cleared before the child runs, so a change that arrives during the
            // child's pass sets a new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(tipsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tips
        flag 1 (0x2L): null
    flag mapping end*/
}
