/*
 * Plain int codes for load state; only error is negative.
 */
package com.telrirex.grid;

/*
 * Loading state constants.
 */

public class State {
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int ERROR = -1;
}
