/*
 * Renders a team name with an optional rank and yellow/red card badges as one spannable line. The
 * name is shortened with "..." so the whole line fits a precomputed pixel width.
 * initFromAttributes, run from both constructors, sets that width from the screen width and
 * padding attributes, and prepares the rank paint and card size. setTeamAndRank and setTeamInfo
 * then build the text, measure the rank and cards, and give the name whatever width is left.
 * setDisplayWidth replaces the width for later calls only.
 */
package com.braviro.mobile.score.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.DisplayConfig;
import com.braviro.mobile.score.widget.span.CardSpan;

import gggd.rpd.topped.stdgge.util.NumberUtil;

/**
 *  球队控件
 */
public class TeamView extends AppCompatTextView {

    /**
     * Pixel width for the whole line. Both setters subtract the rank width, and setTeamInfo also
     * subtracts one cardWidth per card colour shown; the name is truncated to what remains.
     */
    int displayWidth;
    /**
     * cardWidth and cardHeight are the bounds given to the card drawables, and cardWidth is also
     * the width reserved for each card.
     */
    int cardWidth;
    int cardHeight;
    /**
     * Copy of the view paint set to rankTextSize, used only to measure the rank so its width
     * matches the AbsoluteSizeSpan it is drawn with.
     */
    TextPaint rankPaint;
    int rankTextSize;//排名文字大小

