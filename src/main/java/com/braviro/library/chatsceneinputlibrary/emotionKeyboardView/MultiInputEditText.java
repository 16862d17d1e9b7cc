/*
 * A text box that limits length, notices deletions just after a char_at mention, and enables a
 * send button only while it holds text. A StickerInputFilter reports deletions and char_at input
 * during an edit. Deletions are only recorded in the pending fields, and afterTextChanged hands
 * them to the listener once the edit is committed. setDraftString raises suppressAt while a draft
 * is applied, so a char_at inside the draft does not open the category selector. No listener call
 * is made unless an InputPanelListener is set and reports input enabled.
 */
package com.braviro.library.chatsceneinputlibrary.emotionKeyboardView;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.braviro.android.emojilib.widget.ClipEditText;
import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.manager.StickerInputFilter;
import com.braviro.library.chatsceneinputlibrary.listener.InputPanelListener;

/**
 * 文本编辑框
 */
public class MultiInputEditText extends ClipEditText {

    /**
     * The LengthFilter cuts off any edit that would make the text longer than this many chars.
     */
    private static final int MAX_LENGTH = 18600;
    private InputPanelListener listener;
    /**
     * Starts at 1, so a first edit that leaves a single line does not notify the listener.
     */
    private int lastLineCount = 1;
    private String placeholder = "";
    public View sendButton;
    private MultiInputEditText selfEditText;
    private boolean suppressAt = false;
    private boolean atPending = false;
    private String pendingAtText;
    private int pendingAtPosition;
    /**
     * Runs after each committed edit, so it sees the text as the filters left it.
     */
    private TextWatcher changeWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                int count) {

        }

        public void afterTextChanged(Editable s) {

            int lineCount = getLineCount();
            if (lineCount!=lastLineCount){
                lastLineCount = lineCount;
                if(listener!=null){
                    listener.onLineCountChanged();
                }
            }

            // The send button is enabled only while the text is non-empty; it stays untouched
            // until setSendButton is called.
            if(sendButton!=null){
                if(TextUtils.isEmpty(s.toString())){
                    sendButton.setEnabled(false);
                }else{
                    sendButton.setEnabled(true);
                }
            }

            if (atPending) {
                // atPending is cleared before applyAtMention, so if that call edits the text and
                // re-enters this watcher, the same rewrite is not applied twice.
                atPending = false;
                if (pendingAtText != null && listener != null && listener.isInputEnabled()) {
                    listener.applyAtMention(selfEditText, pendingAtText, pendingAtPosition);
                }
                pendingAtPosition = -1;
            }
        }
    };

    public MultiInputEditText(Context context) {
        this(context,null);
    }

    public MultiInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MultiInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFilters();
    }

    private void initFilters() {
        selfEditText = this;

        StickerInputFilter atFilter = new StickerInputFilter(getContext(), new StickerInputFilter.FilterListener() {
            @Override
            public void onDelete(String before, int phraseStart, int phraseEnd) {
                if (listener == null || !listener.isInputEnabled() || TextUtils.isEmpty(before)) {
                    return;
                }
                // Worked example: before has length 10 and the phrase is 8..9; char_at last
                // appears at index 3 of the first 8 chars, so pendingAtText = before[0,3) +
                // before[9,10) and the position is 3. Everything from that char_at through the
                // phrase is dropped.
                String start = before.substring(0, phraseStart);
                String end = before.substring(phraseEnd);
                // Nothing is recorded when the deleted phrase starts at index 0, since no mention
                // can come before it.
                if (TextUtils.isEmpty(start)) {
                    return;
                }
                int atIndex = start.lastIndexOf(getContext().getString(R.string.char_at));
                if (atIndex == -1) {
                    return;
                }
                String resultBefore = start.substring(0, atIndex);
                pendingAtText = resultBefore + end;
                pendingAtPosition = atIndex;
                atPending = true;
            }

            @Override
            public void onCharInput(String atStr) {
                // suppressAt is set by setDraftString so that an @ restored from a draft does not
                // open the selector. It is cleared by the next onAt call, whether or not the
                // selector was skipped, or once the draft has been applied.
                if (!suppressAt && listener != null && listener.isInputEnabled()) {
                    listener.selectCategory("");
                }
                suppressAt = false;
            }
        });
        // Replaces any filters set earlier, such as ones from XML attributes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH),atFilter});
        addTextChangedListener(changeWatcher);
    }
    public void setSendButton(View b){
        sendButton =b;
    }
    /**
     * Does nothing when no listener is set or the text is empty.
     */
    public void setDraftString(String text) {
        if (listener != null && !TextUtils.isEmpty(text)) {
            suppressAt = true;
            listener.applyDraft(selfEditText, text);
            suppressAt = false;
        }
    }

    /**
     * This one listener takes the line-count, mention, draft and category callbacks.
     */
    public void setEmotionKeyboardListener(InputPanelListener listener) {
        this.listener = listener;
    }
}
