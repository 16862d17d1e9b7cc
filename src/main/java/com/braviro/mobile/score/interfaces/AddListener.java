/*
 * Callback that receives an id and a flag saying whether a click caused it.
 */
package com.braviro.mobile.score.interfaces;

public interface AddListener {
    void  onAdd(String id, boolean isClick);
}
