/*
 * Binds the hot-list fragment layout to a QiubaHotViewModel: the search view's text follows the
 * view model's search-hint LiveData, the search container's visibility follows a sport-type
 * Boolean LiveData, and an included refresh-list layout is bound as a child binding. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, re-reads only the values whose bits are set, pushes them
 * to the views and then runs the child binding. A click on the search view goes through callback
 * id 1 to the view model's openCreatePost.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braviro.mobile.score.R;

public class FragmentQiubaHotBindingImpl extends FragmentQiubaHotBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total; slot 0 (the root) includes common_smart_refresh_layout,
        // whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_smart_refresh_layout"},
            new int[] {3},
            new int[] {R.layout.common_smart_refresh_layout});
        // No id map, so mapBindings finds the bound views by their binding tags alone.
        sViewsWithIds = null;
        
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentQiubaHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQiubaHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, matching onFieldChange cases 0 to 2; slot 1 becomes
        // searchLayout, slot 3 textNotNull and slot 2 searchView.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) bindings[3]
            , (com.braviro.mobile.score.widget.textview.SuperTextView) bindings[2]
            );
        // Clearing the binding tags after mapping keeps them from being mistaken for binding
        // markers later.
        this.searchLayout.setTag(null);
        // Registers the included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.textNotNull);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass flag so the first executeBindings binds every view, including the
        // one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it is enough, because 0x10 lies inside every
                // mask tested in executeBindings (0x1e, 0x1a, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        textNotNull.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the child binding still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textNotNull.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model; any other id returns false so the caller knows the
        // binding did not take it.
        if (6 == variableId) {
            setViewModel((com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1a and 0x1c, so a new view model makes both LiveData
            // values be re-read and re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values 1 and 2 are the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeListContent((com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchMatchInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSportTypeFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListContent(com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding ListContent, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, marks the binding dirty; any
        // other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside every mask checked in executeBindings, so on its own it
                    // only makes hasPendingBindings report true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchMatchInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchMatchInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x1a, so only the search text is re-read and
                    // re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportTypeFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSportTypeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in mask 0x1c, so only the search container's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding needs the same owner to observe its own LiveData values.
        this.textNotNull.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means changes made while binding runs set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSportTypeFlagGetValue = false;
        com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchMatchInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSportTypeFlag = null;
        java.lang.String viewModelSearchMatchInfoGetValue = null;
        java.lang.Boolean viewModelSportTypeFlagGetValue1 = null;

        // 0x1e is the union of the search-hint, sport-flag, view-model and initial bits; a pure
        // 0x1 change skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchMatchInfo
                        viewModelSearchMatchInfo = viewModel.getSearchHintLive();
                    }
                    // Passing null here drops the observer on any previous LiveData, so a cleared
                    // view model stops feeding updates.
                    updateLiveDataRegistration(1, viewModelSearchMatchInfo);


                    if (viewModelSearchMatchInfo != null) {
                        // read viewModel.searchMatchInfo.getValue()
                        viewModelSearchMatchInfoGetValue = viewModelSearchMatchInfo.getValue();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10; the value is unboxed with safeUnbox, so a missing view
            // model, LiveData or value yields false.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sportTypeFlag
                        viewModelSportTypeFlag = viewModel.getSportTypeFlag();
                    }
                    updateLiveDataRegistration(2, viewModelSportTypeFlag);


                    if (viewModelSportTypeFlag != null) {
                        // read viewModel.sportTypeFlag.getValue()
                        viewModelSportTypeFlagGetValue1 = viewModelSportTypeFlag.getValue();
                    }


                    // read safeUnbox(viewModel.sportTypeFlag.getValue())
                    viewModelSportTypeFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSportTypeFlagGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for the same bits that recomputed the flag, so the container follows the
            // unboxed value, false when nothing is set.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.searchLayout, viewModelSportTypeFlagGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no hint value this writes null text into the search view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelSearchMatchInfoGetValue);
        }
        // Only the initial or invalidateAll pass attaches the listener; the listener reads
        // mViewModel at click time, so it never needs rebinding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchView.setOnClickListener(mCallback2);
        }
        // The child binding is executed after this binding's own views, in the same pass.
        executeBindingsOn(textNotNull);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.braviro.mobile.score.viewmodel.qiuba.QiubaHotViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel into a local once, so a null view model at click time just makes the
        // click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openCreatePost();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listContent
        flag 1 (0x2L): viewModel.searchMatchInfo
        flag 2 (0x4L): viewModel.sportTypeFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
