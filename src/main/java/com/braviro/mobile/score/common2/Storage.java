/*
 * Central list of string keys and int request codes shared between callers. Both sides of an
 * exchange must use the same constant, because the key is matched character for character. The
 * KEY_PAGE_, EXTRA_ and TAG_ groups and the REQUEST_ codes are independent of each other, and
 * nothing in the class checks them.
 */
package com.braviro.mobile.score.common2;

public class Storage {

    /**
     * Each KEY_PAGE_ value repeats its own constant name exactly, which makes a stored key easy to
     * trace back to its constant.
     */
    public static final String KEY_PAGE_FROM = "KEY_PAGE_FROM";
    public static final String KEY_PAGE_LANGUAGE = "KEY_PAGE_LANGUAGE";
    public static final String KEY_PAGE_DATA = "KEY_PAGE_DATA";
    public static final String KEY_PAGE_TYPE = "KEY_PAGE_TYPE";
    public static final String KEY_PAGE_SUB_TYPE = "KEY_PAGE_SUB_TYPE";
    /**
     * Unlike its neighbours, this value drops the KEY_ prefix. The string is REFRESH_ENABLE, and
     * lookups must use that.
     */
    public static final String KEY_REFRESH_ENABLE = "REFRESH_ENABLE";
    public static final String KEY_PAGE_CLIENT = "KEY_PAGE_CLIENT";

