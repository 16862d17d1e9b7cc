/*
 * Pairs a numeric value string with display text and a match count; instances sort by the parsed
 * value and pass through a Parcel in field order.
 */
package com.braviro.mobile.score.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.mobile.score.common.CommonUtils;

public class PanKou implements Parcelable, Comparable<PanKou>{
	String pankouValue;
	String pankouString;
	int matchCount;

	public  PanKou(String pankouValue, String pankouSt) {
		super();
		this.pankouValue = pankouValue;
		this.pankouString = pankouSt;
	}
	public void setMatchCount(int matchCount) {
		this.matchCount = matchCount;
	}

	public String getPankouValue() {
		return pankouValue;
	}
	public int getMatchCount() {
		return matchCount;
	}
	public String getPankouString() {
		return pankouString;
	}
	/**
	 * Tallies matches one at a time; the count starts at 0 because no constructor sets it.
	 */
	public void incrementMatchCount(){
		this.matchCount = this.matchCount + 1;
	}
    public void setPankouString(String pankouString){
        this.pankouString = pankouString;

    }
	//空值按99排在最后
	@Override
	public int compareTo(PanKou pankouToCompare) {
		// An empty value maps to 99, so "0.5" sorts before "", and "" ties with "99". Other text
		// goes through parseFloatSafe, and a null value throws NullPointerException at equals.
		Float pk1 = Float.valueOf( this.getPankouValue().equals("") ? 99 : CommonUtils.parseFloatSafe(this.getPankouValue())  );
		Float pk2 = Float.valueOf( pankouToCompare.getPankouValue().equals("") ? 99 : CommonUtils.parseFloatSafe( pankouToCompare.getPankouValue() )  );

		return pk1.compareTo( pk2 );
	}

	@Override
	public String toString() {
		return "PanKou{" +
				"pankouValue='" + pankouValue + '\'' +
				", pankouString='" + pankouString + '\'' +
				", matchCount=" + matchCount +
				'}';
	}
    public void setPankouValue(String pankouValue){
        this.pankouValue=pankouValue;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written in the same order the Parcel constructor reads them back.
		dest.writeString(this.pankouValue);
		dest.writeString(this.pankouString);
		dest.writeInt(this.matchCount);
	}

	protected PanKou(Parcel in) {
		this.pankouValue = in.readString();
		this.pankouString = in.readString();
		this.matchCount = in.readInt();
	}

	public static final Creator<PanKou> CREATOR = new Creator<PanKou>() {
		@Override
		public PanKou[] newArray(int size) {
			return new PanKou[size];
		}

		@Override
		public PanKou createFromParcel(Parcel source) {
			return new PanKou(source);
		}
	};
}
