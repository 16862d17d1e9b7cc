/*
 * Binds a promotion panel layout to a PromotionPanelViewModel and a ClickHandler. Setters and
 * observable change callbacks set bits in mDirtyFlags; executeBindings takes a snapshot of those
 * bits, clears them, reads only the view-model values whose bits are set, and pushes them into the
 * views. The hours EditText is two-way: its inverse listener turns the edited text into an Integer
 * and stores it in vm.promotionTime, and that change comes back as dirty bit 0x10 and reruns the
 * text and cost bindings. Confirm-button clicks reach _internalCallbackOnClick, which passes the
 * view and current vm to the click handler. The included refresh-layout binding is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braviro.mobile.score.BR;

/**
 * Acts as its own click-callback target, so the one OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick on this instance.
 */
public class FragmentPromotionPanelBindingImpl extends FragmentPromotionPanelBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the bindings array size passed to mapBindings; slot 1 (the
        // ConstraintLayout) hosts the included common_smart_refresh_layout, whose binding lands in
        // slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"common_smart_refresh_layout"},
            new int[] {8},
            new int[] {com.braviro.mobile.score.R.layout.common_smart_refresh_layout});
        // Views with only an id and no expressions go into slots 9 to 11; the constructor passes
        // them to the superclass as the three title TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braviro.mobile.score.R.id.tv_remain_minutes_title, 9);
        sViewsWithIds.put(com.braviro.mobile.score.R.id.tv_promotion_time_title, 10);
        sViewsWithIds.put(com.braviro.mobile.score.R.id.tv_promotion_time_title2, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etHoursandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes; if vm or its promotionTime is null the edit is
        // dropped, otherwise the converted value is set on the ObservableField.
        @Override
        public void onChange() {
            // writes the edited text back into vm.promotionTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHours);
            com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.Integer> vmPromotionTime = vm.getPromotionTime();
                if (vmPromotionTime != null) {
                    com.braviro.mobile.score.binding.adapter.IntStringConverter.stringToInt(callbackArg_0);
                    vmPromotionTime.set(com.braviro.mobile.score.binding.adapter.IntStringConverter.stringToInt(callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 12-element array, and the private
     * constructor casts each slot to its view or binding type.
     */
    public FragmentPromotionPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching local field ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already put these views into the array, so their tags are cleared here;
        // slots 9 to 11 are fetched by id and are not touched.
        this.btnConfirm.setTag(null);
        this.etHours.setTag(null);
        this.lineRemainMinutes.setTag(null);
        setContainedBinding(this.listContent);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPromoTip.setTag(null);
        this.tvPromotionCost.setTag(null);
        this.tvRemainMinutes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100, so the first executeBindings pass also installs the click listener and
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: flag 8 (0x100) is inside every mask in
                // executeBindings (0x152, 0x150, 0x144, 0x148, 0x160), so a full invalidate reruns
                // every view binding plus the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        listContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding's flags or the included listContent binding counts
        // as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 2 are the same BR ids passed to notifyPropertyChanged in setVm and
        // setClickHandler; any other id leaves variableSet false so the caller learns the variable
        // is not held here.
        if (6 == variableId) {
            setVm((com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 lies in every view-model mask, so replacing vm re-reads all five of its
            // observables and moves the registrations to the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x80 is in no mask that executeBindings tests, so a new handler changes no view;
            // it is read only when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 1 to 5 match the slots given to updateRegistration and
        // updateLiveDataRegistration in executeBindings; each case sets that slot's dirty bit and
        // returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeListContent((com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmPromotionCost((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmPromoTip((androidx.databinding.ObservableArrayList<com.google.protobuf.StringValue>) object, fieldId);
            case 3 :
                return onChangeVmPromoRemainTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPromotionTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsLineRemainMinutesVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This and the five methods below react only to BR._all; a notification naming a specific
     * field id sets no bit and returns false.
     */
    private boolean onChangeListContent(com.braviro.mobile.score.databinding.CommonSmartRefreshLayoutBinding ListContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromotionCost(androidx.databinding.ObservableInt VmPromotionCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromoTip(androidx.databinding.ObservableArrayList<com.google.protobuf.StringValue> VmPromoTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the others, but this slot is a MutableLiveData registered through
     * updateLiveDataRegistration rather than an Observable.
     */
    private boolean onChangeVmPromoRemainTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPromoRemainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromotionTime(androidx.databinding.ObservableField<java.lang.Integer> VmPromotionTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLineRemainMinutesVisible(androidx.databinding.ObservableBoolean VmIsLineRemainMinutesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmPromoRemainTimeGetValue = null;
        com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel vm = mVm;
        boolean vmIsLineRemainMinutesVisibleGet = false;
        androidx.databinding.ObservableArrayList<com.google.protobuf.StringValue> vmPromoTip = null;
        java.lang.Integer vmPromotionTimeGet = null;
        java.lang.String intStringConverterIntToStringVmPromotionTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmPromotionTime = null;
        int vmPromotionCostGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPromoRemainTime = null;
        androidx.databinding.ObservableInt vmPromotionCost = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPromoRemainTimeGetValue1 = 0;
        java.lang.Integer vmPromoRemainTimeGetValue = null;
        androidx.databinding.ObservableBoolean vmIsLineRemainMinutesVisible = null;

        // 0x17e covers bits 0x2 to 0x40 plus 0x100; when only listContent (0x1) or clickHandler
        // (0x80) is dirty, no view-model value is read.
        if ((dirtyFlags & 0x17eL) != 0) {


            // Cost and time are read together because bindPromoCost needs both; 0x152 is cost 0x2,
            // time 0x10, vm 0x40 and full invalidate 0x100.
            if ((dirtyFlags & 0x152L) != 0) {
                    if (vm != null) {
                        // read vm.promotionCost
                        vmPromotionCost = vm.getPromotionCost();
                        // read vm.promotionTime
                        vmPromotionTime = vm.getPromotionTime();
                    }
                    // Registering slots 1 and 4 makes later changes to these observables come back
                    // through onFieldChange with ids 1 and 4.
                    updateRegistration(1, vmPromotionCost);
                    updateRegistration(4, vmPromotionTime);


                    if (vmPromotionCost != null) {
                        // read vm.promotionCost.get()
                        vmPromotionCostGet = vmPromotionCost.get();
                    }
                    if (vmPromotionTime != null) {
                        // read vm.promotionTime.get()
                        vmPromotionTimeGet = vmPromotionTime.get();
                    }


                    // 0x150 leaves out the cost bit 0x2, so when only promotionCost changed, the
                    // hours text is not converted and the EditText is not rewritten.
                    if ((dirtyFlags & 0x150L) != 0) {

                            // read IntStringConverter.intToString(vm.promotionTime.get())
                            intStringConverterIntToStringVmPromotionTimeGet = com.braviro.mobile.score.binding.adapter.IntStringConverter.intToString(vmPromotionTimeGet);
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {


                    if (vm != null) {
                        // read vm.promoTip
                        vmPromoTip = vm.getPromoTip();
                    }
                    updateRegistration(2, vmPromoTip);
            }
            // safeUnbox turns a null LiveData value into 0, so a missing remaining time shows as
            // "0"; a value of 45 becomes the string "45".
            if ((dirtyFlags & 0x148L) != 0) {


                    if (vm != null) {
                        // read vm.promoRemainTime
                        vmPromoRemainTime = vm.getPromoRemainTime();
                    }
                    updateLiveDataRegistration(3, vmPromoRemainTime);


                    if (vmPromoRemainTime != null) {
                        // read vm.promoRemainTime.getValue()
                        vmPromoRemainTimeGetValue = vmPromoRemainTime.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.promoRemainTime.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmPromoRemainTimeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmPromoRemainTimeGetValue);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.promoRemainTime.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxVmPromoRemainTimeGetValue = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxVmPromoRemainTimeGetValue1);
            }
            // Visibility is read from an ObservableBoolean; a null vm or field leaves it false.
            if ((dirtyFlags & 0x160L) != 0) {


                    if (vm != null) {
                        // read vm.isLineRemainMinutesVisible
                        vmIsLineRemainMinutesVisible = vm.isLineRemainMinutesVisible();
                    }
                    updateRegistration(5, vmIsLineRemainMinutesVisible);


                    if (vmIsLineRemainMinutesVisible != null) {
                        // read vm.isLineRemainMinutesVisible.get()
                        vmIsLineRemainMinutesVisibleGet = vmIsLineRemainMinutesVisible.get();
                    }
            }
        }
        // Only invalidateAll sets 0x100, so the listener and text watcher are installed on the
        // first pass and after a full invalidate, not on every vm change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHours, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHoursandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHours, intStringConverterIntToStringVmPromotionTimeGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.lineRemainMinutes, vmIsLineRemainMinutesVisibleGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.braviro.mobile.score.binding.adapter.PromoBindingAdapters.bindPromoTip(this.tvPromoTip, vmPromoTip);
        }
        if ((dirtyFlags & 0x152L) != 0) {

            com.braviro.mobile.score.binding.adapter.PromoBindingAdapters.bindPromoCost(this.tvPromotionCost, vmPromotionCostGet, vmPromotionTimeGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The remaining-minutes string goes to bindFormattedValue with the foo_minutes string
            // and the color_shine_text_pink color, both read from the TextView's resources.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindFormattedValue(this.tvRemainMinutes, androidxDatabindingViewDataBindingSafeUnboxVmPromoRemainTimeGetValue, this.tvRemainMinutes.getResources().getString(com.braviro.mobile.score.R.string.foo_minutes), getColorFromResource(this.tvRemainMinutes, com.braviro.mobile.score.R.color.color_shine_text_pink));
        }
        // The included layout's pending bindings run after this binding's own views are updated.
        executeBindingsOn(listContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel vm = mVm;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel.ClickHandler clickHandler = mClickHandler;



        // A null handler makes the click do nothing; vm is passed as it stands, including null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onClick(callbackArg_0, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listContent
        flag 1 (0x2L): vm.promotionCost
        flag 2 (0x4L): vm.promoTip
        flag 3 (0x8L): vm.promoRemainTime
        flag 4 (0x10L): vm.promotionTime
        flag 5 (0x20L): vm.isLineRemainMinutesVisible
        flag 6 (0x40L): vm
        flag 7 (0x80L): clickHandler
        flag 8 (0x100L): null
    flag mapping end*/
}
