/*
 * Fills one bar list row from a BarItem and sends row clicks to QiubaFragmentViewModel.
 * executeBindings walks model.detail and then detail.basic, guarding each step against null, and
 * pushes the name, brief, picture URL, member count, today's post count and promotion flag into
 * the views. A click on the root layout reads the current model and view model and calls
 * openQiubaDetail with the bar id. The dirty mask uses 0x1 for a new model, 0x2 for a new view
 * model and 0x4 for a full rebind. No observables are registered, so only the setters and
 * invalidateAll trigger rebinds.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.braviro.mobile.score.R;

public class QiubaItemBarBindingImpl extends QiubaItemBarBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public QiubaItemBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views, indices 0 to 6, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QiubaItemBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the mapping is bindings[6] to
        // imgAvatar, [1] to ivBar, [3] to barDesc, [2] to barName, [4] to tvFans and [5] to
        // tvPost.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imgAvatar.setTag(null);
        this.ivBar.setTag(null);
        // bindings[0] is the root ConstraintLayout, kept privately as the click target.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.barDesc.setTag(null);
        this.barName.setTag(null);
        this.tvFans.setTag(null);
        this.tvPost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which falls inside both the 0x5 content mask and
                // the 0x4 listener mask, so everything is redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 sets the model and id 6 sets the view model; any other id returns false.
        if (5 == variableId) {
            setModel((com.braviro.mobile.score.model.qiuba.BarItem) variable);
        }
        else if (6 == variableId) {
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
            // Bit 0x2 is tested by neither mask in executeBindings (0x5 and 0x4), so a new view
            // model alone changes no view; it is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.braviro.mobile.score.model.qiuba.BarItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 falls in the 0x5 mask, so a new model redraws all six content views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no change can ever be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever a link in the chain is null: null texts and URL, false
        // promotion and zero counts.
        java.lang.String modelDetailTodayPubNumValueString = null;
        boolean modelDetailIsPromotion = false;
        com.braviro.mobile.score.model.qiuba.BarItem model = mModel;
        int modelDetailTodayPubNum = 0;
        com.google.protobuf.StringValue modelDetailBasicBaPic = null;
        java.lang.String modelDetailBasicBaPicValue = null;
        java.lang.String modelDetailBasicBaName = null;
        com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo modelDetail = null;
        com.braviro.mobile.score.protobuf.qiuba.BaBasic modelDetailBasic = null;
        com.google.protobuf.StringValue modelDetailBrief = null;
        java.lang.String modelDetailMemberNumValueString = null;
        int modelDetailMemberNum = 0;
        java.lang.String modelDetailBriefValue = null;

        // True for a new model (0x1) or a full rebind (0x4), for example 0x1 & 0x5 = 0x1.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }


                // A null detail leaves basic, brief and both counts at their defaults.
                if (modelDetail != null) {
                    // read model.detail.basic
                    modelDetailBasic = modelDetail.getBasic();
                    // read model.detail.isPromotion
                    modelDetailIsPromotion = modelDetail.getIsPromotion();
                    // read model.detail.todayPubNum
                    modelDetailTodayPubNum = modelDetail.getTodayPubNum();
                    // read model.detail.brief
                    modelDetailBrief = modelDetail.getBrief();
                    // read model.detail.memberNum
                    modelDetailMemberNum = modelDetail.getMemberNum();
                }


                // Name and picture come from detail.basic; if basic is null, both stay null.
                if (modelDetailBasic != null) {
                    // read model.detail.basic.baPic
                    modelDetailBasicBaPic = modelDetailBasic.getBaPic();
                    // read model.detail.basic.baName
                    modelDetailBasicBaName = modelDetailBasic.getBaName();
                }
                // read String.valueOf(model.detail.todayPubNum)
                modelDetailTodayPubNumValueString = java.lang.String.valueOf(modelDetailTodayPubNum);
                // read String.valueOf(model.detail.memberNum)
                modelDetailMemberNumValueString = java.lang.String.valueOf(modelDetailMemberNum);


                // brief and baPic are protobuf StringValue wrappers, unwrapped only when present;
                // otherwise the text or URL stays null.
                if (modelDetailBrief != null) {
                    // read model.detail.brief.value
                    modelDetailBriefValue = modelDetailBrief.getValue();
                }


                if (modelDetailBasicBaPic != null) {
                    // read model.detail.basic.baPic.value
                    modelDetailBasicBaPicValue = modelDetailBasicBaPic.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.imgAvatar, modelDetailIsPromotion);
            // The icon_guess drawable is resolved from ivBar's context on every content rebind and
            // passed to bindImageUrl along with the picture URL.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindImageUrl(this.ivBar, modelDetailBasicBaPicValue, true, 0, AppCompatResources.getDrawable(ivBar.getContext(), R.drawable.icon_guess), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barDesc, modelDetailBriefValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barName, modelDetailBasicBaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, modelDetailMemberNumValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPost, modelDetailTodayPubNumValueString);
        }
        // The root listener is set only on a full rebind; the wrapper reads mModel and mViewModel
        // when clicked, so new items need no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.braviro.mobile.score.model.qiuba.BarItem model = mModel;
        // viewModel
        com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        modelJavaLangObjectNull = (model) != (null);
        // The click does nothing unless the view model and the model are both set and both
        // model.detail and detail.basic are non-null; the fields are copied to locals once so a
        // concurrent setter cannot change them between the check and the call.
        if (viewModelJavaLangObjectNull && modelJavaLangObjectNull) {




            // read model.detail
            com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo modelDetail = model.getDetail();
            // read model.detail != null
            boolean modelDetailJavaLangObjectNull = (modelDetail) != (null);
            if (modelDetailJavaLangObjectNull) {


                // read model.detail.basic
                com.braviro.mobile.score.protobuf.qiuba.BaBasic modelDetailBasic = modelDetail.getBasic();
                // read model.detail.basic != null
                boolean modelDetailBasicJavaLangObjectNull = (modelDetailBasic) != (null);
                if (modelDetailBasicJavaLangObjectNull) {

                    // read model.detail.basic.baId
                    viewModel.openQiubaDetail(modelDetailBasic.getBaId());
                }
            }
        }
    }

}
