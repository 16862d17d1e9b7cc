/*
 * Coordinates one EditText, the soft keyboard and an emotion panel view in an activity, by wiring
 * click and touch listeners onto views the caller passes in. A binder is created with from and set
 * up with chained setters and bind calls. bindEditText, setEmotionView and setContentView must all
 * have run before any bound view is clicked or adjustForPanel is called, because those fields are
 * used without null checks. To switch between keyboard and panel, it freezes the content view's
 * height, swaps one for the other, and then restores the LinearLayout weight after a delay while
 * the window resizes. The InputPanelListener is told which state resulted, and most handlers stop
 * early when its isEmojiPanelShown returns true.
 */
package com.braviro.library.chatsceneinputlibrary.emotionKeyboardView;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.listener.InputPanelListener;

import gggd.rpd.topped.stdgge.util.KeyboardUtils;
public class EmotionInputBinder {
    private View contentView;
    private View emotionPanel;
    private View recordLayout;
    private EditText editText;
    private InputPanelListener panelListener;
    private InputMethodManager inputMethodManager;
    private Activity hostActivity;
    private int panelHeight = 0;
    /**
     * Static, so each call to from overwrites it for every instance; at density 3.0, 268 dp gives
     * (int)(804 + 0.5) = 804 px.
     */
    private static int defaultPanelHeight;

    private EmotionInputBinder() {}

    /**
     * The only way to build a binder, since the constructor is private; the input method service
     * is cached here for all later show and hide calls.
     */
    public static EmotionInputBinder from(Activity activity) {
        EmotionInputBinder binder = new EmotionInputBinder();
        binder.hostActivity = activity;
        binder.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        defaultPanelHeight = (int)(activity.getResources().getDisplayMetrics().density * 268 + 0.5f);
        return binder;
    }

    public EmotionInputBinder setPanelListener(InputPanelListener listener) {
        this.panelListener = listener;
        return this;
    }

