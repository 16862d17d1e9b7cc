/*
 * Holds shared string keys, int codes and three mutable flags for use across the app. Nothing here
 * runs logic; the values matter only because whoever stores and reads them must match them
 * exactly. Most members are compile-time constants, which Java copies into each class that uses
 * them, so a changed value reaches callers only after they are recompiled. The three sFlag fields
 * are the exception: they are ordinary static variables shared by every caller in the process, and
 * this class does no synchronization.
 */
package com.braviro.mobile.score.common2;

public class PrefKeys {

    /**
     * Each VERSION_ constant holds exactly the digits that follow VERSION_ in its name, so the
     * name and the value must be edited together. Declaration order has no effect, and the list is
     * not sorted.
     */
    public static final String VERSION_20140101 = "20140101";
    /**
     * The value is the lookup key itself. Renaming the Java constant is harmless, but changing the
     * string means anything stored under the old string is no longer found.
     */
    public static final String PREF_LOCK = "ShareKey_ClientSet_More_Lock";
    public static final String PREF_NETWORK = "ShareKey_ClientSet_NetWork";
    public static final String PREF_NOTIFY = "ShareKey_ClientSet_More_Notify";
    /**
     * Ending in _Lq makes this a distinct string from PREF_NOTIFY, so the two settings are stored
     * and read independently; the same holds for every _Lq key below.
     */
    public static final String PREF_NOTIFY_LQ = "ShareKey_ClientSet_More_Notify_Lq";
    public static final String PREF_SHOW_RANK = "ShareKey_ClientSet_More_ShowRank";
    public static final String PREF_SHOW_RANK_LQ = "ShareKey_ClientSet_More_ShowRank_Lq";
    public static final String PREF_SHOW_CORNER = "ShareKey_ClientSet_More_ShowCorner";
    public static final String PREF_SHOW_YELLOW = "ShareKey_ClientSet_More_ShowYellow";
    public static final String PREF_SHOW_RQ = "ShareKey_ClientSet_More_ShowRq";
    public static final String PREF_POPWIN_JQ = "ShareKey_ClientSet_More_PopWin_JQ";
    public static final String PREF_POPWIN_HP = "ShareKey_ClientSet_More_PopWin_HP";
    public static final String PREF_VIBRATE_JQ = "ShareKey_ClientSet_More_Vibrate_JQ";
    public static final String PREF_VIBRATE_JQ_LQ = "ShareKey_ClientSet_More_Vibrate_JQ_Lq";
    public static final String PREF_VIBRATE_HP = "ShareKey_ClientSet_More_Vibrate_HP";
    public static final String PREF_SOUND_JQ = "ShareKey_ClientSet_More_Sound_JQ"; // 进球
    public static final String PREF_SOUND_JQ_LQ = "ShareKey_ClientSet_More_Sound_JQ_Lq"; // 进球
    public static final String PREF_SOUND_HP = "ShareKey_ClientSet_More_Sound_HP"; // 红牌
    public static final String PREF_ONLY_FOLLOW = "ShareKey_ClientSet_More_OnlyFollow"; // 只看关注比赛
    /**
     * The Zq and Lq index keys are not symmetric. The Zq side has separate YP, DX and OP company
     * keys further down, while the Lq side has the single PREF_LQ_INDEX_COMPANY.
     */
    public static final String PREF_ZQ_INDEX_ODDS = "ShareKey_ClientSet_Zq_Index_Odds";
    public static final String PREF_ZQ_INDEX_LEVEL = "ShareKey_ClientSet_Zq_Index_Level";
    public static final String PREF_ZQ_REAL_LEVEL = "ShareKey_ClientSet_Zq_Real_Level";
    public static final String PREF_LQ_INDEX_LEVEL = "ShareKey_ClientSet_Lq_Index_Level";
    public static final String PREF_LQ_INDEX_COMPANY = "ShareKey_ClientSet_Lq_Index_Company"; // 篮球指数公司
    public static final String PREF_LQ_REAL_LEVEL = "ShareKey_ClientSet_Lq_Real_Level";
    /**
     * Each ball kind has its own follow key string, so whatever is stored under one stays separate
     * from the others.
     */
    public static final String PREF_FOLLOW_ZQ = "ShareKey_Follow_Zq"; // 关注
    public static final String PREF_FOLLOW_LQ = "ShareKey_Follow_Lq"; // 篮球关注
    public static final String PREF_FOLLOW_WQ = "ShareKey_Follow_Wq"; // 网球关注
    public static final String PREF_FOLLOW_WORLDCUP = "ShareKey_Follow_WorldCup";
    public static final String PREF_FOLLOW_UNION_ZQ = "ShareKey_Follow_Union_Zq";
    public static final String PREF_FOLLOW_UNION_LQ = "ShareKey_Follow_Union_Lq";
    public static final String PREF_ZQ_INDEX_YP_COMPANY = "ShareKey_ClientSet_Zq_Index_YP_Company";
    public static final String PREF_ZQ_INDEX_DX_COMPANY = "ShareKey_ClientSet_Zq_Index_DX_Company";
    public static final String PREF_ZQ_INDEX_OP_COMPANY = "ShareKey_ClientSet_Zq_Index_OP_Company";
    public static final String PREF_DB_LAST_LOAD_WQ = "ShareKey_DBLastLoad_WQ";

