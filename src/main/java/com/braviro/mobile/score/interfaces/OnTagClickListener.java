/*
 * Click dispatch by string tag: one dispatchTag method receives a root tag object, the tag string,
 * a data string and a view that may be null. The constants below are the tag strings that callers
 * pass. Every field in an interface is implicitly public static final, so each constant is a
 * compile-time string that both the sender and the receiver of a dispatch can share. In this list
 * no two constants hold the same value, so each tag string leads back to exactly one constant.
 */
package com.braviro.mobile.score.interfaces;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnTagClickListener {
    // 用于点击事件的分发
    void dispatchTag(Object rootTag, String tag, String data, @Nullable View view);


    /**
     * Each value is the constant's name in camel case, prefixed with tagBtn; the entries below
     * that break this pattern are noted where they occur.
     */
    String TAG_BTN_CANCEL = "tagBtnCancel";
    String TAG_BTN_REVERSE = "tagBtnReverse";
    String TAG_BTN_SHARE_IMAGE = "tagBtnShareImage";
    String TAG_BTN_NEXT = "tagBtnNext";
    String TAG_BTN_SAVE_IMAGE = "tagBtnSaveImage";
    String TAG_BTN_QYQ = "tagBtnQYQ";
    String TAG_BTN_QQ = "tagBtnQQ";
    String TAG_BTN_WX = "tagBtnWX";
    String TAG_BTN_SHARE = "tagBtnShare";
    String TAG_BTN_REPORT = "tagBtnReport";
    String TAG_BTN_CONTENT = "tagBtnContent";
    String TAG_BTN_COMMENT = "tagBtnComment";
    String TAG_BTN_PRAISE = "tagBtnPraise";
    String TAG_BTN_AVATAR = "tagBtnAvatar";
    String TAG_BTN_DETAIL = "tagBtnDetail";
    String TAG_BTN_COMMENT_LIST = "tagBtnCommentList";
    String TAG_BTN_CHECK = "tagBtnCheck";
    /**
     * The value contains an underscore before DetailList, unlike the other tags, so it must be
     * matched exactly as written.
     */
    String TAG_BTN_CHECK_DETAIL_LIST = "tagBtnCheck_DetailList";
    String TAG_BTN_REWARD = "tagBtnReward";
    String TAG_BTN_CREATE = "tagBtnCreate";
    String TAG_BTN_ANALY = "tagBtnAnaly";
    String TAG_BTN_AGREE = "tagBtnAgree";
    String TAG_BTN_UNREAD = "tagBtnUnread";
    String TAG_BTN_SIGN = "tagBtnSign";
    /**
     * The value begins with tabBtn rather than tagBtn, so a match on the tagBtn prefix will not
     * find it; compare it against the constant itself.
     */
    String TAG_BTN_EXIT_GROUP = "tabBtnExitGroup";
    String TAG_BTN_TAKE_PHOTO = "tagBtnTakePhoto";
    String TAG_BTN_SINGLE = "tagBtnSingle";
    String TAG_BTN_REMOVE = "tagBtnRemove";
    String TAG_BTN_DELETE_COMMENT = "tagBtnDeleteComment";
    String TAG_BTN_FORBID = "tagBtnForbid";
    String TAG_BTN_DELETE = "tagBtnDelete";
    String TAG_BTN_BATCH_DELETE = "tagBtnBatchDelete";
    String TAG_BTN_MULTIPLE = "tagBtnMultiple";
    String TAG_BTN_ROLE = "tagBtnRole";
    String TAG_BTN_ORDER = "tagBtnOrder";
    String TAG_BTN_ADD = "tagBtnAdd";
    String TAG_BTN_FOLLOW = "tagBtnFollow";
    String TAG_BTN_COPY_MSG = "tagBtnCopyMsg";
    String TAG_BTN_DELETE_MSG = "tagBtnDeleteMsg";
    String TAG_BTN_INVITE = "tagBtnInvite";
    String TAG_BTN_PUSH = "tagBtnPush";
    /**
     * The value spells Personalhome with a lowercase h, so it differs from the constant name's
     * word split and must be compared as written.
     */
    String TAG_BTN_GOTO_PERSONAL_HOME = "tagBtnGotoPersonalhome";
    String TAG_BTN_REPLY = "tagBtnReply";
    String TAG_BTN_SEARCH = "tagBtnSearch";
    String TAG_BTN_GROUP = "tagBtnGroup";
    String TAG_BTN_EDIT = "tagBtnEdit";
    String TAG_BTN_MATCH = "tagBtnMatch";
    String TAG_BTN_FORWARD_MSG = "tagBtnForwardMsg";
    String TAG_BTN_OPEN = "tagBtnOpen";
    String TAG_BTN_CHOOSE_PHOTO = "tagBtnChoosePhoto";
    String TAG_BTN_SHOW_IMAGE = "tagBtnShowImage";
    String TAG_BTN_MENU = "tagBtnMenu";
    String TAG_BTN_CANCEL_VICE = "tagBtnCancelVice";
    String TAG_BTN_UN_FOLLOW = "tagBtnUnFollow";
    String TAG_BTN_SWITCH = "tagBtnSwitch";
    String TAG_BTN_CANCEL_FORBID = "tagBtnCancelForbid";
    String TAG_BTN_ANALYSTS = "tagBtnAnalysts";
    String TAG_BTN_CANCEL_ANALYSTS = "tagBtnCancelAnalysts";
    String TAG_BTN_RICH_LINK = "tagBtnRichLink";

    /**
     * TAG_ITEM has no Btn in its value, unlike the other tags.
     */
    String TAG_ITEM = "tagItem";
    String TAG_BTN_SPREAD = "tagBtnSpread";
    String TAG_BTN_CANCEL_TOP = "tagBtnCancelTop";
    String TAG_BTN_RESET = "tagBtnReset";
    String TAG_BTN_SET_TOP = "tagBtnSetTop";
    String TAG_BTN_SCAN = "tagBtnScan";
    String TAG_BTN_EXPAND_FOLDER = "tagBtnExpandFolder";
    String TAG_BTN_VICE = "tagBtnVice";

}
