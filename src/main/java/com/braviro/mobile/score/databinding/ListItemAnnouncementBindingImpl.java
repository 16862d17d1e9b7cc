/*
 * Implements the announcement item binding for a layout with no binding expressions. The
 * constructor walks the inflated tree once to find the three views and hands them to the parent
 * constructor. Only a dirty flag is kept, and its one job is to let hasPendingBindings report a
 * pass that has not run yet.
 */
package com.braviro.mobile.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.deesport.R;

public class ListItemAnnouncementBindingImpl extends ListItemAnnouncementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings fills; slot 0 is the root, so
        // the two ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bb2,1);
        sViewsWithIds.put(R.id.a0y,2);
    }

    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;

    /**
     * The count of 3 covers the root plus the two mapped ids.
     */
    public ListItemAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) { this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)); } 

    private ListItemAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 becomes ivIcon and slot 1 becomes tvTitle, so swapping the map entries would make
        // these casts throw ClassCastException.
        super(bindingComponent, root, 0
                 ,  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] 
                 , (android.widget.ImageView) bindings[2] 
                 , (android.widget.TextView) bindings[1] 
                );
        // Clears the plain tag that marked the root for mapBindings, then setRootTag stores this
        // binding on the root so a later bind of the same view finds it.
        this.itemAnnouncement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no expressions to evaluate, a pass only resets the flags, which makes
     * hasPendingBindings return false afterwards.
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
