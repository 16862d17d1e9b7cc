/*
 * Groups four percentage strings; the only constructor overwrites the "" defaults, so a null
 * argument leaves that field null.
 */
package com.braviro.mobile.score.model.epordrop;

public class PercentSummary {
    public String percent_d = "";
    public String percent_m = "";
    public String percent_s = "";
    public String percent_w = "";

    public PercentSummary(String percent_d, String percent_w, String percent_m, String percent_s) {
        this.percent_d = percent_d;
        this.percent_w = percent_w;
        this.percent_m = percent_m;
        this.percent_s = percent_s;
    }
}
