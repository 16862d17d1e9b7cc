/*
 * Thread pool whose queue orders waiting Runnables by PrioritizedTask priority, then by creation
 * time, either oldest first or newest first. The isFIFO flag fixes the comparator at construction.
 * isBusy lets callers check whether every core thread is occupied.
 */
package com.braviro.mobile.score.network.dtepp;

import java.util.Comparator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityExecutor extends ThreadPoolExecutor {

    public final static int CORE_THREADS = 4;
    private static final int MAX_POOL_SIZE = 256;
    private static final int KEEP_ALIVE_SECONDS = 30 * 60;
    /**
     * A lower priority ordinal sorts first and so is taken from the queue head first; a
     * non-PrioritizedTask compares equal to anything, leaving its position unspecified.
     */
    private static final Comparator<Runnable> FIFO_ORDER = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable lhs, Runnable rhs) {
            if (lhs instanceof PrioritizedTask && rhs instanceof PrioritizedTask) {
                PrioritizedTask leftTask = (PrioritizedTask) lhs;
                PrioritizedTask rightTask = (PrioritizedTask) rhs;
                int result = leftTask.priority.ordinal() - rightTask.priority.ordinal();
                if (result == 0) {
                    // same priority: older tasks first
                    result = (int) (leftTask.createTime - rightTask.createTime);
                }
                return result;
            }
            return 0;
        }
    };
    /**
     * Same ordering by priority, but ties go to the later createTime: tasks created at 100 and 200
     * ms are taken as 200 then 100.
     */
    private static final Comparator<Runnable> LIFO_ORDER = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable lhs, Runnable rhs) {
            if (lhs instanceof PrioritizedTask && rhs instanceof PrioritizedTask) {
                PrioritizedTask leftTask = (PrioritizedTask) lhs;
                PrioritizedTask rightTask = (PrioritizedTask) rhs;
                int result = leftTask.priority.ordinal() - rightTask.priority.ordinal();
                if (result == 0) {
                    // same priority: newer tasks first
                    result = (int) (rightTask.createTime - leftTask.createTime);
                }
                return result;
            }
            return 0;
        }
    };

    public PriorityExecutor(int poolSize, boolean isFIFO) {
        // MAX_POOL_SIZE here is only the queue's initial capacity. PriorityBlockingQueue grows
        // without bound, and ThreadPoolExecutor only starts threads beyond the core size when an
        // offer is refused, so poolSize is effectively the thread count.
        this(poolSize, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(MAX_POOL_SIZE, isFIFO ? FIFO_ORDER : LIFO_ORDER));

    }

    public PriorityExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public void execute(Runnable runnable) {
        super.execute(runnable);
    }

    public boolean isBusy() {
        boolean isBusy = false;
        // With a core size of 4 and 4 threads running this reports busy, although queued work
        // would still be accepted.
        if (getActiveCount() >= getCorePoolSize()) {
            isBusy = true;
        }
        return isBusy;
    }
}
