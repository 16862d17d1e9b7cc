/*
 * A Dialog that carries two caller-set values: a string tag that starts empty and an untyped
 * clickItem object, which code handling the dialog can read back.
 */
package com.braviro.mobile.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class TaggedDialog extends Dialog {
    private String tag = "";

    public TaggedDialog(Context context) {
        super(context);
    }

    public TaggedDialog(Context context, int theme) {
        super(context, theme);
    }

    protected TaggedDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public void setClickItem(Object clickItem) {
        this.clickItem = clickItem;
    }

    public Object getClickItem() {
        return clickItem;
    }

    /**
     * Null until setClickItem is called.
     */
    private Object clickItem;
}
