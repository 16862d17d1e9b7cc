/*
 * Runs one named step on a scheduler. The step waits on dependency tasks, and it retries or
 * repeats according to its RunMode. Each run() checks the dependencies and counts the attempt. It
 * then posts itself again with a delay before it hands control to the TaskAction. Calling
 * complete() marks the step done, drops the pending retry for non-Loop tasks and tells the
 * scheduler, so dependents can start. Once-mode tasks keep their completion in SystemSettings
 * under the key string, so it lasts beyond the current process.
 */
package com.braviro.mobile.score.app.rpd;

import com.braviro.mobile.score.prefs.SystemSettings;

import gggd.rpd.topped.stdgge.util.LogUtil;
public class Task implements Runnable {
    private final String logTag = ConfigManager.class.getSimpleName();

    /**
     * Each constant carries a string id. The scheduler uses it as its map key, and Once tasks use
     * it as their SystemSettings key.
     */
    public enum TaskKey {
        同意声明("EID001"),
        同意授权("EID002"),
        同意声明后("EID003"),
        向接口注册设备("EID1"),
        服务器配置("EID2"),
        域名跳转配置("EID3"),
        广告地区配置("EID5"),
        设置广告标签("EID6"),
        广告配置("EID7"),
        首页广告("EID8"),
        建立谷歌连接("EID9"),
        查询谷歌漏单("EID10"),
        提交谷歌漏单("EID11"),
        消耗谷歌漏单("EID12"),
        初始化推送设置("EID13"),
        向第三方注册推送渠道("EID14"),
        新球探配置("EID15"),
        微球配置("EID16"),
        球探配置("EID17"),
        测试版升级("EID19"),
        注册推送频道("EID20");

        final String keyValue;

        TaskKey(String keyValue) {
            this.keyValue = keyValue;
        }

        public String getKey() {
            return keyValue;
        }
    }

    protected TaskKey key;
    /**
     * These tasks must be completed and not cancelled before this one runs; null entries are
     * skipped.
     */
    protected Task[] dependencies;
    private final long intervalMillis;
    protected boolean cancelled;
    private boolean completed;
    /**
     * Counts attempts since the last reset(); it drives the retry delay and the 8-attempt limit.
     */
    private int runCount;
    private final TaskAction action;
    private final RunMode runMode;
    private final TaskScheduler scheduler;

    public Task(TaskKey desc, TaskAction initAction, Task[] preRun, long loopMillis, RunMode runType, TaskScheduler initManager) {
        key = desc;
        action = initAction;
        dependencies = preRun;
        intervalMillis = loopMillis;
        runMode = runType;
        scheduler = initManager;
    }

    // After the first three attempts the delay grows quadratically, capped at 60 seconds.
    private long getRetryDelay() {
        // Attempts 1 to 3 wait intervalMillis. Attempt 4 waits 16 s, attempt 5 waits 25 s and
        // attempt 7 waits 49 s; attempt 8 would compute 64 s and gets 60 s.
        if (runCount <= 3) {
            return intervalMillis;
        }
        return Math.min(runCount * runCount, 60) * 1000;
    }

    /**
     * Clears completion, including the stored flag for Once tasks, so isCompleted() reports false
     * and the task can run again.
     */
    protected void resetState() {
        completed = false;
        if (runMode == RunMode.Once) {
            SystemSettings.putBoolean(key.getKey(), false);
        }
    }

    protected boolean isCompleted() {
        if (runMode == RunMode.Once) {
            return SystemSettings.getBoolean(key.getKey(), Boolean.FALSE);
        }
        return completed;
    }

    /**
     * Clears only the attempt count and cancellation; completion is cleared by resetState().
     */
    protected void reset() {
        runCount = 0;
        cancelled = false;
    }

    /**
     * For non-Loop tasks this removes the retry that run() queued before it executed the action,
     * then lets the scheduler start the follow-up tasks.
     */
    protected void complete() {
        if (runMode == RunMode.Once) {
            SystemSettings.putBoolean(key.getKey(), true);
        }
        cancelled = false;
        completed = true;
        if (runMode != RunMode.Loop) {
            scheduler.removeCallbacks(this);
        }
        scheduler.onTaskFinished(this);
    }

    public interface TaskAction {
        void execute(Task self);
    }

    public interface TaskScheduler {
        boolean postDelayed(Runnable run, long loopMillis);
        void removeCallbacks(Runnable run);
        void onTaskFinished(Task preRun);
    }

    @Override
    public void run() {
        String reason = "";
        // A cancelled or unfinished dependency cancels this task and drops its pending post. The
        // task then stays idle until the scheduler resets it and posts it again.
        if (dependencies != null && dependencies.length > 0) {
            for (Task lastTaskRef : dependencies) {
                if (lastTaskRef != null && (lastTaskRef.cancelled || !lastTaskRef.isCompleted())) {
                    if (lastTaskRef.cancelled) {
                        reason = "已中止";
                    } else if(!lastTaskRef.isCompleted()) {
                        reason = "未完成";
                    }
                    LogUtil.debugWithTag(logTag,  key + " 已中止，因为 " + lastTaskRef.key + " " + reason);
                    cancelled = true;
                    scheduler.removeCallbacks(this);
                    return;
                }
            }
        }
        runCount++;
        // Loop tasks queue their next cycle before the action runs, and they skip both the
        // completion check and the attempt limit.
        if (runMode == RunMode.Loop) {
            LogUtil.debugWithTag(logTag,  key + " 循环运行第 " + runCount + " 次");
            scheduler.postDelayed(this, intervalMillis);
            action.execute(this);
            return;
        }
        // A task that is already completed, including a Once task finished in an earlier process,
        // only drops its pending post.
        if (isCompleted()) {
            if (runMode == RunMode.Once) {
                LogUtil.debugWithTag(logTag,  key + " 上次已完成");
            }
            scheduler.removeCallbacks(this);
            return;
        } else {
            // The retry is queued before the action. If the action leads to complete(), that retry
            // is removed; otherwise it fires after getRetryDelay(). After the 8th attempt the task
            // gives up.
            if (action != null && !cancelled && runCount <= 8) {
                LogUtil.debugWithTag(logTag,  key + " 尝试运行第 " + runCount + " 次");
                scheduler.postDelayed(this, getRetryDelay());
                action.execute(this);
                return;
            }
            if(action == null) {
                reason = "延迟处理";
            } else if(cancelled) {
                reason= "被中止";
            } else if(runCount > 8) {
                reason = "尝试次数太多";
            }
            // Giving up marks the task cancelled, which also blocks every task that depends on it.
            cancelled = true;
            LogUtil.debugWithTag(logTag,  key + " 已中止，因为 " + reason);
            scheduler.removeCallbacks(this);
        }
    }
}
