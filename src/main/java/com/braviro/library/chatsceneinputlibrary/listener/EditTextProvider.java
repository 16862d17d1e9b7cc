/*
 * Declares a single callback that hands out the EditText an implementer owns.
 */
package com.braviro.library.chatsceneinputlibrary.listener;

import android.widget.EditText;

/**
 * 提供输入框的接口
 *
 */
public interface EditTextProvider {


    EditText getEditText();
}
