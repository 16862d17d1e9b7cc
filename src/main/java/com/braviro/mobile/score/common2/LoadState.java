/*
 * Plain int codes for a load lifecycle and its failures. State values run from -1 to 5 and error
 * codes from -10 to -14, so the two ranges never collide when they are held in one int.
 */
package com.braviro.mobile.score.common2;

public class LoadState {
    public static final int STATE_CANCELED = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_ERROR = 4;
    public static final int STATE_FINISHED = 5;

    // 错误码
    public static final int ERR_NETWORK = -10;
    public static final int ERR_TIMEOUT = -11;
    public static final int ERR_PARSE = -12;
    public static final int ERR_SERVER = -13;
    public static final int ERR_UNKNOWN = -14;
}
