/*
 * Extension and helper functions that fill the sub-views of a viewpoint detail item from model
 * data: the related-match card with its guess choices, the reward avatars, the appraisal rating
 * bar and the paid-content block. renderDetailRelateMatch fills the match header, then picks a
 * choice layout from the first guess model's handicapKind. For bet lottery it calls
 * getBetLotteryKind, setBetLotteryLayout, renderHandicap and highlightBetLotteryChoice in that
 * order. Most renderers first hide or deselect every child they might touch and then re-show a
 * subset, so earlier state on the same views does not linger. The only state involved is the views
 * passed in.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.util.richtext.RichTextUtils as RichTextHelper
import com.braviro.mobile.score.common.deotdr.formatDurationHtml
import com.braviro.mobile.score.repository.viewpoint.ViewpointDetailSource as CommonRepository
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController as PromptDialog
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.base.GuessResult
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.base.kindOf
import com.braviro.mobile.score.model.base.odds.BetLotteryKind
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.status.StatusChecks as StatusHelper
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.event.viewpoint.VCaiCheckEvent as StatusEvent
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView
import app.net.converter.response.body.SegmentSeparator
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus

/**
 * Binds appraiseValue to the bar without firing the caller's callback. Setting rating notifies any
 * attached listener, so the listener is detached first and reattached after. Swapping the order
 * would report a programmatic rating as a rating change.
 */
internal fun ViewpointModel.renderRatingBar(ratingBar: RatingBar, ratingBarChangeListener: RatingBar.OnRatingBarChangeListener) {
    ratingBar.onRatingBarChangeListener = null
    ratingBar.rating = NumberUtil.parseFloatSafe(appraiseValue)
    ratingBar.onRatingBarChangeListener = ratingBarChangeListener
}

/**
 * Writes handicap numbers for at most two guess models; with three or more nothing is written. A
 * model whose isGoalZero() holds goes to tv_handicap1, any other to tv_handicap2. Positive goals
 * get a "+" prefix before removeTrailingZeros, e.g. goal "1.50" is passed on as "+1.50". If two
 * non-zero models are given, the later one overwrites tv_handicap2.
 */
@SuppressLint("SetTextI18n")
private fun renderHandicap(list: List<BaseGuessModel>, betLotteryView: View) {
    if (list.size > 2) return
    list.forEach {
        if (it.isGoalZero()) betLotteryView.findViewById<AppCompatTextView>(R.id.tv_handicap1).text = NumberUtil.removeTrailingZeros(it.goal)
        else betLotteryView.findViewById<AppCompatTextView>(R.id.tv_handicap2).text = NumberUtil.removeTrailingZeros(if (NumberUtil.parseFloatSafe(it.goal) > 0) "+${it.goal}" else it.goal)
    }
}

/**
 * Clears both choices, then selects one from userGuessKind. Win, Lose and Big select tv_home_win;
 * Draw, Small and Unknown select tv_guest_win. Any other kind leaves both unselected.
 */
@SuppressLint("SetTextI18n")
private fun highlightLetGoalChoice(model: BaseGuessModel, choose1View: View) {
    choose1View.findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = false
    choose1View.findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = false
    when (model.userGuessKind) {
        GuessResult.WinResult, GuessResult.LoseResult, GuessResult.BigResult -> choose1View.findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = true
        GuessResult.DrawResult, GuessResult.SmallResult, GuessResult.UnknownResult -> choose1View.findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = true
        else -> {}
    }
}

/**
 * Exactly two models give BothChoices. Otherwise the first model decides: a non-zero goal gives
 * RightChoice, and a zero goal gives LeftChoice. For example, one model with goal "-1" gives
 * RightChoice. An empty list also falls to LeftChoice, as do lists of three or more whose first
 * goal is zero.
 */
private fun List<BaseGuessModel>.getBetLotteryKind() = when {
    size == 2 -> BetLotteryKind.BothChoices
    else ->
    if (isNotEmpty() && !this[0].isGoalZero()) BetLotteryKind.RightChoice
    else BetLotteryKind.LeftChoice
}

/**
 * Renders the related-match card from a map of match info to its guess models. An empty map hides
 * the card and returns. Every entry writes to the same views, so with several entries the last one
 * iterated wins, and HashMap gives no iteration order.
 */
