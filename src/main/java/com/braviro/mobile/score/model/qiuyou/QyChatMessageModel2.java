package com.braviro.mobile.score.model.qiuyou;

import android.win007.com.webchat.model.ChatMessage;

/**
 * Holds a copy of four values from the message taken at construction. Later changes to the
 * message are not reflected here.
 */
public class QyChatMessageModel2 {
    private int msgId;
    private int bodyKind;
    private String content;
    private String extra;

    /**
     * qyMsg must not be null.
     */
    public QyChatMessageModel2(ChatMessage qyMsg) {
        this.msgId = qyMsg.getId();
        this.bodyKind = qyMsg.getBodyKind();
        // The image viewer's pages are picture messages: their content is the picture's address, which
        // the chat store keeps as the image url (its text is empty).
        this.content = qyMsg.getImageUrl();
        this.extra = qyMsg.getExtra();
    }

    /** The message's local id. */
    public int getMsgId() {
        return msgId;
    }

    public String getExtra() {
        return extra;
    }

    public String getContent() {
        return content;
    }

    public int getBodyKind() {
        return bodyKind;
    }
}
