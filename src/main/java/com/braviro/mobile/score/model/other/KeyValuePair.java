/*
 * Holds a public, mutable key string and value string; null arguments replace the empty defaults.
 */
package com.braviro.mobile.score.model.other;

/**
 * 键值对
 */
public class KeyValuePair {

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key = "";
    public String value = "";
}
