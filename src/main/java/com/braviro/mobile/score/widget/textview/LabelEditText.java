package com.braviro.mobile.score.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.braviro.mobile.score.R;

/**
 * An {@link android.widget.EditText} that displays a label of text to the left of
 * the text entry area.
 */
public class LabelEditText extends AppCompatEditText {

    private String label;
    private int labelWidth;
    private int labelSpacing;
    private int labelTop;
    private int labelDescent;
    private int[] basePaddings;
    private TextPaint labelPaint;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding captured before any label is added. updatePadding always starts from these
        // values, so repeated calls do not keep widening the left side.
        basePaddings = new int[] {getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()};
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelEditText);
            // Attributes are read by index: 0 label text, 1 colour, 2 size, 3 spacing, 4 typeface
            // style.
            String newLabel = ta.getString(0);
            if (null != newLabel && newLabel.length() > 0) {
                // -1 when unset; the view's own typeface is then used if it has one.
                final int typefaceIndex = ta.getInt(4, -1);
                final float textSize = ta.getDimension(2, getTextSize());
                final int labelColor = ta.getColor(1, Color.BLACK);
                final int labelSpacing = ta.getDimensionPixelSize(3, 0);
                final TextPaint textPaint= new TextPaint(Paint.ANTI_ALIAS_FLAG);
                if(typefaceIndex >= 0)
                    textPaint.setTypeface(Typeface.defaultFromStyle(typefaceIndex));
                else if (getTypeface() != null)
                    textPaint.setTypeface(getTypeface());
                textPaint.setTextSize(textSize);
                textPaint.setColor(labelColor);
                configureLabel(newLabel, textPaint, labelSpacing);
            }
            ta.recycle();
        }
    }

    public int[] getBasePaddings() {return basePaddings;}

    public String getLabel() {return label;}

    public int getLabelDescent() {return labelDescent;}

    public TextPaint getLabelPaint() {return labelPaint;}

    public int getLabelSpacing() {return labelSpacing;}

    public int getLabelTop() {return labelTop;}

    public int getLabelWidth() {return labelWidth;}

    /**
     * A null or empty label clears it and removes its width and spacing from the padding.
     */
    public void configureLabel(String newLabel, TextPaint newPaint, int newLabelSpacing) {
        if(null != newLabel && newLabel.length() > 0) {
            label = newLabel;
            labelSpacing = newLabelSpacing;
            labelPaint = newPaint;
            Paint.FontMetrics fm = newPaint.getFontMetrics();
            // Stored as positive pixel heights; onDraw adds labelTop to reach the baseline.
            labelDescent = (int) Math.abs(fm.descent);
            labelTop = (int) Math.abs(fm.top);
            labelWidth = (int) newPaint.measureText(newLabel);
        } else {
            label = null;
            labelPaint = newPaint;
            labelSpacing = 0;
            labelWidth = 0;
        }
        updatePadding();
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(null != label) {
            // initialize our basic variables...
            int curX = basePaddings[0]; // start with the base padding
            // drawText places the baseline, so the label moves down by the font top to sit inside
            // the top padding.
            int curY = labelTop + basePaddings[1];

            // if the gravity is set to center vertical, then adjust the Y.
            // Since the default is top, then if anything else the curY is not adjusted
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            if (Gravity.CENTER_VERTICAL == gravity)
                curY += (getHeight() - labelTop - labelDescent) / 2;

            // now draw the text using our paint object...
            // Note that the drawText methods draws at the left baseline, so we must adjust the Y by that amount
            // We also add the current scroll values
            curX += getScrollX();
            // Scroll offsets are added so the label stays in place while the canvas is translated
            // by the scroll.
            curY += getScrollY();
            canvas.drawText(label, curX, curY, labelPaint);
        }
    }

    public void setLabel(String newLabel) {
        // Reuses the current paint and spacing, so a non-empty label here needs a paint from an
        // earlier configureLabel call or from the XML label.
        configureLabel(newLabel, labelPaint, labelSpacing);
    }

    public void updatePadding() {
        // Left padding is base plus label width plus spacing, for example 16 + 60 + 8 = 84 px.
        super.setPadding(basePaddings[0] + labelWidth + labelSpacing, basePaddings[1], basePaddings[2], basePaddings[3]);
    }
}
