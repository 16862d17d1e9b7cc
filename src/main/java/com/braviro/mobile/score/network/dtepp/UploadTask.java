/*
 * Uploads the local file at a TransferTask's save path to the task's URL as a NORMAL-priority job
 * for PriorityExecutor. It reports start, progress, success, failure and cancellation through
 * TransferManager's notify methods. The reporting runs in network callbacks, so pause and cancel
 * act only through the volatile paused and cancelled flags those callbacks read. Pausing silences
 * progress only; cancelling makes the next result or progress callback report cancellation once.
 */
package com.braviro.mobile.score.network.dtepp;

import android.renderscript.RenderScript;
import android.text.TextUtils;

import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ProgressListener;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.ApiUrls;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.NameValuePair;

public class UploadTask extends PrioritizedTask implements TaskControl {
    private TransferTask task;
    private TransferManager manager;
    private volatile boolean paused;
    private volatile boolean cancelled;
    /**
     * Both share and onProgress may see cancelled; compareAndSet lets only the first of them call
     * notifyCancelled.
     */
    private final AtomicBoolean cancelNotified = new AtomicBoolean();
    Map<String,File> fileMap;
    List<NameValuePair> params = null;

    UploadTask(TransferManager manager, TransferTask task) {
        this.priority = RenderScript.Priority.NORMAL;
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void pause() {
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
        paused = false;
        // Wakes a thread waiting on this object's monitor, if any; notify must be called while
        // holding that monitor or it throws IllegalMonitorStateException.
        synchronized (this) {
            notify();
        }
    }

    @Override
    public void run() {

            // The save path is the file to upload, so with none there is nothing to send and the
            // task fails before any request is made.
            if (TextUtils.isEmpty(task.getSavePath())) {
                manager.notifyFailed(task);
                return;
            }
        fileMap = ApiUrls.buildFileMap(task.getSavePath(),"files");

            new NetRequest(ContentType.guess, new ProgressListener() {
                @Override
                public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
                    // A cancelled task reports cancellation instead of its outcome, even if the
                    // server accepted the upload.
                    if (cancelled) {
                        if (cancelNotified.compareAndSet(false, true)) {
                            manager.notifyCancelled(task);
                        }
                        return;
                    }
                    if (ErrorCodes.isSuccessCode(statusCode)) {
                        // An empty server message is replaced by a default text so the task has a
                        // message to show.
                        if (TextUtils.isEmpty(alertMsg)) {
                            task.setResultMessage("上传成功");
                        }else{
                            task.setResultMessage(alertMsg);
                        }
                        task.setResultUrl(resultData);
                        manager.notifyCompleted(task);
                    }else {
                        if (TextUtils.isEmpty(alertMsg)) {
                            task.setResultMessage("抱歉，上传失败");
                        }else{
                            task.setResultMessage(alertMsg);
                        }
                        manager.notifyFailed(task);
                    }
                }

                @Override
                public void onProgress(long totalSize, long transferred, int percent) {
                    // While paused, progress is neither stored nor reported.
                    if (paused) {
                        return;
                    }
                    if (cancelled) {
                        if (cancelNotified.compareAndSet(false, true)) {
                            manager.notifyCancelled(task);
                        }
                        return;
                    }
                    task.setTransferredSize(transferred);
                    manager.notifyProgress(task,transferred,0,percent);
                }

                @Override
                public void onError(Exception e) {
                    task.setResultMessage("上传失败:"+ e.getMessage());
                    manager.notifyFailed(task);
                }

                @Override
                public void complete() {

                }

                @Override
                public void onStart(long totalSize) {
                    // The total size is stored before notifyStarted so that listeners reading the
                    // task see it.
                    task.setTotalSize(totalSize);
                    manager.notifyStarted(task);
                }
            }, 0,"uploadFile", "", task.getUrl(), NetRequest.toMap(params),fileMap).post();




    }

    @Override
    public void cancel() {
        // Clearing paused through resume matters: onProgress returns early while paused, so a
        // paused task would otherwise never reach the cancelled check there.
        cancelled = true;
        resume();
    }
}
