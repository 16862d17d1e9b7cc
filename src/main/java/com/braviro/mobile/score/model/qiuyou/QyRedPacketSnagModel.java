/*
 * Records a user id, name, avatar and a float ballCoin amount for a recycler list and for passing
 * through a Parcel. Fields are set either by the four-argument constructor or by the setters after
 * the empty one.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class QyRedPacketSnagModel extends BaseRecyclerItem implements Parcelable {
    private int userId;
    private String username;
    private String userAvatar;
    private float ballCoin;


    public QyRedPacketSnagModel() {
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public float getBallCoin() {
        return ballCoin;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setBallCoin(float ballCoin) {
        this.ballCoin = ballCoin;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four fields and then the inherited itemType; the Parcel constructor reads
        // them back in the same order.
        dest.writeInt(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.userAvatar);
        dest.writeFloat(this.ballCoin);
        dest.writeInt(this.itemType);
    }

    /**
     * Does not set itemType, so, as with the empty constructor, it keeps whatever value
     * BaseRecyclerItem gives it.
     */
    public QyRedPacketSnagModel(int userId, String username, String userAvatar, float ballCoin) {
        this.userId = userId;
        this.username = username;
        this.userAvatar = userAvatar;
        this.ballCoin = ballCoin;
    }

    protected QyRedPacketSnagModel(Parcel in) {
        this.userId = in.readInt();
        this.username = in.readString();
        this.userAvatar = in.readString();
        this.ballCoin = in.readFloat();
        this.itemType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QyRedPacketSnagModel> CREATOR = new Creator<QyRedPacketSnagModel>() {
        @Override
        public QyRedPacketSnagModel createFromParcel(Parcel source) {
            return new QyRedPacketSnagModel(source);
        }

        @Override
        public QyRedPacketSnagModel[] newArray(int size) {
            return new QyRedPacketSnagModel[size];
        }
    };
}
