/*
 * Records a message code with its description, a delay, a ShareImageListener and its creation time
 * in epoch milliseconds, and starts out active.
 */
package com.braviro.mobile.score.model.other;

import com.braviro.mobile.score.interfaces.ShareImageListener;

import java.util.Date;

public class DelayedMessage {
    public int what;
    public String description;
    public boolean active;
    public long delayMillis;
    public long createTime;
    public ShareImageListener action;

    public DelayedMessage(int what, String descWhat, long delay, ShareImageListener action) {
        this.what = what;
        this.description = descWhat;
        this.active = true;
        this.delayMillis = delay;
        this.action = action;
        this.createTime = (new Date()).getTime();
    }
}
