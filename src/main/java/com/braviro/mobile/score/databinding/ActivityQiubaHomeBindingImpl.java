/*
 * Keeps the activity_qiuba_home views in step with a QiubaHomeViewModel and routes their clicks
 * back to it. Each change source sets one bit in mDirtyFlags: 0x1 for memberRole, 0x2 for
 * barDetailInfo, 0x4 for canPost, 0x8 for hasAuthors, 0x10 for a new view model and 0x20 for a
 * full rebind. setViewModel and the change handlers only set bits, and the rebind runs later.
 * executeBindings then takes and clears the bits under the lock, re-reads only the affected
 * values, re-registers their observers and writes only the affected views. Eight OnClickListener
 * wrappers built in the constructor call _internalCallbackOnClick with a fixed id, and that method
 * reads the current view model at click time.
 */
package com.braviro.mobile.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.deesport.R;
import com.braviro.mobile.score.model.qiuba.StatusType;

/**
 * Implements Listener so that one method, _internalCallbackOnClick, receives the clicks from all
 * eight wrappers.
 */
public class ActivityQiubaHomeBindingImpl extends ActivityQiubaHomeBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Field names do not match the ids they carry: mCallback6 is built with id 8 and mCallback8
     * with id 6. Read the constructor, not the name, to see which handler a view reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Holds the views that have an id but no binding expression. They map to array slots 17 to
        // 23, after slots 0 to 16 used by the bound views, which is why mapBindings sizes the
        // array to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(com.braviro.mobile.score.R.id.barInfoLayout, 18);
        sViewsWithIds.put(com.braviro.mobile.score.R.id.img_edit, 19);
        sViewsWithIds.put(com.braviro.mobile.score.R.id.rv_lively_user, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
    }

    public ActivityQiubaHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityQiubaHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that onFieldChange dispatches on. Each
        // array slot is cast to the type the superclass parameter expects, so a slot number that
        // no longer matches the layout fails the cast at runtime.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.flyco.tablayout.CommonTabLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // find it. Id-only views such as imgEdit have no such tag and are not listed.
        this.btnBack.setTag(null);
        this.btnPublish.setTag(null);
        this.imgAnalyst.setTag(null);
        this.imgBar.setTag(null);
        this.imgMembers.setTag(null);
        this.imgPromote.setTag(null);
        this.imgSetting.setTag(null);
        this.imgShare.setTag(null);
        this.ivBlurAvatar.setTag(null);
        this.lineLivelyUser.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBarDesc.setTag(null);
        this.tvBarName.setTag(null);
        this.tvBarOwner.setTag(null);
        this.tvFans.setTag(null);
        this.tvLike.setTag(null);
        this.tvPost.setTag(null);
        // Stores this binding on the root, so a later lookup on that view returns this same
        // object.
        setRootTag(root);
        // listeners
        this.mCallback6 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 8);
        this.mCallback4 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 4);
        this.mCallback5 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 5);
        this.mCallback2 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        this.mCallback3 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 3);
        this.mCallback7 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 7);
        this.mCallback8 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 6);
        // Schedules the first full bind, which attaches the listeners and writes every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet each mask in executeBindings (0x31, 0x32, 0x34, 0x38)
                // contains 0x20, so every block runs. It is also the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id leaves state untouched and returns false.
        if (6 == variableId) {
            setViewModel((com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel ViewModel) {
        // The model is stored before the flag is set, so a rebind that picks up 0x10 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four field masks, so a new model re-reads every value and
            // re-registers every observer. The listeners are not re-attached, because they depend
            // on 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the library that another binding pass is needed.
        switch (localFieldId) {
            case 0 :
                return onMemberRoleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onDetailInfoChanged((androidx.databinding.ObservableField<com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo>) object, fieldId);
            case 2 :
                return onImgPromoteVisibleChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLineLivelyUserVisibleChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMemberRoleChanged(androidx.databinding.ObservableInt MemberRole, int fieldId) {
        // fieldId 0 means the whole ObservableInt changed. Any other id is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailInfoChanged(androidx.databinding.ObservableField<com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo> DetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the canPost LiveData, whose value drives imgPromote's visibility.
     */
    private boolean onImgPromoteVisibleChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ImgPromoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the hasAuthors LiveData, whose value drives lineLivelyUser's visibility.
     */
    private boolean onLineLivelyUserVisibleChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LineLivelyUserVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and triggers a later pass, so the update is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0, false or null. A null view model, or a null link anywhere in a
        // chain, leaves them there, so views receive these defaults instead of the code throwing.
        int memberRoleGet = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelHasAuthorsLiveDataGetValue = false;
        java.lang.String stringValueOfViewModelDetailInfoGetMemberNum = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelCanPostLiveDataGetValue = false;
        com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel viewModel = this.viewModel;
        java.lang.String stringValueOfViewModelDetailInfoGetTodayPubNum = null;
        java.lang.String viewModelDetailInfoBaBasicBaName = null;
        com.google.protobuf.StringValue viewModelDetailInfoBrief = null;
        com.braviro.mobile.score.protobuf.qiuba.Author viewModelDetailInfoHostInfo = null;
        androidx.databinding.ObservableInt viewModelMemberRole = null;
        com.braviro.mobile.score.protobuf.qiuba.BaBasic viewModelDetailInfoBaBasic = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAuthorsLiveData = null;
        com.google.protobuf.StringValue viewModelDetailInfoBaBasicBaPic = null;
        int viewModelDetailInfoTodayPubNum = 0;
        com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo viewModelDetailInfoGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanPostLiveData = null;
        java.lang.String viewModelDetailInfoBriefValue = null;
        java.lang.String viewModelDetailInfoHostInfoUserName = null;
        java.lang.String viewModelDetailInfoBaBasicBaPicGetValue = null;
        androidx.databinding.ObservableField<com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo> viewModelDetailInfo = null;
        int viewModelDetailInfoMemberNum = 0;
        boolean viewModelMemberRoleIsAnalystRole = false;
        boolean viewModelMemberRoleIsAdminRole = false;

        // 0x3f is the union of all six bits; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = 0x20 | 0x10 | 0x1, so the role is re-read on a full rebind, on a new model,
            // or when memberRole itself changes.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memberRole
                    viewModelMemberRole = viewModel.getMemberRole();
                }
                // Called even when the value is null, so slot 0 follows the current model's
                // ObservableInt rather than a replaced one.
                updateRegistration(0, viewModelMemberRole);


                if (viewModelMemberRole != null) {
                    // read viewModel.memberRole.get()
                    memberRoleGet = viewModelMemberRole.get();
                }
            }
            // 0x32 adds bit 0x2. Any barDetailInfo change re-reads the whole chain and rewrites
            // all seven detail views together.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.barDetailInfo
                    viewModelDetailInfo = viewModel.getBarDetailInfo();
                }
                updateRegistration(1, viewModelDetailInfo);


                if (viewModelDetailInfo != null) {
                    // read viewModel.barDetailInfo.get()
                    viewModelDetailInfoGet = viewModelDetailInfo.get();
                }


                // Each nested read is guarded, so a missing detail object stops the chain and
                // leaves every later value null or 0.
                if (viewModelDetailInfoGet != null) {
                    // read viewModel.barDetailInfo.get().basic
                    viewModelDetailInfoBaBasic = viewModelDetailInfoGet.getBasic();
                    // read viewModel.barDetailInfo.get().hostInfo
                    viewModelDetailInfoHostInfo = viewModelDetailInfoGet.getHostInfo();
                    // read viewModel.barDetailInfo.get().brief
                    viewModelDetailInfoBrief = viewModelDetailInfoGet.getBrief();
                    // read viewModel.barDetailInfo.get().memberNum
                    viewModelDetailInfoMemberNum = viewModelDetailInfoGet.getMemberNum();
                    // read viewModel.barDetailInfo.get().todayPubNum
                    viewModelDetailInfoTodayPubNum = viewModelDetailInfoGet.getTodayPubNum();
                }


                if (viewModelDetailInfoBaBasic != null) {
                    // read viewModel.barDetailInfo.get().basic.baPic
                    viewModelDetailInfoBaBasicBaPic = viewModelDetailInfoBaBasic.getBaPic();
                    // read viewModel.barDetailInfo.get().basic.baName
                    viewModelDetailInfoBaBasicBaName = viewModelDetailInfoBaBasic.getBaName();
                }
                if (viewModelDetailInfoHostInfo != null) {
                    // read viewModel.barDetailInfo.get().hostInfo.userName
                    viewModelDetailInfoHostInfoUserName = viewModelDetailInfoHostInfo.getUserName();
                }
                // brief and baPic are StringValue wrapper messages, so their text sits one
                // getValue call further in. The memberNum and todayPubNum strings built after this
                // block are produced even without a detail object, giving "0" for each; 12 members
                // becomes "12".
                if (viewModelDetailInfoBrief != null) {
                    // read viewModel.barDetailInfo.get().brief.value
                    viewModelDetailInfoBriefValue = viewModelDetailInfoBrief.getValue();
                }


                // read String.valueOf(viewModel.barDetailInfo.get().memberNum)
                stringValueOfViewModelDetailInfoGetMemberNum = java.lang.String.valueOf(viewModelDetailInfoMemberNum);


                // read String.valueOf(viewModel.barDetailInfo.get().todayPubNum)
                stringValueOfViewModelDetailInfoGetTodayPubNum = java.lang.String.valueOf(viewModelDetailInfoTodayPubNum);


                if (viewModelDetailInfoBaBasicBaPic != null) {
                    // read viewModel.barDetailInfo.get().basic.baPic.value
                    viewModelDetailInfoBaBasicBaPicGetValue = viewModelDetailInfoBaBasicBaPic.getValue();
                }
            }

            // 0x34 re-reads canPost when it changes, when the model is replaced, or on a full
            // rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canPostLiveData
                    viewModelCanPostLiveData = viewModel.getCanPost();
                }
                // LiveData is observed through the binding's lifecycle owner, so its updates reach
                // this binding only once an owner has been set.
                updateLiveDataRegistration(2, viewModelCanPostLiveData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canPostLiveData.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelCanPostLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanPostLiveData != null ? viewModelCanPostLiveData.getValue() : null);
            }
            // 0x38 does the same for hasAuthors in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAuthorsLiveData
                    viewModelHasAuthorsLiveData = viewModel.getHasAuthors();
                }
                updateLiveDataRegistration(3, viewModelHasAuthorsLiveData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAuthorsLiveData.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelHasAuthorsLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAuthorsLiveData != null ? viewModelHasAuthorsLiveData.getValue() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x31L) != 0) {

                // The role is compared against two StatusType values. A role int that matches
                // neither leaves both flags false.
                int analystRoleValue = StatusType.StatusTypeFive.INSTANCE.getValue();
                int adminRoleValue = StatusType.StatusTypeTwo.INSTANCE.getValue();
                // read viewModel.memberRole.get() == StatusType.StatusTypeFive.INSTANCE.getValue()
                viewModelMemberRoleIsAnalystRole = (memberRoleGet == analystRoleValue);
                // read viewModel.memberRole.get() == StatusType.StatusTypeTwo.INSTANCE.getValue()
                viewModelMemberRoleIsAdminRole = (memberRoleGet == adminRoleValue);
        }
        // The listeners are attached only on a full rebind, because the wrappers never change. A
        // new view model needs no re-wiring, since each click reads this.viewModel afresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBack.setOnClickListener(mCallback3);
            this.btnPublish.setOnClickListener(mCallback6);
            this.imgAnalyst.setOnClickListener(mCallback7);
            this.imgMembers.setOnClickListener(mCallback8);
            this.imgPromote.setOnClickListener(mCallback2);
            this.imgSetting.setOnClickListener(mCallback5);
            this.imgShare.setOnClickListener(mCallback4);
            this.tvLike.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // imgAnalyst gets true only for the role equal to StatusTypeFive's value, and
            // imgMembers only for StatusTypeTwo's. tvLike receives the raw role int.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.imgAnalyst, viewModelMemberRoleIsAnalystRole);
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.imgMembers, viewModelMemberRoleIsAdminRole);
            com.braviro.mobile.score.adapter.qiuba.binding.QiubaBindingAdapters.bindFollowStatus(this.tvLike, memberRoleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // imgBar and ivBlurAvatar load the same baPic URL with the icon_guess drawable; they
            // differ only in the boolean third argument to bindImageUrl.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindImageUrl(this.imgBar, viewModelDetailInfoBaBasicBaPicGetValue, true, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgBar.getContext(), com.braviro.mobile.score.R.drawable.icon_guess), null);
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindImageUrl(this.ivBlurAvatar, viewModelDetailInfoBaBasicBaPicGetValue, false, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBlurAvatar.getContext(), com.braviro.mobile.score.R.drawable.icon_guess), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarDesc, viewModelDetailInfoBriefValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarName, viewModelDetailInfoBaBasicBaName);
            // The owner name is passed along with the pub_owner_foo string, which is looked up
            // from the view's resources on every pass.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindFormattedValue(this.tvBarOwner, viewModelDetailInfoHostInfoUserName, this.tvBarOwner.getResources().getString(com.braviro.mobile.score.R.string.pub_owner_foo), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, stringValueOfViewModelDetailInfoGetMemberNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPost, stringValueOfViewModelDetailInfoGetTodayPubNum);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox turns a null LiveData, or a null value, into false before it is passed on.
            // The hasAuthors block below does the same for lineLivelyUser.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.imgPromote, androidXDatabindingViewDataBindingSafeUnboxViewModelCanPostLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.lineLivelyUser, androidXDatabindingViewDataBindingSafeUnboxViewModelHasAuthorsLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel viewModel = this.viewModel;



        // The model is read once per click from the field, so the handler uses whichever model is
        // set at that moment. With no model set, every case does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is the id given to the wrapper in the constructor: 1 is tvLike, 2 imgPromote, 3
        // btnBack, 4 imgShare, 5 imgSetting, 6 imgMembers, 7 imgAnalyst and 8 btnPublish.
        switch (sourceId) {
            case 2: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.openBarMembers();
                }
                break;
            }
            case 6: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.openBarPage();
                }
                break;
            }
            case 8: {

                if (viewModelJavaLangObjectNull) {




                    // Only cases 8, 1 and 7 pass the clicked view on to the model.
                    viewModel.checkUserAndPost(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                // Repeats the outer null check on the same local, so the result always equals
                // viewModelJavaLangObjectNull.
                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {




                    viewModel.onBarActionClick(callbackArg_0);
                }

                break;
            }
            case 5: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.openBarSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {




                    viewModel.openBarRules();
                }

                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {




                    viewModel.shareBar();
                }

                break;
            }
            case 7: {

                if (viewModelJavaLangObjectNull) {




                    viewModel.applyToBeAnalyst(callbackArg_0);
                }
                break;
            }
        }
    }
}
