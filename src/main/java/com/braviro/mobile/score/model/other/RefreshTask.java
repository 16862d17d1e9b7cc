package com.braviro.mobile.score.model.other;

import com.braviro.mobile.score.interfaces.ShareImageListener;

/**
 * A repeating page refresh run by manager.app.TaskScheduler: every delayMillis the scheduler calls
 * action.onShare(id). Pages add it through BaseActivity.addFavorite / BaseFragment.addTask.
 */
public class RefreshTask {
    public final int id;
    public final String description;
    public final long delayMillis;
    public final ShareImageListener action;
    public long createTime;
    public boolean active = true;

    public RefreshTask(int id, String description, int delayMillis, ShareImageListener action) {
        this(id, description, (long) delayMillis, action);
    }

    public RefreshTask(int id, String description, long delayMillis, ShareImageListener action) {
        this.id = id;
        this.description = description == null ? "" : description;
        this.delayMillis = delayMillis;
        this.action = action;
        this.createTime = System.currentTimeMillis();
    }
}
