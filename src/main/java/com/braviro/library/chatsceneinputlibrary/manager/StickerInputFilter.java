/*
 * Watches edits to a text field without altering them: filter returns the incoming source in every
 * branch, so each edit goes through as typed. When an edit covers exactly one old character and
 * that character equals the space_at string resource, the listener gets onDelete with the full old
 * text and the range. Any other edit whose inserted text equals the char_at resource triggers
 * onCharInput.
 */
package com.braviro.library.chatsceneinputlibrary.manager;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.braviro.library.chatsceneinputlibrary.R;

public class StickerInputFilter implements InputFilter {
    private static final String TAG = StickerInputFilter.class.getSimpleName();
    private Context context;
    private FilterListener listener;

    public StickerInputFilter(Context context, FilterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A one-character old range covers both a deletion and a one-for-one replacement; both
        // reach this branch.
        if (dend - dstart == 1) {
            String destStr = dest.toString();
            // Returns early so substring never sees a range outside the old text.
            if (dend < 0 || destStr.length() < dend) {
                return source;
            }
            //需要删除的文本
            String deletText = destStr.substring(dstart, dend);
            if (context.getString(R.string.space_at).equals(deletText)) {
                if (listener != null) {
                    listener.onDelete(destStr, dstart, dend);
                }
            }
        } else {
            if (context.getString(R.string.char_at).equals(source.toString())) {
                if (listener != null) {
                    listener.onCharInput(source.toString());
                }
            }
        }
        return source;
    }


    public interface FilterListener {
        void onDelete(String str, int start, int end);

        void onCharInput(String ch);
    }
}
