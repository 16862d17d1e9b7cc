/*
 * Keys a task by its raw URL, unlike HashedKeyProvider.
 */
package com.braviro.mobile.score.network.dtepp;

public class UrlKeyProvider implements KeyProvider {
    @Override
    public String getKey(TransferTask task) {
        return task.getUrl();
    }
}