    public TeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public TeamView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context,attrs);
    }


    /**
     *  没有红卡和黄卡
     */
    public void setTeamAndRank(String teamName,String rank) {
        // The rank goes in first and the name is later inserted before it, so the result reads
        // name then rank. With SPAN_EXCLUSIVE_EXCLUSIVE the rank's spans move right when text is
        // inserted at index 0, instead of stretching over the name.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int rankWidth = 0;
        //排名
        if (rank != null && rank.trim().length() > 0) {
            int start = builder.length();
            builder.insert(0, rank);
            // The builder was empty, so end equals the rank's length and the spans cover exactly
            // the rank.
            int end = builder.length() - start;
            // 设置字体颜色
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_normal_secondary)),
                    0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //  size 单位是 px
            builder.setSpan(new AbsoluteSizeSpan(rankTextSize),
                    0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankWidth = (int) (rankWidth + rankPaint.measureText(rank));
        }

        //计算球队的最大长度
        int maxTextWidth = displayWidth - rankWidth;
        // A null name returns here and leaves the view's previous text in place, even when a rank
        // was given.
        if (teamName == null) return;
        if (getPaint().measureText(teamName) > maxTextWidth) {
            // Width left for the kept prefix once "..." is reserved; for example, a 200px budget
            // with "..." measuring 20px gives 180.
            int replaceStrLen = (int) (maxTextWidth - getPaint().measureText("..."));
            int index = teamName.length() - 1;
            // Drops one trailing character at a time, starting one short of the full name, until
            // the prefix fits or index reaches 0, in which case the result is just "...".
            while (getPaint().measureText(teamName, 0, index) > replaceStrLen && index > 0) {
                index--;
            }
            teamName = teamName.substring(0, index) + "...";
        }
        builder.insert(0, teamName);

        setText(builder);
    }

    protected void initFromAttributes(Context context, AttributeSet attrs) {
        // In the layout editor preview this returns early, so width, card size and rankPaint keep
        // their default values.
        if (isInEditMode()) {
            return;
        }

        // The paddingHorizontal attribute is subtracted from the screen width, and newBuild
        // subtracts 8dp more. isFourGroup makes the view take half of what remains.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TeamView);
        int dimensionPixelSize = 0;
        boolean isFourGroup = false;
        if (ta != null) {
            dimensionPixelSize = (int) ta.getDimension(R.styleable.TeamView_paddingHorizontal, 0);
            if(ScoreApplication.newBuild){
                dimensionPixelSize += NumberUtil.dpToPx(context,8);
            }
            isFourGroup = ta.getBoolean(R.styleable.TeamView_isFourGroup, false);
            ta.recycle();
        }
        if (isFourGroup) {
            // For example, a 1080px screen with 40px padding gives 520px per view in four-group
            // mode and 1040px otherwise.
            displayWidth = (context.getResources().getDisplayMetrics().widthPixels - dimensionPixelSize) / 2;
        } else {
            displayWidth = (context.getResources().getDisplayMetrics().widthPixels - dimensionPixelSize);
        }
        cardWidth = NumberUtil.dpToPx(getContext(),13);
        cardHeight = NumberUtil.dpToPx(getContext(),17);
        rankPaint = new TextPaint(getPaint());
        rankTextSize = NumberUtil.dpToPx(getContext(),12);
        rankPaint.setTextSize(rankTextSize);
    }

    /**
     * The cards and rank sit on the side away from the name. With bRight, each piece is inserted
     * at index 0 and the name goes in last, also at 0, giving name, rank, red, yellow. Otherwise
     * each piece is appended, giving yellow, red, rank, name.
     */
    public void setTeamInfo(String teamName,int red,int yellow,String rank, boolean bRight) {
        int cardLength = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();

        //先黄卡
        if (yellow > 0) {
            int start = 0;
            int end = 0;
           // Inserting at 0 into a builder of length L makes end L+1-L = 1, and start is reset to
           // 0, so the span covers only the new "*".
           if (bRight) {
               start = builder.length();
               builder.insert(0, "*");
               //添加图片和文字
               end = builder.length() - start;
               start = 0;
           } else {
               start = builder.length();
               builder.append("*");
               end = builder.length();
           }
            Drawable drawable = getResources().getDrawable(R.drawable.shape_yellow_card);
            drawable.setBounds(0, 0, cardWidth,cardHeight);
            // The single "*" is a placeholder character that CardSpan draws over with the card
            // drawable and the count. The boolean passed is false for yellow and true for red.
            builder.setSpan(new CardSpan(getContext(), yellow + "",
                            drawable, false, DisplayConfig.getCardDisplayMode()),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            cardLength += cardWidth;
        }
        //再红卡
        if (red > 0) {
            int start = 0;
            int end = 0;
            if (bRight) {
                start = builder.length();
                builder.insert(0, "*");
                //添加图片和文字
                end = builder.length() - start;
                start = 0;
            } else {
                start = builder.length();
                builder.append("*");
                end = builder.length();
            }
            Drawable drawable = getResources().getDrawable(R.drawable.shape_red_card);
            //此行代码必须存在，不然图片显示不全
            drawable.setBounds(0,0,cardWidth,cardHeight);
            builder.setSpan(new CardSpan(getContext(), red + ""
                            ,drawable, true, DisplayConfig.getCardDisplayMode()),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            cardLength += cardWidth;
        }

        int rankWidth = 0;
        //排名
        if (rank != null && rank.trim().length() > 0) {
            int start = 0;
            int end = 0;
            if (bRight) {
                start = builder.length();
                builder.insert(0, rank);
                end = builder.length() - start;
                start = 0;
            } else {
                start = builder.length();
                builder.append(rank);
                end = builder.length();
            }
            // 设置字体颜色
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_normal_secondary)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //  size 单位是 px,所以不能用在xml中定义资源的方式，只能用NumberUtil,根据手机屏幕密度动态计算
            builder.setSpan(new AbsoluteSizeSpan(rankTextSize),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankWidth = (int) (rankWidth + rankPaint.measureText(rank));
        }

        //计算球队的最大长度
        int maxTextWidth = displayWidth - cardLength - rankWidth;
        if (getPaint().measureText(teamName) > maxTextWidth) {
            int replaceStrLen = (int) (maxTextWidth - getPaint().measureText("..."));
            int index = teamName.length() - 1;
            while (getPaint().measureText(teamName, 0, index) > replaceStrLen && index > 0) {
                index--;
            }
            teamName = teamName.substring(0, index) + "...";
        }
        if (bRight) {
            // 在Spannable左侧添加文字
            builder.insert(0, teamName);
        } else {
            // 在Spannable右侧添加文字
            builder.append(teamName);
        }

        setText(builder);
    }

    /**
     * Takes effect on the next setter call; the current text is not rebuilt.
     */
    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }
}
