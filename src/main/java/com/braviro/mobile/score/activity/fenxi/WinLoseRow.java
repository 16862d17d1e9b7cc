/*
 * A company/win/lose row. The noData constructor makes a placeholder; the other constructor fills
 * all three strings plus a rowHead flag that marks a header line.
 */
package com.braviro.mobile.score.activity.fenxi;

class WinLoseRow extends BaseRow {
    boolean rowHead;
    String company, win, lose;

    public WinLoseRow(boolean noData) {
        super(noData);
    }

    public String getWin() {
        return win;
    }

    public String getCompany() {
        return company;
    }

    public String getLose() {
        return lose;
    }

    public boolean getRowHead() {
        return rowHead;
    }

    public WinLoseRow(boolean head, String company, String win, String lose) {
        this.rowHead = head;
        this.company = company;
        this.win = win;
        this.lose = lose;
    }
}
