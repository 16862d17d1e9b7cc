/*
 * A Glide bitmap transformation that centre-crops the image to the target size, copies it onto a
 * pooled ARGB_8888 bitmap and strokes a rectangle along the edges. equals, hashCode and the disk
 * cache key all use both the width and the colour, so transformations with equal settings share
 * cached results.
 */
package com.braviro.android.common.widget.glideimageview.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 边框转换: the picture, centre-cropped to the target, with a border of the given width (px) and
 * colour drawn along its edges.
 */
public class BorderTransformation extends BitmapTransformation {

    private static final String ID = "com.braviro.android.common.widget.glideimageview.transformation.BorderTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private final int borderWidth;
    private final int borderColor;

    public BorderTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A pooled bitmap of the cropped size; the source drawn at 0,0 covers it fully.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(source, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // A stroke is centred on its path, so insetting by half the width keeps all of it inside.
        // Width 4 draws the rectangle from 2 to width−2, and the stroke covers 0 to 4 at each
        // edge.
        float half = borderWidth / 2f;
        canvas.drawRect(half, half, bitmap.getWidth() - half, bitmap.getHeight() - half, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransformation
                && ((BorderTransformation) o).borderWidth == borderWidth
                && ((BorderTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Two 4-byte ints fill the 8-byte buffer, so width and colour both change the key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array());
    }
}
