/*
 * Holds one score line for display. It is either a placeholder made with ScoreInfo(boolean), which
 * sets only the empty flag, or a filled entry with two names, a score text and a color. Neither
 * constructor sets imgType or index, so both start at 0 until their setters run.
 */
package com.braviro.mobile.score.model;

public class ScoreInfo {
    int imgType;
    int index;
    String name1;
    String name2;
    String score;//分数
    int scoreColor;
    boolean empty;

    public int getScoreColor() {
        return scoreColor;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName2() {
        return name2;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getIndex() {
        return index;
    }

    public String getName1() {
        return name1;
    }

    public String getScore() {
        return score;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public boolean isEmpty() {
        return empty;
    }

    public ScoreInfo(boolean isNull) {
        this.empty = isNull;
    }

    public int getImgType() {
        return imgType;
    }

    public void setScoreColor(int scoreColor) {
        this.scoreColor = scoreColor;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    /**
     * The empty flag is left false here, so isEmpty reports a filled entry.
     */
    public ScoreInfo(String name1, String name2, String score, int scoreColor) {
        this.name1 = name1;
        this.name2 = name2;
        this.score = score;
        this.scoreColor = scoreColor;
    }
}
