package com.braviro.mobile.score.network.dtepp;

/**
 * Told of every transfer's errors, whatever the task.
 */
public interface GlobalTransferListener {
    void onError(TransferTask task);
}
