package com.braviro.mobile.score.interfaces;

/**
 * The answer of a request sent through NetRequest (and the helpers that send through it): its
 * status code, the server's message, the payload text, and the type, tag and extra data the
 * request was sent with.
 */
public interface RequestCallback {
    void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData);
}
