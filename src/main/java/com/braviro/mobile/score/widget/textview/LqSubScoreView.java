/*
 * A TextView that lays out score strings as a row of fixed-width, centred columns inside one
 * spannable text. appendColumn measures each string and surrounds it with two spaces whose
 * HorizontalSpaceSpans carry the left and right padding. setOddsAndSubScores puts a 35 dp odds
 * column, coloured and sized separately, before the five score columns. initTextSize picks the
 * score column width from the screen width.
 */
package com.braviro.mobile.score.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.widget.span.HorizontalSpaceSpan;

import gggd.rpd.topped.stdgge.util.NumberUtil;

public class LqSubScoreView extends AppCompatTextView {

    TextPaint measurePaint;
    /**
     * Column width in dp. appendColumn converts it to pixels for each column.
     */
    int columnWidth;
    int subScoreTextSize;

    public LqSubScoreView(Context context) {
        super(context);
        initTextSize();
    }

    public LqSubScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSize();
    }

    public LqSubScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTextSize();
    }

    /**
     * Builds five columns of columnWidth dp each, in argument order, and replaces the whole text.
     */
    public void setSubScores(String zxScore1, String zxScore2, String zxScore3, String zxScore4, String accScore) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendColumn(builder, columnWidth, zxScore1,false);
        appendColumn(builder, columnWidth, zxScore2,false);
        appendColumn(builder, columnWidth, zxScore3,false);
        appendColumn(builder, columnWidth, zxScore4,false);
        appendColumn(builder, columnWidth, accScore,false);
        setText(builder);
    }


    public void setOddsAndSubScores(String odds, String zxScore1, String zxScore2, String zxScore3, String zxScore4, String accScore) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The odds column is a fixed 35 dp, and it is the only column given a colour and an
        // explicit text size.
        appendColumn(builder, 35, odds,true);
        appendColumn(builder, columnWidth, zxScore1,false);
        appendColumn(builder, columnWidth, zxScore2,false);
        appendColumn(builder, columnWidth, zxScore3,false);
        appendColumn(builder, columnWidth, zxScore4,false);
        appendColumn(builder, columnWidth, accScore,false);
        setText(builder);
    }




    private void appendColumn(SpannableStringBuilder builder, int dp, String score,boolean isOdds) {
        int colWidth = NumberUtil.dpToPx(getContext(), dp);
        // The width is measured with the view's own paint.
        int scoreWidth = (int) getPaint().measureText(score);
        // Integer halving puts any odd pixel on the right. A 45 px column with a 20 px score gives
        // 12 px on the left and 13 px on the right.
        int halfSpace = (colWidth - scoreWidth) / 2;

        int start, leftSpaceEnd, rightSpaceStart, end;
        start = builder.length();
        builder.append(" ");
        leftSpaceEnd = builder.length();
        builder.append(score);
        rightSpaceStart = builder.length();
        builder.append(" ");
        end = builder.length();
        // The span covers only the leading space character, which carries the left padding.
        builder.setSpan(new HorizontalSpaceSpan(halfSpace), start, leftSpaceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(isOdds) {
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_shine_text_blue)),
                    leftSpaceEnd, rightSpaceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(NumberUtil.dpToPx(getContext(), 12)), leftSpaceEnd,
                    rightSpaceStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The right padding is what remains, so halfSpace, this padding and scoreWidth add up to
        // colWidth. A score wider than the column makes both paddings negative.
        builder.setSpan(new HorizontalSpaceSpan((colWidth - scoreWidth) - halfSpace), rightSpaceStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置 组件尺寸
     */
    protected void initTextSize() {
        // In the layout editor nothing is set, so columnWidth stays 0 there.
        if(isInEditMode())  return ;
        columnWidth = 22;

        // Screens at least 720 px wide get 23 dp columns instead of 22 dp.
        if(getContext().getResources().getDisplayMetrics().widthPixels >= 720) {
            columnWidth = 23;
        }
        // A copy of the view's paint, set to a 14 dp text size.
        measurePaint = new TextPaint(getPaint());
        subScoreTextSize = NumberUtil.dpToPx(getContext(), 14);
        measurePaint.setTextSize(subScoreTextSize);
    }

}
