// Stand-in for the emoji callback of the app's RichText fork (its real name is not known): the
// drawable of an emoji key such as "[smile]" for a text size, or null if the key is no emoji.
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;

public interface EmotionGetter {
    Drawable getDrawable(String emotionKey, float textSize);
}
