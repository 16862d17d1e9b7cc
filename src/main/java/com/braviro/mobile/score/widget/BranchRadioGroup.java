/*
 * Lets a radio group hold RadioButtons nested one level inside LinearLayout children, and makes
 * them behave as one exclusive set. Each nested button gets a touch listener that checks it,
 * unchecks the group's other direct or one-level-nested buttons, and reports the choice to the
 * listener stored by setOnCheckedChangeListener. Buttons must already be inside a LinearLayout
 * when that layout is added, because the wiring happens only in addView.
 */
package com.braviro.mobile.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class BranchRadioGroup extends RadioGroup {
    /**
     * Kept here instead of being passed to the superclass, so in the code shown it is called only
     * from the nested buttons' touch listener.
     */
    private OnCheckedChangeListener checkedListener;

    public BranchRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BranchRadioGroup(Context context) {
        super(context);
    }

    @Override
    public void addView(final View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof LinearLayout) {
            LinearLayout parentLinearLayout = (LinearLayout) child;
            int childCount = parentLinearLayout.getChildCount();

            // Only direct children of the LinearLayout are scanned, so buttons nested deeper get
            // no listener.
            for (int i = 0; i < childCount; i++) {
                View longChild = parentLinearLayout.getChildAt(i);
                if (longChild instanceof RadioButton) {
                    final RadioButton radioButtonLong = (RadioButton) longChild;
                    radioButtonLong.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            radioButtonLong.setChecked(true);
                            uncheckOthers(radioButtonLong);
                            // The button is checked on every touch event, but the listener fires
                            // only on ACTION_DOWN. It fires even when the button was already
                            // checked.
                            if (BranchRadioGroup.this.checkedListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                                BranchRadioGroup.this.checkedListener.onCheckedChanged(BranchRadioGroup.this, radioButtonLong.getId());
                            }
                            // Returning true consumes every touch event, so the button's own click
                            // handling does not run. Checking is done entirely by the lines above.
                            return true;
                        }
                    });
                }
            }
        }

        // The child is still added normally after the wiring, whether or not it is a LinearLayout.
        super.addView(child, index, params);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    /**
     * Compares buttons by identity and unchecks every other RadioButton that is either a direct
     * child or a direct child of a LinearLayout child. This is the same one-level depth that
     * addView wires.
     */
    private void uncheckOthers(RadioButton checkedRadioButton) {
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View radioGroupChild = this.getChildAt(i);
            if (radioGroupChild instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) radioGroupChild;
                if (radioButton != checkedRadioButton) {
                    radioButton.setChecked(false);
                }
            } else if (radioGroupChild instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) radioGroupChild;
                int linearLayoutChildCount = linearLayout.getChildCount();

                for (int j = 0; j < linearLayoutChildCount; j++) {
                    View longChild = linearLayout.getChildAt(j);
                    if (longChild instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) longChild;
                        if (radioButton != checkedRadioButton) {
                            radioButton.setChecked(false);
                        }
                    }
                }
            }
        }
    }
}
