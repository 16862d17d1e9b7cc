/*
 * Row of total, win, draw and loss figures plus a win rate, all kept as display strings. The
 * rowType int lets a caller tell row kinds apart. The constructor's winrate argument is stored in
 * winRate and returned by getWinRate.
 */
package com.braviro.mobile.score.model.dpotepro;

public class StatsRow {

    int rowType;

    String total;
    String win;
    String draw;

    String lose;

    String winRate;

    public StatsRow(int rowType, String total, String win, String draw, String lose, String winrate) {
        this.rowType = rowType;
        this.total = total;
        this.win = win;
        this.draw = draw;
        this.lose = lose;
        this.winRate = winrate;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getTotal() {
        return total;
    }

    public String getLose() {
        return lose;
    }

    public int getRowType() {
        return rowType;
    }

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

}
