/*
 * Integer status codes read by Match. Negative values are interruptions or cancellations, 0 is not
 * started, the digits 1 to 5 mark a running stage, and 11 to 55 mark that stage's end.
 */
package com.braviro.mobile.score.model;

public class MatchStatusCode {
    public static final int PLAYER1_OUT = -5; //主选手退赛
    public static final int PLAYER2_OUT = -6; //客选手退赛
    public static final int WAIT_DD = -4; //待定
    public static final int WAIT_TC = -3; //停赛
    public static final int WAIT_ZD = -2; // 中断
    /**
     * Match.toStatusType treats -1, -3, -5 and -6 as finished, while -2 and -4 count as ongoing.
     */
    public static final int WAIT_CANCELLED = -1;

    public static final int NOT_STARTED = 0; // 未开
    public static final int STAGE1_RUNNING = 1;
    public static final int STAGE1_END = 11;
    public static final int STAGE2_RUNNING = 2;
    public static final int STAGE2_END = 22;
    public static final int STAGE3_RUNNING = 3;
    public static final int STAGE3_END = 33;
    public static final int STAGE4_RUNNING = 4;
    public static final int STAGE4_END = 44;
    public static final int STAGE5_RUNNING = 5;
    public static final int STAGE5_END = 55;
}
