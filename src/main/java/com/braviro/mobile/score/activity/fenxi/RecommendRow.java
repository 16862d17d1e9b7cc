/*
 * A home/type/guest row. The noData constructor makes a placeholder; the other constructor fills
 * all three strings plus a rowHead flag that marks a header line.
 */
package com.braviro.mobile.score.activity.fenxi;

class RecommendRow extends BaseRow {
    boolean rowHead;
    String home, type, guest;

    public RecommendRow(boolean noData) {
        super(noData);
    }


    public String getType() {
        return type;
    }

    public String getGuest() {
        return guest;
    }

    public String getHome() {
        return home;
    }

    public boolean getRowHead() {
        return rowHead;
    }

    public RecommendRow(boolean head, String home, String type, String guest) {
        this.rowHead = head;
        this.home = home;
        this.type = type;
        this.guest = guest;
    }
}
