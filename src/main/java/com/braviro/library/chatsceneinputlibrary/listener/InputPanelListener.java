/*
 * Declares the controls an input panel implementer provides: showing, hiding and querying the
 * emoji, sticker, picture and record panels and the keyboard, and setting text, hints, drafts and
 * at-mentions on a bound EditText. Because it extends StickerCallback, the same implementer also
 * receives sticker and category clicks. Touch handling comes in as raw MotionEvents paired with
 * the views involved, so each implementer decides how to react.
 */
package com.braviro.library.chatsceneinputlibrary.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public interface InputPanelListener extends StickerCallback{
    void onPanelTouch(View editText, MotionEvent event, View emoticonView);

    void hideEmojiPanel();

    void showEmojiPanel();

    boolean isEmojiPanelShown();

    void showStickerPanel();

    boolean isStickerPanelShown();

    void hideStickerPanel();

    void selectCategory(String category);

    void bindEditText(EditText editText);

    void bindEditTextWithHint(EditText editText, String hintText);

    void insertTextAt(EditText editText, String text, int position);

    void clearPanels();

    void resetPanel();

    void showKeyboard();

    boolean isKeyboardVisible();

    boolean isStickerEnabled();

    void clearPanelState();

    void refreshPanel();

    void setHintText(String hintText);

    boolean isPanelVisible();
    void onLineCountChanged();
    boolean isInputEnabled();
    void applyAtMention(EditText editText, String text, int position);
    void applyDraft(EditText editText, String draft);
    boolean isAtEnabled();
    boolean isWriteEnabled();
    void handleRecordTouch(View view, MotionEvent event, View recordLayout);
    void showPicturePanel();
    void showRecordPanel();
}
