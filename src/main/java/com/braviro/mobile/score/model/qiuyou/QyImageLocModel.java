/*
 * Carries a rectangle given by four int edges plus an index through a Parcel, with public fields
 * the caller fills in after using the empty constructor.
 */
package com.braviro.mobile.score.model.qiuyou;

import android.os.Parcel;
import android.os.Parcelable;

public class QyImageLocModel implements Parcelable {

    public int left, top, right, bottom, index;

    public QyImageLocModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // index goes first, before the edges, and the Parcel constructor reads in the same order;
        // changing only one side shifts every value.
        dest.writeInt(this.index);
        dest.writeInt(this.left);
        dest.writeInt(this.top);
        dest.writeInt(this.right);
        dest.writeInt(this.bottom);
    }

    protected QyImageLocModel(Parcel in) {
        this.index = in.readInt();
        this.left = in.readInt();
        this.top = in.readInt();
        this.right = in.readInt();
        this.bottom = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QyImageLocModel> CREATOR = new Creator<QyImageLocModel>() {
        @Override
        public QyImageLocModel createFromParcel(Parcel source) {
            return new QyImageLocModel(source);
        }

        @Override
        public QyImageLocModel[] newArray(int size) {
            return new QyImageLocModel[size];
        }
    };
}
