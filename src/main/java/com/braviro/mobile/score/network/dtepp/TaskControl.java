/*
 * Pause, resume and cancel controls, implemented by UploadTask through flags.
 */
package com.braviro.mobile.score.network.dtepp;

public interface TaskControl {
    void pause();

    void resume();

    void cancel();
}
