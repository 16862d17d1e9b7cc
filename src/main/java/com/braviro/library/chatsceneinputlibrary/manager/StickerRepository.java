/*
 * Builds a one-time list of sticker categories from the subfolders under StickerManager's sticker
 * path and resolves sticker files inside them. The scan runs once, in the constructor, so
 * StickerManager.setup must have set the path first, and folders still being copied afterward are
 * not picked up. getInstance gives a shared lazily created instance, and path lookups always go
 * through it.
 */
package com.braviro.library.chatsceneinputlibrary.manager;

import androidx.annotation.Nullable;

import com.braviro.library.chatsceneinputlibrary.sticker.StickerPack;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerRepository {
    /**
     * Same StickerPack objects as categoryMap, held in sorted order for display; getCategories
     * hands out this live list, not a copy.
     */
    private List<StickerPack> categories = new ArrayList<>();
    private Map<String, StickerPack> categoryMap = new HashMap<>();
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built
     * repository.
     */
    private static volatile StickerRepository instance;

    public StickerRepository() {
        loadCategories();
    }

    /**
     * A missing folder leaves both collections empty; each subfolder becomes a pack keyed by its
     * folder name, and plain files are skipped.
     */
    private void loadCategories() {
        File file = new File(StickerManager.getStickerPath());
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File childFile = files[i];
                if (childFile.isDirectory()) {
                    String name = childFile.getName();
                    // The folder's listFiles index is passed as the pack's fourth argument.
                    StickerPack stickerCategory = new StickerPack(name, name, true, i);
                    categories.add(stickerCategory);
                    categoryMap.put(name, stickerCategory);
                }
            }
            // Sorts by getOrder; the subtraction comparator is used as it stands.
            Collections.sort(categories, new Comparator<StickerPack>() {
                @Override
                public int compare(StickerPack o1, StickerPack o2) {
                    return o1.getOrder() - o2.getOrder();
                }
            });
        }
    }

    public static StickerRepository getInstance() {
        if (instance == null) {
            synchronized (StickerRepository.class) {
                if (instance == null) {
                    instance = new StickerRepository();
                }
            }
        }
        return instance;
    }


    @Nullable
    public String getStickerUrl(String category, String sticker) {
        String path = getStickerPath(category, sticker);
        return path == null ? null : "file://" + path;
    }

    @Nullable
    public String getStickerPath(String category, String sticker) {
        // Resolves the category through the shared instance rather than this object.
        StickerPack stickerCategory = StickerRepository.getInstance().getCategory(category);
        if (stickerCategory == null) {
            return null;
        }
        // The sticker name is appended unchecked, so the returned path may point to a file that
        // does not exist.
        return StickerManager.getStickerPath() + File.separator + stickerCategory.getName() + File.separator + sticker;
    }

    public synchronized List<StickerPack> getCategories() {
        return categories;
    }

    public synchronized StickerPack getCategory(String id) {
        return categoryMap.get(id);
    }
}
