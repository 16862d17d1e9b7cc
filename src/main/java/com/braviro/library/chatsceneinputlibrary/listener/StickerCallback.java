/*
 * Reports a sticker click with its category and display name, or a category click.
 */
package com.braviro.library.chatsceneinputlibrary.listener;

public interface StickerCallback {
    void onStickerClicked(String category, String sticker, String displayName);
    void onCategoryClicked(String category);
}
