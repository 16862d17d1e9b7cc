package com.braviro.android.arch;

public final class R {
  private R() {}

  public static final class attr {
    public static final int font = 2130969028;
    public static final int fontProviderAuthority = 2130969030;
    public static final int fontProviderCerts = 2130969031;
    public static final int fontProviderFetchStrategy = 2130969032;
    public static final int fontProviderFetchTimeout = 2130969033;
    public static final int fontProviderPackage = 2130969034;
    public static final int fontProviderQuery = 2130969035;
    public static final int fontStyle = 2130969037;
    public static final int fontWeight = 2130969039;

    private attr() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs=2131034112;

    private bool() {}
  }

  public static final class color {
    public static final int notification_action_color_filter=2131100158;
    public static final int notification_icon_bg_color=2131100159;
    public static final int ripple_material_light=2131100297;
    public static final int secondary_text_default_material_light=2131100299;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material=2131165355;
    public static final int compat_button_inset_vertical_material=2131165356;
    public static final int compat_button_padding_horizontal_material=2131165357;
    public static final int compat_button_padding_vertical_material=2131165358;
    public static final int compat_control_corner_material=2131165359;
    public static final int notification_action_icon_size=2131165698;
    public static final int notification_action_text_size=2131165699;
    public static final int notification_big_circle_margin=2131165700;
    public static final int notification_content_margin_start=2131165701;
    public static final int notification_large_icon_height=2131165702;
    public static final int notification_large_icon_width=2131165703;
    public static final int notification_main_column_padding_top=2131165704;
    public static final int notification_media_narrow_margin=2131165705;
    public static final int notification_right_icon_size=2131165706;
    public static final int notification_right_side_padding_top=2131165707;
    public static final int notification_small_icon_background_padding=2131165708;
    public static final int notification_small_icon_size_as_large=2131165709;
    public static final int notification_subtext_size=2131165710;
    public static final int notification_top_pad=2131165711;
    public static final int notification_top_pad_large_text=2131165712;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background=2131231962;
    public static final int notification_bg=2131231963;
    public static final int notification_bg_low=2131231964;
    public static final int notification_bg_low_normal=2131231965;
    public static final int notification_bg_low_pressed=2131231966;
    public static final int notification_bg_normal=2131231967;
    public static final int notification_bg_normal_pressed=2131231968;
    public static final int notification_icon_background=2131231969;
    public static final int notification_template_icon_bg=2131231970;
    public static final int notification_template_icon_low_bg=2131231971;
    public static final int notification_tile_bg=2131231972;
    public static final int notify_panel_notification_icon_bg=2131231973;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container=2131296349;
    public static final int action_divider=2131296351;
    public static final int action_image=2131296352;
    public static final int action_text=2131296361;
    public static final int actions=2131296362;
    public static final int async=2131296379;
    public static final int blocking=2131296409;
    public static final int chronometer=2131296613;
    public static final int forever=2131297001;
    public static final int icon=2131297112;
    public static final int icon_group=2131297113;
    public static final int info=2131297202;
    public static final int italic=2131297206;
    public static final int line1=2131297376;
    public static final int line3=2131297377;
    public static final int normal=2131297738;
    public static final int notification_background=2131297739;
    public static final int notification_main_column=2131297740;
    public static final int notification_main_column_container=2131297741;
    public static final int right_icon=2131297902;
    public static final int right_side=2131297903;
    public static final int text=2131298126;
    public static final int text2=2131298127;
    public static final int time=2131298149;
    public static final int title=2131298152;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum=2131361813;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action=2131493919;
    public static final int notification_action_tombstone=2131493920;
    public static final int notification_template_custom_big=2131493927;
    public static final int notification_template_icon_group=2131493928;
    public static final int notification_template_part_chronometer=2131493932;
    public static final int notification_template_part_time=2131493933;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow=2131822731;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification=2131886550;
    public static final int TextAppearance_Compat_Notification_Info=2131886551;
    public static final int TextAppearance_Compat_Notification_Line2=2131886553;
    public static final int TextAppearance_Compat_Notification_Time=2131886556;
    public static final int TextAppearance_Compat_Notification_Title=2131886558;
    public static final int Widget_Compat_NotificationActionContainer=2131886792;
    public static final int Widget_Compat_NotificationActionText=2131886793;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130969028, 2130969037, 2130969038,
      2130969039, 2130970109
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int[] FontFamily = {
      2130969030, 2130969031, 2130969032, 2130969033,
      2130969034, 2130969035, 2130969036
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamily_fontProviderSystemFontFamily = 6;

    private styleable() {}
  }
}
