/*
 * An image span that draws a card drawable and then writes a number centred across it. The
 * number's colour depends on the combination of the redCard and yellowCard flags. getSize reports
 * the drawable's width and shapes the line's font metrics around the drawable's height.
 */
package com.braviro.mobile.score.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import gggd.rpd.topped.stdgge.util.NumberUtil;

public class CardSpan extends ImageSpan {
    Context context;
    String number;
    boolean redCard;
    boolean yellowCard;

    public CardSpan(Context context,String number, Drawable drawable, boolean redCard, boolean yellowCard) {
        super(drawable);
        this.context = context;
        this.number = number;
        this.redCard = redCard;
        this.yellowCard = yellowCard;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        // The line's paint is copied, so the size, bold and colour changes made here don't affect
        // the surrounding text.
        TextPaint numberPaint = new TextPaint(paint);
        numberPaint.setTextSize(NumberUtil.dpToPx(context,12));
        numberPaint.setFakeBoldText(true);
        // The colour is chosen by flag pair: red and yellow give grey 0xFF999999, red only gives
        // white, yellow only gives 0xFF343105, and neither gives 0xFF996633.
        if (redCard){
            if (yellowCard){
                numberPaint.setColor(0xFF999999);
            } else {
                numberPaint.setColor(Color.WHITE);
            }


        }else {
            if (yellowCard){
                numberPaint.setColor(0xFF343105);
            } else {
                numberPaint.setColor(0xFF996633);
            }
        }
        // The number is centred horizontally. With a 40 px wide card and a 16 px wide number, the
        // text starts at x + 12 and sits on the line's baseline y.
        float position = x + (getDrawable().getBounds().width() - numberPaint.measureText(number)) / 2.0f;
        canvas.drawText(number, position, y, numberPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // This puts the drawable's middle a quarter of a font height above the baseline. With
            // drHeight 40 and fontHeight 20, top and ascent become -25 and bottom and descent
            // become 15, a span 40 px tall.
            fm.top = fm.ascent = -(drHeight / 2 + fontHeight / 4);
            fm.bottom = ((drHeight / 2 - fontHeight / 4));
            fm.descent = fm.bottom;
        }
        // The width reported is the right edge of the bounds, which equals the drawable's width
        // when the bounds start at 0.
        return rect.right;
    }
}
