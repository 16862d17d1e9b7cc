/*
 * Runnable base carrying the priority and creation time that PriorityExecutor orders by; priority
 * must be set before queuing.
 */
package com.braviro.mobile.score.network.dtepp;

import android.renderscript.RenderScript;

public class PrioritizedTask implements Runnable {
    public RenderScript.Priority priority;
    public long createTime = System.currentTimeMillis();
    @Override
    public void run() {
    }
}
