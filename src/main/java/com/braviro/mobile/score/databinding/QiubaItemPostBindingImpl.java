/*
 * Binds one post row: a post item model and a list view model are pushed in through setModel and
 * setViewModel, each of which sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock. It reads only the model fields whose
 * bits are set and writes them to the avatar, role badge, title, author, time, view count, pay
 * count and near-win views. Two observable booleans on the model are registered as local fields 0
 * and 1, so their changes set bits through onFieldChange. Clicks on the row, avatar and username
 * are routed by source id through _internalCallbackOnClick to the view model.
 */
package com.braviro.mobile.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.braviro.mobile.score.R;

import gggd.rpd.topped.stdgge.util.DateUtil;

/**
 * Implementing the callback Listener lets the three click callback objects call back into
 * _internalCallbackOnClick with the source id each was created with.
 */
public class QiubaItemPostBindingImpl extends QiubaItemPostBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    /**
     * With no include table and no id table, mapBindings has nothing but the layout itself to
     * place views by.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 pay count visibility, 0x2 result visibility, 0x4 model, 0x8 view model, 0x10 listeners
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 2 view is held here rather than in the superclass; it only receives the member-role
     * badge.
     */
    @NonNull
    private final com.braviro.mobile.score.widget.textview.SuperTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings fills a nine-element array from root, with slot 0 the ConstraintLayout root and
     * slots 1 to 8 the child views; the private constructor consumes it.
     */
    public QiubaItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QiubaItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two observable registrations (ids 0 and 1)
        // in executeBindings. The slots are cast in the order the superclass constructor declares
        // its view parameters, so reordering either side mis-casts views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.braviro.mobile.score.widget.textview.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.braviro.mobile.score.widget.textview.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nearWinView.setTag(null);
        this.payCountView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.usernameView.setTag(null);
        this.viewCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 2);
        // Called last so every field is assigned before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask tested in executeBindings includes 0x10, so
                // this forces every model read, every view update and the listener attachment.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means bits were set after the last executeBindings took them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 2 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and an unknown id returns false
        // without touching any state.
        if (5 == variableId) {
            setModel((com.braviro.mobile.score.model.qiuba.PostItemViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.braviro.mobile.score.model.qiuba.PostItemViewModel Model) {
        // The field is written before the bit is set, so a bind that sees 0x4 reads the new model.
        // 0x4 appears in all four masks, so a new model refreshes every model-driven view but does
        // not reattach listeners, which needs 0x10.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel ViewModel) {
        // Bit 0x8 appears in none of the masks in executeBindings, so a new view model changes no
        // view; mViewModel is read only when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is registered with
        // model.getHasAmount() and 1 with model.getHasNearWin().
        switch (localFieldId) {
            case 0 :
                return onPayCountVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onResultVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onPayCountVisibleChange(androidx.databinding.ObservableBoolean PayCountVisible, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean.set reports, marks 0x1.
        // With 0x1 alone only masks 0x17 and 0x15 match, so just the pay count and view count
        // visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultVisibleChange(androidx.databinding.ObservableBoolean ResultVisible, int fieldId) {
        // 0x2 alone matches only masks 0x17 and 0x16, so only nearWinView's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter or observable change arriving mid-bind
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a nested message is null. A
        // null model, for example, gives a null title, a view count of "0", a creation time of 0
        // ms, payCountView false and viewCountView true.
        int modelDetailMemberRole = 0;
        androidx.databinding.ObservableBoolean hasNearWin = null;
        boolean hasNearWinGetFalse = false;
        java.lang.String modelDetailTitle = null;
        boolean modelDetailIsTop = false;
        java.lang.String modelDetailUserInfoUserName = null;
        int modelDetailBrowseNum = 0;
        androidx.databinding.ObservableBoolean hasAmount = null;
        boolean modelDetailIsHighLight = false;
        boolean hasAmountGetFalse = false;
        boolean modelHasAmountGetFalse = false;
        java.lang.String modelDetailUserInfoHeaderPicValue = null;
        java.lang.String modelDetailUserInfoNearWin = null;
        java.lang.String modelDetailBrowseNumLangStringValueOf = null;
        com.braviro.mobile.score.model.qiuba.PostItemViewModel model = mModel;
        com.google.protobuf.Timestamp modelDetailCreateTime = null;
        com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo modelDetail = null;
        com.google.protobuf.StringValue modelDetailUserInfoHeaderPic = null;
        com.braviro.mobile.score.protobuf.qiuba.Author modelDetailUserInfo = null;
        long modelDetailCreateTimeSeconds = 0L;
        java.lang.String modelDetailCreateTimeText = null;

        // 0x17 is the union of the three inner masks, so a change that sets only 0x8 skips every
        // model read.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.hasAmount
                    hasAmount = model.getHasAmount();
                }
                // Registration runs even when hasAmount is null, replacing whatever was registered
                // under id 0 for the previous model.
                updateRegistration(0, hasAmount);
                // A missing observable leaves hasAmountGetFalse false, and the negation below then
                // makes viewCountView's value true; the pay count and the view count always
                // receive opposite values.
                if (hasAmount != null) {
                    // read model.hasAmount.get()
                    hasAmountGetFalse = hasAmount.get();
                }
                // read !model.hasAmount.get()
                modelHasAmountGetFalse = !hasAmountGetFalse;
            }
            // Mask 0x14 is 0x10|0x4, so only a full invalidate or a new model rereads the detail;
            // the observables' bits do not.
            if ((dirtyFlags & 0x14L) != 0) {
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Every nested read is guarded, so a post without detail, user info, header
                // picture or create time falls back to the defaults instead of throwing.
                if (modelDetail != null) {
                    // read model.detail.browseNum
                    modelDetailBrowseNum = modelDetail.getBrowseNum();
                    // read model.detail.createTime
                    modelDetailCreateTime = modelDetail.getCreateTime();
                    // read model.detail.title
                    modelDetailTitle = modelDetail.getTitle();
                    // read model.detail.userInfo
                    modelDetailUserInfo = modelDetail.getUserInfo();
                    // read model.detail.memberRole
                    modelDetailMemberRole = modelDetail.getMemberRole();
                    // read model.detail.isHighLight
                    modelDetailIsHighLight = modelDetail.getIsHighLight();
                    // read model.detail.isTop
                    modelDetailIsTop = modelDetail.getIsTop();
                }
                // read String.valueOf(model.detail.browseNum)
                modelDetailBrowseNumLangStringValueOf = java.lang.String.valueOf(modelDetailBrowseNum);
                // A missing createTime keeps seconds at 0, so formatRecentTime receives 0.
                // Otherwise 90 seconds becomes 90000 ms, with the multiplication done in long.
                if (modelDetailCreateTime != null) {
                    // read model.detail.createTime.seconds
                    modelDetailCreateTimeSeconds = modelDetailCreateTime.getSeconds();
                }
                if (modelDetailUserInfo != null) {
                    // read model.detail.userInfo.headerPic
                    modelDetailUserInfoHeaderPic = modelDetailUserInfo.getHeaderPic();
                    // read model.detail.userInfo.nearWin
                    modelDetailUserInfoNearWin = modelDetailUserInfo.getNearWin();
                    // read model.detail.userInfo.userName
                    modelDetailUserInfoUserName = modelDetailUserInfo.getUserName();
                }
                // headerPic is a StringValue wrapper; without it the avatar adapter receives a
                // null URL.
                if (modelDetailUserInfoHeaderPic != null) {
                    // read model.detail.userInfo.headerPic.value
                    modelDetailUserInfoHeaderPicValue = modelDetailUserInfoHeaderPic.getValue();
                }
                // seconds to milliseconds before formatting
                modelDetailCreateTimeText = DateUtil.formatRecentTime(modelDetailCreateTimeSeconds * 1000L);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (model != null) {
                    // read model.hasNearWin
                    hasNearWin = model.getHasNearWin();
                }
                // Same registration pattern as id 0, here tying hasNearWin to
                // onResultVisibleChange.
                updateRegistration(1, hasNearWin);
                if (hasNearWin != null) {
                    // read model.hasNearWin.get()
                    hasNearWinGetFalse = hasNearWin.get();
                }
            }
        }
        // Listeners are attached only on a full invalidate, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarView.setOnClickListener(mCallback19);
            this.mboundView0.setOnClickListener(mCallback18);
            this.usernameView.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The avatar gets the unwrapped header picture URL plus a drawable resolved from
            // icon_guess through the view's context on each bind.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindImageUrl(this.avatarView, modelDetailUserInfoHeaderPicValue, true, 0, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.icon_guess), null);
            com.braviro.mobile.score.adapter.qiuba.binding.QiubaBindingAdapters.bindRoleBadge(this.mboundView2, modelDetailMemberRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearWinView, modelDetailUserInfoNearWin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, modelDetailCreateTimeText);
            // Title text, highlight and top flags come from the same detail read and go to one
            // adapter call.
            com.braviro.mobile.score.adapter.qiuba.binding.QiubaBindingAdapters.bindPostTitle(this.titleView, modelDetailTitle, modelDetailIsHighLight, modelDetailIsTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, modelDetailUserInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, modelDetailBrowseNumLangStringValueOf);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs for a new model or a hasNearWin change; a missing observable passes false.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.nearWinView, hasNearWinGetFalse);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // When hasAmount is true, payCountView gets true and viewCountView gets false, and the
            // reverse when it is false or missing.
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.payCountView, hasAmountGetFalse);
            com.braviro.mobile.score.binding.adapter.CommonBindingAdapters.bindVisible(this.viewCountView, modelHasAmountGetFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built in the constructor: 1 for the root,
        // 2 for the avatar, 3 for the username.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.braviro.mobile.score.model.qiuba.PostItemViewModel model = mModel;
                com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel modelViewModelOnThemeClickModel = mViewModel;

                boolean modelViewModelJavaLangObjectNull = false;
                boolean modelJavaLangObjectNull = false;

                // Nothing happens unless both the view model and the model's detail are present;
                // the row click then passes the clicked view and the detail's theme id to
                // onThemeClick.
                modelViewModelJavaLangObjectNull = (modelViewModelOnThemeClickModel) != (null);
                modelJavaLangObjectNull = (model) != (null);

                if (modelViewModelJavaLangObjectNull) {
                    if (modelJavaLangObjectNull) {
                        // read model.detail
                        com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo modelDetail = model.getDetail();
                        if (modelDetail != null) {
                            modelViewModelOnThemeClickModel.onThemeClick(callbackArg_0, modelDetail.getThemeId());
                        }
                    }
                }
                break;
            }
            // The avatar (id 2) and username (id 3) cases are identical apart from local names.
            // Both call onUserClick with the clicked view and the author's user id.
            case 2: {
                // localize variables for thread safety
                com.braviro.mobile.score.model.qiuba.PostItemViewModel modelViewModelModel = mModel;
                com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel modelViewModel = mViewModel;

                boolean modelViewModelJavaLangObjectNull = false;
                boolean modelJavaLangObjectNull = false;

                modelViewModelJavaLangObjectNull = (modelViewModel) != (null);
                modelJavaLangObjectNull = (modelViewModelModel) != (null);

                if (modelViewModelJavaLangObjectNull) {
                    if (modelJavaLangObjectNull) {
                        // read model.detail
                        com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo modelDetail = modelViewModelModel.getDetail();
                        if (modelDetail != null) {
                            // read model.detail.userInfo
                            com.braviro.mobile.score.protobuf.qiuba.Author modelDetailUserInfo = modelDetail.getUserInfo();
                            // A post without author info ignores the click.
                            if (modelDetailUserInfo != null) {
                                modelViewModel.onUserClick(callbackArg_0, modelDetailUserInfo.getUserId());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.braviro.mobile.score.model.qiuba.PostItemViewModel modelViewModelModel = mModel;
                com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel modelViewModel1 = mViewModel;

                boolean modelViewModelJavaLangObjectNull = false;
                boolean modelJavaLangObjectNull = false;

                modelViewModelJavaLangObjectNull = (modelViewModel1) != (null);
                modelJavaLangObjectNull = (modelViewModelModel) != (null);

                if (modelViewModelJavaLangObjectNull) {
                    if (modelJavaLangObjectNull) {
                        // read model.detail
                        com.braviro.mobile.score.protobuf.qiuba.ThemeBasicInfo modelDetail = modelViewModelModel.getDetail();
                        if (modelDetail != null) {
                            // read model.detail.userInfo
                            com.braviro.mobile.score.protobuf.qiuba.Author modelDetailUserInfo = modelDetail.getUserInfo();
                            if (modelDetailUserInfo != null) {
                                modelViewModel1.onUserClick(callbackArg_0, modelDetailUserInfo.getUserId());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
