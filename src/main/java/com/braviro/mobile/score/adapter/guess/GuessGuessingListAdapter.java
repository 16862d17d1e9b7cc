/*
 * Binds MatchItem rows for a guessing list in a recycler adapter. The constructor fixes guessKind,
 * and that value shapes each bind. Kind 2 shows the availability label and a score prefix and
 * drops the guess-type label. Kind 3 sets isFullTime, which picks the full-time labels and
 * switches which handicap formatter applies. onBindItemHolder repaints every view from the item at
 * each call: time, team names, result badge, bet detail HTML, user guess, focus icon and view
 * count. Clicks on the row and on the check button are reported through viewClick with the tags
 * "tagItem" and "tagBtnCheck".
 */
package com.braviro.mobile.score.adapter.guess;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.base.ListBaseAdapter;
import com.braviro.android.common.recycleview.SuperViewHolder;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.interfaces.UserInfoProvider;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.dpotepro.MatchItem;
import com.braviro.mobile.score.widget.textview.SuperTextView;

import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

/**
 * 正在竞猜列表适配器
 */
public class GuessGuessingListAdapter extends ListBaseAdapter<MatchItem> {

    /**
     * May be null, because both click handlers check it before dispatching.
     */
    public OnTagClickListener viewClick;

    /**
     * These are loaded once in the constructor. winText and loseText become badge labels, and
     * balanceText is also the value that item.result is compared with to detect a draw.
     */
    public String winText;
    public String loseText;
    public String balanceText;
    public int guessKind;
    public boolean isFullTime;

    public UserInfoProvider callback;

    public GuessGuessingListAdapter(Context context, OnTagClickListener viewClick, int guesstype, UserInfoProvider callback) {
        super(context, false);
        this.viewClick = viewClick;
        winText = ResUtils.getString(R.string.win);
        loseText = ResUtils.getString(R.string.lose);
        balanceText = ResUtils.getString(R.string.balance);
        // Only type 3 counts as full time. Every other value keeps isFullTime false.
        isFullTime = guesstype == 3;
        this.guessKind = guesstype;
        this.callback = callback;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final MatchItem item = mDataList.get(position);
        View vItem = holder.getView(com.deesport.R.id.m_item);
        TextView tvGuessTime = holder.getView(com.deesport.R.id.tv_guessTime);
        TextView tvMatchName = holder.getView(com.deesport.R.id.tv_matchName);
        ImageView ivFocus = holder.getView(R.id.iv_focus);
        TextView tvBetDetail = holder.getView(com.deesport.R.id.tv_betDetail);
        TextView tvUserGuess = holder.getView(com.deesport.R.id.tv_userGuess);
        SuperTextView stvResult = holder.getView(R.id.stv_result);
        TextView tvCheckBtn = holder.getView(R.id.stv_checkbtn);
        TextView tvFollowText = holder.getView(com.deesport.R.id.tv_followText);
        TextView tvAvailable = holder.getView(R.id.tv_available);

        tvGuessTime.setText(DateUtil.formatWithPattern(item.matchTime, "MM-dd HH:mm"));

        // Only kind 2 toggles tvAvailable, against the fixed literal in item.available. The result
        // branch below sets stvResult's visibility again, so its final state follows item.result.
        if (guessKind == 2) {
            if ("无效".equals(item.available)) {
                tvAvailable.setVisibility(View.VISIBLE);
                stvResult.setVisibility(View.GONE);
            } else {
                tvAvailable.setVisibility(View.GONE);
                stvResult.setVisibility(View.VISIBLE);
            }
        }

        // The name is cleared first so that a recycled row shows nothing when the team fields are
        // incomplete.
        tvMatchName.setText("");

        // A non-empty result means the row is settled. The score form is used only when home, both
        // scores and guest are all non-empty.
        if (!TextUtils.isEmpty(item.result)) {
            if (!TextUtils.isEmpty(item.home) && !TextUtils.isEmpty(item.hScore) && !TextUtils.isEmpty(item.gScore) && !TextUtils.isEmpty(item.guest)) {
                tvMatchName.setText(ResUtils.getFormattedString(R.string.teamVsTeamWithScore, item.home, item.hScore, item.gScore, item.guest));
            }
            stvResult.setVisibility(View.VISIBLE);
            // The draw check comes first. Otherwise the row is a win when result equals userGuess,
            // and any other value is a loss. For example, result "A" with userGuess "A" gets win
            // colours, and result "B" gets lose colours.
            if (item.result.equals(balanceText)) {
                stvResult.setText(balanceText);
                stvResult.setSolidColor(ContextCompat.getColor(mContext, R.color.color_draw));
                TextViewKt.setTextColorRes(tvUserGuess, R.color.color_draw);
            } else if (item.result.equals(item.userGuess)) {
                stvResult.setText(winText);
                stvResult.setSolidColor(ContextCompat.getColor(mContext, R.color.color_win));
                TextViewKt.setTextColorRes(tvUserGuess, R.color.color_win);
            } else {
                stvResult.setText(loseText);
                stvResult.setSolidColor(ContextCompat.getColor(mContext, R.color.color_lose));
                TextViewKt.setTextColorRes(tvUserGuess, R.color.color_lose);
            }

        } else  {
            // For unsettled rows the badge is hidden and the guess text is reset to the normal
            // colour. This undoes any colour left by a recycled settled row.
            if (!TextUtils.isEmpty(item.home) && !TextUtils.isEmpty(item.guest)) {
                tvMatchName.setText(ResUtils.getFormattedString(R.string.teamVsTeam, item.home, item.guest));
            }
            stvResult.setVisibility(View.GONE);
            TextViewKt.setTextColorRes(tvUserGuess, R.color.color_normal);
        }

        // 竞猜类型

        String guesstTypeText = "";

        // itemType values 1 to 4 each get a label. isFullTime affects only types 1 and 2. Any
        // other type, or kind 2, leaves the text empty.
        if (guessKind != 2) {
            if (item.itemType == 1) {
                guesstTypeText = ResUtils.getString(isFullTime ? R.string.fullTimeConcedePoints : R.string.concedePoints);
            } else if (item.itemType == 2) {
                guesstTypeText = ResUtils.getString(isFullTime ? R.string.fullTimeBigOrSmall : R.string.bigOrSmall);
            } else if (item.itemType == 3) {
                guesstTypeText = ResUtils.getString(R.string.halfTimeConcedePoints);
            } else if (item.itemType == 4) {
                guesstTypeText = ResUtils.getString(R.string.halfTimeBigOrSmall);
            }
        }

        // 竞猜类型前面的文字比分

        String bfScorePre = "";
        // The prefix needs kind 2 and both parts present. For example, guessTime "S" and
        // goingScore "1-0" give "S  1-0 " before colouring.
        if ((guessKind == 2) && !TextUtils.isEmpty(item.guessTime) && !TextUtils.isEmpty(item.goingScore)) {
            // Two spaces separate the guess time from the running score, and a trailing space
            // separates the prefix from the type label.
            bfScorePre = item.guessTime + "  " + item.goingScore + " ";
            bfScorePre = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_secondary, bfScorePre);
        }

