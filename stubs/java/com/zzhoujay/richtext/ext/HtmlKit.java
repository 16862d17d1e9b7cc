// Stand-in for the HTML helper of the app's RichText fork (its real name is not known): rewrites
// <font> tags to the form that Html.fromHtml renders, keeping only their colour.
package com.zzhoujay.richtext.ext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlKit {
    private static final Pattern FONT_TAG = Pattern.compile("<font\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern COLOR = Pattern.compile("color\\s*[=:]\\s*[\"']?\\s*(#?[0-9a-zA-Z]+)", Pattern.CASE_INSENSITIVE);

    /** Null gives "". */
    public static String replaceFontTags(String html) {
        if (html == null) return "";
        Matcher tag = FONT_TAG.matcher(html);
        StringBuffer out = new StringBuffer();
        while (tag.find()) {
            Matcher color = COLOR.matcher(tag.group(1));
            String replacement = color.find() ? "<font color=\"" + color.group(1) + "\">" : "<font>";
            tag.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        tag.appendTail(out);
        return out.toString();
    }
}
