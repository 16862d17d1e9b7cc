package com.braviro.mobile.score.common;

import org.json.JSONTokener;

/**
 * The tokener CommonUtils.createJsonObject reads JSON text with on Android releases before 2.2:
 * the text is read without a leading byte order mark, which those releases' tokener rejected.
 */
public class CompatJsonTokener extends JSONTokener {

    public CompatJsonTokener(String input) {
        super(input != null && input.startsWith("\ufeff") ? input.substring(1) : input);
    }
}
