/*
 * Holds ad display settings, a header flag plus a share title and text. An instance is built
 * either from a JSON string through Gson or rebuilt from an Android Parcel. The parcel writer and
 * the parcel constructor must handle the same fields in the same order: flag byte, then title,
 * then content. Changing one side alone corrupts the values read back.
 */
package com.braviro.mobile.score.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Json_ADConfig implements Parcelable {
    public boolean isShowHeader = true;
    public String shareTitle = "";
    public String shareContent = "";

    /**
     * 根据Json配置字符串获取Json_ADConfig实例
     * @param str   json配置字符串
     * @return  Json_ADConfig实例
     */
    public static Json_ADConfig GetConfigFromStr(String str){
        // Null or empty input returns null before Gson runs, so callers must check the result for
        // null.
        if(str == null || str.equals("")){
            return null;
        }

        try{
            // Gson can use the no-argument constructor here, so keys absent from the JSON keep
            // their defaults: header shown and empty share strings.
            return new Gson().fromJson(str, new TypeToken<Json_ADConfig>(){}.getType());
        }
        catch(Exception err){
            // Any parsing failure is caught and also gives null.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as one byte, 1 or 0; the parcel constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.isShowHeader ? (byte) 1 : (byte) 0);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
    }

    public Json_ADConfig() {
    }
    public Json_ADConfig(boolean isShowHeader, String shareTitle, String shareContent) {
        this.isShowHeader = isShowHeader;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
    }

    protected Json_ADConfig(Parcel in) {
        this.isShowHeader = in.readByte() != 0;
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
    }

    public static final Parcelable.Creator<Json_ADConfig> CREATOR = new Parcelable.Creator<Json_ADConfig>() {
        @Override
        public Json_ADConfig createFromParcel(Parcel source) {
            return new Json_ADConfig(source);
        }

        @Override
        public Json_ADConfig[] newArray(int size) {
            return new Json_ADConfig[size];
        }
    };
}
