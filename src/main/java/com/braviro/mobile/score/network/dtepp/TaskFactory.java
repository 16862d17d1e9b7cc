/*
 * Builds TransferTasks from a URL and a file path, always setting savePath and a fileName taken
 * after the path's last "/"; the second method also records a message id.
 */
package com.braviro.mobile.score.network.dtepp;

import gggd.rpd.topped.stdgge.util.StringUtils;

public class TaskFactory {

    public static TransferTask createTask(String url, String filePath) {
        TransferTask task = new TransferTask();
        task.setUrl(url);
        task.setSavePath(filePath);
        task.setFileName(StringUtils.substringAfterLast("/", filePath));
        return task;
    }

    public static TransferTask createTaskWithMessageId(String url, String filePath, long messageId) {
        TransferTask task = new TransferTask();
        task.setUrl(url);
        task.setSavePath(filePath);
        task.setFileName(StringUtils.substringAfterLast("/", filePath));
        task.setMessageId(messageId);
        return task;
    }

}
