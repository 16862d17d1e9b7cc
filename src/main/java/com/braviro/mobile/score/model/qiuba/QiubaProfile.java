/*
 * Holds profile strings that the constructor sets once; they can only be read back through the
 * getters, as there are no setters.
 */
package com.braviro.mobile.score.model.qiuba;

public class QiubaProfile {
    private String name;
    private String intro;
    private String qid;
    private String img;
    private String status;
    /**
     * Kept as the string that was passed in, so callers must parse it if they need a number.
     */
    private String fanNum;

    /**
     * The arguments come as status, qid, img, name, intro, fanNum, which is not the field order.
     */
    public QiubaProfile(String qiubastatus, String qid, String qimg, String qname, String qintr, String fannum) {
        this.status = qiubastatus;
        this.qid = qid;
        this.img = qimg;
        this.name = qname;
        this.intro = qintr;
        this.fanNum = fannum;
    }

    public String getName() {
        return this.name;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getQid() {
        return this.qid;
    }

    public String getImg() {
        return this.img;
    }

    public String getStatus() {
        return this.status;
    }

    public String getFanNum() {
        return this.fanNum;
    }

}
