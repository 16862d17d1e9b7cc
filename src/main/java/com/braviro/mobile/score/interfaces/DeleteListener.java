/*
 * Callback that receives one string, named order, when something is deleted.
 */
package com.braviro.mobile.score.interfaces;

public interface DeleteListener {
    void  onDelete(String order);
}