    public static final String VERSION_20160404 = "20160404";
    /**
     * Keys from here on use the shorter Key_ prefix instead of ShareKey_. Both styles are plain
     * strings, and neither is derived from the other.
     */
    public static final String PREF_SOUND_HOME = "Key_More_Sound_Home";
    public static final String PREF_SOUND_GUEST = "Key_More_Sound_Guest";
    public static final String PREF_SOUND_HOME_LQ = "Key_More_Sound_Home_Lq";
    public static final String PREF_SOUND_GUEST_LQ = "Key_More_Sound_Guest_Lq";

    public static final String VERSION_2017041001 = "2017041001";
    public static final String VERSION_2017041002 = "2017041002";
    public static final String VERSION_2017041700 = "2017041700";
    public static final String VERSION_2017041701 = "2017041701";
    public static final String VERSION_2017041703 = "2017041703";
    public static final String VERSION_2017041799 = "2017041799";

    public static final String VERSION_2017072102 = "2017072102";
    public static final String VERSION_2017072101 = "2017072101";
    public static final String VERSION_2017072103 = "2017072103";
    public static final String PREF_FENXI_OP_COMPANY = "Key_FenXi_OP_Company";
    /**
     * Each CODE_ constant holds the same number as its name. They are ints, not strings, so the
     * compiler will not let them be used where one of the string keys is expected.
     */
    public static final int CODE_1022 = 1022;
    public static final int CODE_1023 = 1023;
    public static final int CODE_1021 = 1021;
    public static final String KEY_LAST_USER = "Key_Last_User";
    public static final int CODE_1024 = 1024;
    public static final String VERSION_2017022601 = "2017022601";
    public static final int CODE_1018 = 1018;
    public static final String VERSION_2017022608 = "2017022608";
    public static final String VERSION_2017022607 = "2017022607";
    public static final String VERSION_2017022606 = "2017022606";
    public static final String VERSION_2017022605 = "2017022605";
    public static final String VERSION_2017022604 = "2017022604";
    public static final String INTENT_PARA_SHUT_DOWN = "Intent_Para_ShutDown";
    public static final int CODE_1015 = 1015;
    public static final String VERSION_2017022603 = "2017022603";
    public static final String VERSION_2017022602 = "2017022602";
    public static final String VERSION_2017122916 = "2017122916";
    public static final String VERSION_2017122917 = "2017122917";
    /**
     * SUFFIX_ values begin with an underscore, so they can be appended straight onto another key
     * to give a separate key. For example, PREF_NOTIFY + SUFFIX_2020061704 would yield
     * ShareKey_ClientSet_More_Notify_2020061704.
     */
    public static final String SUFFIX_2020061704 = "_2020061704";
    public static final String VERSION_2018070101 = "2018070101";
    public static final String SUFFIX_2020072101 = "_2020072101";
    public static final String VERSION_2017032901 = "2017032901";
    public static final String VERSION_2017032902 = "2017032902";
    public static final String VERSION_2017032903 = "2017032903";
    public static final String VERSION_2017032904 = "2017032904";
    public static final String VERSION_2017032905 = "2017032905";
    public static final String VERSION_2017022802 = "2017022802";
    public static final String VERSION_2017022801 = "2017022801";
    public static final String VERSION_2017041705 = "2017041705";
    public static final String VERSION_2017041704 = "2017041704";
    public static final String VERSION_2017041797 = "2017041797";
    /**
     * sFlagB is a non-final static that starts as true. Any caller can overwrite it, and every
     * later reader in the same process sees the new value until the process restarts.
     */
    public static boolean sFlagB = true;
    /**
     * 3000 milliseconds, that is, three seconds. The L suffix makes it a long, so it can be passed
     * where a millisecond long is expected without a cast.
     */
    public static final long TIMEOUT_MS = 3000L;
    /**
     * String keys are case sensitive. This one starts with a lowercase key_ while KEY_FINAL_LEVEL
     * uses Key_, so each must be used exactly as written.
     */
    public static final String KEY_WEEKLY_LEVEL = "key_Weekly_Level";
    public static final String KEY_GOING_LEVEL = "key_Going_Level";
    public static final String KEY_SCHEDULE_LEVEL = "key_Schedule_Level";
    public static final String SUFFIX_2020061703 = "_2020061703";
    public static final String SUFFIX_2020061702= "_2020061702";
    public static final String SUFFIX_2020061701 = "_2020061701";
    /**
     * This value is a dotted package name, not a preference key, even though it sits among them.
     */
    public static final String APP_PACKAGE = "com.chinaway.android.lottery";
    public static final String KEY_FINAL_LEVEL = "Key_Final_Level";

