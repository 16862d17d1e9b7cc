// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin.toPinyin(char), which no registry
// serves), under the library's own name: the upper-case pinyin of one character, for
// the league filter's initials. The work is handed on to the platform's ICU transliterator
// (Han-Latin); a character that has no pinyin comes back as itself.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class Pinyin {
    private static Transliterator hanToLatin;

    private Pinyin() {
    }

    public static String toPinyin(char c) {
        String text = String.valueOf(c);
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return text;
        }
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return hanToLatin.transliterate(text).toUpperCase(Locale.ROOT);
    }
}
