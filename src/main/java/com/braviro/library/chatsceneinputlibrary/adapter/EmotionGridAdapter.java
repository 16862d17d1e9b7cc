/*
 * Supplies one page of sticker cells to a GridView, showing at most ten stickers of a StickerPack
 * from a fixed offset. The constructor fixes the cell and icon sizes once. getCount and getItem
 * map a grid position to startIndex plus position in the pack's sticker list. getView builds or
 * reuses a cell, resolves the sticker's URL through StickerRepository and hands it to
 * StickerManager's image loader. Cells with a missing key, an empty category or name, or no URL
 * get a transparent background instead of the selection drawable.
 */
package com.braviro.library.chatsceneinputlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.manager.StickerManager;
import com.braviro.library.chatsceneinputlibrary.manager.StickerRepository;
import com.braviro.library.chatsceneinputlibrary.sticker.StickerPack;
import com.braviro.library.chatsceneinputlibrary.sticker.StickerKey;

import base.common.library.core.extension.view.ViewKt;

public class EmotionGridAdapter extends BaseAdapter {

  /**
   * Icon edge as a fraction of the cell; for an 80 by 100 cell the icon is min(60, 75) = 60
   * pixels.
   */
  private static final float ITEM_SCALE = 0.75f;

  private Context context;

  private StickerPack category;

  /**
   * Offset of this page's first sticker within the pack; the pager passes the page number times
   * ten.
   */
  private int startIndex;

  private float emotionWidth;
  private float emotionHeight;
  private float iconSize;

  public EmotionGridAdapter(
      Context context,
      StickerPack category,
      int emotionWidth, int emotionHeight,
      int startIndex) {
    this.context = context;
    this.category = category;
    this.startIndex = startIndex;

    this.emotionWidth = emotionWidth;
    this.emotionHeight = emotionHeight;
    iconSize = Math.min(emotionWidth * ITEM_SCALE, emotionHeight * ITEM_SCALE);
  }

  @Override public int getCount() {
    // Caps a page at ten cells; with 23 stickers and startIndex 20 the last page shows 3.
    return Math.min(category.getStickers().size() - startIndex, 10);
  }

  @Override public Object getItem(int i) {
    return category.getStickers().get(startIndex + i);
  }

  @Override public long getItemId(int i) {
    return startIndex + i;
  }

  @Override public View getView(int i, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      RelativeLayout root = new RelativeLayout(context);
      // Row height is taken from emotionWidth, not emotionHeight, so the cell is as tall as the
      // width passed in.
      AbsListView.LayoutParams rootParams =
          new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) emotionWidth);
      root.setLayoutParams(rootParams);
      convertView = root;

      ImageView image = new ImageView(context);
      RelativeLayout.LayoutParams imageParams =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      imageParams.width = (int) iconSize;
      imageParams.height = (int) iconSize;
      imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      image.setLayoutParams(imageParams);

      root.addView(image);
      holder = new ViewHolder();
      holder.imageView = image;
      // The holder is kept in the tag so a recycled cell finds its ImageView again without
      // rebuilding the layout.
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    int index = startIndex + i;
    // Positions past the end of the pack only get a transparent background.
    if (index >= category.getStickers().size()) {
      convertView.setBackgroundColor(Color.TRANSPARENT);
      return convertView;
    }

    StickerKey key = category.getStickers().get(index);
    if (key == null) {
      holder.imageView.setImageDrawable(null);
      convertView.setBackgroundColor(Color.TRANSPARENT);
      return convertView;
    }

    //返回无数据
    if (TextUtils.isEmpty(key.getCategory()) || TextUtils.isEmpty(key.getName())) {
      holder.imageView.setImageDrawable(null);
      convertView.setBackgroundColor(Color.TRANSPARENT);
      return convertView;
    }

    String uri = StickerRepository.getInstance().getStickerUrl(key.getCategory(), key.getName());
    // Loading is requested whatever the URL holds; the check below only chooses the background.
    StickerManager.getImageLoader().loadImage(context, uri, holder.imageView);

    //地址为空时视为无效的数据
    if (!TextUtils.isEmpty(uri)) {
      ViewKt.setBackgroundResourceId(convertView, R.drawable.chatscene_emotion_bg_sel);
    } else {
      convertView.setBackgroundColor(Color.TRANSPARENT);
    }
    return convertView;
  }

  /**
   * Per-cell reference to the centered icon, stored in the cell's tag.
   */
  class ViewHolder {

    public ImageView imageView;
  }
}
