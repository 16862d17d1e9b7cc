/*
 * Keeps one process-wide registry of transfers: enqueue wraps each TransferTask in a DownloadTask
 * or UploadTask, records it with an optional listener, stores it in the TaskRepository and hands
 * it to a PriorityExecutor. The worker tasks call the package-private notify methods, which set a
 * status bit, update the repository and post listener callbacks through mainHandler. Failure,
 * completion and cancellation drop the task's job and listener. init or initDefault must run
 * before enqueue, getTasks, findTask or shutdown, since they create the repository and executor.
 */
package com.braviro.mobile.score.network.dtepp;

import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 下载/上传管理器
 */
public class TransferManager {

    private static final String TAG = "TransferManager";

    /**
     * 1 << 3 is 8, the bit between paused (4) and completed (16) among the status values 1, 2, 4,
     * 16 and 32 used here.
     */
    public static final int STATUS_CANCELLED = 1 << 3;

    private static TransferManager instance;

    /**
     * new Handler() binds to the Looper of the thread that initialises this class and throws if
     * that thread has none, so the class must first load on a Looper thread such as the main
     * thread.
     */
    private static final Handler mainHandler = new Handler();

    private TransferConfig config;

    private TaskRepository taskRepository;

    /**
     * Holds a task from enqueue until a failed, completed or cancelled notification removes it;
     * lookups rely on TransferTask equality.
     */
    private HashMap<TransferTask, TaskControl> jobs = new HashMap<>();

    /**
     * Holds entries only for tasks in jobs: enqueue and setListener add them, removeTask and
     * removeListener drop them.
     */
    private HashMap<TransferTask, TransferListener> listeners = new HashMap<>();

    private LinkedList<GlobalTransferListener> globalListeners = new LinkedList<>();

    private PriorityExecutor executor;

    private TransferManager() {

    }

    private synchronized void removeTask(TransferTask task){
        jobs.remove(task);
        listeners.remove(task);
    }

    private synchronized TaskControl getJob(TransferTask task){
        return jobs.get(task);
    }

    /**
     * Synchronized so concurrent first calls share a single instance.
     */
    public static synchronized TransferManager getInstance() {
        if (instance == null) {
            instance = new TransferManager();
        }
        return instance;
    }


    /**
     * 添加一个上传任务
     * @param task 上传任务
     */
    public void upload(TransferTask task) {
        upload(task, null);
    }
    /**
     * 继续一个任务
     *
     * @param task 任务
     */
    public void resume(TransferTask task) {
        TaskControl job = getJob(task);
        // Tasks that are not running are ignored.
        if (job != null) {
            job.resume();
        }
    }

    public void setConfig(TransferConfig config) {
        // Replaces only the config; the repository and executor built by init stay as they are.
        this.config = config;
    }

