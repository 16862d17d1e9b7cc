package lib.common.android.base.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.braviro.mobile.score.app.ScoreApplication;

/**
 * Picks up the screenshots the user takes while a screen is in front (BaseActivity: resume() in
 * onResume, release() in onPause) and hands each new one's file path to the listener, which
 * offers to share it.
 */
public class ImagePicker {

    public interface Listener {
        void onImagePicked(String imgPath);
    }

    // An image counts as new when the media store added it this recently.
    private static final long MAX_AGE_SECONDS = 10;

    private static ImagePicker instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private String lastPath;
    private boolean watching;

    private final ContentObserver observer = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            String path = findNewScreenshot();
            if (path != null && !path.equals(lastPath)) {
                lastPath = path;
                if (listener != null) listener.onImagePicked(path);
            }
        }
    };

    public static ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void resume() {
        if (watching) return;
        watching = true;
        context().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void release() {
        if (!watching) return;
        watching = false;
        context().getContentResolver().unregisterContentObserver(observer);
    }

    private String findNewScreenshot() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) return null;
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            long now = System.currentTimeMillis() / 1000;
            if (path == null || now - added > MAX_AGE_SECONDS) return null;
            return path.toLowerCase().contains("screenshot") ? path : null;
        } catch (RuntimeException e) {
            // No read permission for the media store: nothing is picked up.
            return null;
        }
    }

    private static Context context() {
        return ScoreApplication.getAppContext();
    }
}