    /**
     * EXTRA_ values are short and mixed in casing, for example matchid, userId and home_team. A
     * caller that writes the literal instead of the constant must copy the casing exactly, or the
     * lookup misses.
     */
    public static final String EXTRA_PUSH = "push";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_FOLLOW = "follow";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ADD_IMAGE = "addImage";
    public static final String EXTRA_SUBMIT = "submit";
    public static final String EXTRA_SAVE = "save";
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_ROLE = "role";
    public static final String EXTRA_APPLY = "apply";
    public static final String EXTRA_LEAGUE = "league";
    public static final String EXTRA_LOAD_SCHEDULE = "loadSchedule";
    public static final String EXTRA_BALL_KIND = "ballKind";
    public static final String EXTRA_MATCH = "match";
    public static final String EXTRA_COMPANY_ID = "companyId";
    public static final String EXTRA_COUNTRY_ID = "countryId";
    public static final String EXTRA_COUNTRY_NAME = "countryName";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_CONTENT = "content";
    /**
     * matchid and matchkind are all lowercase, while the neighbouring EXTRA_USER_ID is userId, so
     * these two are easy to mistype.
     */
    public static final String EXTRA_MATCH_ID = "matchid";
    public static final String EXTRA_MATCH_KIND = "matchkind";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_TAG_ID = "tagId";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_IMAGE_PATH = "imagePath";
    public static final String EXTRA_CHAT_TARGET_ID = "chatTargetId";
    public static final String EXTRA_SEND_DIRECT = "sendDirect";
    public static final String EXTRA_TO_USER_ID = "toUserId";
    public static final String EXTRA_AT_YOU_MSG_ID = "atYouMsgId";
    public static final String EXTRA_LOAD_INFO = "loadInfo";
    public static final String EXTRA_FOLLOW_CAN_SWIP = "followcanswip";
    public static final String EXTRA_FIRST_SHOW_PAGE_NAME = "firstShowPageName";
    /**
     * The constant is named PAGER_POSITION, but the value is viewPagerPosition. That keeps it
     * distinct from EXTRA_POSITION, so the two positions never overwrite each other.
     */
    public static final String EXTRA_PAGER_POSITION = "viewPagerPosition";
    /**
     * These four use snake_case values, unlike most EXTRA_ keys.
     */
    public static final String EXTRA_HOME_TEAM = "home_team";
    public static final String EXTRA_AWAY_TEAM = "away_team";
    public static final String EXTRA_HOME_SCORE = "home_score";
    public static final String EXTRA_AWAY_SCORE = "away_score";
    public static final String EXTRA_GROUP_OWNER_ID = "groupOwnerId";
    /**
     * The value carries a Url suffix that the constant name lacks.
     */
    public static final String EXTRA_GROUP_OWNER_AVATAR = "groupOwnerAvatarUrl";
    public static final String EXTRA_GROUP_MEMBER_SUM = "groupMemberSum";
    public static final String EXTRA_GAME = "game";
    public static final String EXTRA_TO_C_ID = "toCId";
    public static final String EXTRA_GROUP_ID = "groupId";
    public static final String EXTRA_GROUP_NAME = "groupName";
    public static final String EXTRA_IS_GROUP_CHAT = "isGroupChat";
    public static final String EXTRA_IS_ME = "isMe";
    public static final String EXTRA_IS_MINE = "isMine";
    public static final String EXTRA_GROUP_CREATE_TIME = "groupCreateTime";
    public static final String EXTRA_GROUP_AVATAR_URL = "groupAvatarUrl";
    public static final String EXTRA_ICON_URL = "iconUrl";
    public static final String EXTRA_TYPE_ID = "typeId";
    public static final String EXTRA_GUESS_KIND = "guessKind";
    public static final String EXTRA_DEAL_RESULT = "dealResult";
    public static final String EXTRA_MODEL_LIST = "modelList";
    public static final String EXTRA_IMAGE_URL = "imageUrl";
    public static final String EXTRA_SHOW_MIN_ID = "showMinId";
    public static final String EXTRA_SHOW_BTN = "showBtn";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_ARTICLE_ID = "articleId";
    public static final String EXTRA_TAB_INDEX = "tabindex";
    public static final String EXTRA_TITLE = "title";
    //用于int类型的请求码
    public static final String TAG_SINGLE_INTEGER = "single_integer_tag";
    //用于boolean类型的请求码
    public static final String TAG_SINGLE_BOOLEAN = "single_boolean_tag";
    //用于string类型的请求码
    public static final String TAG_SINGLE_STRING = "single_string_tag";
    //用于model类型的请求码
    public static final String TAG_SINGLE_MODEL = "single_model_tag";
    //用于long类型的请求码
    public static final String TAG_SINGLE_LONG = "single_long_tag";
    //比赛状態
    public static final String TAG_MATCH_STATUS = "match_status";
    //比赛时间
    public static final String TAG_MATCH_TIME = "match_time";
    //请求码
    public static final String TAG_SEARCH_GROUP_MODEL = "search_group_model_tag";
    /*********** result request code **************************/
    public static final int REQUEST_10001 = 10001;
    /**
     * Each REQUEST_ code equals the number in its name. The codes must stay distinct from each
     * other so that two requests can be told apart by their code.
     */
    public static final int REQUEST_10002 = 10002;
    public static final int REQUEST_10004 = 10004;
    public static final int REQUEST_10005 = 10005;
    public static final int REQUEST_10006 = 10006;
    /**
     * 10008 is declared before 10007; declaration order has no effect.
     */
    public static final int REQUEST_10008 = 10008;
    public static final int REQUEST_10007 = 10007;
    /**
     * 9999 sits below the 10001 to 10017 run used by the rest, so it cannot clash with them.
     */
    public static final int REQUEST_9999 = 9999;
    public static final int REQUEST_10010 = 10010;
    public static final int REQUEST_10011 = 10011;
    public static final int REQUEST_10012 = 10012;
    public static final int REQUEST_10013 = 10013;
    public static final int REQUEST_10014 = 10014;
    public static final int REQUEST_10015 = 10015;
    public static final int REQUEST_10016 = 10016;
    public static final int REQUEST_10017 = 10017;
    /**
     * EXTRA_INIT_TO_LOAD and KEY_GROUP_TYPE follow the same rules as the earlier EXTRA_ and
     * KEY_PAGE_ keys. KEY_GROUP_TYPE again repeats its own name as its value.
     */
    public static final String EXTRA_INIT_TO_LOAD = "initToLoadData";
    public static final String KEY_GROUP_TYPE = "KEY_GROUP_TYPE";


}
