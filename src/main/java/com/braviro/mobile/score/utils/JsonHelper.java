package com.braviro.mobile.score.utils;

import org.json.JSONObject;

/**
 * Reads values of the JSON that web pages send through the JS bridge.
 */
public class JsonHelper {

    /** The key's value as text, or defValue when the object lacks the key or holds null there. */
    public static String getStringOrDefault(JSONObject json, String key, String defValue) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return defValue;
        }
        return json.optString(key, defValue);
    }
}
