package com.braviro.mobile.score.interfaces;

/**
 * A list part that redraws itself from the data it already holds (ZqMatchAdapter).
 */
public interface Refreshable {
    void refresh();
}
