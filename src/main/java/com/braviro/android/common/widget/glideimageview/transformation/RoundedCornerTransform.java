/*
 * Glide bitmap transformation that center-crops an image to the requested size and then redraws it
 * into a pooled ARGB_8888 bitmap with its own radius for each corner. The constructors turn dp
 * values into pixels using the system display density. transform crops first, and then
 * roundCorners paints four rounded quadrants plus two plain bands that fill the straight parts
 * between the curves. equals, hashCode and updateDiskCacheKey let Glide's caches tell apart
 * instances with different radii.
 */
package com.braviro.android.common.widget.glideimageview.transformation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

/**
 * 圆角转换
 */
public class RoundedCornerTransform extends BitmapTransformation {

    private static final String ID = "com.braviro.android.common.widget.glideimageview.transformation.RoundedCornerTransform";
    /**
     * Identifier bytes mixed into the disk cache key, so results of this transform are keyed apart
     * from other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private float radius = 0f;
    private float topLeft = 0f;
    private float topRight = 0f;
    private float bottomLeft = 0f;
    private float bottomRight = 0f;

    public RoundedCornerTransform(int radius) {
        // The radius is in dp. For example, 8 dp on a density 2.0 screen becomes 16 px for every
        // corner.
        this.topLeft = radius * Resources.getSystem().getDisplayMetrics().density;
        this.topRight = radius * Resources.getSystem().getDisplayMetrics().density;
        this.bottomLeft = radius * Resources.getSystem().getDisplayMetrics().density;
        this.bottomRight = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Each corner is scaled to pixels separately, and a zero leaves that corner square.
     */
    public RoundedCornerTransform(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeft = topLeft * Resources.getSystem().getDisplayMetrics().density;
        this.topRight = topRight * Resources.getSystem().getDisplayMetrics().density;
        this.bottomLeft = bottomLeft * Resources.getSystem().getDisplayMetrics().density;
        this.bottomRight = bottomRight * Resources.getSystem().getDisplayMetrics().density;
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        // A null source returns null without taking a bitmap from the pool.
        if (source == null) return null;
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The CLAMP shader maps the source pixels onto whatever shape the paint fills, so every
        // shape drawn shows the image in its own place.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // 左上角
        RectF topLeftRect = new RectF(0, 0, source.getWidth() / 2f, source.getHeight() / 2f);
        // Each quadrant rounds all four of its corners, but the later rectangles cover the inner
        // ones, so only the outer corner stays curved.
        canvas.drawRoundRect(topLeftRect, topLeft, topLeft, paint);
        // 右上角
        RectF topRightRect = new RectF(source.getWidth() / 2f, 0, source.getWidth(), source.getHeight() / 2f);
        canvas.drawRoundRect(topRightRect, topRight, topRight, paint);
        // 左下角
        RectF bottomLeftRect = new RectF(0, source.getHeight() / 2f, source.getWidth() / 2f, source.getHeight());
        canvas.drawRoundRect(bottomLeftRect, bottomLeft, bottomLeft, paint);
        // 右下角
        RectF bottomRightRect = new RectF(source.getWidth() / 2f, source.getHeight() / 2f, source.getWidth(), source.getHeight());
        // For a 100x100 image with every corner at 10 px, the next two rectangles span x 10 to 90
        // at full height and y 10 to 90 at full width.
        canvas.drawRoundRect(bottomRightRect, bottomRight, bottomRight, paint);
        // 中间
        canvas.drawRect(new RectF(Math.max(topLeft, bottomLeft), 0, source.getWidth() - Math.max(topRight, bottomRight), source.getHeight()), paint);
        // 上下
        canvas.drawRect(new RectF(0, Math.max(topLeft, topRight), source.getWidth(), source.getHeight() - Math.max(bottomLeft, bottomRight)), paint);
        return bitmap;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes before rounding, so the corners sit on the edges of the final output.
        return roundCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerTransform)) return false;
        RoundedCornerTransform other = (RoundedCornerTransform) o;
        // Two instances are equal only when all four pixel radii match.
        return Float.compare(topLeft, other.topLeft) == 0
                && Float.compare(topRight, other.topRight) == 0
                && Float.compare(bottomLeft, other.bottomLeft) == 0
                && Float.compare(bottomRight, other.bottomRight) == 0;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant, so equals alone tells instances apart.
        return -1034072128;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Sixteen bytes hold the four 4-byte floats in a fixed order, so different radii give
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomLeft).putFloat(bottomRight).array());
    }
}
