/*
 * Identifies one sticker by its category and file name: equals compares both fields, hashCode
 * combines them so equal keys hash alike, and getPath joins them into a relative path.
 */
package com.braviro.library.chatsceneinputlibrary.sticker;

public class StickerKey {
    private String category;
    private String name;


    public StickerKey(String category, String name) {
        this.category = category;
        this.name = name;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof StickerKey)) {
            return false;
        }
        StickerKey key = (StickerKey) obj;
        return key.getCategory().equals(category) && key.getName().equals(name);
    }

    @Override
    public int hashCode() {
        int result = category == null ? 0 : category.hashCode();
        return 31 * result + (name == null ? 0 : name.hashCode());
    }

    /**
     * For category "classic" and name "smile.png" this returns "classic/smile.png"; a null field
     * appears as the text "null".
     */
    public String getPath() {
        return category + "/" + name;
    }

    public String getName() {
        return name;
    }


    public String getCategory() {
        return category;
    }
}
