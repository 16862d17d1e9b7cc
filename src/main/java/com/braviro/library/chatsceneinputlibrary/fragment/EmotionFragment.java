/*
 * Builds one category's panel in onCreateView. The panel has a pager of emotion pages, fed by an
 * EmotionViewPagerAdapter, and a row of dots that tracks the selected page. The input-field
 * provider and the sticker callback are stored by their setters and handed to the adapter only
 * while the view is created. Because of that, both setters must be called before the view is
 * created.
 */
package com.braviro.library.chatsceneinputlibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.adapter.EmotionViewPagerAdapter;
import com.braviro.library.chatsceneinputlibrary.emotionKeyboardView.EmojiIndicatorView;
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider;
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallback;

/**
 * 一个表情分类的面板：分页的表情格子和页码小点。分类 0 是 emoji，其余是贴纸包
 * （EmotionFragmentFactory.EXTRA_EMOTION_TYPE）。点击表情插入到提供的输入框。
 */
public class EmotionFragment extends BaseFragment {
    /**
     * Read only in onCreateView. Setting it after the view exists does not reach the adapter that
     * is already built.
     */
    private EditTextProvider editTextProvider;
    private StickerCallback emotionListener;

    public void setEditTextProvider(EditTextProvider editTextProvider) {
        this.editTextProvider = editTextProvider;
    }

    public void setEmotionListener(StickerCallback emotionListener) {
        this.emotionListener = emotionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotion_page, container, false);
        // The category is 0 when there are no arguments or the key is missing.
        int category = arguments == null ? 0 : arguments.getInt(EmotionFragmentFactory.EXTRA_EMOTION_TYPE, 0);
        ViewPager pager = view.findViewById(R.id.vp_emotion_pages);
        final EmojiIndicatorView indicator = view.findViewById(R.id.ll_point_group);
        EmotionViewPagerAdapter adapter = new EmotionViewPagerAdapter(getContext(), category, 0, emotionListener);
        adapter.setEditTextProvider(editTextProvider);
        pager.setAdapter(adapter);
        // The dot count is fixed from the adapter's page count when the view is built.
        indicator.setCount(adapter.getCount());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Remembers the previous page so its dot can be cleared. It starts at 0, the pager's
            // first page. For example, moving from page 0 to page 2 calls updateSelection(0, 2)
            // and then stores 2.
            private int selected;

            @Override
            public void onPageSelected(int position) {
                indicator.updateSelection(selected, position);
                selected = position;
            }
        });
        return view;
    }
}