    /**
     * 关注列表是否置顶
     */
    public static final String KEY_MORE_FOLLOW_TOP = "Key_More_FollowTop";
    public static final String KEY_GUESS_IMAGE_SET = "Key_Guess_Image_Set";
    public static final String KEY_FENXI_OP_COMPANY_TYPE = "Key_FenXi_OP_Company_Type_Selected";
    public static final String KEY_FENXI_OP_COMPANY_SELECT_ALL = "Key_FenXi_OP_Company_Select_All";
    public static final String KEY_FENXI_OP_COMPANY_PANKOU_TYPE_SELECTED = "Key_FenXi_OP_Company_Pankou_Type_Selected";
    /**
     * These three have no ShareKey_ or Key_ prefix, but they are still compared as exact strings.
     */
    public static final String PREF_PANKOU_ALL = "Pankou_All";
    public static final String PREF_PANKOU_JS = "Pankou_JS";
    public static final String PREF_PANKOU_CP = "Pankou_CP";
    /**
     * Like the other CODE_ constants, each of these equals the number in its name.
     */
    public static final int CODE_38 = 38;
    public static final int CODE_201701 = 201701;
    public static final int CODE_201730 = 201730;
    // 用户注册的时的uid
    public static final String PREF_REGIST_USER_ID = "ShareKey_Regist_UserID";
    /**
     * sFlagA starts false and sFlagC starts at 2. Like sFlagB, they are plain non-volatile
     * statics, so a thread is not guaranteed to see another thread's latest write without outside
     * synchronization.
     */
    public static boolean sFlagA = false;
    public static int sFlagC = 2;
    public static final String KEY_GOING_SET_TOP = "Key_Going_SetTop";

