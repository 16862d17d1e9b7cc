/*
 * Holds a qid and a name, which the constructor sets once and the getters read.
 */
package com.braviro.mobile.score.model.qiuba;

public class QiubaBrief {
    private String qid;
    private String name;

    public QiubaBrief(String qid, String name) {
        this.qid = qid;
        this.name = name;
    }

    public String getQid() {
        return this.qid;
    }

    public String getName() {
        return this.name;
    }
}
