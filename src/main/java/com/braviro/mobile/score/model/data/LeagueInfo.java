/*
 * Mutable holder for a league's display color and its name in three forms, filled by the
 * four-argument constructor and changeable later through setters.
 */
package com.braviro.mobile.score.model.data;

public class LeagueInfo {
    /**
     * The color is kept as a raw string; nothing here parses or checks its format.
     */
    private String color;
    private String nameTraditional;
    private String nameEnglish;
    private String name;  //联赛名称

    public void setName(String name) {
        this.name = name;
    }

    public String getNameTraditional() {
        return nameTraditional;
    }

    public String getName() {
        return name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public String getColor() {
        return color;
    }

    public void setNameTraditional(String nameTraditional) {
        this.nameTraditional = nameTraditional;
    }

    /**
     * @param color //颜色
     * @param name  //联赛名称
     * @param nameTraditional //中文繁体联赛名称
     * @param nameEnglish  //英文联赛名称
     */
    public LeagueInfo(String color, String name, String nameTraditional, String nameEnglish) {

        // The parameter order (color, name, traditional, English) differs from the field
        // declaration order, so callers must follow the constructor signature rather than the
        // field list.
        this.color = color;
        this.name = name;
        this.nameTraditional = nameTraditional;
        this.nameEnglish = nameEnglish;
    }
}
