package com.braviro.mobile.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.protobuf.StringValue;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters;
import com.braviro.mobile.score.protobuf.qiuba.Author;
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel;

/**
 * One-shot lock-free reading of these fields is not used; every mDirtyFlags access below happens
 * under the instance lock, like in the other item bindings.
 */
public class QiubaItemLivelyUserBindingImpl extends QiubaItemLivelyUserBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view with an id lacks binding expressions, so mapBindings gets no extra id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: view model, 0x2: author, 0x4: everything
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback10;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView avatarView;

    public QiubaItemLivelyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots hold the root FrameLayout at index 0 and the avatar at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private QiubaItemLivelyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        // The only callback uses source id 1, so the click handler does not need to switch on the
        // id.
        mCallback10 = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit, which every mask in executeBindings contains; it
            // replaces the initial -1.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable QiubaHomeViewModel ViewModel) {
        // Bit 0x1 is in no mask that executeBindings tests, so a new view model refreshes nothing;
        // the click handler reads it when a click happens.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAuthor(@Nullable Author Author) {
        this.mAuthor = Author;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the author variable id; bit 0x2 is in mask 0x6, so a new author reloads the avatar
        // image.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 and 1 match the ids the setters notify; any other id returns false.
        if (6 == variableId) {
            setViewModel((QiubaHomeViewModel) variable);
        } else if (1 == variableId) {
            setAuthor((Author) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String authorHeaderPicValue = null;
        Author author = mAuthor;

        // 0x6 covers a new author or full invalidation; a null author or missing header picture
        // leaves the URL null.
        if ((dirtyFlags & 0x6L) != 0) {
            StringValue authorHeaderPic;
            if (author != null) {
                authorHeaderPic = author.getHeaderPic();
            } else {
                authorHeaderPic = null;
            }
            if (authorHeaderPic != null) {
                authorHeaderPicValue = authorHeaderPic.getValue();
            }
        }
        // The listener is attached only on full invalidation, in the pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapters.bindImageUrl(this.avatarView, authorHeaderPicValue, true, 0,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.icon_guess), null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The click is ignored unless both the view model and the author are set; otherwise it
        // opens the author's page by user id.
        QiubaHomeViewModel viewModel = this.viewModel;
        Author author = mAuthor;
        if (viewModel != null && author != null) {
            viewModel.openUserPage(callbackArg_0, author.getUserId());
        }
    }
}
