// Stand-in for the touch helper of the app's RichText fork (its real name is not known): set on a
// text view with rich text, it shows a link in its pressed colour while it is touched; the movement
// method still does the click.
package com.zzhoujay.richtext.ext;

import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkTouchListener implements View.OnTouchListener {
    private LinkSpan pressedSpan;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spannable)) return false;
        TextView textView = (TextView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = spanAt(textView, event);
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                    textView.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedSpan != null) {
                    pressedSpan.setPressed(false);
                    pressedSpan = null;
                    textView.invalidate();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private static LinkSpan spanAt(TextView textView, MotionEvent event) {
        Layout layout = textView.getLayout();
        if (layout == null) return null;
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        LinkSpan[] spans = ((Spannable) textView.getText()).getSpans(offset, offset, LinkSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
