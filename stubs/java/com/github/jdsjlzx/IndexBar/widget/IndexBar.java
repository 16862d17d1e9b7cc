// Stand-in for LRecyclerView's copy of IndexBar (com.github.jdsjlzx.IndexBar.widget.IndexBar), the app's
// fork: the letter column beside an indexed list. setSourceDatas gives each item its index tag (the
// first letter of its pinyin, "#" for anything else) and sorts the list in place; pressing a letter
// shows it in the hint view and scrolls the list to the first item with that tag.
package com.github.jdsjlzx.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private static Transliterator toLatin;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private int pressedBackground = Color.TRANSPARENT;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The stub uses a fixed grey 12sp text and a transparent pressed background and reads none of
     * IndexBar's own attributes from attrs, unlike the library's IndexBar, which takes its text
     * size and pressed background from them.
     */
    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        updateLetters();
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas != null ? datas : new ArrayList<BaseIndexPinyinBean>();
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (!bean.isNeedToPinyin()) continue;
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        sortDatas(sourceDatas);
        updateLetters();
        requestLayout();
        return this;
    }

    private static <T extends BaseIndexPinyinBean> void sortDatas(List<T> datas) {
        Collections.sort(datas, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
                    if (a.isNeedToPinyin()) return 1;
                    if (b.isNeedToPinyin()) return -1;
                    return Integer.compare(a.getNoPinyinSort(), b.getNoPinyinSort());
                }
                boolean aOther = "#".equals(a.getBaseIndexTag());
                boolean bOther = "#".equals(b.getBaseIndexTag());
                if (aOther != bOther) return aOther ? 1 : -1;
                return String.valueOf(a.getBaseIndexPinyin()).compareTo(String.valueOf(b.getBaseIndexPinyin()));
            }
        });
    }

    /** Latin letters of the text: Chinese characters become their pinyin; "" if there is none. */
    private static String toPinyin(String text) {
        if (text == null) return "";
        try {
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            text = toLatin.transliterate(text);
        } catch (RuntimeException e) {
            // No transliteration data: the text is indexed as it is.
        }
        return text.replaceAll("[^A-Za-z#]", "").toUpperCase(Locale.US);
    }

    private void updateLetters() {
        letters.clear();
        if (!needRealIndex) {
            for (char c : ALL_LETTERS.toCharArray()) letters.add(String.valueOf(c));
            return;
        }
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (bean.isShowIndexTag() && tag != null && !tag.isEmpty() && !letters.contains(tag)) letters.add(tag);
        }
    }

    /** True: only the tags present in the data are shown; false: A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateLetters();
        invalidate();
        return this;
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    public IndexBar setBgPressColorRes(int colorRes) {
        pressedBackground = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) return;
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = cell / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, getPaddingTop() + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(pressedBackground);
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                String letter = letters.get(Math.max(0, Math.min(letters.size() - 1, index)));
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(letter);
                }
                scrollTo(letter);
                return true;
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
                return true;
        }
    }

    private void scrollTo(String letter) {
        if (layoutManager == null) return;
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
