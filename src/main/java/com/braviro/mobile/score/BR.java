/*
 * Integer ids for data binding variable names; DataBinderMapperImpl maps each id back to its name
 * string.
 */
package com.braviro.mobile.score;

public class BR {
  public static final int _all = 0;

  public static final int ALL = 0;

  public static final int AUTHOR = 1;

  public static final int CLICK_HANDLER = 2;

  public static final int DETAIL = 3;

  public static final int ITEM = 4;

  public static final int MODEL = 5;

  public static final int VM = 6;
}
