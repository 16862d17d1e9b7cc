/*
 * Callback with a single argument-free method that signals an edit.
 */
package com.braviro.mobile.score.interfaces;

public interface EditListener {
    void  onEdit();

}
