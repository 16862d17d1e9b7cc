/*
 * Describes one sticker pack backed by a folder of the same name under the sticker directory, and
 * turns that folder's files into sticker keys padded to a multiple of ten. The constructor calls
 * loadStickers, so the list is read from disk on creation and can be re-read by calling it again.
 * findFileUrl looks for a cover file beside the folders, and equality and hashing rest on the name
 * alone.
 */
package com.braviro.library.chatsceneinputlibrary.sticker;

import com.braviro.library.chatsceneinputlibrary.manager.StickerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerPack{
    private static final long serialVersionUID = -81692490861539040L;
    private String name;

    private String title;

    /**
     * 系统标记
     */
    private boolean system;
    private transient List<StickerKey> stickers;


    private int order = 0;

    public StickerPack(String name, String title, boolean system, int order) {
        this.name = name;
        this.title = title;
        this.system = system;
        this.order = order;
        loadStickers();
    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof StickerPack)) {
            return false;
        } else if (o == this) {
            return true;
        }
        StickerPack info = (StickerPack) o;
        return info.getName().equals(getName());

    }

    /**
     * Each file in the pack folder becomes a key of (pack name, file name), in listFiles order; a
     * missing folder gives no keys. The result replaces the stored list.
     */
    public List<StickerKey> loadStickers() {
        List<StickerKey> keys = new ArrayList<>();
        File file = new File(StickerManager.getStickerPath(), name);
        if (file.exists()) {
            for (File stickerTmp : file.listFiles()) {
                StickerKey key = new StickerKey(name, stickerTmp.getName());
                keys.add(key);
            }
        }
        // pad with empty keys up to a multiple of 10
        if (keys.size() % 10 != 0) {
            int size = keys.size();
            // Example: 23 keys gives correctSize 20 and padding 10 - 3 = 7, so the list grows to
            // 30; a size of 0 or 20 skips this block.
            int correctSize = keys.size() / 10 * 10;
            int padding = 10 - (size - correctSize);
            for (int i = 0; i < padding; i++) {
                keys.add(new StickerKey("", ""));
            }
        }
        setStickers(keys);
        return keys;
    }

    /**
     * 获取排序
     */
    public int getOrder() {
        return order;
    }


    public void setStickers(List<StickerKey> stickers) {
        this.stickers = stickers;
    }


    public String findFileUrl() {
        File folder = new File(StickerManager.getStickerPath());
        File[] covers = folder.listFiles();
        if (covers == null) {
            return null;
        }
        for (File cover : covers) {
            if (cover.isFile() && cover.getName().startsWith(name)) {
                return "file://" + cover.getAbsolutePath();
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also uses only the name, so a pack must not be renamed while it
        // sits in a hash-based collection.
        return name.hashCode();
    }


    public List<StickerKey> getStickers() {
        return stickers;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 是否有表情
     */
    public boolean hasStickers() {
        // Padding keys count here, so this is true once the folder held at least one file.
        return stickers != null && stickers.size() > 0;
    }

    /**
     * 获取表情数量
     */
    public int getStickerCount() {
        if (this.stickers == null || this.stickers.isEmpty()) {
            return 0;
        }
        return this.stickers.size();
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean isSystem() {
        return system;
    }
}