    public EmotionInputBinder bindPicButton(View picBtn) {
        picBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏表情面板
                hidePanel();
                // The panel and keyboard are closed before the isEmojiPanelShown check below, so
                // they close even when the click then stops early.
                if (isKeyboardShowing(hostActivity)) {
                    hideKeyboard();
                }
                editText.setCursorVisible(false);
                if (panelListener != null && panelListener.isEmojiPanelShown()) return;
                if (panelListener != null) {
                    panelListener.showPicturePanel();
                }
            }
        });
        return this;
    }

    public EmotionInputBinder bindRecordButton(View recordBtn, View recordLayout) {
        this.recordLayout = recordLayout;
        recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanel();
                if (isKeyboardShowing(hostActivity)) {
                    hideKeyboard();
                }
                editText.setCursorVisible(false);
                // As in the picture handler, the early stop comes after the panel and keyboard
                // have been hidden.
                if (panelListener != null && panelListener.isEmojiPanelShown()) return;
                prepareRecordLayout();
                if (panelListener != null) {
                    panelListener.showRecordPanel();
                }
            }
        });
        return this;
    }

    public EmotionInputBinder bindRedPacketButton(View redpacketButton) {
        redpacketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler only asks the listener to clear its panel state; it touches neither
                // the keyboard nor the emotion panel.
                if (panelListener != null && panelListener.isEmojiPanelShown()) return;
                if (panelListener != null) {
                    panelListener.clearPanelState();
                }
            }
        });
        return this;
    }

    public EmotionInputBinder bindEmotionButton(View emotionBtn) {
        emotionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelListener != null && panelListener.isEmojiPanelShown()) return;
                // 假如表情面板正在显示，则隐藏面板，弹出键盘
                if (isPanelShown()) {
                    lockContentHeight();
                    hidePanel();
                    showKeyboard();
                    restoreWeightDelayed();
                    if (panelListener != null) {
                        panelListener.showEmojiPanel();
                    }
                }

                // 假如键盘正在显示，则隐藏键盘，显示表情面板
                else if (isKeyboardShowing(hostActivity)) {
                    lockContentHeight();
                    hideKeyboard();
                    showPanel();
                    restoreWeightDelayed();
                    if (panelListener != null) {
                        panelListener.refreshPanel();
                    }
                }

                else {
                    showPanel();
                    if (panelListener != null) {
                        panelListener.refreshPanel();
                    }
                }

                // In all three cases the EditText keeps focus and a visible cursor, even while the
                // panel stands in for the keyboard.
                editText.requestFocus();
                editText.setCursorVisible(true);
            }
        });
        return this;
    }

    public EmotionInputBinder bindSoftInputButton(View softBtn) {
        softBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelListener != null && panelListener.isEmojiPanelShown()) return;
                // Raises the keyboard without hiding the emotion panel first.
                showKeyboard();
                editText.setCursorVisible(true);
                if (panelListener != null) {
                    panelListener.showEmojiPanel();
                }
            }
        });
        return this;
    }

    public EmotionInputBinder bindAtButton(View atBtn) {
        atBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelListener != null && panelListener.isEmojiPanelShown()) return;
                if (panelListener != null) {
                    // Passes the char_at string resource to the listener as the category to
                    // select.
                    panelListener.selectCategory(hostActivity.getString(R.string.char_at));
                }
            }
        });
        return this;
    }

    public EmotionInputBinder setEmotionView(View emotionView) {
        this.emotionPanel = emotionView;
        return this;
    }

    public EmotionInputBinder adjustForPanel() {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which is the resize the
        // height lock works against; ALWAYS_HIDDEN keeps the keyboard closed on entry. Requires
        // bindEditText first, because hideKeyboard reads the EditText's window token.
        hostActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideKeyboard();
        return this;
    }

    public EmotionInputBinder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * Static, so callers can check keyboard visibility without a binder.
     */
    public static boolean isKeyboardShowing(Activity aty) {
        return KeyboardUtils.isKeyboardVisible(aty);
    }

    /**
     * Returns true only when the panel was visible and has now been hidden, so a caller can tell
     * whether anything was closed; the keyboard is left alone.
     */
    public boolean hideIfShown() {
        if (isPanelShown()) {
            hidePanel();
            return true;
        }

        return false;
    }

    public void hideAll() {
        hidePanel();
        if (isKeyboardShowing(hostActivity)) {
            hideKeyboard();
        }
        editText.setCursorVisible(false);
    }

    /**
     * The keyboard is not raised over a visible panel; in that case only the cursor is turned on.
     */
    public void focusEditText() {
        if (!isPanelShown()) {
            showKeyboard();
        }
        editText.setCursorVisible(true);
    }

    private void showPanel() {
        if (isPanelShown()) return;
        // The height is worked out once and kept for the life of the binder: first from
        // KeyboardUtils.getKeyboardHeight, and from the saved keyboard height only when that gives
        // 0.
        if (panelHeight == 0) {
            panelHeight = KeyboardUtils.getKeyboardHeight(hostActivity, true);
            if (panelHeight == 0) {
                panelHeight = KeyboardUtils.getSavedKeyboardHeight(KeyboardUtils.getEmotionPanelHeight());
            }
        }

        // The height is written into the existing layout params; making the panel visible then
        // leads to a layout pass that uses it.
        emotionPanel.getLayoutParams().height = panelHeight;
        emotionPanel.setVisibility(View.VISIBLE);
    }

    private void showKeyboard() {
        editText.requestFocus();
        // Posting the show request lets it run after the focus request has been handled on the
        // view's thread.
        editText.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(editText, 0);
            }
        });
    }

    private void hidePanel() {
        if (isPanelShown()) {
            emotionPanel.setVisibility(View.GONE);
        }
    }

    /**
     * View.isShown is true only when the panel and all of its ancestors are visible and attached,
     * so a hidden parent also counts as not shown.
     */
    private boolean isPanelShown() {
        return emotionPanel.isShown();
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void lockContentHeight() {
        // contentView's layout params must be LinearLayout.LayoutParams, or the cast throws
        // ClassCastException. Fixing the height at the current pixel height and setting weight to
        // 0 keeps the content from changing size while the window resizes.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = contentView.getHeight();
        params.weight = 0;
    }

    private void restoreWeightDelayed() {
        // Posted on editText; after 200 ms the weight goes back to 1, and the height stays at the
        // locked value.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                params.weight = 1;
            }
        }, 200L);
    }

    /**
     * Focus is requested as soon as the EditText is bound.
     */
    public EmotionInputBinder bindEditText(final EditText editText) {
        this.editText = editText;
        editText.requestFocus();
        //对EditText的触碰事件监听进行重写，方便点击时动态隐藏掉表情面板

        this.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is handled, so each tap acts once, when the finger is lifted.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //表示点击了输入框
                    if (panelListener != null && panelListener.isEmojiPanelShown()) {
                        // When the listener reports isEmojiPanelShown, the tap closes everything
                        // and is consumed, so the EditText does not get it.
                        hideAll();
                        return true;
                    }
                    // 假如有表情面板正在显示，则隐藏表情面板
                    if (isPanelShown()) {
                        lockContentHeight();
                        hidePanel();
                        showKeyboard();
                        // restoreWeightDelayed waits another 200 ms itself, so here the weight
                        // comes back about 400 ms after the tap, longer than in the button
                        // handlers.
                        EmotionInputBinder.this.editText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                restoreWeightDelayed();
                            }
                        }, 200L);
                    }
                    EmotionInputBinder.this.editText.setCursorVisible(true);
                    if (panelListener != null) {
                        panelListener.showEmojiPanel();
                    }
                }
                // Returning false lets the EditText go on handling the touch as usual, for example
                // to place the cursor.
                return false;
            }
        });
        return this;
    }

    /**
     * Unlike the other button handlers, this one has no isEmojiPanelShown check.
     */
    public EmotionInputBinder bindRuleText(View ruleText) {
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelListener != null) {
                    panelListener.showStickerPanel();
                }
            }
        });
        return this;
    }

    public EmotionInputBinder bindWriteButton(View writeBtn) {
        writeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelListener != null && panelListener.isEmojiPanelShown()) return;
                if (panelListener != null) {
                    panelListener.hideEmojiPanel();
                }
            }
        });
        return this;
    }

    /**
     * Does the same as setContentView.
     */
    public EmotionInputBinder setContentViewFor(View contentView) {
        this.contentView = contentView;
        return this;
    }

    private void prepareRecordLayout() {}
}