@SuppressLint("SetTextI18n")
internal fun HashMap<MatchInfo2, List<BaseGuessModel>>.renderDetailRelateMatch(matchView: View) {
    setViewVisible(matchView, isNotEmpty())
    if (isEmpty()) return
    forEach {
        val matchInfo = it.key
        val list = it.value

        // matchTime is parsed with matchTimeFormat into milliseconds and reformatted with
        // shortDateTimeFormat.
        matchView.findViewById<AppCompatTextView>(R.id.tv_time).text =
            DateUtil.formatMillis(DateUtil.parseMillis(matchInfo.matchTime, DateUtil.matchTimeFormat), DateUtil.shortDateTimeFormat)
        matchView.findViewById<AppCompatTextView>(R.id.tv_league).text = matchInfo.leagueName
        matchView.findViewById<AppCompatTextView>(R.id.tv_home_team).text = matchInfo.homeName
        matchView.findViewById<AppCompatTextView>(R.id.tv_guest_team).text = matchInfo.guestName

        setViewVisible(matchView.findViewById<AppCompatTextView>(R.id.tv_status), true)
        // Status text is chosen by the normalized kindOf() value; any ball kind outside football,
        // basketball and esports shows empty text.
        matchView.findViewById<AppCompatTextView>(R.id.tv_status).text =
            when {
                matchInfo.ballKind.kindOf() == BallKind.BallKindFootball -> Zq_Match.getStatusName(matchInfo.status, false)
                matchInfo.ballKind.kindOf() == BallKind.BasketballKind -> Lq_Match.getStatusText("", matchInfo.status)
                matchInfo.ballKind.kindOf() == BallKind.BallKindEsports -> matchInfo.statusDesc
                else -> ""
            }
        // This test compares the raw ballKind against each enum's value rather than using
        // kindOf(). When the sport's status check passes, a pink "home:away" score is shown.
        // Otherwise a plain "vs" is shown, and both color and text are set in each branch.
        if (matchInfo.ballKind == BallKind.BasketballKind.value && Lq_Match.hasStartedOrCancelled(matchInfo.status)
            || matchInfo.ballKind == BallKind.BallKindFootball.value && Zq_Match.hasScore(matchInfo.status)
            || matchInfo.ballKind == BallKind.BallKindEsports.value && StatusHelper.isScoreShown(matchInfo.status)
        ) {
            matchView.findViewById<AppCompatTextView>(R.id.tv_vs).setTextColorRes(R.color.color_shine_text_pink)
            matchView.findViewById<AppCompatTextView>(R.id.tv_vs).text = matchView.context.getString(R.string.scoreColonScore, matchInfo.homeScore, matchInfo.guestScore)
        } else {
            matchView.findViewById<AppCompatTextView>(R.id.tv_vs).setTextColorRes(R.color.color_normal_4desc)
            matchView.findViewById<AppCompatTextView>(R.id.tv_vs).text = matchView.context.getString(R.string.vs)
        }

        (if (list.isNotEmpty()) list else null)?.let {
            // Only the first model's handicapKind picks the layout, even when the list holds two
            // bet-lottery models.
            val handicapModel = list[0]
            // Both choice layouts are hidden first so only the branch below re-shows one.
            // ll_handicap is restored because the WinLose branch hides it.
            setViewVisible(matchView.findViewById<View>(R.id.ll_let_goal_choose), false)
            setViewVisible(matchView.findViewById<View>(R.id.ll_bet_lottery_choose), false)
            setViewVisible(matchView.findViewById<View>(R.id.ll_let_goal_choose).findViewById<View>(R.id.ll_handicap), true)
            when (handicapModel.handicapKind) {
                HandicapKind.Handicap -> {
                    matchView.findViewById<View>(R.id.ll_let_goal_choose).let { choose1View ->
                        setViewVisible(choose1View, true)
                        choose1View.findViewById<AppCompatTextView>(R.id.tv_home_win).setText(R.string.homewin)
                        choose1View.findViewById<AppCompatTextView>(R.id.tv_guest_win).setText(R.string.guestwin)
                        // The kind label stays hidden here, though its text is still set per
                        // sport.
                        setViewVisible(choose1View.findViewById<AppCompatTextView>(R.id.tv_handicap_kind), false)
                        choose1View.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setText(if (matchInfo.ballKind == BallKind.BasketballKind.value) R.string.letPoint
                        else R.string.concedePoints)
                        // Basketball and esports show the raw goal with trailing zeros removed.
                        // Football uses the new or legacy handicap formatter, chosen by
                        // ScoreApplication.newBuild.
                        choose1View.findViewById<AppCompatTextView>(R.id.tv_handicap).text =
                            if (matchInfo.ballKind == BallKind.BasketballKind.value
                                || matchInfo.ballKind == BallKind.BallKindEsports.value) NumberUtil.removeTrailingZeros(handicapModel.goal)
                            else if (ScoreApplication.newBuild) HandicapFormatter.formatHandicapNew(handicapModel.goal)
                            else HandicapFormatter.formatHandicapLegacy(handicapModel.goal)
                        highlightLetGoalChoice(handicapModel, choose1View)
                    }
                }
                HandicapKind.OverUnder -> {
                    matchView.findViewById<View>(R.id.ll_let_goal_choose).let {
                        setViewVisible(it, true)
                        it.findViewById<AppCompatTextView>(R.id.tv_home_win).setText(R.string.big_goal)
                        it.findViewById<AppCompatTextView>(R.id.tv_guest_win).setText(R.string.small_goal)
                        setViewVisible(it.findViewById<AppCompatTextView>(R.id.tv_handicap_kind), false)
                        it.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setText(if (matchInfo.ballKind == BallKind.BasketballKind.value) R.string.totalPoints
                        else R.string.bigOrSmall)
                        it.findViewById<AppCompatTextView>(R.id.tv_handicap).text = NumberUtil.removeTrailingZeros(handicapModel.goal)
                        highlightLetGoalChoice(handicapModel, it)
                    }
                }
                // The nested lookups of ll_bet_lottery_choose return betLotteryView itself,
                // because findViewById matches a view's own id before searching its children.
                HandicapKind.BetLottery ->
                    matchView.findViewById<View>(R.id.ll_bet_lottery_choose).let { betLotteryView ->
                        setViewVisible(betLotteryView, true)
                        setBetLotteryLayout(list.getBetLotteryKind(), betLotteryView.findViewById(R.id.ll_bet_lottery_choose))
                        renderHandicap(list,betLotteryView.findViewById(R.id.ll_bet_lottery_choose))
                        highlightBetLotteryChoice(list, betLotteryView.findViewById(R.id.ll_bet_lottery_choose))
                    }
                // Win/lose has no handicap number, so ll_handicap is hidden and only the home and
                // guest labels remain.
                HandicapKind.WinLose ->
                    matchView.findViewById<View>(R.id.ll_let_goal_choose).let { choose1View ->
                        setViewVisible(choose1View, true)
                        setViewVisible(choose1View.findViewById(R.id.ll_handicap), false)
                        choose1View.findViewById<AppCompatTextView>(R.id.tv_home_win).setText(R.string.homewin)
                        choose1View.findViewById<AppCompatTextView>(R.id.tv_guest_win).setText(R.string.guestwin)
                        highlightLetGoalChoice(handicapModel, choose1View)
                    }
                else -> {}
            }
        }
    }
}

