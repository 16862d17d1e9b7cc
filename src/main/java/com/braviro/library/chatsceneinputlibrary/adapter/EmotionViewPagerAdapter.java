/*
 * Pages an emoji or sticker panel. Category 0 shows emoji in pages of 27 on a 7-column grid; any
 * other index shows the repository's sticker pack at that index minus one, in pages of 10 on a
 * 5-column grid. The constructor computes the page count, cell size and spacing from the screen
 * width and the given grid height. instantiateItem builds a GridView per page, tags it with its
 * page number and attaches a per-page adapter. The two click listeners read that tag back to turn
 * a grid position into an absolute index, report the click to the StickerCallback and edit the
 * EditText from the EditTextProvider.
 */
package com.braviro.library.chatsceneinputlibrary.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.braviro.android.emojilib.util.EmojiBuilder;
import com.braviro.library.chatsceneinputlibrary.manager.DensityUtils;
import com.braviro.library.chatsceneinputlibrary.manager.EmojiLookup;
import com.braviro.library.chatsceneinputlibrary.manager.StickerRepository;
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider;
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallback;
import com.braviro.library.chatsceneinputlibrary.sticker.StickerPack;
import com.braviro.library.chatsceneinputlibrary.sticker.StickerKey;

import gggd.rpd.topped.stdgge.util.ScreenUtils;
import java.util.List;

public class EmotionViewPagerAdapter extends PagerAdapter {

  private static final int MIN_PADDING_DP = 1;

  // 为了dip适配
  private static final int DEFAULT_SPACING_DP = 6;
  private static final int DEFAULT_HSPACING_DP = 6;
  private static final int DEFAULT_VSPACING_DP = 6;

  /**
   * Marker passed to the callback and to sendKeyEvent when the delete cell is tapped.
   */
  public static final String DELETE_KEY = "/DEL";

  private static final String LOG_TAG = EmotionViewPagerAdapter.class.getSimpleName();

  /**
   * Can be zero for an empty sticker pack; getCount still reports one page then.
   */
  private int pageCount;
  private int itemWidth, itemHeight;
  private int padding;
  private int horizontalSpacing, verticalSpacing;
  private EditTextProvider editTextProvider;
  /**
   * 0 selects the emoji tab; other values index the repository's category list at categoryIndex -
   * 1.
   */
  private int categoryIndex;

  private StickerCallback stickerCallback;

  public EmotionViewPagerAdapter(
      Context context, int categoryIndex, final int gridHeight,
      StickerCallback stickerCallback) {
    this.categoryIndex = categoryIndex;

    int screenWidth = ScreenUtils.getScreenWidth();
    if (categoryIndex == 0) {
      // 27 emoji per page, rounded up: 100 emoji give ceil(3.7) = 4 pages.
      pageCount = (int) Math.ceil(EmojiLookup.getEmojiCount() / 27f);
      padding = DensityUtils.dpToPx(context, MIN_PADDING_DP);
      horizontalSpacing = DensityUtils.dpToPx(context, DEFAULT_HSPACING_DP);
      // Seven equal columns fill the screen minus the side padding and six gaps; with a 1080 px
      // screen, 3 px padding and 18 px spacing, (1080 - 6 - 108) / 7 = 138.
      itemWidth = (screenWidth - padding * 2 - ( horizontalSpacing * (7 - 1))) / 7;
      itemHeight = itemWidth;
      if (gridHeight > 0) {
        // Splits the height left over after four rows into five gaps; a 700 px grid with 138 px
        // cells gives (700 - 552) / 5 = 29.
        verticalSpacing = (gridHeight - itemHeight * 4) / 5;
      } else {
        verticalSpacing = DensityUtils.dpToPx(context, DEFAULT_VSPACING_DP);
      }
    } else {

      // Ten stickers per page, rounded up; 23 stickers give 3 pages.
      pageCount = (int) Math.ceil(StickerRepository.getInstance()
          .getCategories()
          .get(categoryIndex - 1)
          .getStickers()
          .size() / 10f);

      padding = DensityUtils.dpToPx(context, MIN_PADDING_DP);
      horizontalSpacing = DensityUtils.dpToPx(context, DEFAULT_HSPACING_DP);
      // Five columns and four gaps: (1080 - 6 - 72) / 5 = 200.
      itemWidth = (screenWidth - padding * 2- ( horizontalSpacing * (5 - 1))) / 5;
      itemHeight = itemWidth;
      if (gridHeight > 0) {
        // Two rows and three gaps: (700 - 400) / 3 = 100.
        verticalSpacing = (gridHeight - itemHeight * 2) / 3;
      } else {
        verticalSpacing = DensityUtils.dpToPx(context, DEFAULT_VSPACING_DP);
      }

    }
    this.stickerCallback = stickerCallback;
  }

  @Override public int getCount() {
    // Never returns zero, so the pager always has a page to show.
    return pageCount == 0 ? 1 : pageCount;
  }

