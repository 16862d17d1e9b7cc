// Stand-in for the image viewer library (com.telrirex.viewer.widget.ImageViewer), written from the
// app's calls: a full-screen pager of images that the app's ImageLoader fills. watch() opens it from
// the start position (growing out of the thumbnail of its ViewData when there is one); a tap or the
// back key closes it; every page change and status goes to the OnWatchStatusListener.
package com.telrirex.viewer.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telrirex.viewer.data.ViewData;
import com.telrirex.viewer.listener.OnWatchStatusListener;
import com.telrirex.viewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer extends FrameLayout {
    public static final int STATUS_OPENING = 1;
    public static final int STATUS_OPEN = 2;
    public static final int STATUS_CLOSING = 3;
    public static final int STATUS_CLOSE = 4;
    private static final int ANIM_DURATION = 250;

    private final ViewPager pager;
    private final List<ImageView> pages = new ArrayList<>();
    private List<?> imageData = new ArrayList<>();
    private List<ViewData> viewData = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoader imageLoader;
    private OnWatchStatusListener statusListener;
    private int startPosition;
    private boolean open;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setVisibility(INVISIBLE);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (statusListener != null) statusListener.onPageChanged(position, imageData.size(), pageAt(position));
            }
        });
    }

    public void setImageLoader(ImageLoader<?> imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnWatchStatusListener(OnWatchStatusListener listener) {
        statusListener = listener;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setImageData(List<?> imageData) {
        this.imageData = imageData != null ? imageData : new ArrayList<>();
    }

    /** Thumbnails of the images, by position; entries may be empty ViewData. */
    public void setViewData(List<ViewData> viewData) {
        this.viewData = viewData != null ? viewData : new ArrayList<ViewData>();
    }

    private ImageView pageAt(int position) {
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    /** Opens the viewer on the start position. */
    public void watch() {
        pages.clear();
        for (int i = 0; i < imageData.size(); i++) pages.add(createPage(i));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        int position = Math.max(0, Math.min(startPosition, pages.size() - 1));
        pager.setCurrentItem(position, false);
        open = true;
        setVisibility(VISIBLE);
        notifyStatus(STATUS_OPENING);
        ViewData from = position < viewData.size() ? viewData.get(position) : null;
        if (from != null && from.getTargetWidth() > 0 && getWidth() > 0) {
            setPivotX(0);
            setPivotY(0);
            setScaleX(from.getTargetWidth() / (float) getWidth());
            setScaleY(from.getTargetHeight() / (float) Math.max(1, getHeight()));
            setTranslationX(from.getTargetX());
            setTranslationY(from.getTargetY());
        }
        setAlpha(0f);
        animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(ANIM_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        notifyStatus(STATUS_OPEN);
                    }
                }).start();
        if (statusListener != null) statusListener.onPageChanged(position, pages.size(), pageAt(position));
    }

    private ImageView createPage(final int position) {
        final ImageView page = new ImageView(getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusListener != null) statusListener.onImageClick(page);
                close();
            }
        });
        page.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (statusListener != null) statusListener.onImageLongClick(position, page);
                return true;
            }
        });
        if (imageLoader != null) loadInto(position, page);
        return page;
    }

    @SuppressWarnings("unchecked")
    private void loadInto(int position, ImageView page) {
        imageLoader.displayImage(position, imageData.get(position), page);
    }

    /** Closes the viewer; false if it was not open. */
    public boolean close() {
        if (!open) return false;
        open = false;
        notifyStatus(STATUS_CLOSING);
        animate().alpha(0f).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
                notifyStatus(STATUS_CLOSE);
            }
        }).start();
        return true;
    }

    /** The back key closes an open viewer. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && close()) return true;
        return super.onKeyDown(keyCode, event);
    }

    private void notifyStatus(int status) {
        if (statusListener != null) statusListener.onStatusChanged(status);
    }
}
