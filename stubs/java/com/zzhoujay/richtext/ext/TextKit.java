// Stand-in for the span helper of the app's RichText fork (its real name is not known): turns the
// emoji keys of a text into emoji images, its links into styled, clickable LinkSpans, and makes its
// images report taps.
package com.zzhoujay.richtext.ext;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.callback.EmotionGetter;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextKit {
    private static final Pattern EMOTION_KEY = Pattern.compile("\\[[^\\[\\]\\s]{1,10}\\]");

    /** Changes text in place and returns it; any of the callbacks may be null. */
    public static CharSequence processSpans(SpannableStringBuilder text, float textSize, EmotionGetter emotionGetter,
                                            LinkFixCallback linkFix, OnUrlClickListener urlClick,
                                            OnImageClickListener imageClick) {
        if (emotionGetter != null) {
            Matcher m = EMOTION_KEY.matcher(text);
            while (m.find()) {
                Drawable emotion = emotionGetter.getDrawable(m.group(), textSize);
                if (emotion == null) continue;
                if (emotion.getBounds().isEmpty()) emotion.setBounds(0, 0, (int) textSize, (int) textSize);
                text.setSpan(new ImageSpan(emotion, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        for (URLSpan url : text.getSpans(0, text.length(), URLSpan.class)) {
            LinkHolder holder = new LinkHolder(url.getURL());
            if (linkFix != null) linkFix.fix(holder);
            int start = text.getSpanStart(url);
            int end = text.getSpanEnd(url);
            text.removeSpan(url);
            text.setSpan(new LinkSpan(holder, urlClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (imageClick != null) addImageClicks(text, imageClick);
        return text;
    }

    private static void addImageClicks(final SpannableStringBuilder text, final OnImageClickListener listener) {
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        List<ImageSpan> sourced = new ArrayList<>();
        for (ImageSpan image : images) {
            if (image.getSource() != null) sourced.add(image);
        }
        sourced.sort(new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan a, ImageSpan b) {
                return Integer.compare(text.getSpanStart(a), text.getSpanStart(b));
            }
        });
        final List<String> urls = new ArrayList<>();
        for (ImageSpan image : sourced) urls.add(image.getSource());
        for (int i = 0; i < sourced.size(); i++) {
            final int position = i;
            final int start = text.getSpanStart(sourced.get(i));
            final ImageSpan image = sourced.get(i);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.imageClicked(new ArrayList<>(urls), position, screenRect(widget, start, image));
                }

                @Override
                public void updateDrawState(android.text.TextPaint ds) {
                }
            }, start, text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Where the image at this offset is on the screen. */
    private static Rect screenRect(View widget, int offset, ImageSpan image) {
        Rect bounds = new Rect(image.getDrawable().getBounds());
        if (!(widget instanceof TextView) || ((TextView) widget).getLayout() == null) return bounds;
        TextView textView = (TextView) widget;
        Layout layout = textView.getLayout();
        int line = layout.getLineForOffset(offset);
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        int left = location[0] + textView.getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(offset) - textView.getScrollX();
        int bottom = location[1] + textView.getTotalPaddingTop() + layout.getLineBottom(line) - textView.getScrollY();
        return new Rect(left, bottom - bounds.height(), left + bounds.width(), bottom);
    }
}
