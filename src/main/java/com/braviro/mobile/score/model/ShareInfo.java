/*
 * Parses one caret-separated string into share fields: URL, title, content, image, tips and a
 * count. The constructor first resets every field to empty or zero, so an empty input or one with
 * too few parts leaves a blank but non-null object. The setters can override any field afterwards.
 */
package com.braviro.mobile.score.model;

import android.text.TextUtils;

import gggd.rpd.topped.stdgge.util.NumberUtil;

public class ShareInfo {
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImage;
    private String shareTips;
    private int shareTimes;

    public ShareInfo(String dataString) {

        shareUrl = "";
        shareTitle = "";
        shareContent = "";
        shareImage = "";
        shareTips = "";
        shareTimes = 0;
        if (TextUtils.isEmpty(dataString)) {
            return;
        }

        // The -1 limit keeps trailing empty parts, so "u^t^c^i^x^" still yields six entries and
        // passes the length check below.
        String[] splitInfos = dataString.split("\\^", -1);

        // Fewer than six parts, for example "u^t", leave every default in place. Any parts beyond
        // the sixth are ignored.
        if (splitInfos.length < 6) {
            return;
        }

        shareUrl = splitInfos[0];
        shareTitle = splitInfos[1];
        shareContent = splitInfos[2];
        shareImage = splitInfos[3];
        shareTips = splitInfos[4];
        // Only the sixth part is converted to a number; the other five are stored as text
        // unchanged.
        shareTimes = NumberUtil.parseIntOrZero(splitInfos[5]);
    }

    public String getShareUrl() {

        return this.shareUrl;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public String getShareTips() {

        return this.shareTips;
    }

    public void setShareUrl(String shareUrl) {

        this.shareUrl = shareUrl;
    }

    public String getShareImage() {

        return this.shareImage;
    }

    public int getShareTimes() {

        return this.shareTimes;
    }

    public String getShareTitle() {

        return this.shareTitle;
    }

    public void setShareTitle(String shareTitle) {

        this.shareTitle = shareTitle;
    }

    public void setShareTips(String shareTips) {

        this.shareTips = shareTips;
    }

    public void setShareContent(String shareContent) {

        this.shareContent = shareContent;
    }

    public String getShareContent() {

        return this.shareContent;
    }

    public void setShareImage(String shareImage) {

        this.shareImage = shareImage;
    }
}
