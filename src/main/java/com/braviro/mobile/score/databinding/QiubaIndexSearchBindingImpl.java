/*
 * Binds a search header layout to a QiubaFragmentViewModel: the view model's searchHint LiveData
 * supplies the text of stvSearch, and clicks on stvSearch and stvCancel are sent back to
 * openBarSetup and openBarList. Pending work is kept in one dirty-flag bitmask: 0x1 means the hint
 * LiveData changed, 0x2 means a new view model was set, and 0x4 means a full rebind. Setters and
 * change callbacks only set bits and request a rebind. executeBindings later reads and clears the
 * mask under the object lock and updates only the views whose bits were set.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class QiubaIndexSearchBindingImpl extends QiubaIndexSearchBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public QiubaIndexSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 3 views into the bindings array, and the private
        // constructor reads indices 0 to 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QiubaIndexSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot (slot 0), which
        // executeBindings uses for the searchHint LiveData; bindings[0] is the root layout,
        // bindings[2] is stvCancel and bindings[1] is stvSearch.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.braviro.mobile.score.widget.textview.SuperTextView) bindings[2]
            , (com.braviro.mobile.score.widget.textview.SuperTextView) bindings[1]
            );
        // Each mapped view has its tag cleared after mapping, so the tags no longer hold binding
        // markers.
        this.clSearch.setTag(null);
        this.stvCancel.setTag(null);
        this.stvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass so the listeners and the hint text are set before the layout
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x4 alone; because the
                // hint branch tests 0x7, 0x4 still refreshes the hint as well as installing
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the -1L start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false so the caller can try
        // elsewhere, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setViewModel((com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // The OR keeps any bits already pending; observers of this binding are told about id 6
            // before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; a change reported for any other slot
                // returns false and causes no rebind.
                return onChangeSearchHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchHint(androidx.lifecycle.LiveData<java.lang.String> VmSearchMatchInfo, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the hint dirty; returning
        // true lets the base class schedule a rebind.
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
            // The mask is copied and cleared inside the lock, so a change that arrives while views
            // are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> searchHint = null;
        com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the hint; for example, setViewModel alone gives 0x2, and
        // 0x2 & 0x7 is 0x2, so the hint is fetched again from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model searchHint stays null, and so does the text.
                if (viewModel != null) {
                    // read viewModel.searchHint
                    searchHint = viewModel.searchHint();
                }
                // Registration runs even when searchHint is null, moving the slot-0 observer to
                // the current LiveData so its later updates reach onChangeSearchHint.
                updateLiveDataRegistration(0, searchHint);


                // A LiveData with no value yet gives null, so stvSearch gets null text.
                if (searchHint != null) {
                    // read viewModel.searchHint.getValue()
                    searchHintGetValue = searchHint.getValue();
                }
        }
        // Listeners are installed only on a full rebind; the wrappers never change and read
        // mViewModel when clicked, so a new view model needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            this.stvCancel.setOnClickListener(mCallback2);
            this.stvSearch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvSearch, searchHintGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local so the null check and the call see the same object;
        // a click with no view model is ignored, and source 1 (stvSearch) opens bar setup.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openBarSetup();
                }
                break;
            }
            // Source 2 comes from the stvCancel wrapper and calls openBarList under the same null
            // guard.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openBarList();
                }
                break;
            }
        }
    }

}
