/*
 * Represents one selectable condition with two titles, the matches it covers and a selection flag.
 * It is serializable together with its matches, and its text form prints all four fields,
 * including each match's own text.
 */
package com.braviro.mobile.score.model.condition;

import java.io.Serializable;
import java.util.List;

public class ConditionOption implements Serializable {
    public String cTitle;
    public String title;
    public List<ConditionMatch> matches;
    public boolean isSelected;

    @Override
    public String toString() {
        return "ConditionOption{" +
                "cTitle='" + cTitle + '\'' +
                ", title='" + title + '\'' +
                ", matches=" + matches +
                ", isSelected=" + isSelected +
                '}';
    }
}
