/*
 * Binds MatchItem guess records to list rows with a layout from getLayoutId. Each row shows the
 * viewer's avatar and name, when the record was viewed, the match time, the teams, a result badge,
 * the guess kind with its handicap, and the user's choice. The guessKind passed to the constructor
 * sets isFullTimeKind, and that flag picks the full-time labels and the handicap format. When a
 * result is present, it is compared first with the localized draw text and then with the user's
 * guess, and that choice colors both the badge and the choice text. Taps on the avatar, the name
 * or the whole row go to the OnTagClickListener, if one was given.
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
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.dpotepro.MatchItem;
import com.braviro.mobile.score.widget.textview.SuperTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;
import base.common.library.core.extension.view.TextViewKt;

public class GuessCheckRecordListAdapter extends ListBaseAdapter<MatchItem> {
    /**
     * May be null; every click handler checks it before dispatching.
     */
    private OnTagClickListener listener;
    /**
     * All three labels are read once in the constructor. drawText also serves as the value that a
     * record's result is matched against.
     */
    public String winText;
    public String loseText;
    public String drawText;
    /**
     * True only when guessKind is 3. It switches item types 1 and 2 to full-time labels and forces
     * the big-or-small handicap format.
     */
    public boolean isFullTimeKind;
    public int guessKind;

    /**
     * 初始化操作
     *
     * @param context 上下文
     */
    public GuessCheckRecordListAdapter(Context context, int guessKind, OnTagClickListener viewClick) {
        super(context, false);
        this.listener = viewClick;
        this.winText = ResUtils.getString(R.string.win);
        this.loseText = ResUtils.getString(R.string.lose);
        this.drawText = ResUtils.getString(R.string.balance);
        // For example, guessKind 3 gives true, and 1 or 2 gives false.
        this.isFullTimeKind = guessKind == 3;
        this.guessKind = guessKind;

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MatchItem guessCheckRecord = mDataList.get(position);
        View mItemView = holder.getView(com.deesport.R.id.kb);
        CircleImageView iv_avatar = holder.getView(com.deesport.R.id.j2);
        TextView tv_user_name = holder.getView(com.deesport.R.id.b4t);
        TextView tv_check_time = holder.getView(R.id.tv_check_time);
        TextView tv_guess_time = holder.getView(com.deesport.R.id.baz);
        TextView tv_teams = holder.getView(com.deesport.R.id.bas);
        ImageView iv_focus = holder.getView(R.id.iv_focus);
        TextView tv_guess_kinds = holder.getView(com.deesport.R.id.b6h);
        TextView tv_choose = holder.getView(com.deesport.R.id.arl);
        SuperTextView stv_state = holder.getView(R.id.stv_result);

        ImageLoader.INSTANCE.loadAvatar(iv_avatar, guessCheckRecord.avatarUrl);
        tv_user_name.setText(guessCheckRecord.viewUser);
        // The view time and the match time both use the pattern "MM-dd HH:mm"; the view time is
        // also placed into the check_time format string.
        tv_check_time.setText(ResUtils.getFormattedString(R.string.check_time,
                DateUtil.formatWithPattern(guessCheckRecord.viewTime, "MM-dd HH:mm")));

        tv_guess_time.setText(DateUtil.formatWithPattern(guessCheckRecord.matchTime, "MM-dd HH:mm"));
        // Cleared first because the holder is recycled; the teams text is filled only when every
        // part it needs is non-empty, otherwise it stays blank.
        tv_teams.setText("");
        if(!TextUtils.isEmpty(guessCheckRecord.result)) { // 已有结果
            if(!TextUtils.isEmpty(guessCheckRecord.home) && !TextUtils.isEmpty(guessCheckRecord.hScore)
                    && !TextUtils.isEmpty(guessCheckRecord.gScore) && !TextUtils.isEmpty(guessCheckRecord.guest)) {
                tv_teams.setText(ResUtils.getFormattedString(R.string.teamVsTeamWithScore, guessCheckRecord.home,
                        guessCheckRecord.hScore, guessCheckRecord.gScore, guessCheckRecord.guest));
            }
            stv_state.setVisibility(View.VISIBLE);
            // The draw test comes first, so a result equal to drawText shows as a draw even when
            // userGuess holds the same text.
            if(guessCheckRecord.result.equals(drawText)) { // 走盘
                stv_state.setText(drawText);
                stv_state.setSolidColor(ContextCompat.getColor(mContext, R.color.color_draw));
                TextViewKt.setTextColorRes(tv_choose, R.color.color_draw);
            } else if (guessCheckRecord.result.equals(guessCheckRecord.userGuess)) { // 猜中了
                stv_state.setText(winText);
                stv_state.setSolidColor(ContextCompat.getColor(mContext, R.color.color_win));
                TextViewKt.setTextColorRes(tv_choose, R.color.color_win);
            } else {
                stv_state.setText(loseText);
                stv_state.setSolidColor(ContextCompat.getColor(mContext, R.color.color_lose));
                TextViewKt.setTextColorRes(tv_choose, R.color.color_lose);
            }
        } else {
            // With no result, the teams show without a score, the badge is hidden and the choice
            // text takes the normal color.
            if(!TextUtils.isEmpty(guessCheckRecord.home) && !TextUtils.isEmpty(guessCheckRecord.guest)) {
                tv_teams.setText(ResUtils.getFormattedString(R.string.teamVsTeam, guessCheckRecord.home,
                        guessCheckRecord.guest));
            }
            stv_state.setVisibility(View.GONE);
            TextViewKt.setTextColorRes(tv_choose, R.color.color_normal);
        }
        // The focus icon shows only when isZD is set.
        iv_focus.setVisibility(guessCheckRecord.isZD ? View.VISIBLE : View.GONE);
        // This local variable hides the field of the same name. Item types 1 to 4 pick a label;
        // any other type leaves the label empty, and only types 1 and 2 use isFullTimeKind.
        String guessKind = "";
        switch (guessCheckRecord.itemType) {
            case 1:
                guessKind = ResUtils.getString(isFullTimeKind ? R.string.fullTimeConcedePoints: R.string.concedePoints);
                break;
            case 2: // 大小
                guessKind = ResUtils.getString(isFullTimeKind ? R.string.fullTimeBigOrSmall : R.string.bigOrSmall);
                break;
            case 3:   // 半场让球
                guessKind = ResUtils.getString(R.string.halfTimeConcedePoints);
                break;
            case 4:   // 半场大小
                guessKind = ResUtils.getString(R.string.halfTimeBigOrSmall);
                break;
        }
        // formatConcede is used only for itemType 1 when isFullTimeKind is false; every other case
        // goes through formatBigOrSmall, so with guessKind 3 even itemType 1 takes the
        // big-or-small format.
        String pankou = guessCheckRecord.pankou;
        if(isFullTimeKind || guessCheckRecord.itemType != 1)
            pankou = HandicapFormatter.INSTANCE.formatBigOrSmall(pankou);
        else
            pankou = HandicapFormatter.INSTANCE.formatConcede(pankou);
        // Only the handicap is wrapped in color markup, and Html.fromHtml turns the combined
        // string into styled text with a plain label before it.
        tv_guess_kinds.setText(Html.fromHtml(guessKind + " " +
                ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_blue, pankou)));
        String userGuess = guessCheckRecord.userGuess;
        // The choice is shown unless needQb equals "1"; a null needQb also shows it, and otherwise
        // the text is cleared so that a recycled row shows no old choice.
        if(guessCheckRecord.needQb == null || !guessCheckRecord.needQb.equals("1"))
            tv_choose.setText(userGuess);
        else
            tv_choose.setText("");
        // The avatar and the user name send the same "tagBtnAvatar" tag with the record, so both
        // open the same action.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                listener.dispatchTag(guessCheckRecord, "tagBtnAvatar", "", null);
            }
        });
        tv_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                listener.dispatchTag(guessCheckRecord, "tagBtnAvatar", "", null);
            }
        });
        // A tap anywhere else on the row sends "tagItem" with the record.
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                listener.dispatchTag(guessCheckRecord, "tagItem", "", null);
            }
        });
    }

    /**
     * Tells ListBaseAdapter which layout to inflate for each row; every row uses the same layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.guess_check_record_list_item;
    }
}
