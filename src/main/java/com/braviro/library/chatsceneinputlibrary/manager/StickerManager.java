/*
 * Keeps process-wide sticker settings in static fields and seeds the sticker folder from the app's
 * assets. setup stores the application context and target path, then compares the "sticker" asset
 * folder with the target and copies missing entries on a background thread, so it returns before
 * copying ends. Subfolders are handled by recursing back into copyAssetsIfMissing, which can start
 * further threads. The image loader is stored last, and getImageLoader throws until a non-null
 * loader has been set.
 */
package com.braviro.library.chatsceneinputlibrary.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.braviro.library.chatsceneinputlibrary.listener.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerManager {
    private static ImageLoader imageLoader;
    private static String stickerPath;
    private static String stickerFolder = "sticker";
    /**
     * Application context taken in setup; copyAssetsIfMissing and the copy thread read it, so
     * setup must run before either.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Routes through setupWithPath, which passes a null loader, so any loader set earlier is
     * cleared and setImageLoader must be called again afterward.
     */
    public static void initStickers(Context context) {
        File file = new File(context.getFilesDir(), stickerFolder);
        setupWithPath(context, file.getAbsolutePath());
    }

    /**
     * 复制asset目录下的资源文件，判断是否目标文件是否存在，不存在
     */
    private static void copyAssetsIfMissing(String assetsFolderPath) {
        AssetManager assetManager = appContext.getResources().getAssets();
        List<String> noExistFiles = new ArrayList<>();
        try {
            // Each name returned is checked against a file directly under the sticker path,
            // whatever the asset folder depth.
            String[] fileNames = assetManager.list(assetsFolderPath);
            for (String fileName : fileNames) {
                File file = new File(getStickerPath(), fileName);
                if (!file.exists()) {
                    noExistFiles.add(fileName);
                }
            }
            // Nothing is started when every name already exists, or when the folder is empty.
            if (noExistFiles.size() > 0) {
                copyAssetsAsync(assetsFolderPath, noExistFiles);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setup(Context context, String stickerPath, ImageLoader imageLoader) {
        StickerManager.appContext = context.getApplicationContext();
        StickerManager.stickerPath = stickerPath;
        // Copying starts before the loader is stored; a failure to list assets is only printed and
        // setup still completes.
        copyAssetsIfMissing(stickerFolder);
        setImageLoader(imageLoader);
    }

    private static void copyAssetsAsync(final String assetsFolderPath, final List<String> fileNames) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = appContext.getResources().getAssets();
                for (String fileName : fileNames) {
                    // A name containing a dot is copied as a file; a name without one is treated
                    // as a folder.
                    if (fileName.contains(".")) {
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            inputStream = assetManager.open(assetsFolderPath + File.separator + fileName);
                            File stickerFile;
                            //多层级目录访问处理
                            if (assetsFolderPath.startsWith(stickerFolder + File.separator)) {
                                // Strips only the first path segment, so "sticker/a/b" gives "a/b"
                                // and the file lands at stickerPath/a/b/fileName.
                                String childPath = assetsFolderPath.substring(assetsFolderPath.indexOf(File.separator) + 1);
                                stickerFile = new File(getStickerPath(), childPath + File.separator + fileName);
                            } else {
                                stickerFile = new File(getStickerPath(), fileName);
                            }
                            File parentDir = stickerFile.getParentFile();
                            if (parentDir != null && !parentDir.exists()) {
                                parentDir.mkdirs();
                            }
                            // An IOException from here on is printed and skipped, and a partly
                            // written file can remain; the finally block closes both streams
                            // either way.
                            fileOutputStream = new FileOutputStream(stickerFile);

                            // Copies in 1024-byte chunks, writing only the count each read
                            // returns.
                            byte[] buffer = new byte[1024];
                            int byteCount = 0;
                            while ((byteCount = inputStream.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, byteCount);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else { //进行子目录的查找，创建同名称文件夹并拷贝
                        // Mirrors the asset folder under the sticker path, using the same
                        // first-segment strip, then recurses on the asset path for its contents.
                        String dirPath = fileName;
                        if (assetsFolderPath.startsWith(stickerFolder + File.separator)) {
                            dirPath = assetsFolderPath.substring(assetsFolderPath.indexOf(File.separator) + 1) + File.separator + fileName;
                        }
                        File dir = new File(getStickerPath(), dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        String childPath = assetsFolderPath + File.separator + fileName;
                        // Recursion runs on this background thread and may start another thread
                        // for the subfolder's missing entries.
                        copyAssetsIfMissing(childPath);
                    }
                }
            }
        }).start();
    }

    public static void setupWithPath(Context context, String stickerPath) {
        setup(context, stickerPath, null);
    }

    public static void setupDefault(Context context, ImageLoader imageLoader) {
        File file = new File(context.getFilesDir(), stickerFolder);
        setup(context, file.getAbsolutePath(), imageLoader);
    }

    /**
     * Throws until setImageLoader has stored a non-null loader, including after initStickers or
     * setupWithPath reset it to null.
     */
    public static ImageLoader getImageLoader() {
        if (imageLoader == null) {
            throw new RuntimeException("you should use setImageLoader() in your App onCreate()");
        }
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader imageLoader1) {
        imageLoader = imageLoader1;
    }

    public static String getStickerPath() {
        return stickerPath;
    }
}
