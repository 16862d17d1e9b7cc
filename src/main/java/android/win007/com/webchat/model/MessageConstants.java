/*
 * Collects shared message values: numbered kind codes, an on/off flag pair of 1 and 0, a fallback
 * text asking the user to upgrade the app when a message can't be recognised, and bracketed labels
 * for message types.
 */
package android.win007.com.webchat.model;

public class MessageConstants {
    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int KIND_THREE = 3;

    public static final int KIND_FOUR = 4;

    public static final int KIND_ZERO = 0;

    public static final int FLAG_ON = 1;

    public static final int FLAG_OFF = 0;

    public static final String FALLBACK_TEXT = "未能识别该条消息，请升级新版本APP";

    /**
     * Bracketed labels for red packet, image, share, owner news and voice messages.
     */
    public static final String LABEL_RED_PACKET = "[红包]";
    public static final String LABEL_IMAGE = "[图片]";
    public static final String LABEL_SHARE = "[分享]";
    public static final String LABEL_OWNER_NEWS = "[圈主资讯]";
    public static final String LABEL_VOICE = "[语音]";
}
