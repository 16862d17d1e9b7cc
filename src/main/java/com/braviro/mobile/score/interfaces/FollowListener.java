/*
 * Callback that receives a target object, an id and a followID string.
 */
package com.braviro.mobile.score.interfaces;

public interface FollowListener {
    void  onResult(Object target, String id, String followID);

}
