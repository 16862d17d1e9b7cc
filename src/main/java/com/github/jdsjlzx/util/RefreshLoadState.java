/*
 * Integer codes for the result header's display states, passed to AbstractResultHeader.setState.
 */
package com.github.jdsjlzx.util;

public class RefreshLoadState {

    //下拉刷新
    public static final int NORMAL = 0;
    public static final int NODATA = 1;
    public static final int NETWORKERROR = 2;
    public static final int NOMORE = 3;
    public static final int LOADING = 4;

}
