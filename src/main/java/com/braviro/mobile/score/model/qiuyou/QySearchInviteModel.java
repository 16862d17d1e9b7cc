/*
 * Describes one user in an invite search for a group. parse builds it from a caret-separated user
 * record plus a group id passed in separately. Setters can change each field after construction,
 * and the Parcelable methods carry all five strings plus itemType.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class QySearchInviteModel extends BaseRecyclerItem implements Parcelable {

    private String groupId;
    private String userId;
    private String username;
    private String avatarUrl;
    private String isJoined;

    public QySearchInviteModel(String groupId, String userId, String username, String avatarUrl, String isJoined) {
        this.groupId = groupId;
        this.userId = userId;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.isJoined = isJoined;
    }

    /**
     * groupId is not part of the record and is stored as given; the record must supply userId,
     * username, avatarUrl and isJoined in that order.
     */
    public static QySearchInviteModel parse(String groupId, String inviteUserInfo) {
        if (TextUtils.isEmpty(inviteUserInfo)) {
            return null;
        }

        // With limit -1, empty fields survive, so "12^Tom^^1" gives four elements and a model with
        // an empty avatarUrl; elements past the fourth are ignored.
        String[] strings = inviteUserInfo.split("\\^", -1);

        if (strings == null || strings.length < 4) {
            return null;
        }

        return new QySearchInviteModel(groupId, strings[0], strings[1], strings[2], strings[3]);
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The joined state stays the raw string from the record; no conversion to a boolean is done
     * here.
     */
    public String getJoined() {
        return isJoined;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setJoined(String joined) {
        isJoined = joined;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: the five strings first, then the
        // inherited itemType.
        dest.writeString(this.groupId);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.isJoined);
        dest.writeInt(this.itemType);
    }

    protected QySearchInviteModel(Parcel in) {
        this.groupId = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
        this.avatarUrl = in.readString();
        this.isJoined = in.readString();
        this.itemType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QySearchInviteModel> CREATOR = new Creator<QySearchInviteModel>() {
        @Override
        public QySearchInviteModel createFromParcel(Parcel source) {
            return new QySearchInviteModel(source);
        }

        @Override
        public QySearchInviteModel[] newArray(int size) {
            return new QySearchInviteModel[size];
        }
    };
}
