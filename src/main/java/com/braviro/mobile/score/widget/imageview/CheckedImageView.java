/*
 * An ImageView that can be checked: the flag lives in one field, and each change refreshes the
 * drawable state, which adds state_checked while set and passes the merged state down to the image
 * drawable, so a selector drawable can show the checked look. When inflated from XML, the initial
 * value comes from the first Checkable styleable attribute.
 */
package com.braviro.mobile.score.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.braviro.mobile.score.R;

public class CheckedImageView extends AppCompatImageView implements Checkable {

    /**
     * The single extra state merged in while checked.
     */
    private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

    private boolean checked;

    /**
     * This constructor skips init, so the view starts unchecked.
     */
    public CheckedImageView(Context context) {
        super(context);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public CheckedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Index 0 of the Checkable styleable supplies the initial checked value, defaulting to
        // false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Checkable);
        setChecked(a.getBoolean(0, false));
        a.recycle();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean populated = super.dispatchPopulateAccessibilityEvent(event);
        // Only when super reports the event as not populated is the checked flag added to it.
        if (!populated) {
            event.setChecked(checked);
        }
        return populated;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (getDrawable() != null)
        {
            // This sets the merged drawable states to the drawable which is
            // internal to this ImageView
            // So that the checked state will be shown
            final int[] state = getDrawableState();
            getDrawable().setState(state);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Asks for one more slot than requested so the merge below has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
        {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the refresh when the value is unchanged, so repeated calls do no drawable work.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
