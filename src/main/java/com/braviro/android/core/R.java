package com.braviro.android.core;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int hyTabLayoutStyle = 0x7f0401f1;

    public static final int hyToolbarTheme = 0x7f0401f2;

    private attr() {
    }
  }

  public static final class id {
    public static final int core_fragment_content = 0x7f0901ea;

    public static final int core_tool_bar = 0x7f0901ec;

    private id() {
    }
  }
}
