/*
 * Maps a TransferTask to the string key used to identify it.
 */
package com.braviro.mobile.score.network.dtepp;

public interface KeyProvider {
    String getKey(TransferTask task);
}