    /**
     * This second run of VERSION_ constants follows the same rule as the first: the value is the
     * digits of the name, held as a String. Compare them with equals, since a value read back at
     * runtime is a different String object from the constant.
     */
    public static final String VERSION_20160402 = "20160402";
    public static final String VERSION_20160403 = "20160403";
    public static final String VERSION_20160405 = "20160405";
    public static final String VERSION_20160406 = "20160406";
    public static final String VERSION_20160816 = "20160816";
    public static final String VERSION_2018010101 = "2018010101";
    public static final String VERSION_2018010316 = "2018010316";
    public static final String VERSION_2018080801 = "2018080801";
    public static final String VERSION_2018080802 = "2018080802";
    public static final String VERSION_2019010914 = "2019010914";
    public static final String VERSION_2019010915 = "2019010915";
    public static final String VERSION_2019010916 = "2019010916";
    public static final String VERSION_2019010917 = "2019010917";
    public static final String VERSION_2019022701 = "2019022701";
    public static final String VERSION_2019022001 = "2019022001";
    public static final String VERSION_2019071802 = "2019071802";
    public static final String VERSION_2019040806 = "2019040806";
    public static final String VERSION_2019041001 = "2019041001";
    public static final String VERSION_2019040805 = "2019040805";
    public static final String VERSION_2019040804 = "2019040804";
    public static final String VERSION_2019040803 = "2019040803";
    public static final String VERSION_2019040802 = "2019040802";
    public static final String VERSION_2019040801 = "2019040801";
    public static final String VERSION_2019112801 = "2019112801";
    public static final String VERSION_2019112802 = "2019112802";
    public static final String VERSION_2019112101 = "2019112101";
    public static final String VERSION_2019121901 = "2019121901";
    public static final String VERSION_2020021900 = "2020021900";
    public static final String VERSION_2020021901 = "2020021901";
    public static final String VERSION_2020021902 = "2020021902";
    public static final String VERSION_2020021903 = "2020021903";
    public static final String VERSION_2020021904 = "2020021904";
    public static final String VERSION_2020021905 = "2020021905";
    public static final String VERSION_2020070401 = "2020070401";
    public static final String VERSION_2020070403 = "2020070403";
    public static final String VERSION_2020070402 = "2020070402";
    public static final String VERSION_2020082112 = "2020082112";
    public static final String VERSION_2020082110 = "2020082110";
    public static final String VERSION_2020082111 = "2020082111";
    public static final String VERSION_2020082108 = "2020082108";
    public static final String VERSION_2020082609 = "2020082609";
    public static final String VERSION_2020082608 = "2020082608";
    public static final String VERSION_2020082610 = "2020082610";
    public static final String VERSION_2020082611 = "2020082611";
    public static final String VERSION_2020082950 = "2020082950";
    public static final String VERSION_2020082109 = "2020082109";
    public static final String VERSION_2020081815 = "2020081815";
    public static final String VERSION_2020102401 = "2020102401";
    public static final String VERSION_2020102402 = "2020102402";
    public static final String VERSION_2020102720 = "2020102720";
    public static final String VERSION_2020102727 = "2020102727";
    public static final String VERSION_2020111201 = "2020111201";
    public static final String VERSION_2021012503 = "2021012503";
    public static final String VERSION_2021012502 = "2021012502";
    public static final String VERSION_2021012504 = "2021012504";
    public static final String VERSION_2021012505 = "2021012505";
    public static final String VERSION_2021072301 = "2021072301";
    public static final String VERSION_2021072302 = "2021072302";
    public static final String VERSION_2021072601 = "2021072601";
    public static final String VERSION_2020102709 = "2020102709";
    public static final String VERSION_2021083110 = "2021083110";
    public static final String VERSION_2021111601 = "2021111601";
    public static final String VERSION_2021111603 = "2021111603";
    public static final String VERSION_2021111604 = "2021111604";
    public static final String VERSION_2021111605 = "2021111605";
    public static final String VERSION_2021111606 = "2021111606";
    public static final String VERSION_2021111607 = "2021111607";
    public static final String VERSION_2021111608 = "2021111608";
    public static final String VERSION_2021111612 = "2021111612";
    public static final String VERSION_2021111609 = "2021111609";
    public static final String VERSION_2021111610 = "2021111610";
    public static final String VERSION_2021111611 = "2021111611";
    public static final String VERSION_2021111602 = "2021111602";
    /**
     * The Bb variants are distinct strings from KEY_FENXI_OP_COMPANY_TYPE and its siblings, so the
     * two sets of selections are stored apart.
     */
    public static final String KEY_FENXI_BB_OP_COMPANY = "Key_FenXi_Bb_OP_Company";
    public static final String KEY_FENXI_BB_OP_COMPANY_TYPE_SELECTED = "Key_FenXi_Bb_OP_Company_Type_Selected";

