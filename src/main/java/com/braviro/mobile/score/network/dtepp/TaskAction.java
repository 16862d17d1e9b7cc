/*
 * Callback that applies some operation to a single TransferTask.
 */
package com.braviro.mobile.score.network.dtepp;

public interface TaskAction {
    void apply(TransferTask task);
}
