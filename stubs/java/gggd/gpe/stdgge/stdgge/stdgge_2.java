// Stand-in for the pinyin helper the tree calls under this obfuscated name (TinyPinyin's
// Pinyin.toPinyin(char), which no registry serves): the upper-case pinyin of one character, for
// the league filter's initials. The work is handed on to the platform's ICU transliterator
// (Han-Latin); a character that has no pinyin comes back as itself.
package gggd.gpe.stdgge.stdgge;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class stdgge_2 {
    private static Transliterator hanToLatin;

    private stdgge_2() {
    }

    public static String gdspgstge(char c) {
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