    void notifyCancelled(final TransferTask task){
        task.setStatus(STATUS_CANCELLED);
        // Read before removeTask, which discards the listener; after it getListener would return
        // null and no callback would be made.
        final TransferListener listener = getListener(task);
        removeTask(task);
        taskRepository.save(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                taskRepository.remove(task);
                if(listener != null) {
                    listener.onRemoved(task);
                }
            }
        });
    }

    public synchronized TransferListener getListener(TransferTask task){
        if(task == null){
            return null;
        }
        return listeners.get(task);
    }


    /**
     * 添加一个全局监听器
     * @param observer 监听器
     */
    public void addGlobalListener(GlobalTransferListener observer){
        if(observer == null){
            return;
        }
        globalListeners.add(observer);
    }

    void notifyFailed(final TransferTask task){
        // 32: 失败
        task.setStatus(32);
        final TransferListener listener = getListener(task);
        removeTask(task);
        taskRepository.save(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                taskRepository.remove(task);
                if(listener != null) {
                    listener.onFailure(task);
                }
            }
        });
    }

    /**
     * Unlike the terminal notifications, the job and listener stay registered, so the task can
     * still be resumed or cancelled.
     */
    void notifyPaused(final TransferTask task){
        // 4: 暂停
        task.setStatus(4);
        final TransferListener listener = getListener(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                taskRepository.remove(task);
                if(listener != null) {
                    listener.onPause(task);
                }
            }
        });
    }

    /**
     * 通知所有监听器出错
     * @param task 传输任务
     */
    public void notifyError(final TransferTask task){
        // Only the global listeners are told; the task's status, job and own listener are left
        // unchanged.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (GlobalTransferListener e:globalListeners) {
                    e.onError(task);
                }
            }
        });
    }

    public void shutdown(){
        // Needs init or initDefault first, otherwise executor is null.
        executor.shutdownNow();
    }

    void notifyStarted(final TransferTask task){
        // 2: 传输中
        task.setStatus(2);
        final TransferListener listener = getListener(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                taskRepository.remove(task);
                if(listener != null) {
                    listener.onStart(task);
                }
            }
        });
    }
    /**
     * 添加一个下载任务
     * @param task 待下载任务
     */
    public void download(TransferTask task) {
        download(task, null);
    }
    public TransferConfig getConfig(){
        return config;
    }


    /**
     * 暂停一个任务
     * @param task 任务
     */
    public void pause(TransferTask task) {
        TaskControl job = getJob(task);
        if (job != null) {
            job.pause();
        }
    }

    /**
     * 通知监听器任务已排队
     * @param task 任务
     */
    void notifyQueued(final TransferTask task){
        final TransferListener listener = getListener(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if(listener != null) {
                    listener.onAdded(task);
                }
            }
        });
    }

    /**
     * 给任务设置一个监听器
     * @param task 待设置监听器的任务
     * @param listener 监听器
     */
    public synchronized void setListener(TransferTask task, final TransferListener listener) {
        // Ignored for a task that is not enqueued, so it must be called after download, upload or
        // enqueue; an existing listener is replaced.
        if (task != null && jobs.containsKey(task)) {
            listeners.put(task, listener);
        }
    }

    /**
     * 下载文件
     * @param task 下载任务
     * @param listener 监听器
     */
    public void download(TransferTask task, TransferListener listener) {
        enqueue(task, listener, true);
    }

    public void init(TransferConfig config) {
        // A null config falls back to the defaults built by TransferConfig.create.
        if (config == null) {
            initDefault();
            return;
        }
        this.config = config;
        taskRepository = config.getTaskRepository(this);
        executor = new PriorityExecutor(config.getMaxThreads(), true);
    }


    /**
     * 移除一个监听器
     * @param task 任务
     */
    public synchronized void removeListener(TransferTask task) {
        if (task != null && listeners.containsKey(task)) {
            // The job keeps running; later notifications find no listener and make no callbacks.
            listeners.remove(task);
        }
    }

    void notifyCompleted(final TransferTask task){
        // 16: 完成
        task.setStatus(16);
        final TransferListener listener = getListener(task);
        removeTask(task);
        // Completion uses update rather than save, unlike failure and cancellation.
        taskRepository.update(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                taskRepository.remove(task);
                if(listener != null) {
                    listener.onCompleted(task);
                }
            }
        });
    }

    void notifyWaiting(final TransferTask task){
        task.setStatus(2);
        final TransferListener listener = getListener(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                taskRepository.remove(task);
                if(listener != null) {
                    // Waiting is reported through onAdded with the same status 2 as an active
                    // transfer.
                    listener.onAdded(task);
                }
            }
        });
    }

    void notifyProgress(final TransferTask task, final long finishedSize, final long trafficSpeed, final int percent){
        task.setStatus(2);
        final TransferListener listener = getListener(task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                taskRepository.remove(task);
                if(listener != null) {
                    listener.onProgress(task, finishedSize, trafficSpeed, percent);
                }
            }
        });
    }

    /**
     * 执行一个传输任务
     * @param task 传输任务
     * @param listener 监听器
     * @param download 是否下载
     */
    public synchronized void enqueue(TransferTask task, TransferListener listener,  boolean download){
        // A null or empty URL throws IllegalArgumentException before anything is registered.
        if(TextUtils.isEmpty(task.getUrl())){
            throw new IllegalArgumentException("task's url cannot be empty");
        }
        // A task already running is left alone and the new listener is discarded; use setListener
        // to change it.
        if(jobs.containsKey(task)){
            return;
        }
        PrioritizedTask job;
        if(download){
            job = new DownloadTask(this, task);
        }else{
            job = new UploadTask(this, task);
        }
        ((HashMap) jobs).put(task, job);
        if (listener != null) {
            listeners.put(task, listener);
        }
        // 1: 准备开始
        task.setStatus(1);
        // The key provider decides the id, and the repository is searched by that id: a new id is
        // inserted, a known one is passed to remove.
        task.setId(config.getKeyProvider().getKey(task));
        if (taskRepository.find(task.getId()) == null) {
            task.setId(config.getKeyProvider().getKey(task));
            taskRepository.insert(task);
        }else{
            taskRepository.remove(task);
        }
        executor.execute(job);
    }

    public List<TransferTask> getTasks() {
        return taskRepository.findAll();
    }


    public void initDefault() {
        config = TransferConfig.create(this);
        taskRepository = config.getTaskRepository(this);
        executor = new PriorityExecutor(config.getMaxThreads(), true);
    }

    /**
     * 根据key查找第一个匹配的任务
     * @param key key
     * @return 任务
     */
    public synchronized TransferTask findTask(String key) {
        // Running tasks are searched first, so a running task shadows a stored one with the same
        // key.
        for (TransferTask t : jobs.keySet()) {
            if(t.getId().equals(key)){
                return t;
            }
        }
        return taskRepository.find(key);
    }

    /**
     * 上传文件
     * @param task 上传任务
     * @param listener 监听器
     */
    public void upload(TransferTask task, TransferListener listener){
        enqueue(task, listener, false);
    }

    /**
     * 删除一个全局监听器
     * @param observer 监听器
     */
    public void removeGlobalListener(GlobalTransferListener observer){
        if(observer == null){
            return;
        }
        globalListeners.remove(observer);
    }

    /**
     * 取消一个任务
     * @param task 任务
     */
    public void cancel(TransferTask task) {
        TaskControl job = getJob(task);
        if (job != null) {
            job.cancel();
        }else{
            // A task with no running job is marked cancelled (8) and saved directly, without any
            // listener callback.
            task.setStatus(STATUS_CANCELLED);
            taskRepository.save(task);
        }
    }
}
