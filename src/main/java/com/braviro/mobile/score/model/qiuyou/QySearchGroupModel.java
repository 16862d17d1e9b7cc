/*
 * Holds one group search result as ten strings. parse builds it from a single caret-separated
 * record, and the Parcelable methods copy the same ten fields. Nothing is converted to numbers:
 * ids, member count, time and join type all stay text.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class QySearchGroupModel extends BaseRecyclerItem implements Parcelable {

    /**
     * Fields have package access, so classes in this package can read or change them directly as
     * well as through the getters.
     */
    String groupId;
    String groupName;
    String groupIcon;
    String groupDescription;
    String groupOwnerName;
    String groupMembers;
    String createdTime;
    String groupOwnerId;
    String groupOwnerIcon;
    String joinType;

    /**
     * ceatedTime is stored as createdTime; all values are kept as given, null included.
     */
    public QySearchGroupModel(String groupId, String groupName, String groupIcon, String groupDescription, String groupOwnerName,
                              String groupMembers, String ceatedTime, String groupOwnerId, String groupOwnerIcon, String joinType) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.groupDescription = groupDescription;
        this.groupOwnerName = groupOwnerName;
        this.groupMembers = groupMembers;
        this.createdTime = ceatedTime;
        this.groupOwnerId = groupOwnerId;
        this.groupOwnerIcon = groupOwnerIcon;
        this.joinType = joinType;
    }

    public static QySearchGroupModel parse(String sGroupInfo) {
        // Null or empty input gives null rather than a model with empty fields.
        if (TextUtils.isEmpty(sGroupInfo)) {
            return null;
        }
        // The limit -1 keeps trailing empty fields, so "7^Name^^^^^^^^" yields ten elements and a
        // model; the default split would drop the empties, leave two elements and return null.
        final String[] sArray = sGroupInfo.split("\\^", -1);
        // The ten fields the constructor takes are required, in its order; any further fields are
        // ignored.
        if (sArray.length < 10) {
            return null;
        }
        // Elements 0 to 9 map to the constructor parameters in order, so element 6 becomes
        // createdTime and element 9 becomes joinType.
        return new QySearchGroupModel(sArray[0], sArray[1], sArray[2], sArray[3], sArray[4], sArray[5], sArray[6], sArray[7],
                sArray[8], sArray[9]);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupOwnerIcon() {
        return groupOwnerIcon;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public String getJoinType() {
        return joinType;
    }


    public String getCreatedTime() {
        return createdTime;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupOwnerName() {
        return groupOwnerName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }

    public String getGroupMembers() {
        return groupMembers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ten string fields are written, with itemType not among them, and the Parcel
        // constructor reads them back in this order.
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupIcon);
        dest.writeString(this.groupDescription);
        dest.writeString(this.groupOwnerName);
        dest.writeString(this.groupMembers);
        dest.writeString(this.createdTime);
        dest.writeString(this.groupOwnerId);
        dest.writeString(this.groupOwnerIcon);
        dest.writeString(this.joinType);
    }

    protected QySearchGroupModel(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupIcon = in.readString();
        this.groupDescription = in.readString();
        this.groupOwnerName = in.readString();
        this.groupMembers = in.readString();
        this.createdTime = in.readString();
        this.groupOwnerId = in.readString();
        this.groupOwnerIcon = in.readString();
        this.joinType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QySearchGroupModel> CREATOR = new Creator<QySearchGroupModel>() {
        @Override
        public QySearchGroupModel createFromParcel(Parcel source) {
            return new QySearchGroupModel(source);
        }

        @Override
        public QySearchGroupModel[] newArray(int size) {
            return new QySearchGroupModel[size];
        }
    };
}
