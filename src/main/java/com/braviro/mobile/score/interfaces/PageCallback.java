package com.braviro.mobile.score.interfaces;

/**
 * A page host that is told when one of its pages changed (FenxiGuessYPFragment: a placed guess
 * asks page 1 to refresh).
 */
public interface PageCallback {
    void notifyPage(int page);
}
