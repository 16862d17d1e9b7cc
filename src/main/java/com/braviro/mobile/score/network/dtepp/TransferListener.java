/*
 * Lifecycle callbacks for a TransferTask, from being added through progress to completion, failure
 * or removal.
 */
package com.braviro.mobile.score.network.dtepp;

public interface TransferListener {
    void onAdded(TransferTask task);

    void onStart(TransferTask task);

    void onPause(TransferTask task);

    void onResume(TransferTask task);

    void onFailure(TransferTask task);

    void onProgress(TransferTask task, long total, long current, int percent);

    void onCompleted(TransferTask task);

    void onRemoved(TransferTask task);
}
