package com.braviro.mobile.score;

public final class BuildConfig {
  public final static String APPLICATION_ID = "com.sampleapp";

  public final static String BUILD_TYPE = "release";

  public final static boolean DEBUG = false;

  public final static String ABHORRED = "sampleapp_gg";

  public final static String CORROSIVE = "Micro1Dummy2";

  public final static String OVERSTRUCK = "android_sampleapp";

  public final static String SPIRITUAL = "sampleandroid";

  public final static boolean SUPERFICES = false;

  public final static String UNDETERMINE = "xgedldbaal`";

  public final static int VIGNETTE = 11000;

  public final static String WRACK = "1.1";


  public final static String INSTILL = "5";

  public final static String PURPURE = "1.1";

  public final static String CLUNG = "";

  public final static String PREPARED = "";

  public final static String DEFIANCE = "";

  public final static String IMAGE = "";

  public final static boolean FLOATING = false;

  public final static boolean EXTRA_SWITCH = false;

  public final static String PANEL = "";

  public final static String BARNABAS = "";

  public final static String LOCK = "";

  public final static String PRACTICE = "";

  public final static String EXTRA_CONFIG = "";

  public final static String EXTRA_OPTION = "";

  public final static String ECSTASY = "54";

  public final static String SAFE = "";

  public final static String RAT = "54";

  public final static String SENSATION = "YOUR_APP_ID";
}