/**
 * Expects a count and a user-id list separated by SegmentSeparator.ITEM, with ids separated by
 * SegmentSeparator.CHUCK. An empty string hides the view. Input with fewer than two ITEM segments
 * returns without changing visibility.
 */
@Suppress("DEPRECATION")
internal fun String.renderRewardView(rewardView: View) {
    if (isEmpty()) {
        setViewVisible(rewardView, false)
        return
    }
    val list = split(SegmentSeparator.ITEM.value).takeIf { it.size >= 2 }
    if (list != null) {
        setViewVisible(rewardView, true)
        // The count is wrapped in pink by ColorHelper, inserted into the description string and
        // parsed with fromHtmlCompat before display.
        rewardView.findViewById<AppCompatTextView>(R.id.tv_reward_desc).text = rewardView.context.getString(R.string.vcai_reward_desc, ColorHelper.instance.wrapObjectWithColor(R.color.color_shine_text_pink, NumberUtil.toInt(list[0])))
            .fromHtmlCompat()
        // Old avatars are removed first so rebinding the same view does not stack duplicates.
        rewardView.findViewById<LinearLayout>(R.id.ll_reward_avatar).removeAllViews()
        val userIdList = list[1].split(SegmentSeparator.CHUCK.value)
        userIdList.forEach { userId ->
            val imageView = CircleImageView(rewardView.context)
            // The view is added before its layoutParams are touched. LinearLayout.addView assigns
            // default LinearLayout.LayoutParams, which keeps the size writes and the cast below
            // from failing on null.
            rewardView.findViewById<LinearLayout>(R.id.ll_reward_avatar).addView(imageView)
            val size = NumberUtil.dpToPx(rewardView.context,  24F)
            imageView.layoutParams.width = size
            imageView.layoutParams.height = size
            (imageView.layoutParams as LinearLayout.LayoutParams).marginStart = NumberUtil.dpToPx(rewardView.context,  3F)
            ImageLoader.loadAvatar(imageView, userId)
        }
    }
}

