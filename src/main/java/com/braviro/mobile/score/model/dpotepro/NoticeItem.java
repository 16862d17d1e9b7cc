/*
 * Notice entry built either as a link (url and title, with kind 0 and noticeId null) or as a
 * kind-tagged notice (kind, title and id, with url null).
 */
package com.braviro.mobile.score.model.dpotepro;

public class NoticeItem {
    String url;

    String title;

    String noticeId;

    int kind;

    public NoticeItem(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public NoticeItem(int guessKind, String title, String noticeID) {
        this.kind = guessKind;
        this.title = title;
        this.noticeId = noticeID;
    }

    public String getUrl() {
        return url;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public int getKind() {
        return kind;
    }
}
