/*
 * A TextView that does its own end truncation. It keeps the full text and, before drawing,
 * replaces what is shown with a prefix trimmed at word boundaries plus "..." that fits the max
 * line count. The built-in ellipsize is disabled, and the line spacing and max lines are mirrored
 * in fields so the StaticLayout used for measuring matches the view. Listeners are told only when
 * the truncated state flips.
 */
package com.braviro.mobile.score.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 1 在onTextChanged时，保存originalText，同时needsEllipsize=true，表示需要截断
 * 2 在onDraw时，如果needsEllipsize==true，调用ellipsize()
 * 3 在ellipsize时，如果原始文本的行数大于最大行数时候，截断原始文本;
 * 算法是: 截断后的文本先去除后边的空格，如果这个截断后的文本行数还是大于最大行数的话，就去除后面一个单词重复上面的步骤，直到满足了最大行数的限制
 */

public class EllipsizingTextView extends AppCompatTextView {



    private static final String ELLIPSIS = "...";

    /**
     * Ignores every call, so the platform's own ellipsizing never runs on top of the truncation
     * done in ellipsize.
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
    }

    public interface EllipsizeListener {
        void onEllipsizeStateChanged(boolean ellipsized);
    }

    private final List<EllipsizeListener> listeners = new ArrayList<>();
    private boolean isEllipsized;
    /**
     * Set while ellipsize writes the shortened text, so onTextChanged does not record it as new
     * original text.
     */
    private boolean ignoreTextChange;
    /**
     * Set by text and max-line changes, and cleared after a single ellipsize pass in onDraw.
     */
    private boolean needsEllipsize;
    /**
     * Kept in a field because getMaxLines is overridden to return it. A value of -1 from TextView
     * means no line limit, and in that case truncation is skipped.
     */
    private int maxLines = super.getMaxLines();
    private String originalText;
    /**
     * Mirrored from setLineSpacing so that buildLayout measures lines with the same spacing the
     * view draws with.
     */
    private float lineSpacingMult = 1.0f;
    private float lineSpacingAdd = 0.0f;

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public void addEllipsizeListener(EllipsizeListener listener) {
        if (listener == null) {
            // A null listener is rejected at once, so the notify loop never meets one.
            throw new NullPointerException();
        }

        listeners.add(listener);
    }

    public void removeEllipsizeListener(EllipsizeListener listener) {
        listeners.remove(listener);
    }

    public boolean isEllipsized() {
        return isEllipsized;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        needsEllipsize = true;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        this.lineSpacingAdd = add;
        this.lineSpacingMult = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (!ignoreTextChange) {
            originalText = text.toString();
            needsEllipsize = true;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (needsEllipsize) {
            // Calls super directly, because this class's override ignores every call, so no
            // platform ellipsizing applies.
            super.setEllipsize(null);
            ellipsize();
        }
        super.onDraw(canvas);
    }

    private void ellipsize() {
        boolean changed = false;

        final int myMaxLines = getMaxLines();
        String workingText = originalText;

        if (myMaxLines != -1) {
            Layout layout = buildLayout(workingText);
            if (layout.getLineCount() > myMaxLines) {
                workingText = originalText.substring(0, layout.getLineEnd(myMaxLines - 1)).trim();

                // Each pass drops one trailing word until the text plus "..." fits. When no space
                // remains, the loop stops with whatever text is left.
                while (buildLayout(workingText + ELLIPSIS).getLineCount() > myMaxLines) {
                    int lastSpace = workingText.lastIndexOf(' ');
                    if (lastSpace == -1) {
                        break;
                    }
                    workingText = workingText.substring(0, lastSpace);
                }

                workingText = workingText + ELLIPSIS;
                changed = true;
            }
        }

        // setText is skipped when the shown text already matches, avoiding a needless update.
        if (!workingText.equals(getText())) {
            ignoreTextChange = true;
            try {
                setText(workingText);
            } finally {
                ignoreTextChange = false;
            }
        }

        needsEllipsize = false;
        // The new state is reported only when it differs from the previous one, so each listener
        // hears every flip exactly once.
        final boolean newState = changed;
        if (newState != isEllipsized) {
            isEllipsized = newState;
            for (final EllipsizeListener listener : listeners) {
                listener.onEllipsizeStateChanged(newState);
            }
        }
    }

    private Layout buildLayout(String workingText) {
        // Uses the content width, so the line counts are only meaningful once layout has sized the
        // view, which is the case when this runs from onDraw.
        return new StaticLayout(workingText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, lineSpacingMult, lineSpacingAdd, false);
    }
}
