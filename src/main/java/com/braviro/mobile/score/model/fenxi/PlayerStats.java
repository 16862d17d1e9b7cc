/*
 * Carries one basketball player-stats record in one of three shapes: a single player's line, a
 * totals line, or a set of hit strings. Each constructor fills only its own group of public fields
 * and leaves the others null or false.
 */
package com.braviro.mobile.score.model.fenxi;

public class PlayerStats {

    /**
     * Stays false unless the per-player constructor is used, and then holds its isPlay argument.
     */
    public boolean played = false;
    public String playerName;
    public String position, positionLabel;
    public String time;
    public String zb;
    public String qd;
    public String zg;//中篮
    public String tl;
    public String points;
    public String threePoint; //三分统计
    public String gm;//盖帽
    public String gb;
    public String fq;
    public String fb;
    public String miss;//失误
    public String fg;//犯规
    public boolean enabled;

    /*个人对手统计主客场构造函数*/
    public PlayerStats(boolean isPlay, String player_name, String position, String time, String zb, String zg, String three_point, String tl,
                       String points, String fq, String qd, String gm, String gb, String fb, String miss,  String fg){
        // The parameter order differs from the field order; for example zg comes before
        // three_point and qd near the end. Callers must follow the parameters.
        this.playerName = player_name;
        // The position field holds the translated name rather than the raw code, and positionLabel
        // is not assigned by this constructor.
        this.position = toPositionName(position);
        this.time = time;
        this.zb = zb;
        this.qd = qd;
        this.zg = zg;
        this.tl = tl;
        this.points = points;
        this.threePoint = three_point;
        this.fq = fq;
        this.gm = gm;
        this.gb = gb;
        this.fb = fb;
        this.miss = miss;
        this.fg = fg;
        this.played = isPlay;
    }

    private String toPositionName(String positionLabel) {
        // A switch on a null String throws NullPointerException, so the per-player constructor
        // needs a non-null position. "PG" becomes "控卫", while an unknown code such as "X" is
        // returned unchanged.
        switch (positionLabel){
            case "C":return "中锋";
            case "F":return "前锋";
            case "G":return "后卫";
            case "PF":return "大前";
            case "PG":return "控卫";
            case "SF":return "小前";
            case "SG":return "分卫";
            default: return positionLabel;
        }
    }

    /*个人对手统计汇总构造函数*/
    public String totalPoints,totalMiss,totalGb,totalTl,totalFb,totalTime,totalZb,totalZg,totalThreePoints,totalFq,totalQd,totalFg,totalGm;

    public PlayerStats(String total_time, String total_tl, String total_three_points, String total_fq, String total_gb, String total_fb, String total_zb,
                       String total_zg, String total_fg, String total_qd,String total_miss, String total_gm, String total_points){
        // Fills only the total fields, so the per-player fields stay null and played stays false.
        this.totalTime = total_time;
        this.totalTl = total_tl;
        this.totalThreePoints = total_three_points;
        this.totalFq = total_fq;
        this.totalGb = total_gb;
        this.totalFb = total_fb;
        this.totalZb = total_zb;
        this.totalZg = total_zg;
        this.totalFg = total_fg;
        this.totalQd = total_qd;
        this.totalMiss = total_miss;
        this.totalGm = total_gm;
        this.totalPoints = total_points;
    }

    public String fqHit,tlHit,threePointsHit;
    public PlayerStats(String fq_hit, String tl_hit, String three_points_hit){
        // Fills only the three hit fields and leaves every other field at its default.
        this.fqHit = fq_hit;
        this.tlHit = tl_hit;
        this.threePointsHit = three_points_hit;
    }
}
