/*
 * Activity record made of a combined result-and-time string, a cover path and a description; the
 * no-argument constructor leaves all three null.
 */
package com.braviro.mobile.score.model.event;

public class ActivityInfo {
    private String resultTime;
    private String coverPath;
    private String activityDesc;

    public ActivityInfo() {
    }

    public ActivityInfo(String resultString, String updateTime, String coverPath, String desActivity) {
        // Joins the two strings with a caret, so "A" and "B" become "A^B"; a null part appears as
        // the text "null".
        this.resultTime = resultString + "^" + updateTime;
        this.coverPath = coverPath;
        this.activityDesc = desActivity;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getResultTime() {
        return resultTime;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