/**
 * Shows ll_choose1, ll_choose2 and the divider per kind; the divider appears only for BothChoices.
 * A null or other kind leaves visibility unchanged.
 */
internal fun setBetLotteryLayout(betLotteryKind: BetLotteryKind?, betLotteryView: View) {
    when (betLotteryKind) {
        BetLotteryKind.LeftChoice -> {
            setViewVisible(betLotteryView.findViewById(R.id.ll_choose1), true)
            setViewVisible(betLotteryView.findViewById(R.id.ll_choose2), false)
            setViewVisible(betLotteryView.findViewById(R.id.line_choose), false)
        }
        BetLotteryKind.RightChoice -> {
            setViewVisible(betLotteryView.findViewById(R.id.ll_choose1), false)
            setViewVisible(betLotteryView.findViewById(R.id.ll_choose2), true)
            setViewVisible(betLotteryView.findViewById(R.id.line_choose), false)
        }
        BetLotteryKind.BothChoices -> {
            setViewVisible(betLotteryView.findViewById(R.id.ll_choose1), true)
            setViewVisible(betLotteryView.findViewById(R.id.ll_choose2), true)
            setViewVisible(betLotteryView.findViewById(R.id.line_choose), true)
        }
        else -> {}
    }
}

/**
 * The appraisal block is hidden only when content needs payment (isNeedPay != 0) and
 * isPaidAndAvailable() is false. Otherwise it is shown and the rating is bound without firing the
 * listener.
 */
internal fun ViewpointModel.renderAppraiseView(appraiseView: View, ratingBarChangeListener: RatingBar.OnRatingBarChangeListener) {
    if (isNeedPay != 0 && !isPaidAndAvailable()){
        setViewVisible(appraiseView, false)
    }else{
        setViewVisible(appraiseView, true)
        renderRatingBar(appraiseView.findViewById(R.id.rating_bar_appraise), ratingBarChangeListener)
    }
}

/**
 * Free content (isNeedPay == 0) hides the block and returns. Otherwise the block is made clickable
 * and every optional child is hidden. The when below then re-shows only the children of one state,
 * so a reused view keeps none from another.
 */
