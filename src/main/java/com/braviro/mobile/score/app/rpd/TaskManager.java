/*
 * Keeps one shared registry of Tasks keyed by their TaskKey string and schedules them on an
 * Android Handler, acting as each task's TaskScheduler. startAll() posts every registered task.
 * When a task completes, onTaskFinished() gets follow-up tasks from TaskUtils and restarts those
 * that had finished or been cancelled, so dependents blocked earlier run again. restart() does the
 * same for a single key.
 */
package com.braviro.mobile.score.app.rpd;

import android.os.Handler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gggd.rpd.topped.stdgge.util.LogUtil;
public class TaskManager implements Task.TaskScheduler {
    private static final String TAG = ConfigManager.class.getSimpleName();

    private static TaskManager instance;

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * It is built with no Looper argument, so it binds to the Looper of the thread that first
     * creates the singleton.
     */
    private final Handler handler = new Handler();
    private final Map<String, Task> tasks = new HashMap<>();

    // Only a task that had already finished or been cancelled is posted again.
    private void resetTask(Task run) {
        if (run == null) {
            return;
        }
        handler.removeCallbacks(run);
        // This is read before reset() and resetState() clear cancelled and completed; read
        // afterwards it would always be false.
        boolean wasFinished = run.cancelled || run.isCompleted();
        run.reset();
        run.resetState();
        if (wasFinished) {
            handler.post(run);
        }
    }

    /**
     * A duplicate key is ignored, so the first Task registered for a key stays.
     */
    protected void register(Task run) {
        if (tasks.containsKey(run.key.getKey())) {
            return;
        }
        tasks.put(run.key.getKey(), run);
    }

    public void restart(Task.TaskKey key) {
        resetTask(tasks.get(key.getKey()));
    }

    @Override
    public void onTaskFinished(Task preRun) {
        List<Task> list = TaskUtils.getRunnable(tasks, preRun);
        LogUtil.debugWithTag(TAG, preRun.key + " 已完成" + (list.size() == 0 ? "" : "，尝试执行后续任务 " + TaskUtils.getTaskNames(list)));
        for (Task runnable : list) {
            resetTask(runnable);
        }
    }

    @Override
    public boolean postDelayed(Runnable run, long loopMillis) {
        return handler.postDelayed(run, loopMillis);
    }

    protected boolean isDone(Task.TaskKey key) {
        Task run = tasks.get(key.getKey());
        // An unregistered key counts as not done.
        if (run == null) {
            return false;
        }
        return run.isCompleted();
    }

    /**
     * This only removes queued posts; tasks keep their cancelled and completed state.
     */
    protected void cancelAll() {
        for (String key : tasks.keySet()) {
            Task runner = tasks.get(key);
            handler.removeCallbacks(runner);
        }
    }

    /**
     * Unknown keys are ignored; for a known key, complete() also triggers onTaskFinished().
     */
    protected void completeTask(String key) {
        Task run = tasks.get(key);
        if (run == null) {
            return;
        }
        run.complete();
    }

    @Override
    public void removeCallbacks(Runnable run) {
        handler.removeCallbacks(run);
    }

    protected void startAll() {
        LogUtil.debugWithTag(TAG, "启动任务列表");
        // Clearing queued posts first keeps any task from being queued twice. reset() leaves
        // completion alone, so a Once task finished earlier only logs and stops when it runs.
        cancelAll();
        for (String key : tasks.keySet()) {
            Task run = tasks.get(key);
            run.reset();
            handler.post(run);
        }
    }

}
