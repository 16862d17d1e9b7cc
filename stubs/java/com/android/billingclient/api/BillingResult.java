// Stand-in for Play Billing 3.x's BillingResult: a response code and a debug message.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;
    /** Why, for the log. */
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
