/*
 * Carries an integer lower bound, upper bound and kind as public fields, set directly or through
 * the three-argument constructor, and passes them through a Parcel.
 */
package com.braviro.mobile.score.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RangeModel implements Parcelable {
    public int lowerBound; // 下限
    public int upperBound;// 上限
	public int kind; // 类型

	public RangeModel() {
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them back.
        dest.writeInt(this.lowerBound);
        dest.writeInt(this.upperBound);
		dest.writeInt(this.kind);
	}

    /**
     * Values are stored as given, with no ordering check between the bounds.
     */
    public RangeModel(int lowerBound, int upBound, int kind) {
        this.lowerBound = lowerBound;
        this.upperBound = upBound;
		this.kind = kind;
	}

    protected RangeModel(Parcel in) {
        this.lowerBound = in.readInt();
        this.upperBound = in.readInt();
		this.kind = in.readInt();
		
	}

    public static final Creator<RangeModel> CREATOR = new Creator<RangeModel>() {
        @Override
        public RangeModel[] newArray(int size) {
            return new RangeModel[size];
        }

        @Override
        public RangeModel createFromParcel(Parcel source) {
            return new RangeModel(source);
        }
    };
}
