/*
 * Holds the app's remote configuration with a default for every root field, so a fresh instance is
 * usable before any server values arrive. Nested types group release info, cache version markers,
 * the push SDK choice and the discovery layout. The root fields add channel lists, feature
 * switches, timing numbers and texts. Several text defaults are built from string resources
 * through ResUtils when the object is constructed, so construction depends on ResUtils being able
 * to read them.
 */
package com.braviro.mobile.score.model.json;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.other.ChannelConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务器下发的配置文件，包含了如App的版本信息，SDK配置，是否显示某个功能等信息
 * 注意， 当下面的属性与服务器下发的属性不一致时，在本地使用的是默认值，需要同时通知服务器修改
 */
public class Json_Config {

    /**
     * Release info has no defaults, so its strings are null and is_update is false until set.
     */
    public class Version{
        public String code;
        public String name;
        public String download_url;
        public boolean is_update;
        public String public_date;
        public String tips;
    }

    public class VersionCaches{
        /**
         * Stored as one comma-separated string of zeros, not as a list, so each entry is a
         * position in that text.
         */
        public String help = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        public int about = 0;
        public int db_zq = 0;
    }

    public class PushSets{
        public boolean is_register_all  = true;
        public String  defaultSDK = "alicloud";
        /**
         * Comma-separated entries, each made of two names joined by an underscore.
         */
        public String  sDK_selector =  "xiaomi_xiaomi,huawei_huawei";
    }
    /**
     * Padding values defaulting to 20 on the left and right and 10 on the top and bottom.
     */
    public class RootPadding{
        public int left = 20;
        public int right = 20;
        public int top = 10;
        public int bottom = 10;
    }
    public class Discovery{
        public int adNum = 3;      // 最多显示多少个频道
        /**
         * Each Discovery starts with its own padding object rather than a shared one, so changing
         * one instance's padding leaves the others untouched.
         */
        public RootPadding padding = new RootPadding();
        public int colSpan = 20;
        public int imgWidth = 170;
        public int imgHeight = 100;
        public boolean isUseWeight = true;
    }

    /*========================================= 以下字段与服务器下发的Json_Config类的字段一一对应 ===========================================*/
    public List<ChannelConfig> ad_hidden_channel   = new ArrayList<>();// 显示/隐藏广告的国家列表
    /**
     * Like the other channel lists, this starts as an empty ArrayList, not null, so iterating it
     * is fine before any values are stored.
     */
    public List<ChannelConfig> discovery_hidden_config    = new ArrayList<>(); // 发现频道隆隐藏名单
    public List<ChannelConfig> is_micro_review     = new ArrayList<>(); // 配置视图类型
    public Discovery disConfig = new Discovery();
    public List<String> texts   = new ArrayList<>();

    public Version version = new Version();

    /**
     * Starts as an empty HashMap rather than null, so lookups work before any values are stored.
     */
    public Map<String, String> settingMap = new HashMap<>();  // 设置页面数据

    public VersionCaches version_cache = new VersionCaches();

    public PushSets push_set  = new PushSets();

    public boolean air_liveSCL = false;
    public boolean air_live_collapse_process = true;
    public boolean air_live_hide_process     = false;
    public boolean show_world_cup = false;              // 是否显示世界杯
    public boolean show_tennis    = false;              // 是否显示网球
    public boolean show_lottery_bar  = false;           // 是否显示彩店按钮

    /**
     * Timing numbers whose unit this class does not state; the defaults range from 8 to 30.
     */
    public int net_time_out           = 10;
    public int score_refresh          = 10;
    public int air_live_odds          = 8;
    public int air_live_corner        = 10;
    public int air_live_refresh       = 10;
    public int analysis_odds          = 30;
    public int lq_air_live_team       = 15;
    public int lq_air_live_tongji     = 20;

    public String help_url        = "";

    /**
     * A format pattern with two %f slots, latitude first. If it is filled with String.format, 31.2
     * and 121.5 become lat=31.200000 and lng=121.500000.
     */
    public String ad_hide         = "http://service.example/applocation.aspx?lat=%f&lng=%f";

    /**
     * Red HTML font markup made at construction from a localized resource label followed by a
     * fixed number; recharge_tip is built the same way.
     */
    public String feedback_info   = "<font color='#FF0000'>" + ResUtils.getString(R.string.qq_group) + ": 100000001</font>";
    public String recharge_tip    = "<font color='#FF0000'>" + ResUtils.getString(R.string.charge_ask_qq_group) + "：100000002</font>";

    public String ad_count_page   = "advertise.aspx";

    /**
     * Also read from string resources when the object is built.
     */
    public String follow_limit_tip = ResUtils.getString(R.string.login_for_more_follow);
    public String share_title = "";
    public String share_desc = "";

    public String recharge_note = "";
    public String withdraw_note = "";
    public String service_qq = ""; //联系客服的qq
    public String service_qq_type = "0"; //业务qq返回 0  专属客服qq返回 1

    public String share_url     = "";// 分享的url

    public String function_tip_title    = "";      //  弹出的透明框提示文字
    public String function_tip_detail    = "";      //  弹出的透明框提示文字
    /*=================================== 以上字段与服务器下发的Json_Config类的字段一一对应================================*/
}