  @Override public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }

  /**
   * A new page view is built on each call, and the RelativeLayout itself is the page key that
   * isViewFromObject and destroyItem rely on.
   */
  @Override public Object instantiateItem(ViewGroup container, final int position) {

    Context context = container.getContext();

    RelativeLayout relativeLayout = new RelativeLayout(context);
    relativeLayout.setGravity(Gravity.CENTER);

    GridView gridView = new GridView(context);
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    gridView.setLayoutParams(layoutParams);
    gridView.setGravity(Gravity.CENTER);
    // The click listeners read this page number back to compute absolute indices.
    gridView.setTag(position);
    gridView.setPadding(padding, 0, padding, 0);
    gridView.setHorizontalSpacing(horizontalSpacing);
    gridView.setVerticalSpacing(verticalSpacing);
    gridView.setSelector(android.R.color.transparent);
    if (categoryIndex == 0) {
      gridView.setOnItemClickListener(emojiItemClickListener);
      // This page's first emoji index is position * 27.
      gridView.setAdapter(new EmojiAdapter(context, itemWidth, itemHeight, position * 27));
      gridView.setNumColumns(7);
    } else {
      // Fetches the pack again by the name of the category at categoryIndex - 1.
      StickerPack category = StickerRepository.getInstance()
          .getCategory(StickerRepository.getInstance()
              .getCategories()
              .get(categoryIndex - 1)
              .getName());
      gridView.setOnItemClickListener(stickerItemClickListener);


      gridView.setAdapter(
          (new EmotionGridAdapter(context, category, itemWidth, itemHeight, position * 10)));
      gridView.setNumColumns(5);
    }

    relativeLayout.addView(gridView);
    container.addView(relativeLayout);

    return relativeLayout;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * Returns early without a provider or EditText; only DELETE_KEY sends a DEL key-down event, and
   * any other key is ignored.
   */
  private void sendKeyEvent(String key) {
    if (editTextProvider == null) {
      return;
    }
    EditText editText = editTextProvider.getEditText();
    if (editText == null) {
      return;
    }
    if (key.equals(DELETE_KEY)) {
      editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
  }

  /**
   * Builds a span through EmojiBuilder from the given value and inserts it at the selection start;
   * returns early without a provider or EditText.
   */
  private void insertEmoji(int resId) {
    if (editTextProvider == null) {
      return;
    }
    EditText editText = editTextProvider.getEditText();
    if (editText == null) {
      return;
    }
    SpannableStringBuilder ssb =
        EmojiBuilder.buildEmojiByIndexFromView(editText, resId);
    Editable editable = editText.getText();
    editable.insert(editText.getSelectionStart(), ssb);
  }

  /**
   * Until this is set, clicks still reach the callback but leave the text unchanged.
   */
  public void setEditTextProvider(EditTextProvider editTextProvider) {
    this.editTextProvider = editTextProvider;
  }

  // 列表项点击监听器
  public AdapterView.OnItemClickListener emojiItemClickListener =
      new AdapterView.OnItemClickListener() {

        // Position 27 of a page, or any index at or past the emoji count, is handled as delete;
        // page 1, position 5 is emoji 32.
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          int viewPageIndex = (int) parent.getTag();
          int index = viewPageIndex * 27 + position;

          int emojiCount = EmojiLookup.getEmojiCount();

          // 如果不是删除按钮，则输出点击的内容
          // 或者在emoji信息以外的，直接当做Delete Key处理
          if (position != 27 && index < emojiCount) {
            // A zero resource id does nothing. The callback receives the resource id as text,
            // while insertEmoji is given the emoji index.
            int resId = EmojiLookup.getEmojiResId(index);
            if (resId != 0) {
              if (stickerCallback != null) {
                stickerCallback.onCategoryClicked(String.valueOf(resId));
              }
              insertEmoji(index);
            }
          } else {
            if (stickerCallback != null) {
              stickerCallback.onCategoryClicked(EmotionViewPagerAdapter.DELETE_KEY);
            }
            sendKeyEvent(EmotionViewPagerAdapter.DELETE_KEY);
          }
        }
      };

  public AdapterView.OnItemClickListener stickerItemClickListener =
      new AdapterView.OnItemClickListener() {

        // Page tag times ten plus position selects the sticker; an index past the pack's end is
        // only logged.
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          StickerPack stickerCategory =
              StickerRepository.getInstance().getCategories().get(categoryIndex - 1);
          int viewPageIndex = (int) parent.getTag();
          int index = viewPageIndex * 10 + position;
          if (index >= stickerCategory.getStickers().size()) {
            Log.i(LOG_TAG, "index " + index + " larger than size " + stickerCategory.getStickers()
                .size());
            return;
          }
          // Without a callback a sticker tap does nothing.
          if (stickerCallback != null) {
            StickerKey stickerKey = stickerCategory.getStickers().get(index);
            //检查表情包是否存在
            StickerPack stickerCategory1 = StickerRepository.getInstance().getCategory(stickerKey.getCategory());
            // Stops when the sticker's own category is not in the repository; otherwise the
            // callback gets category, name and the repository's local path.
            if (stickerCategory1 == null) return;

            stickerCallback.onStickerClicked(stickerKey.getCategory(), stickerKey.getName(), StickerRepository.getInstance()
                .getStickerPath(stickerKey.getCategory(), stickerKey.getName()));
          }
        }
      };
}
