/*
 * Describes one upload or download: its URL, local path and file name, progress counters, status
 * and result. The COLUMN_ constants name storage columns, and the STATE_ constants are the values
 * held in status. Identity comes from url, savePath and fileName, with hashCode on url alone, so
 * equal tasks always hash alike.
 */
package com.braviro.mobile.score.network.dtepp;

public class TransferTask {

    public static final String COLUMN_PRIMARY_KEY = "_id";
    public static final String COLUMN_ID = "a";
    public static final String COLUMN_MIME_TYPE = "b";
    public static final String COLUMN_FILE_NAME = "c";
    public static final String COLUMN_RESULT_MESSAGE = "d";
    public static final String COLUMN_RESULT_URL = "e";
    public static final String COLUMN_SAVE_PATH = "f";
    public static final String COLUMN_TOTAL_SIZE = "g";
    public static final String COLUMN_SPEED = "i";
    /**
     * Each state is a distinct bit (1, 2, 4, 8, 16, 32), so several states can be combined into a
     * mask and tested with a bitwise AND.
     */
    public static final int STATE_WAITING = 0x01;
    public static final int STATE_PAUSED = 0x02;
    public static final int STATE_RUNNING = 0x04;
    public static final int STATE_COMPLETED = 0x08;
    public static final int STATE_FAILED = 0x10;
    public static final int STATE_CANCELLED = 0x20;
    /**
     * 上传结果页地址URL
     */
    private String resultUrl;

    /**
     * 互动消息ID
     */
    private long messageId;

    /**
     * 本地数据库主键
     */
    private String id;

    /**
     * 下载URL或上传URL
     */
    private String url;

    /**
     * 保存路径
     */
    private String savePath;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件mime type
     */
    private String mimeType;

    /**
     * 上传结果消息
     */
    private String resultMessage = "";

    /**
     * 传输过的字节长度
     */
    private long transferredSize = 0;

    /**
     * 总长度 单位b
     */
    private long totalSize = 0;

    /**
     * Starts as STATE_WAITING; setStatus accepts any int without checking it against the STATE_
     * values.
     */
    private int status = STATE_WAITING;

    /**
     * 传输速度
     */
    private long speed;

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * UploadTask sets this to the latest transferred count on each progress callback rather than
     * adding to it.
     */
    public void setTransferredSize(long transferFinishedSize) {
        this.transferredSize = transferFinishedSize;
    }

    /**
     * UploadTask fills this with the server's alert message, or with a default text when that
     * message is empty; it starts as an empty string rather than null.
     */
    public void setResultMessage(String resultDescribe) {
        this.resultMessage = resultDescribe;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TransferTask)) {
            return false;
        }
        // id, messageId, status and sizes take no part, so two tasks with the same url and path
        // are equal even when their message ids differ.
        boolean flag = false;
        TransferTask other = (TransferTask) obj;
        // With fileName or savePath null on either task only the urls are compared; otherwise all
        // three must match.
        if (fileName == null || savePath == null || other.fileName == null || other.savePath == null) {
            // url.equals throws NullPointerException when this task's url is null, while a null
            // url on other just yields false. Example: tasks built by OptionalPathTaskFactory with
            // an empty path have a null fileName, so only their urls are compared.
            flag = url.equals(other.url);
        } else {
            flag = fileName.equals(other.fileName) && url.equals(other.url) && savePath.equals(other.savePath);
        }
        return flag;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setTotalSize(long transferTotalSize) {
        this.totalSize = transferTotalSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public void setSpeed(long transferSpeed) {
        this.speed = transferSpeed;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setFileName(String name) {
        this.fileName = name;
    }

    /**
     * Only the url is hashed, since equals may match on the url alone; url must be non-null.
     */
    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSavePath(String transferSavePath) {
        this.savePath = transferSavePath;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long chatMessageId) {
        this.messageId = chatMessageId;
    }

    public long getTransferredSize() {
        return transferredSize;
    }
}