        // 盘口内容

        String pankou = item.pankou;

        // The concede formatter applies only to non-full-time type 1 rows. Full-time concede rows
        // and all other types use formatHandicap.
        if (!isFullTime && item.itemType == 1) {
            pankou = HandicapFormatter.formatConcedeHandicap(pankou);
        } else {
            pankou = HandicapFormatter.formatHandicap(pankou);
        }

        // Built as one markup string so that Html.fromHtml renders the coloured prefix and
        // handicap in a single TextView.
        String strGuess = bfScorePre + guesstTypeText + " " + ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_blue, pankou);

        tvBetDetail.setText(Html.fromHtml(strGuess));


        // 用户竞猜

        String userGuess = item.userGuess;

        // A needQb of "1" blanks the guess text, and the check button below is offered instead
        // when the user is not signed in.
        if (item.needQb != null && item.needQb.equals("1")) {
            userGuess = "";
        }
        tvUserGuess.setText(userGuess);


        ivFocus.setVisibility(item.isZD ? View.VISIBLE : View.GONE);

        // The count appears only with a callback, a signed-in user and a parsed count above zero.
        // For example, viewCount "0" hides it.
        if (callback != null && callback.isSignedIn() && NumberUtil.toInt(item.viewCount) > 0) {
            tvFollowText.setVisibility(View.VISIBLE);
            tvFollowText.setText(item.viewCount + "人查看");
        } else {
            tvFollowText.setVisibility(View.GONE);
        }

        // 未登录不可查看
        if (callback != null && !callback.isSignedIn() && (item.needQb != null && item.needQb.equals("1"))) {
            // The listener is re-set on every bind and captures this row's final item, so a
            // recycled view reports the current item.
            tvCheckBtn.setVisibility(View.VISIBLE);
            tvCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewClick != null) {
                        viewClick.dispatchTag(item, "tagBtnCheck", "", null);
                    }
                }
            });
        } else {
            tvCheckBtn.setVisibility(View.GONE);
        }

        // The row listener is replaced on each bind for the same reason, so the click carries the
        // item now shown.
        vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClick != null) {
                    viewClick.dispatchTag(item, "tagItem", "", null);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.guess_guessing_list_item;
    }
}
