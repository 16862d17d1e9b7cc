/*
 * Concrete binding for fragment_qiuba2 whose only job is to host two included bindings: search in
 * slot 1 and listContent in slot 2, both under the LinearLayout root in slot 0. The layout binds
 * no variables of its own, so the dirty flags only record whether a child changed (0x1, 0x2) or a
 * full invalidate happened (0x4). Invalidation, pending-binding checks, lifecycle owner and
 * executeBindings are each passed on to both children, which keeps them in step with this binding.
 * A child's change reaches onFieldChange through its local field id.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braviro.mobile.score.BR;

public class FragmentQiuba2BindingImpl extends FragmentQiuba2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, which includes qiuba_index_search into slot 1
        // and common_smart_refresh_layout into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"qiuba_index_search", "common_smart_refresh_layout"},
            new int[] {1, 2},
            new int[] {com.braviro.mobile.score.R.layout.qiuba_index_search,
                com.braviro.mobile.score.R.layout.common_smart_refresh_layout});
        // Every bound view is reached through an include, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQiuba2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQiuba2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two child slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) bindings[2]
            , (com.braviro.mobile.score.databinding.QiubaIndexSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both included bindings are registered as children after the root tag is cleared and
        // before invalidateAll, which then reaches into them.
        setContainedBinding(this.listContent);
        setContainedBinding(this.search);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 (full invalidate) and also invalidates both children, since their
                // views are separate bindings.
                mDirtyFlags = 0x4L;
        }
        search.invalidateAll();
        listContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding's flags or either child's bindings are waiting.
        if (search.hasPendingBindings()) {
            return true;
        }
        if (listContent.hasPendingBindings()) {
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
        search.setLifecycleOwner(lifecycleOwner);
        listContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is listContent and id 1 is search; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListContent((com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearch((com.braviro.mobile.score.databinding.QiubaIndexSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.braviro.mobile.score.databinding.QiubaIndexSearchBinding Search, int fieldId) {
        // Only a BR._all change from the search binding marks bit 0x2; a field-specific
        // notification returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListContent(com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding ListContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to read, so the pass just clears the flags and runs
        // each child's pending bindings, search first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(search);
        executeBindingsOn(listContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listContent
        flag 1 (0x2L): search
        flag 2 (0x4L): null
    flag mapping end*/
}
