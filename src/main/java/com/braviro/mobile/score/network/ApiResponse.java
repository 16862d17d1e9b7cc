/*
 * Holds a bytes response's status code, alert message and body; NetRequest stores it in its cache
 * as a string and passes its fields to an Uploader.
 */
package com.braviro.mobile.score.network;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    public byte[] resultData;
    public String alertMsg;
    public String statusCode;

    public ApiResponse(String statusCode, String alertMsg, byte[] resultData) {
        this.statusCode = statusCode;
        this.alertMsg = alertMsg;
        this.resultData = resultData;
    }
}
