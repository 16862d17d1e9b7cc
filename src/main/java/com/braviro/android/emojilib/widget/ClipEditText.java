package com.braviro.android.emojilib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 表情输入框的基类：文本中的 "[em:N]" 粘贴后按表情显示
 */
public class ClipEditText extends AppCompatEditText {

    public ClipEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr == 0 ? androidx.appcompat.R.attr.editTextStyle : defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean handled = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            int selection = getSelectionStart();
            setText(com.braviro.android.emojilib.spannable.EmojiBuildersKt.buildEmojiTextFromView(this, getText()));
            setSelection(Math.min(selection, length()));
        }
        return handled;
    }
}
