/*
 * Builds TransferTasks like TaskFactory, but sets savePath and fileName only when the path is
 * non-empty.
 */
package com.braviro.mobile.score.network.dtepp;

import android.text.TextUtils;

import gggd.rpd.topped.stdgge.util.StringUtils;

public class OptionalPathTaskFactory {

    public static TransferTask createTask(String url, String saveFilePath) {
        TransferTask task = new TransferTask();
        task.setUrl(url);
        // A null or empty path leaves both fields null, which makes TransferTask.equals compare by
        // url alone; fileName is the text after the last "/" as returned by
        // StringUtils.substringAfterLast.
        if(!TextUtils.isEmpty(saveFilePath)) {
            task.setSavePath(saveFilePath);
            task.setFileName(StringUtils.substringAfterLast("/", saveFilePath));
        }
        return task;
    }

    public static TransferTask createTaskWithMessageId(String url, String saveFilePath, long messageId) {
        TransferTask task = new TransferTask();
        task.setUrl(url);
        if(!TextUtils.isEmpty(saveFilePath)) {
            task.setSavePath(saveFilePath);
            task.setFileName(StringUtils.substringAfterLast("/", saveFilePath));
        }
        task.setMessageId(messageId);
        return task;
    }

}
