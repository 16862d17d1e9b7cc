/*
 * Keeps an emotion panel view and the soft keyboard apart, like the binder, but owns no click
 * handlers: callers call showEmotion, hideEmotionPanel, lockContentHeight and restoreWeightDelayed
 * themselves. The EditText is never stored. Each keyboard step asks the EditTextProvider for the
 * current one and skips itself when there is none. setEmotionView must be set before showEmotion,
 * hideEmotionPanel, isEmotionShown, hideIfShown or hideAll are called. setContentView must be set
 * before the height-lock methods. Those fields are used without null checks.
 */
package com.braviro.library.chatsceneinputlibrary.emotionKeyboardView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider;
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener;

import gggd.rpd.topped.stdgge.util.KeyboardUtils;
public class EmotionKeyboard {

    private EditTextProvider editTextListener;
    private StickerCallbackListener listener;

    private InputMethodManager inputMethodManager;

    /** 表情容器View */
    private View emotionView;

    /** 键盘编辑HostContentView */
    private View contentView;

    private int panelHeight = 0;
    private static int defaultPanelHeight;

    /** 上下文参数 */
    private Activity hostActivity;

    private EmotionKeyboard() {}

    public static EmotionKeyboard from(Activity activity) {
        EmotionKeyboard emotionKeyboard = new EmotionKeyboard();
        emotionKeyboard.hostActivity = activity;
        emotionKeyboard.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A static field rewritten by each call to from; at density 2.0, 268 dp gives (int)(536 +
        // 0.5) = 536 px.
        defaultPanelHeight = (int)(activity.getResources().getDisplayMetrics().density * 268 + 0.5f);
        return emotionKeyboard;
    }

    public EmotionKeyboard setEmotionKeyboardListener(StickerCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    public EmotionKeyboard setEditTextListener(EditTextProvider listener) {
        this.editTextListener = listener;
        return this;
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public EmotionKeyboard setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * ADJUST_RESIZE lets the window shrink when the keyboard opens. The hide that follows does
     * nothing if the provider has no EditText yet.
     */
    public EmotionKeyboard adjustForPanel() {
        hostActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideKeyboard();
        return this;
    }

    public void hideAll() {
        hideEmotionPanel();
        if (KeyboardUtils.isKeyboardVisible(hostActivity)) {
            hideKeyboard();
        }
        if (currentEditText() != null) {
            currentEditText().setCursorVisible(false);
        }
    }

    public boolean hideIfShown() {
        if (isEmotionShown()) {
            hideEmotionPanel();
            return true;
        }
        return false;
    }

    public void showEmotion() {
        if (isEmotionShown()) return;
        // Worked out once and cached: the keyboard height first, then the saved height when that
        // gives 0.
        if (panelHeight == 0) {
            panelHeight = KeyboardUtils.getKeyboardHeight(hostActivity, true);
            if (panelHeight == 0) {
                panelHeight = KeyboardUtils.getSavedKeyboardHeight(KeyboardUtils.getEmotionPanelHeight());
            }
        }

        emotionView.getLayoutParams().height = panelHeight;
        emotionView.setVisibility(View.VISIBLE);
    }

    private void showKeyboard() {
        if (currentEditText() != null) {
            currentEditText().requestFocus();
            // The provider is asked again when the posted runnable runs, so the keyboard opens on
            // whichever EditText it returns at that moment.
            currentEditText().post(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(currentEditText(), 0);
                }
            });
        }
    }

    public void hideEmotionPanel() {
        if (isEmotionShown()) {
            emotionView.setVisibility(View.GONE);
        }
    }

    public boolean isEmotionShown() {
        return emotionView.isShown();
    }

    private void hideKeyboard() {
        if (currentEditText() != null) {
            inputMethodManager.hideSoftInputFromWindow(currentEditText().getWindowToken(), 0);
        }
    }

    /**
     * Public so callers can wrap their own swap: lock, swap keyboard and panel, then
     * restoreWeightDelayed. The content view's layout params must be LinearLayout.LayoutParams.
     */
    public void lockContentHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = contentView.getHeight();
        params.weight = 0;
    }

    public void restoreWeightDelayed() {
        // Posted on contentView, so it works with no EditText; the weight goes back to 1 after 200
        // ms.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                params.weight = 1;
            }
        }, 200L);
    }

    /**
     * Returns null when no provider is set, and every keyboard step checks for that.
     */
    private EditText currentEditText() {
        if (editTextListener != null) {
            return editTextListener.getEditText();
        }
        return null;
    }
}