    /**
     * The constant name ends in _TYPE, but the value ends in _Type_Selected, matching the other
     * Pankou key. Go by the value when looking up stored data.
     */
    public static final String KEY_FENXI_BB_OP_COMPANY_PANKOU_TYPE = "Key_FenXi_Bb_OP_Company_Pankou_Type_Selected";
    public static final String KEY_FENXI_BB_OP_COMPANY_SELECT_ALL = "Key_FenXi_Bb_OP_Company_Select_All";
    /**
     * The value ends in an underscore, so appending an id such as 42 gives qiuba_sync_id_42, which
     * is a separate key for each id.
     */
    public static final String PREF_QIUBA_SYNC_ID_PREFIX = "qiuba_sync_id_";
    public static final String PREF_QIUBA_FOLLOW_TIME = "qiuba_follow_time";
    /**
     * Follows the same prefix rule as PREF_QIUBA_SYNC_ID_PREFIX, but with Key_ casing.
     */
    public static final String KEY_SHOW_GUESS_HOT_MASTER_PREFIX = "Key_show_guess_hot_master_";
    public static final String PREF_QIUBA_MSG_TIME = "qiuba_msg_time";
    public static final String PREF_QIUBA_PUBLISH_RULE = "qiuba_publish_rule";
    /**
     * The publish_rule keys differ only in their first word, so qiuba, qy, member and vcai each
     * get their own stored value.
     */
    public static final String PREF_QY_PUBLISH_RULE = "qy_publish_rule";


    public static final String PREF_MEMBER_PUBLISH_RULE = "member_publish_rule";
    public static final String PREF_VCAI_PUBLISH_RULE = "vcai_publish_rule";
    public static final String PREF_VCAI_FETCH_FOLLOW = "vcai_fetch_follow";
    public static final String KEY_HOST_BA = "Key_Host_Ba";

    public static final String KEY_HOST_DATA = "Key_Host_Data";
    public static final String KEY_NET_INT = "Key_More_Net_Int";
    public static final String KEY_RSS_CONFIG = "Key_Rss_Config";
    public static final String KEY_MORE_UPDATE_TIPS = "Key_More_Update_Tips";


    public static final String KEY_ACCEPT_USER_ATTENTION_INVITATIONS = "Key_Accept_User_Attention_Invitations";
    /**
     * TAG_CHANGE and TAG_DEBUG hold bare strings without any Key_ prefix, unlike the keys around
     * them.
     */
    public static final String TAG_CHANGE = "TagChange";
    public static final String TAG_DEBUG = "TagDebug";
    public static final String KEY_SWEEPSTAKES = "Key_Sweepstakes";
    public static final String KEY_LANG = "Key_More_Lang";
    /**
     * 文章详情排序
     */
    public static final String PREF_QY_ARTICLE_DETAIL_ORDER = "qy_article_detail_order";
    /**
     * Lowercase snake_case values such as this one and PREF_QY_INDEX_PAGE follow the qy_ naming
     * rather than the Key_ style. Both styles are just exact-match strings.
     */
    public static final String PREF_QY_SHOW_CHAT_ANIM_LIVE = "qy_show_chat_anim_live";
    public static final String PREF_QY_INDEX_PAGE = "qy_index_page";
    /**
     * 话题详情页排序
     */
    public static final String KEY_QIUBA_TOPIC_DETAIL_SORT = "Key_QiuBa_TopicDetail_Sort";

}
