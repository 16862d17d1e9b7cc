/*
 * Text live-report row whose string fields and int type can all be replaced through setters.
 * rowIndex doubles as the sort key: compareTo puts the largest rowIndex first. Changing rowIndex
 * with setRowIndex after sorting leaves a list out of order until it is sorted again.
 */
package com.braviro.mobile.score.model.fenxi;

public class ReportItem implements Comparable<ReportItem>{
    String rowIndex;

    String homeScore;

    String guestScore;

    String stepText;

    String leftTime;

    String description;

    int wordReportType;

    public ReportItem(String rowIndex, String homeScore, String guestScore, String description, String stepText, String leftTime, int wordReportType) {
        this.rowIndex = rowIndex;
        this.homeScore = homeScore;
        this.guestScore =guestScore;
        this.description =description;
        this.stepText = stepText;
        this.leftTime = leftTime;
        this.wordReportType = wordReportType;
    }

    public String getRowIndex() {
        return rowIndex;
    }

    public void setStepText(String stepText) {
        this.stepText = stepText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public String getDescription() {
        return description;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setWordReportType(int wordReportType) {
        this.wordReportType = wordReportType;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getStepText() {
        return stepText;
    }

    /**
     * 按 rowIndex 倒序排列
     */
    @Override
    public int compareTo(ReportItem another) {
        // Numeric indexes are compared as numbers; anything else falls back to a string
        // comparison. A null rowIndex on either side throws NullPointerException.
        try {
            long mine = Long.parseLong(rowIndex);
            long theirs = Long.parseLong(another.rowIndex);
            // The reversed comparison gives descending order: with this rowIndex "12" and the
            // other "3", theirs < mine returns -1, so "12" sorts before "3".
            return theirs < mine ? -1 : (theirs == mine ? 0 : 1);
        } catch (NumberFormatException e) {
            // Reached when either index is not a whole number or exceeds the long range. The
            // reversed string order then puts "b" before "a", and puts "9" before "10a" because
            // '9' is greater than '1'.
            return another.rowIndex.compareTo(rowIndex);
        }
    }

    public void setRowIndex(String rowIndex) {
        this.rowIndex = rowIndex;
    }

    public int getWordReportType() {
        return wordReportType;
    }
}
