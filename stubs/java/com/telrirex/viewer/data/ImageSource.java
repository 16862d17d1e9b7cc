// Stand-in for the image viewer library (com.telrirex.viewer.data.ImageSource): the address of one image
// to show, a web URL or a local path / content URI.
package com.telrirex.viewer.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageSource implements Parcelable {
    private final String url;

    public ImageSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The address as a Uri (for local images); null without one. */
    public Uri getUri() {
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<ImageSource> CREATOR = new Creator<ImageSource>() {
        @Override
        public ImageSource createFromParcel(Parcel in) {
            return new ImageSource(in.readString());
        }

        @Override
        public ImageSource[] newArray(int size) {
            return new ImageSource[size];
        }
    };
}
