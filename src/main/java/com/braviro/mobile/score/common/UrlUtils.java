package com.braviro.mobile.score.common;

import android.net.Uri;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * 获取参数
     *
     * @param strURL 链接
     * @return ?之后的参数部分
     */
    public static String getQuery(String strURL) {
        if (TextUtils.isEmpty(strURL)) return "";
        // split drops trailing empty strings, so "a?" gives "". Only the text between the first
        // and second "?" is returned, e.g. "a?b?c" gives "b".
        String[] arrSplit = strURL.split("[?]");
        return (strURL.length() > 1 && arrSplit.length > 1 && arrSplit[1] != null) ? arrSplit[1] : "";
    }


    /**
     * 检测是否为http链接
     *
     * @param url 链接
     * @return 是否以http://开头
     */
    public static boolean isHttp(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("http://");
    }

    /**
     * 获取参数转换 ？aa=1&bb=2 --- aa=1; bb=2
     *
     * @param strURL 链接
     * @return 参数map
     */
    public static Map<String, String> getQueryParams(String strURL) {
        String strQuery = getQuery(strURL);
        return parseParams(strQuery);
    }

    /**
     * 获取path
     *
     * @param strURL 链接
     * @return ?之前的部分
     */
    public static String getPath(String strURL) {
        if (TextUtils.isEmpty(strURL)) return "";
        String[] arrSplit = strURL.split("[?]");
        // Everything before the first "?", so "?x" gives "".
        return (strURL.length() > 0 && arrSplit.length >= 1 && arrSplit[0] != null) ? arrSplit[0] : "";
    }


    /**
     * ---Key=value&Key2=Value2---
     * to--
     * ---Map<key,Value><key2,value2>---
     *
     * @param query query
     * @return map
     */
    public static Map<String, String> parseParams(@Nullable String query) {
        Map<String, String> mapRequest = new HashMap<>();
        if (TextUtils.isEmpty(query)) return mapRequest;

        String[] arrSplit;
        //每个键值为一组
        arrSplit = query.split("[&]", -1);
        for (String one : arrSplit) {
            String[] arrSplitEqual;
            arrSplitEqual = one.split("[=]", -1);

            //解析出键值，没有=号分割的忽略
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            }
        }
        return mapRequest;
    }

    /**
     * 替换queryParam
     *
     * @param url        例如：.../1?s=1&ss=5
     * @param queryName  参数name
     * @param queryValue 参数的值
     * @return 处理之后的结果 例如：.../1?s=20&ss=5000
     */
    public static String replaceQueryParam(String url, String queryName, String queryValue) {
        if (TextUtils.isEmpty(queryName) || TextUtils.isEmpty(queryName))
            return url;

        String urlPrefix = "";  //?之前的部分
        String params = "";     //s=1&ss=5
        String anchor = "";     //#之后的部分
        //分离--路径?s=1&ss=5#judd
        String[] arrSplit = url.split("\\?");
        urlPrefix = arrSplit[0];
        if (arrSplit.length > 1) {

            //s=1&ss=5#judd --->{s=1 ,ss=5 #judd}
            String[] paramsAndAnchor = arrSplit[1].split("#");
            //s=1&ss=5
            params = paramsAndAnchor[0];
            if (paramsAndAnchor.length > 1) {
                anchor = paramsAndAnchor[1]; //judd
            }
        }
        //s=1 ,ss=5
        String[] paramsArray = params.split("&");

        //重新组合
        String newParams = "";
        boolean found = false;
        for (int i = 0; i < paramsArray.length; i++) {

            String param = paramsArray[i];
            if (TextUtils.isEmpty(param)) continue;

            //s,1
            String[] keyValue = param.split("=", 2);
            String key = keyValue[0];
            String value = keyValue.length > 1 ? keyValue[1] : "";


            if (key.equals(queryName)) {
                if (!TextUtils.isEmpty(queryValue)) {
                    newParams += "&" + key + "=" + queryValue;
                }
                found = true;
            } else {
                newParams += "&" + key + "=" + value;
            }
        }

        if (!found) {
            newParams += "&" + queryName + "=" + queryValue;
        }
        //去除第一个&符号
        if (!TextUtils.isEmpty(newParams)) {
            // substring(1) drops the leading "&" that every rebuilt entry carries.
            urlPrefix += "?" + newParams.substring(1);
        }
        //加上#符号
        if (!TextUtils.isEmpty(anchor)) {
            urlPrefix += "#" + anchor;
        }
        return urlPrefix;
    }

    /** "&" when the url already has a query, otherwise "?". */
    public static String getUrlSeparator(String url) {
        return url.contains("?") ? "&" : "?";
    }

    /** host[:port] of an address, with or without its scheme; "" when it has none. */
    public static String extractHost(String url) {
        if (url == null || url.trim().isEmpty()) return "";
        String s = url.trim();
        Uri uri = Uri.parse(s.contains("://") ? s : "http://" + s);
        String host = uri.getHost();
        if (host == null) return "";
        return uri.getPort() > 0 ? host + ":" + uri.getPort() : host;
    }
}
