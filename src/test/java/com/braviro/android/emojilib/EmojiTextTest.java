/*
 * A Robolectric test that sets tagged text on a plain TextView through setEmojiText and checks
 * which tags get an EmojiImageSpan. The characters stay exactly as given, and the span lies over
 * the tag.
 */
package com.braviro.android.emojilib;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.android.emojilib.span.EmojiImageSpan;
import com.braviro.android.emojilib.view.EmojiTextViewsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "[em:N]" tags in a text view's text become emoji images; unknown tags stay text. */
@RunWith(RobolectricTestRunner.class)
public class EmojiTextTest {
    @Test
    public void knownTagsBecomeImagesSizedFromTheText() {
        TextView view = new TextView(ApplicationProvider.getApplicationContext());
        // The text size is set in pixels, so the drawable width asserted below is checked against
        // a known 30-pixel text size.
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 30f);
        EmojiTextViewsKt.setEmojiText(view, "a[em:5]b[em:90][em:05]", false);

        Spanned text = (Spanned) view.getText();
        assertEquals("a[em:5]b[em:90][em:05]", text.toString());
        EmojiImageSpan[] spans = text.getSpans(0, text.length(), EmojiImageSpan.class);
        // Only "[em:5]" gets a span: "[em:90]" and "[em:05]" stay plain text. The span runs from 1
        // to 7, which is the six characters after "a".
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(7, text.getSpanEnd(spans[0]));
        assertEquals(40, spans[0].getDrawable().getBounds().width());
    }
}
