// Stand-in for the image viewer library (com.telrirex.viewer.data.ViewData): where the thumbnail of an
// image is on the screen (the viewer opens from and closes to it) and the size of the loaded image.
package com.telrirex.viewer.data;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ViewData implements Parcelable {
    private int targetX;
    private int targetY;
    private int targetWidth;
    private int targetHeight;
    private int imageWidth;
    private int imageHeight;

    public ViewData() {
    }

    /** The thumbnail's rectangle on the screen. */
    public ViewData(Rect rect) {
        targetX = rect.left;
        targetY = rect.top;
        targetWidth = rect.width();
        targetHeight = rect.height();
    }

    /** No thumbnail: the viewer opens from the middle of the screen. */
    public static ViewData empty() {
        return new ViewData();
    }

    /** The thumbnail is this view of the activity. */
    public static ViewData from(Activity activity, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new ViewData(new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()));
    }

    public int getTargetX() {
        return targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public int getTargetWidth() {
        return targetWidth;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(targetX);
        dest.writeInt(targetY);
        dest.writeInt(targetWidth);
        dest.writeInt(targetHeight);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
    }

    public static final Creator<ViewData> CREATOR = new Creator<ViewData>() {
        @Override
        public ViewData createFromParcel(Parcel in) {
            ViewData data = new ViewData(new Rect(in.readInt(), in.readInt(), 0, 0));
            data.targetWidth = in.readInt();
            data.targetHeight = in.readInt();
            data.imageWidth = in.readInt();
            data.imageHeight = in.readInt();
            return data;
        }

        @Override
        public ViewData[] newArray(int size) {
            return new ViewData[size];
        }
    };
}
