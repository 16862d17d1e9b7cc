/*
 * Runs RefreshTask actions on repeat through a Handler, using each task's id as the message what.
 * When a message arrives, the handler finds the task with that id, stamps createTime with the
 * current time and, if the task is active, queues its next run before calling its action. The
 * scheduler and its handler share the tasks list, so tasks are added, removed and run on the
 * handler's thread.
 */
package com.braviro.mobile.score.manager.app;

import android.os.Handler;
import android.os.Message;

import com.braviro.mobile.score.model.other.RefreshTask;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskScheduler {
    private final List<RefreshTask> tasks = new ArrayList<>();
    private final TaskHandler handler = new TaskHandler(this);
    private static class TaskHandler extends Handler {
        /**
         * A weak reference means a queued message does not keep the scheduler alive; once the
         * scheduler is collected, messages are ignored.
         */
        private final WeakReference<TaskScheduler> scheduler;

        private TaskHandler(TaskScheduler scheduler) {
            this.scheduler = new WeakReference<>(scheduler);
        }

        @Override
        public void handleMessage(Message msg) {
            TaskScheduler scheduler = this.scheduler.get();
            if (scheduler == null) {
                return;
            }
            List<RefreshTask> tasks = scheduler.tasks;
            // addTask rejects duplicate ids, so at most one task matches and the loop stops there.
            for (int i = tasks.size()-1; i >= 0; i--) { // 这里使用反向
                RefreshTask task = tasks.get(i);
                if (task.id != msg.what) {
                    continue;
                }
                // createTime is set before scheduleNext, so the next delay is measured from now
                // and comes out close to the full delayMillis.
                task.createTime = new Date().getTime();
                LogUtil.debugWithTag("Refresh", "Refresh Run: " + (task.description.equals("") ? String.valueOf(task.id) : task.description) + " at: " + task.createTime);
                if (task.active) {
                    // 如果为活动状态，在run前就预设了下次要触发的消息
                    scheduler.scheduleNext(task);
                }
                // Because the next message is already queued, the repeat continues even if this
                // action throws.
                task.action.onShare(task.id);
                break;
            }
        }
    }

    private void scheduleNext(RefreshTask task) {
        // An active task with a delay of zero or less is never queued. An inactive task passes
        // this check and, since any elapsed time is at least its delay, is sent at once.
        if (task.delayMillis <= 0 && task.active) {
            return;
        }
        long length = new Date().getTime() - task.createTime;
        // With a delay of 30000 ms and createTime 10000 ms ago, the message is queued in 20000 ms;
        // if createTime was 40000 ms ago, it is sent immediately.
        if (length < task.delayMillis) { // if interval < delay
            handler.sendEmptyMessageDelayed(task.id, task.delayMillis - length);
        } else {
            handler.sendEmptyMessage(task.id);
        }
    }

    /**
     * Removes only pending messages; the tasks stay registered and scheduleAll can start them
     * again.
     */
    public void cancelAll() {
        for (int i = tasks.size()-1; i >= 0; i--) {
            cancelMessage(tasks.get(i).id);
        }
    }

    private void cancelMessage(int what) {
        if (!handler.hasMessages(what)) {
            return;
        }
        handler.removeMessages(what);
    }

    /**
     * Queues every task without checking for pending messages, so each call adds another message
     * for every task.
     */
    public void scheduleAll() {
        for (int i = 0; i < tasks.size(); i++) {
            scheduleNext(tasks.get(i));
        }
    }

    private void sendIfAbsent(int what) {
        if (!handler.hasMessages(what)) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Pending messages for the id are left queued; when one arrives, the handler finds no matching
     * task and does nothing.
     */
    public void removeTask(int id) {
        for (int i = tasks.size()-1; i >= 0 ; i--) {
            if (tasks.get(i).id == id) {
                tasks.remove(i);
                break;
            }
        }
    }

    /**
     * Only the first task with a given id is kept; adding a task does not queue it.
     */
    public void addTask(RefreshTask task) {
        for (int i = 0; i < tasks.size() ; i++) {
            if (tasks.get(i).id == task.id) { // 已添加的不重复添加
                return;
            }
        }
        tasks.add(task);
    }

    /**
     * Resetting createTime makes the next scheduleNext wait the full delayMillis.
     */
    public void markRun(int id) {
        // 标记run
        for (int i = 0; i < tasks.size() ; i++) {
            RefreshTask task = tasks.get(i);
            if (task.id != id) {
                continue;
            }
            task.createTime = new Date().getTime();
            break;
        }
    }
}
