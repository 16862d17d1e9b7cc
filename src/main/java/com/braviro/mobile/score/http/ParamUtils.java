/*
 * Adds name/value request parameters to a list, turning a number into text before it is added.
 */
package com.braviro.mobile.score.http;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 请求参数表
 */
public class ParamUtils {

    public static void addPara(List<NameValuePair> params, String name, String value) {
        params.add(new BasicNameValuePair(name, value));
    }

    /**
     * An int is added as its decimal text, e.g. 7 is added as "7".
     */
    public static void addPara(List<NameValuePair> params, String name, int value) {
        addPara(params, name, String.valueOf(value));
    }
}
