/*
 * Keys a task by Md5Utils.md5HexOfString of its URL, so tasks sharing a URL share a key.
 */
package com.braviro.mobile.score.network.dtepp;

import gggd.rpd.topped.stdgge.util.Md5Utils;
public class HashedKeyProvider implements KeyProvider {
    @Override
    public String getKey(TransferTask task) {
        return Md5Utils.md5HexOfString(task.getUrl());
    }


}
