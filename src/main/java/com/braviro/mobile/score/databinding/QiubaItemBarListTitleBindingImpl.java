/*
 * Binds a QiubaTitleModel to a row made of an icon, a title and a "more" text. setItem and changes
 * in the item's two ObservableBoolean fields each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then reruns only the view
 * updates the bits select. The tvMore click listener is created in the constructor and attached
 * only during the full pass that invalidateAll triggers. On each click it looks up the item's
 * TitleClickListener again.
 */
package com.braviro.mobile.score.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters;
import com.braviro.mobile.score.model.qiuba.QiubaTitleModel;

/**
 * Shows a QiubaTitleModel as an icon, a title and a "more" text. Icon and "more" visibility follow
 * the item's ObservableBoolean fields, and taps on tvMore go to the item's TitleClickListener.
 */
public class QiubaItemBarListTitleBindingImpl extends QiubaItemBarListTitleBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Both are null, so mapBindings finds every bound view by its binding tag rather than by
        // id.
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener titleClickListener;

    public QiubaItemBarListTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected from the layout: the root at 0 and the three child views at 1
        // to 3, which the private constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private QiubaItemBarListTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: slot 0 for iconVisible
        // and slot 1 for tvMoreVisible.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Binding tags are cleared now that each view is held in a field.
        this.imgTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which handles every source id
        // the same way.
        titleClickListener = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        // This sets only the invalidateAll bit, 0x8, so the first pass updates every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 lies inside every mask that
                // executeBindings tests (0xf, 0xd, 0xe, 0xc and 0x8).
                mDirtyFlags = 0x8L;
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
        // Only id 5, the same id setItem reports through notifyPropertyChanged, is accepted. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setItem((QiubaTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable QiubaTitleModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd, 0xe and 0xc masks, so a new item rereads the icon, the
            // title and both visibility fields, and re-registers the observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onIconVisibleChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onTvMoreVisibleChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIconVisibleChange(ObservableBoolean IconVisible, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when its value is set. Only then is bit
        // 0x1 raised, which limits the next pass to the icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTvMoreVisibleChange(ObservableBoolean TvMoreVisible, int fieldId) {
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
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIconVisible = false;
        String javaLangStringItemTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTvMoreVisible = false;
        Drawable itemIcon = null;
        QiubaTitleModel item = this.item;
        ObservableBoolean itemIconVisible = null;
        ObservableBoolean itemTvMoreVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines item, iconVisible and invalidateAll. Example: with only 0x1 set, 0x1 &
            // 0xd is nonzero but 0x1 & 0xc is zero, so visibility is reread while the drawable and
            // title are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.iconVisible
                        itemIconVisible = item.getIconVisible();
                    }
                    // This is called even when the field is null, so slot 0 drops any listener
                    // left on the previous item's observable.
                    updateRegistration(0, itemIconVisible);


                    // A null item or null field leaves the flag false, and that false is what
                    // bindVisible receives.
                    if (itemIconVisible != null) {
                        // read item.iconVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemIconVisible = itemIconVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.tvMoreVisible
                        itemTvMoreVisible = item.getTvMoreVisible();
                    }
                    updateRegistration(1, itemTvMoreVisible);


                    if (itemTvMoreVisible != null) {
                        // read item.tvMoreVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemTvMoreVisible = itemTvMoreVisible.get();
                    }
            }
            // Icon and title are plain values with no observers, so they are reread only when the
            // item itself changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                        // read item.title
                        javaLangStringItemTitle = item.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindingAdapters.bindVisible(this.imgTitle, androidxDatabindingViewDataBindingSafeUnboxItemIconVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgTitle, itemIcon);
            TextViewBindingAdapter.setText(this.tvTitle, javaLangStringItemTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CommonBindingAdapters.bindVisible(this.tvMore, androidxDatabindingViewDataBindingSafeUnboxItemTvMoreVisible);
        }
        // The listener is attached only on the full pass. It still works after later item changes
        // because the callback reads the current item at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvMore.setOnClickListener(titleClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        QiubaTitleModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item and its listener are fetched when the click happens, so a click with no item or
        // no TitleClickListener does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            QiubaTitleModel.TitleClickListener itemTitleClickListener = item.getTitleClickListener();
            if (itemTitleClickListener != null) {
                itemTitleClickListener.onTitleClick(callbackArg_0);
            }
        }
    }

    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x8 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: item.iconVisible
        0x2L: item.tvMoreVisible
        0x4L: item
        0x8L: invalidateAll
    */
}
