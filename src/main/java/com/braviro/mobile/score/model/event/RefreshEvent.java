/*
 * Event message naming a tag plus an optional event name, position, payload and type. The
 * constructors that take an event name chain down to the tag-only one, each setting one more field
 * on top of the shorter form. Type defaults to 0.
 */
package com.braviro.mobile.score.model.event;

public class RefreshEvent {
    public String tag;
    public String event;
    /**
     * -1 marks no position; it survives only in the tag-only and tag-and-event constructors.
     */
    public int position = -1;
    public Object payload;
    public int type;

    /**
     * Does not chain to the other constructors and leaves event null.
     */
    public RefreshEvent(String tag, int position, Object payload, int type) {
        this.tag = tag;
        this.position = position;
        this.payload = payload;
        this.type = type;
    }

    public RefreshEvent(String tag, String event, int position, Object payload, int type) {
        this(tag, event, position, payload);
        this.type = type;
    }

    public RefreshEvent(String tag, String event, int position, Object payload) {
        this(tag, event, position);
        this.payload = payload;
    }

    public RefreshEvent(String tag, String event, int position) {
        this(tag, event);
        this.position = position;
    }

    public RefreshEvent(String tag, String event) {
        this(tag);
        this.event = event;
    }

    public RefreshEvent(String tag) {
        this.tag = tag;
    }
}
