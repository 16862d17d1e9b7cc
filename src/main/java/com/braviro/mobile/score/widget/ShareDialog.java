/*
 * Shows a full-width dialog anchored to the bottom of the screen, with one close control and three
 * share targets. Any tap on them first dismisses the dialog. A share target then passes the image
 * path from construction, plus its own fixed tag string, to the listener from construction.
 */
package com.braviro.mobile.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.interfaces.OnTagClickListener;

/**
 * 截图分享对话框
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = ShareDialog.class.getSimpleName();

    private Context context;

    private String imagePath = "";

    private OnTagClickListener clickListener;

    public ShareDialog(Context context, OnTagClickListener tagClickListener, String path) {
        super(context, R.style.mdialog);
        // The content layout must be set before setupListeners runs, because findViewById searches
        // that layout; without it the lookups return null and setting listeners would throw.
        setContentView(R.layout.screen_shot_share_dialog_layout);
        this.context = context;
        this.clickListener = tagClickListener;
        this.imagePath = path;

        setupWindow(context);
        setupListeners();
    }

    private void setupWindow(Context context) {
        Window window = getWindow();
        // Full width and content height, so the dialog stretches edge to edge and grows only as
        // tall as its layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);

        WindowManager.LayoutParams attr = window.getAttributes();
        if (null != attr) {
            // Horizontal centering is combined with BOTTOM here, on top of the gravity set above.
            attr.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        }
    }

    private void setupListeners() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        this.findViewById(R.id.btn_close).setOnClickListener(this);
        this.findViewById(R.id.iv_qyq).setOnClickListener(this);
        this.findViewById(R.id.iv_qq).setOnClickListener(this);
        this.findViewById(R.id.iv_wx).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before dispatching, so the close view needs no case of its own;
        // with no listener, a tap only dismisses.
        this.dismiss();
        if (null == clickListener) {
            return;
        }
        // Each share view maps to its own tag string, and the close view falls through every case.
        switch (v.getId()) {
            case R.id.iv_wx:
                clickListener.dispatchTag(context, "tagBtnWX", imagePath, null);
                break;
            case R.id.iv_qyq:
                clickListener.dispatchTag(context, "tagBtnQYQ", imagePath, null);
                break;
            case R.id.iv_qq:
                clickListener.dispatchTag(context, "tagBtnQQ", imagePath, null);
                break;
        }
    }
}
