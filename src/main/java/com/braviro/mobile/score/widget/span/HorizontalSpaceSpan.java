package com.braviro.mobile.score.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Blank room of a given width in pixels in place of the text it covers: LqSubScoreView pads each
 * quarter score with it so that the columns line up.
 */
public class HorizontalSpaceSpan extends ReplacementSpan {
    private final int width;

    public HorizontalSpaceSpan(int width) {
        this.width = Math.max(0, width);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
