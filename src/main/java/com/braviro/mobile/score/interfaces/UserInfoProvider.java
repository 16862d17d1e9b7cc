package com.braviro.mobile.score.interfaces;

/**
 * Supplies the current user's id, sign-in state and order id. The id is getCurrentUserId: the
 * activities that implement this already inherit Context's int getUserId().
 */
public interface UserInfoProvider {
    String getCurrentUserId();
    boolean isSignedIn();
    String getOrderId();
}
