// Stand-in for RichText (com.zzhoujay.richtext.RichText), the app's fork, written from the app's calls:
// renders HTML into a TextView with Html.fromHtml. Images are loaded from their source (http(s),
// kept in the cache directory, or a local file) and sized through the ImageFixCallback; links are
// styled by the LinkFixCallback and reported to the OnUrlClickListener; image taps go to the
// OnImageClickListener; emoji keys become the images of the EmotionGetter.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.EmotionGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zzhoujay.richtext.ext.TextKit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class RichText {
    /** An <img> tag of an HTML text. */
    public static final Pattern IMAGE_TAG_PATTERN = Pattern.compile("<img[^>]*?>", Pattern.CASE_INSENSITIVE);

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static File cacheDir;

    /** Downloaded images are kept in the app's cache directory from now on. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (dir.isDirectory() || dir.mkdirs()) cacheDir = dir;
    }

    public static Builder fromHtml(String html) {
        return new Builder(html);
    }

    public static class Builder {
        private final String html;
        private boolean autoFix = true;
        private boolean resetSize;
        private boolean clickable;
        private ImageFixCallback imageFix;
        private OnImageClickListener imageClick;
        private LinkFixCallback linkFix;
        private OnUrlClickListener urlClick;

        Builder(String html) {
            this.html = html != null ? html : "";
        }

        /** True: every image is scaled to the text view's width; false: the holder's size is used. */
        public Builder autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        /** True: the image keeps the size of the loaded picture when the holder gives none. */
        public Builder resetSize(boolean resetSize) {
            this.resetSize = resetSize;
            return this;
        }

        /** True: links and images in the text can be tapped. */
        public Builder clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder fix(ImageFixCallback callback) {
            imageFix = callback;
            return this;
        }

        public Builder imageClick(OnImageClickListener listener) {
            imageClick = listener;
            return this;
        }

        public Builder linkFix(LinkFixCallback callback) {
            linkFix = callback;
            return this;
        }

        public Builder urlClick(OnUrlClickListener listener) {
            urlClick = listener;
            return this;
        }

        /** Renders into the text view; noImage leaves the images out. */
        public void into(final TextView textView, EmotionGetter emotionGetter, boolean noImage) {
            Html.ImageGetter getter = noImage ? null : new Html.ImageGetter() {
                private int position;

                @Override
                public Drawable getDrawable(String source) {
                    ImageHolder holder = new ImageHolder(source, position++);
                    if (imageFix != null) imageFix.onInit(holder);
                    ImageDrawable drawable = new ImageDrawable(holder.getScaleType());
                    int width = boxWidth(textView, holder.getWidth());
                    int height = holder.getHeight() > 0 ? holder.getHeight() : width / 2;
                    drawable.setBounds(0, 0, width, height);
                    if (imageFix != null) imageFix.onLoading(holder);
                    load(textView, holder, drawable);
                    return drawable;
                }
            };
            SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null));
            TextKit.processSpans(text, textView.getTextSize(), emotionGetter, linkFix, urlClick, clickable ? imageClick : null);
            textView.setText(text);
            if (clickable) textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private void load(final TextView textView, final ImageHolder holder, final ImageDrawable drawable) {
            final String source = holder.getSource();
            LOADER.execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    Exception error = null;
                    try {
                        bitmap = decode(source);
                        if (bitmap == null) error = new IOException("Not an image: " + source);
                    } catch (IOException | RuntimeException e) {
                        error = e;
                    }
                    final Bitmap loaded = bitmap;
                    final Exception failure = error;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loaded == null) {
                                if (imageFix != null) imageFix.onFailure(holder, failure);
                                return;
                            }
                            show(textView, holder, drawable, loaded);
                        }
                    });
                }
            });
        }

        private void show(TextView textView, ImageHolder holder, ImageDrawable drawable, Bitmap bitmap) {
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            ImageHolder.SizeHolder sizeHolder = new ImageHolder.SizeHolder();
            if (imageFix != null) imageFix.onSizeReady(holder, imageWidth, imageHeight, sizeHolder);
            int maxWidth = boxWidth(textView, Integer.MAX_VALUE);
            int width;
            int height;
            if (sizeHolder.getWidth() > 0 && sizeHolder.getHeight() > 0) {
                width = sizeHolder.getWidth();
                height = sizeHolder.getHeight();
            } else if (autoFix || (holder.getWidth() <= 0 && resetSize)) {
                width = imageWidth;
                height = imageHeight;
            } else {
                width = holder.getWidth() > 0 ? Math.min(holder.getWidth(), maxWidth) : imageWidth;
                height = holder.getHeight() > 0 ? holder.getHeight() : width * imageHeight / Math.max(1, imageWidth);
            }
            if (autoFix || width > maxWidth) {
                height = height * maxWidth / Math.max(1, width);
                width = maxWidth;
            }
            drawable.setImage(bitmap, holder.getScaleType());
            drawable.setBounds(0, 0, width, height);
            if (imageFix != null) imageFix.onImageReady(holder, width, height);
            textView.setText(textView.getText());
        }
    }

    /** The width an image may take in the text view; requested is the holder's width (0: none). */
    private static int boxWidth(TextView textView, int requested) {
        int available = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        if (available <= 0) available = textView.getResources().getDisplayMetrics().widthPixels;
        return requested > 0 && requested < available ? requested : available;
    }

    private static Bitmap decode(String source) throws IOException {
        if (source == null || source.isEmpty()) return null;
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            return BitmapFactory.decodeFile(source.startsWith("file://") ? source.substring(7) : source);
        }
        File cached = cacheDir != null ? new File(cacheDir, Integer.toHexString(source.hashCode()) + "_" + source.length()) : null;
        if (cached != null && cached.isFile()) return BitmapFactory.decodeFile(cached.getPath());
        byte[] bytes = download(source);
        if (cached != null) {
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(bytes);
            }
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : null) {
            if (in == null) throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** An image of the text: a grey box until its picture is loaded. */
    private static class ImageDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private Bitmap bitmap;
        private ImageHolder.ScaleType scaleType;

        ImageDrawable(ImageHolder.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        void setImage(Bitmap bitmap, ImageHolder.ScaleType scaleType) {
            this.bitmap = bitmap;
            this.scaleType = scaleType;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bitmap == null) {
                paint.setColor(Color.LTGRAY);
                canvas.drawRect(bounds, paint);
                return;
            }
            Rect src = null;
            if (scaleType == ImageHolder.ScaleType.center_crop && !bounds.isEmpty()) {
                float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
                int w = (int) (bounds.width() / scale);
                int h = (int) (bounds.height() / scale);
                int left = (bitmap.getWidth() - w) / 2;
                int top = (bitmap.getHeight() - h) / 2;
                src = new Rect(left, top, left + w, top + h);
            }
            canvas.drawBitmap(bitmap, src, bounds, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
