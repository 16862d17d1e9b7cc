/*
 * Holds one row of five ScoreInfo cells, one per column. The constructor sets all five at once,
 * and each column has its own getter and setter with no checks, so any cell may be null.
 */
package com.braviro.mobile.score.model;

public class ScoreRow {
    ScoreInfo column1;
    ScoreInfo column2;
    ScoreInfo column3;
    ScoreInfo column4;
    ScoreInfo column5;

    /**
     * Arguments map in order to column1 through column5, so passing them in a different order
     * silently shifts cells between columns.
     */
    public ScoreRow(ScoreInfo column1, ScoreInfo column2, ScoreInfo column3, ScoreInfo column4, ScoreInfo column5) {

        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
    }

    public void setColumn1(ScoreInfo column1) {

        this.column1 = column1;
    }

    public void setColumn4(ScoreInfo column4) {

        this.column4 = column4;
    }

    public ScoreInfo getColumn4() {

        return this.column4;
    }

    public ScoreInfo getColumn2() {

        return this.column2;
    }

    public ScoreInfo getColumn3() {

        return this.column3;
    }

    public ScoreInfo getColumn5() {

        return this.column5;
    }

    public void setColumn5(ScoreInfo column5) {

        this.column5 = column5;
    }

    public void setColumn2(ScoreInfo column2) {

        this.column2 = column2;
    }

    public ScoreInfo getColumn1() {

        return this.column1;
    }

    public void setColumn3(ScoreInfo column3) {

        this.column3 = column3;
    }
}