@SuppressLint("SetTextI18n")
internal fun ViewpointModel.renderPayContent(payContent: View) {
    setViewVisible(payContent, isNeedPay != 0)
    if (isNeedPay == 0) return
    payContent.isClickable = true
    setViewVisible(payContent.findViewById<AppCompatTextView>(R.id.tv_has_permission), false)
    setViewVisible(payContent.findViewById<AppCompatTextView>(R.id.tv_start_time), false)
    setViewVisible(payContent.findViewById<AppCompatTextView>(R.id.tv_edit), false)
    setViewVisible(payContent.findViewById<AppCompatTextView>(R.id.tv_cancel), false)
    setViewVisible(payContent.findViewById<SuperTextView>(R.id.tv_reward), false)
    setViewVisible(payContent.findViewById<ConstraintLayout>(R.id.cl_check), false)
    setViewVisible(payContent.findViewById<AppCompatImageView>(R.id.iv_stripe), false)
    setViewVisible(payContent.findViewById<AppCompatEditText>(R.id.et_pay_content), false)
    when {
        // Paid and available: the block stops being clickable and shows the permission label. The
        // rich-text content is rendered into the edit text via RichTextHelper.
        isPaidAndAvailable() -> {
            payContent.isClickable = false
            setViewVisible(payContent.findViewById<AppCompatTextView>(R.id.tv_has_permission), true)
            // Only the author may edit, that is, when the current user id equals
            // baseUserInfo.userId.
            setViewVisible(payContent.findViewById<AppCompatTextView>(R.id.tv_edit), LoginManager.getUserId3() == baseUserInfo.id)
            payContent.findViewById<AppCompatTextView>(R.id.tv_edit).setText(R.string.vcai_pay_content_edit)
            setViewVisible(payContent.findViewById<AppCompatEditText>(R.id.et_pay_content), true)
            RichTextHelper.setHtmlText(payContent.findViewById<AppCompatEditText>(R.id.et_pay_content), content)
        }
        else -> {
            // Locked content always shows the stripe. A fan reward shows tv_reward with payMoney.
            // Otherwise a countdown or view-count tip is shown with the pay-coin button.
            setViewVisible(payContent.findViewById<AppCompatImageView>(R.id.iv_stripe), true)
            if (isFansReward) {
                setViewVisible(payContent.findViewById<SuperTextView>(R.id.tv_reward), true)
                payContent.findViewById<SuperTextView>(R.id.tv_reward).text =
                    payContent.context.getString(R.string.vcai_fans_reward_to_check, payMoney)
            } else {
                setViewVisible(payContent.findViewById<AppCompatTextView>(R.id.tv_start_time), true)
                // The countdown fragment is built from minuteForStartMatch in pink. The tip is
                // built from whichever of the countdown and viewCount are present.
                val remaindTips = formatDurationHtml(minuteForStartMatch, R.color.color_shine_text_pink)
                // With both a countdown and viewCount 3, the tip is the start-later text, a
                // full-width comma and the red count text. With only viewCount 3 it is just the
                // count text. With neither it is an empty string.
                val tips =
                    when {
                        remaindTips.isNotEmpty() -> {
                            var result = payContent.context.getString(R.string.willStartLater, remaindTips)
                            if (viewCount > 0) result += "，${payContent.context.getString(R.string.vcai_check_count, ColorHelper.instance.wrapObjectWithColor(
                                    R.color.color_red, viewCount))}"
                            result
                        }
                        viewCount > 0 -> payContent.context.getString(R.string.vcai_check_count, ColorHelper.instance.wrapObjectWithColor(
                                R.color.color_red, viewCount))
                        else -> ""
                    }
                // The tip is parsed via fromHtmlCompat so the colored fragments are applied rather
                // than shown as markup.
                payContent.findViewById<AppCompatTextView>(R.id.tv_start_time).text = tips.fromHtmlCompat()
                setViewVisible(payContent.findViewById<ConstraintLayout>(R.id.cl_check), true)
                payContent.findViewById<AppCompatTextView>(R.id.tv_check_pay).text = payContent.context.getString(R.string.pay_coin, payMoney)
            }
        }
    }
}

/**
 * Marks the user's bet-lottery pick for at most two models. With three or more it returns before
 * clearing, so earlier selections remain.
 */
private fun highlightBetLotteryChoice(list: List<BaseGuessModel>, betLotteryView: View) {
    if (list.size > 2) return
    // All six choice cells are cleared first so only the current models' picks end up selected.
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win1).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw1).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win1).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win2).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw2).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win2).isSelected = false
    list.forEach {
        // A zero-goal model marks row 1 and any other marks row 2. Big selects home win, Tie
        // selects draw and Unknown selects guest win, while other kinds select nothing.
        if (it.isGoalZero()) {
            when (it.userGuessKind) {
                GuessResult.BigResult -> betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win1).isSelected = true
                GuessResult.TieResult -> betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw1).isSelected = true
                GuessResult.UnknownResult -> betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win1).isSelected = true
                else -> {}
            }
        } else {
            when (it.userGuessKind) {
                GuessResult.BigResult -> betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win2).isSelected = true
                GuessResult.TieResult -> betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw2).isSelected = true
                GuessResult.UnknownResult -> betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win2).isSelected = true
                else -> {}
            }
        }
    }
}
