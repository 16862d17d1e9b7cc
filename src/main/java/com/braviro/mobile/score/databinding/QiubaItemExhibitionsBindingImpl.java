/*
 * Binds an ExhibitItems model to a list row made of a root LinearLayout, a title icon, a title
 * text, a "change" text and a content container. setItem and the two observables it watches (the
 * exhibit item list and the align-start flag) set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, reads only the model values each set
 * bit covers, and pushes them into the views through binding adapters. A click on the change text
 * goes through the shared click callback into _internalCallbackOnClick, which forwards the item's
 * exhibit type to the item's own callback.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braviro.mobile.score.adapter.qiuba.binding.QiubaBindingAdapters;
import com.braviro.mobile.score.binding.adapter.CommonBindingAdapters;
import com.braviro.mobile.score.model.qiuba.ExhibitItems;

import java.util.List;

public class QiubaItemExhibitionsBindingImpl extends QiubaItemExhibitionsBinding implements com.braviro.mobile.score.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views;
     * every view the binding touches is found through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 is the exhibit list field, 0x2 the align-start flag, 0x4 the item and 0x8 a full
     * invalidation; 0x10 to 0x80 are set only on the local copy in executeBindings. The starting
     * value of -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public QiubaItemExhibitionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, and their index order is the one the private constructor
        // relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QiubaItemExhibitionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, used as local field ids 0 and 1 by
        // updateRegistration and onFieldChange. Index 0 is the root, 1 the icon, 2 the title, 3
        // the change text and 4 the content.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Tags are cleared after mapping so the views no longer carry the layout's binding tags.
        this.content.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.changeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.braviro.mobile.score.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing sets the full-invalidation bit, and every mask in
            // executeBindings includes it, so the next pass rebinds every view and reattaches the
            // click listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the derived ones, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            setItem((ExhibitItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ExhibitItems Item) {
        // The item is stored before the lock is taken, so a concurrent executeBindings may see the
        // new item with or without the 0x4 bit; the extra rebind request then covers it.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onExhibitItemsChanged((ObservableField<List<ExhibitItems.ExhibitItem>>) object, fieldId);
            case 1:
                return onAlignStartFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onExhibitItemsChanged(ObservableField<List<ExhibitItems.ExhibitItem>> ExhibitItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; notifications for other property ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlignStartFlagChanged(ObservableBoolean AlignStartFlag, int fieldId) {
        // Same rule as the list: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ExhibitItems item = mItem;
        // item.getCallback()
        ExhibitItems.ExhibitCallback itemCallback = null;

        // mItem is read once into a local so a setItem racing with the click cannot swap the item
        // between the null check and the callback. A null item or null callback makes the click do
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            itemCallback = item.getCallback();

            itemJavaLangObjectNull = (itemCallback) != (null);
            if (itemJavaLangObjectNull) {
                itemCallback.onExhibitTypeClick(item.getExhibitType());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared together. Changes arriving while the views are being
        // bound set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        ExhibitItems item = mItem;
        // field item.exhibitItemsField
        ObservableField<List<ExhibitItems.ExhibitItem>> exhibitionsExhibitItemsField = null;
        // field item.exhibitItemsField.get()
        List<ExhibitItems.ExhibitItem> exhibitionsExhibitItemsFieldGet = null;
        // field item.callback
        ExhibitItems.ExhibitCallback exhibitionsCallback = null;
        // field item.exhibitCount
        int exhibitionsExhibitCount = 0;
        // field item.exhibitStartFlag
        boolean exhibitionsExhibitStartFlag = false;
        // field item.exhibitType2
        int exhibitionsExhibitType2 = 0;
        // field item.titleDrawable
        Drawable exhibitionsTitleIcon = null;
        // field item.title
        String exhibitionsTitle = null;
        // field item.changeStringId
        int exhibitionsChangeStringId = 0;
        // field item.isEnabled
        boolean exhibitionsChangeEnabled = false;
        // field item.changeResId
        int exhibitionsChangeResId = 0;
        // field item.changeStringId == 0
        boolean exhibitionsChangeStringIdZero = false;
        // field !item.isEnabled
        boolean exhibitionsChangeenabled = false;
        // field item.changeResId == 0
        boolean exhibitionsChangeResIdZero = false;
        // field item.alignStartFlag
        ObservableBoolean exhibitionsAlignStartFlag = null;
        // field item.alignStartFlag.get()
        boolean exhibitionsAlignStartFlagGet = false;
        // field context.getString(changeStringId)
        String exhibitionsChangeStringText = null;
        // field context.getDrawable(changeResId)
        Drawable exhibitionsChangeResDrawable = null;
        // field changeStringId == 0 ? "" : change text
        String exhibitionsChangeText = null;
        // field changeResId == 0 ? null : change drawable
        Drawable exhibitionsChangeDrawable = null;

        // 0xf covers every source bit; when none are set, only the derived-bit checks below remain
        // and they find nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list, item or full invalidation, the inputs of bindExhibitions.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.exhibitItemsField
                    exhibitionsExhibitItemsField = item.getExhibitItems();
                    // read item.callback
                    exhibitionsCallback = item.getCallback();
                    // read item.exhibitCount
                    exhibitionsExhibitCount = item.getExhibitCount();
                    // read item.exhibitStartFlag
                    exhibitionsExhibitStartFlag = item.getExhibitAlignStart();
                    // read item.exhibitType2
                    exhibitionsExhibitType2 = item.getExhibitType();
                }
                // Registering slot 0 each time makes the binding listen to the current item's list
                // field. With a null item the field is null and the slot holds nothing.
                updateRegistration(0, exhibitionsExhibitItemsField);

                if (exhibitionsExhibitItemsField != null) {
                    // read item.exhibitItemsField.get()
                    exhibitionsExhibitItemsFieldGet = exhibitionsExhibitItemsField.get();
                }
            }
            // 0xc is item or full invalidation. With a null item every value stays at its default,
            // so the title is null, the change text becomes "" and the drawable null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.titleDrawable
                    exhibitionsTitleIcon = item.getTitleIcon();
                    // read item.title
                    exhibitionsTitle = item.getTitle();
                    // read item.changeStringId
                    exhibitionsChangeStringId = item.getChangeStringId();
                    // read item.isEnabled
                    exhibitionsChangeEnabled = item.isEnabled();
                    // read item.changeResId
                    exhibitionsChangeResId = item.getChangeResId();
                }


                // read changeStringId == 0
                exhibitionsChangeStringIdZero = (exhibitionsChangeStringId) == (0);
                // read !isEnabled
                exhibitionsChangeenabled = !exhibitionsChangeEnabled;
                // read changeResId == 0
                exhibitionsChangeResIdZero = (exhibitionsChangeResId) == (0);
                // Choosing a derived bit here limits the resource lookups below to nonzero ids.
                // For example, changeStringId 0 sets 0x20, so getString is skipped and the text is
                // "". A nonzero changeResId sets 0x40, so the drawable is loaded.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (exhibitionsChangeStringIdZero) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (exhibitionsChangeResIdZero) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0xe is align flag, item or full invalidation; slot 1 is re-registered to the current
            // item's align-start observable.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.alignStartFlag
                    exhibitionsAlignStartFlag = item.getAlignStartFlag();
                }
                updateRegistration(1, exhibitionsAlignStartFlag);

                if (exhibitionsAlignStartFlag != null) {
                    // read item.alignStartFlag.get()
                    exhibitionsAlignStartFlagGet = exhibitionsAlignStartFlag.get();
                }
            }
        }
        // batch finished

        if ((0x40L & dirtyFlags) != 0) {
            // read context.getDrawable(changeResId)
            exhibitionsChangeResDrawable = AppCompatResources.getDrawable(getRoot().getContext(), exhibitionsChangeResId);
        }
        // getString runs only for a nonzero id, so a zero id is never passed to the resource
        // lookup.
        if ((0x10L & dirtyFlags) != 0) {
            // read context.getString(changeStringId)
            exhibitionsChangeStringText = getRoot().getContext().getString(exhibitionsChangeStringId);
        }

        if ((0xcL & dirtyFlags) != 0) {
            // read changeStringId == 0 ? "" : change text
            exhibitionsChangeText = exhibitionsChangeStringIdZero ? "" : exhibitionsChangeStringText;
            // read changeResId == 0 ? null : change drawable
            exhibitionsChangeDrawable = exhibitionsChangeResIdZero ? null : exhibitionsChangeResDrawable;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The content container is shown when the item is enabled, and its selected state is
            // set to the opposite value, !isEnabled.
            CommonBindingAdapters.bindVisible(this.content, exhibitionsChangeEnabled);
            CommonBindingAdapters.bindSelected(this.content, exhibitionsChangeenabled);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, exhibitionsTitleIcon);
            TextViewBindingAdapter.setDrawableStart(this.changeText, exhibitionsChangeDrawable);
            TextViewBindingAdapter.setText(this.changeText, exhibitionsChangeText);
            TextViewBindingAdapter.setText(this.titleText, exhibitionsTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list, callback, type, alignment and count are passed together, so a change to
            // any of them redraws the whole exhibit list.
            QiubaBindingAdapters.bindExhibitions(this.content, exhibitionsExhibitItemsFieldGet, exhibitionsCallback, exhibitionsExhibitType2, exhibitionsExhibitStartFlag, exhibitionsExhibitCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title icon's visibility follows the align-start observable and is rebound on its
            // own when that flag alone changes.
            CommonBindingAdapters.bindVisible(this.imageView, exhibitionsAlignStartFlagGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation, which happens at construction
            // or on an explicit invalidateAll call, not on every item change.
            this.changeText.setOnClickListener(clickListener);
        }
    }
}
