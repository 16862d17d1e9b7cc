/*
 * Describes one group member for a recycler list through its id, names, role, credit line, pin
 * flag, last time and a forbid end time. fromMember builds it from a stored Member and its User2.
 * The static helpers turn a forbid end time in seconds into a flag or an HH:mm string measured
 * against server time, compareTo orders members by role, and the Parcelable methods carry every
 * field, itemType included, through a Parcel.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.User2;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.common.CommonUtils;

import java.util.Calendar;
import java.util.Date;

import gggd.rpd.topped.stdgge.util.DateUtil;

public class QyGroupMemberModel extends BaseRecyclerItem implements Parcelable, Comparable<QyGroupMemberModel> {

    public boolean isChecked;
    public int userId;
    public String username;
    public String avatar;
    public String alias;
    public int role;
    public int creditLine;
    public boolean isTop;
    public Date lastTime;
    public int status;
    public long endTimeOfForbid;

    public QyGroupMemberModel(int item_type) {
        itemType = item_type;
    }

    /**
     * Fixes itemType at 3 and leaves lastTime null and endTimeOfForbid at 0, which the static
     * helpers below read as no active forbid.
     */
    public QyGroupMemberModel(int user_id, String username, String alias, String avatar, int role, int credit_line, boolean isTop, int status) {
        itemType = 3;
        userId = user_id;
        this.username = username;
        this.avatar = avatar;
        this.alias = alias;
        this.role = role;
        this.creditLine = credit_line;
        this.isTop = isTop;
        this.status = status;
    }

    public QyGroupMemberModel(int user_id, String username, String alias, String avatar, int role, int credit_line, boolean isTop, Date lastTime, int status, long endTimeOfForbid) {
        this(user_id, username, alias, avatar, role, credit_line, isTop, status);
        this.lastTime = lastTime;
        this.endTimeOfForbid = endTimeOfForbid;
    }

    /**
     * Returns null when the member or its user is missing, so callers must check the result; isTop
     * is always passed as true, and lastTime and endTimeOfForbid keep their defaults.
     */
    public static QyGroupMemberModel fromMember(Member member) {

        if (member == null || member.realmGet$user() == null) {
            return null;
        }

        User2 user = member.realmGet$user();

        return new QyGroupMemberModel(
                user.getUserId(), user.getUserName(),
                member.realmGet$alias(),
                user.getAvatar(),
                member.realmGet$role(),
                member.realmGet$credit_line(),
                true, member.getStatus());
    }

    /**
     * Returns an empty string for role 1, for an end time of 0 or less, and for an end time
     * already past; otherwise it adds the milliseconds left to DateUtil.truncateToDay of the
     * current device time and formats the sum as HH:mm.
     */
    public static String formatForbidTime(int role, long endTimeOfForbid) {
        if (role == 1)
            return "";

        if (endTimeOfForbid <= 0)
            return "";

        // endTimeOfForbid is in seconds, hence the factor 1000; for example 90 minutes left gives
        // a diff of 5,400,000 ms, which prints as 01:30 when truncateToDay yields local midnight.
        long diff = new Date(endTimeOfForbid * 1000).getTime() - CommonUtils.getServerDate().getTime();
        if (diff <= 0)
            return "";

        long t = DateUtil.truncateToDay(Calendar.getInstance().getTimeInMillis());

        return DateUtil.formatDate(new Date(t + diff), "HH:mm");
    }

    /**
     * Uses the same seconds-to-milliseconds rule as formatForbidTime but has no role check.
     */
    public static boolean isForbidden(long endTimeOfForbid) {
        if (endTimeOfForbid <= 0)
            return false;
        return new Date(endTimeOfForbid * 1000).getTime() > CommonUtils.getServerDate().getTime();
    }

    // role 0 sorts last, other roles in ascending order
    @Override
    public int compareTo(@NonNull QyGroupMemberModel o) {
        // For example roles 2, 0, 1 sort to 1, 2, 0; equal roles, two role 0 members included,
        // compare as 0, so a stable sort keeps their input order.
        if (role == o.role)
            return 0;
        if (role == 0)
            return 1;
        if (o.role == 0)
            return -1;
        if (role > o.role)
            return 1;
        else
            return -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.alias);
        dest.writeString(this.avatar);
        dest.writeInt(this.role);
        dest.writeInt(this.creditLine);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        // A null lastTime is written as -1 and read back as null; the Parcel constructor below
        // must read the fields in exactly this order.
        dest.writeLong(this.lastTime != null ? this.lastTime.getTime() : -1);
        dest.writeInt(this.status);
        dest.writeLong(this.endTimeOfForbid);
        dest.writeInt(this.itemType);
    }

    protected QyGroupMemberModel(Parcel in) {
        this.isChecked = in.readByte() != 0;
        this.userId = in.readInt();
        this.username = in.readString();
        this.alias = in.readString();
        this.avatar = in.readString();
        this.role = in.readInt();
        this.creditLine = in.readInt();
        this.isTop = in.readByte() != 0;
        long tmpLastTime = in.readLong();
        this.lastTime = tmpLastTime == -1 ? null : new Date(tmpLastTime);
        this.status = in.readInt();
        this.endTimeOfForbid = in.readLong();
        this.itemType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QyGroupMemberModel> CREATOR = new Creator<QyGroupMemberModel>() {
        @Override
        public QyGroupMemberModel createFromParcel(Parcel source) {
            return new QyGroupMemberModel(source);
        }

        @Override
        public QyGroupMemberModel[] newArray(int size) {
            return new QyGroupMemberModel[size];
        }
    };
}
