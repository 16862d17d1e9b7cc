package com.braviro.mobile.score.interfaces;

/**
 * Supplies the current user's id, sign-in state and order id.
 */
public interface UserInfoProvider {
    String getUserId();
    boolean isSignedIn();
    String getOrderId();
}
