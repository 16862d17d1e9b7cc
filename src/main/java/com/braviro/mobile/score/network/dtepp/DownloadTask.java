/*
 * Runs one download of a TransferTask by splitting its save path into a folder and a file name and
 * passing both, with the URL, to NetRequest.downloadFile. The ProgressListener callbacks of that
 * request become TransferManager notifications for start, progress, completion, failure or
 * cancellation. An unparsable save path is reported as a failure before any request is made.
 * pause, resume and cancel only flip volatile flags that those callbacks read, and cancelNotified
 * makes sure cancellation reaches the manager once even when both onProgress and complete see the
 * flag.
 */
package com.braviro.mobile.score.network.dtepp;

import android.renderscript.RenderScript;
import android.text.TextUtils;

import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 下载任务
 */
public class DownloadTask extends PrioritizedTask implements TaskControl {

    private static final long CHUNK_SIZE = 1024L * 100L;
    private TransferTask task;
    private TransferManager manager;
    private volatile boolean paused;
    private volatile boolean canceled;
    /**
     * Shared by onProgress and complete so that whichever first sees canceled calls
     * notifyCancelled and the other does nothing.
     */
    private final AtomicBoolean cancelNotified = new AtomicBoolean();
    private int retryCount;

    private String filePath;

    DownloadTask(TransferManager manager, TransferTask task) {
        // Every download is created with RenderScript.Priority.LOW, whatever task it wraps.
        this.priority = RenderScript.Priority.LOW;
        this.manager = manager;
        this.task = task;
        retryCount = 0;
    }


    /**
     * Creates the parent folder when missing (an IOException if that fails), opens the file
     * read-write and seeks to the stored transferred size so new bytes follow those already on
     * disk.
     */
    private RandomAccessFile openFile() throws IOException {
        final File file = new File(task.getSavePath());
        if (!file.getParentFile().isDirectory()) {
            boolean mkdirs = file.getParentFile().mkdirs();
            if (!mkdirs) {
                throw new IOException("cannot create transfer folder");
            }
        }
        if (file.exists()) {

        }
        filePath = file.getAbsolutePath();
        final RandomAccessFile raf = new RandomAccessFile(file, "rw");
        if (task.getTransferredSize() != 0) {
            raf.seek(task.getTransferredSize());
        }
        return raf;
    }

    /**
     * Uses 30000 ms connect and read timeouts; for a resumed task only the rest is requested, e.g.
     * 5000 stored bytes give the header Range: bytes=5000-.
     */
    private HttpURLConnection openConnection() throws IOException {
        final HttpURLConnection conn = (HttpURLConnection) new URL(task.getUrl()).openConnection();
        conn.setConnectTimeout(1000 * 30);
        conn.setReadTimeout(1000 * 30);
        conn.setUseCaches(true);
        if (task.getTransferredSize() != 0) {
            String range = "bytes=" + task.getTransferredSize() + "-";
            conn.setRequestProperty("Range", range);
        }
        return conn;
    }

    @Override
    public void pause() {
        // Only the flag changes; nothing here stops NetRequest, and onProgress ignores callbacks
        // until resume clears it.
        if (paused) {
            return;
        }
        paused = true;
    }

    @Override
    public void resume() {
        if (!paused) {
            return;
        }
        // The flag is cleared before notify so that a thread woken from this task's monitor
        // already sees it false.
        paused = false;
        synchronized (this) {
            notify();
        }
    }

    @Override
    public void run() {
        String path = task.getSavePath();
        if(TextUtils.isEmpty(path)){
            task.setResultMessage("下载文件失败, 解析保存路径出错");
            manager.notifyFailed(task);
            return;
        }
        // For "/sdcard/app/a.apk" the last slash is at index 11, so the folder is "/sdcard/app"
        // and the file name "a.apk"; a path without a slash fails here.
        int index = path.lastIndexOf("/");
        if(index == -1 || index >= path.length()){
            task.setResultMessage("下载文件失败, 解析保存路径出错");
            manager.notifyFailed(task);
            return;
        }
        String savePath = path.substring(0, index);
        String fileName = path.substring(index + 1);
        NetRequest request = new NetRequest(task.getUrl(), savePath, fileName, new ProgressListener() {
            @Override
            public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {

            }

            @Override
            public void complete() {
                if (canceled) {
                    if (cancelNotified.compareAndSet(false, true)) {
                        manager.notifyCancelled(task);
                    }
                } else {
                    manager.notifyCompleted(task);
                }
            }

            @Override
            public void onProgress(long totalSize, long transferredSize, int percent) {
                // While paused, progress is neither stored nor reported.
                if (paused) {
                    return;
                }
                // Fires on every callback where either value is zero, so notifyStarted can be sent
                // several times before the percentage rises above zero.
                if(transferredSize == 0 || percent == 0){
                    task.setTotalSize(totalSize);
                    manager.notifyStarted(task);
                }
                // Once cancelled, progress is no longer stored on the task and cancellation is
                // reported instead, once.
                if (canceled) {
                    if (cancelNotified.compareAndSet(false, true)) {
                        manager.notifyCancelled(task);
                    }
                } else {
                    task.setTransferredSize(transferredSize);
                    // The traffic speed argument is always 0 for downloads.
                    manager.notifyProgress(task, transferredSize, 0, percent);
                }
            }

            @Override
            public void onError(Exception e) {

                // notifyFailed also drops this task's job and listener from the manager, so later
                // callbacks for it reach no listener.
                task.setResultMessage("上传失败:" + e.getMessage());
                manager.notifyFailed(task);
            }

            @Override
            public void onStart(long size) {

            }
        });
        // Called from run, so the thread executing this task performs the download, and the
        // listener above receives its callbacks.
        request.downloadFile();

    }

    @Override
    public void cancel() {
        // canceled is set before resume so a waiter woken by resume already sees it; the cancel
        // itself is reported by the next onProgress or complete callback.
        canceled = true;
        resume();
    }
}
