/*
 * Renders the detail screen of a qiuba topic into existing views: the comment reply list, the
 * paid-content dialogs and unlock request, the body text with its locked and unlocked states, the
 * praise row, the related match cards with their prediction choices, and the tab and sort labels.
 * Each top-level function takes views that were already inflated, so these functions can be called
 * again when data changes. Several of them choose between two layouts with
 * ScoreApplication.newBuild. The purchase path goes from renderPaymentPop to a dialog callback and
 * then to checkTopicAndRefresh, which calls the API, updates the current user and reloads the view
 * model's data.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.topic.PayDescFormatter as PayDescHelper
import com.braviro.mobile.score.common.richtext.qiuba.setQiubaReply
import com.braviro.mobile.score.common.richtext.qiuba.setQiubaTopicDetailWithHost
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.OnTagClickListener as ViewClick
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
import com.braviro.mobile.score.model.base.status.StatusChecks as MatchStatus
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.qiuba.Phase
import com.braviro.mobile.score.model.qiuba.ValueType as ShowType
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailViewModelSource as DetailViewModel
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.qiuba.viewmodel.MatchViewModel
import com.braviro.mobile.score.qiuba.viewmodel.ThemeCommentActions as ReplyHandler
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.topic.TopicApi as TopicRepository
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * Fills the reply container under one comment, showing at most ten replies unless showMore is set.
 */
fun ThemeCommentItem.renderCommentReply(clReply: View, viewClick: ViewClick?, replyHandler: ReplyHandler?) {
    // Clears earlier rows first, because this container may be rendered again for the same view
    // and would otherwise collect duplicate replies.
    clReply.findViewById<LinearLayout>(R.id.ll_all_reply).removeAllViews()
    if (replyList.isEmpty()) {
        clReply.findViewById<LinearLayout>(R.id.ll_all_reply).setViewVisible(false)
        clReply.findViewById<TextView>(R.id.tv_more_reply).setViewVisible(false)
    } else {
        clReply.findViewById<LinearLayout>(R.id.ll_all_reply).setViewVisible(true)
        // The more button appears only when replies are being cut off: with 12 replies and
        // showMore false, 10 rows are shown and the button is visible; with showMore true, all 12
        // are shown and the button is hidden.
        clReply.findViewById<TextView>(R.id.tv_more_reply).setViewVisible(replyList.size > 10 && !showMore)

        val shownReplies = if (showMore) replyList else replyList.take(10)
        for (reply in shownReplies) {
            // Inflated with attachToRoot false and then added explicitly, so the row gets layout
            // params from the LinearLayout but is only attached by the following addView call.
            val textView = LayoutInflater.from(clReply.context).inflate(
                R.layout.qiuba_topic_detail_reply_textview,
                clReply.findViewById(R.id.ll_all_reply), false
            ) as TextView
            clReply.findViewById<LinearLayout>(R.id.ll_all_reply).addView(textView)
            // Each row captures its own reply, so tapping it opens the reply dialog for that
            // entry; a null handler makes the tap do nothing.
            textView.setOnClickListener {
                replyHandler?.showReplyDialog(clReply.context, reply)
            }

            // The replying and replied-to user ids and names may be null, and are passed to
            // setQiubaReply unchanged.
            textView.setQiubaReply(reply.content.value,
                reply.userReply?.userId, reply.userReply?.userName,
                reply.userReplied?.userId, reply.userReplied?.userName, viewClick
            )
        }
    }
}

/**
 * Picks one of three confirmation dialogs from whether the topic has ended and whether the viewer
 * follows the author; confirming any of them dismisses the dialog and starts the unlock request.
 */
fun ThemeDetailItem.renderPaymentPop(
    context: Context,
    repository: TopicRepository,
    detailVMSImpl: DetailViewModel,
    cd: CompositeDisposable
) {
    // For an ended topic, the dialog text depends on the follow state: a follower gets a plain pay
    // dialog, and anyone else gets a pay-and-follow dialog.
    if (detail.basicInfo.isEnd) {
        if (follow) {
            CommonUtils.showPayDialog(
                context,
                context.getString(
                    R.string.qiuba_reward_to_check_dialog,
                    detail.basicInfo.amount.value.toString()
                )
            ) { di, _ ->
                di.dismiss()
                // dispatchEvent is false here because the viewer already follows the author, so no
                // follow event needs to be posted.
                checkTopicAndRefresh(repository, detailVMSImpl, cd, detail.basicInfo.themeId, false, 0)
            }
        } else {
            CommonUtils.showPayAndFollowDialog(
                context,
                context.getString(
                    R.string.qiuba_fans_reward_to_check_dialog,
                    detail.basicInfo.amount.value.toString()
                )
            ) { di, _ ->
                di.dismiss()
                // This is the only caller that passes true; the author's userId goes into the
                // followType parameter, which becomes the first argument of the posted
                // FollowEvent.
                checkTopicAndRefresh(repository, detailVMSImpl, cd, detail.basicInfo.themeId, true, detail.basicInfo.userInfo.userId)
            }
        }

    } else {
        // For a topic that has not ended, the same pay dialog is used whatever the follow state,
        // with no follow event.
        CommonUtils.showPayDialog(
            context,
            context.getString(
                R.string.qiuba_pay_to_check_dialog,
                detail.basicInfo.amount.value.toString()
            )
        ) { di, _ ->
            di.dismiss()
            checkTopicAndRefresh(repository, detailVMSImpl, cd, detail.basicInfo.themeId, false, 0)
        }
    }
}

/**
 * Runs the unlock request for themeId and refreshes the screen. Work runs on the io scheduler and
 * results arrive on the main thread through RxSchedulers.ioMainObservable. The loading prompt is
 * dismissed on both the success and error paths.
 */
private fun checkTopicAndRefresh(
    repository: TopicRepository,
    detailVMSImpl: DetailViewModel,
    cd: CompositeDisposable,
    themeId: Int,
    dispatchEvent: Boolean,
    followType: Int
) {

    // The loading prompt is shown before subscribing, so it is up for the whole request; both
    // callbacks below dismiss it.
    detailVMSImpl.showLoading(PromptInfo(1))
    val d = repository
        .checkTopic(themeId)
        .compose(RxSchedulers.ioMainObservable())
        .subscribe(
            Consumer { response: ApiResponse<String> ->
                detailVMSImpl.dismiss()
                // The response payload is parsed into the logged-in user's qiubi balance through
                // NumberUtil.parseDoubleOrZero; if no user is logged in, this step is skipped.
                LoginManager.getCurrentUser()?.apply {
                    qiubi = NumberUtil.parseDoubleOrZero(response.payload)
                }
                // The follow event is posted before loadData, so EventBus subscribers see the new
                // follow state before the detail is fetched again.
                if (dispatchEvent) {
                    val followEvent = FollowEvent(
                        followType,
                        true,
                        FollowType.FollowTypeTwo.value
                    )
                    EventBus.getDefault().post(followEvent)
                }
                // Reloading after the balance update lets the detail come back with its unlocked
                // content, which renderDetailContent then shows.
                detailVMSImpl.loadData()
            },
            Consumer { e: Throwable ->
                detailVMSImpl.dismiss()
                // On failure the balance is not touched, no event is posted and no reload happens;
                // the error goes only to showError.
                detailVMSImpl.showError(e)
            }
        )

    // Adding the subscription to cd lets the owner of the composite dispose the request, for
    // example when the screen closes.
    d.addTo(cd)
}

/**
 * Lays out the topic body for three states: a paid topic still locked (content empty), a paid
 * topic whose content is present, and a free topic (amount not above zero).
 */
fun ThemeDetailItem.renderDetailContent(contentView: View, tvFreeContent: TextView, viewClick: ViewClick?) {
    // The reason label is shown only for paid topics, matching the amount check on the next
    // branch.
    contentView.findViewById<SuperTextView>(R.id.tv_reason).setViewVisible(detail.basicInfo.amount.value > 0)

    // The image width for rich text is a third of the screen after four 10dp gaps; for example, a
    // 1080px screen at density 3 gives (1080 − 4 × 30) / 3 = 320px.
    val leftWidth = (ScreenUtil.getScreenWidth() - NumberUtil.dpToPx(contentView.context, 10F) * 4) / 3

    // A paid topic can carry free preview text in openContent, which is shown on its own above the
    // paid part whenever it is non-empty.
    if (detail.basicInfo.amount.value > 0) {
        if (detail.openContent.value.isEmpty()) {
            tvFreeContent.setViewVisible(false)
        } else {
            tvFreeContent.setViewVisible(true)
            tvFreeContent.setQiubaTopicDetailWithHost(detail.openContent.value,
                detail.picFrom,
                leftWidth,
                viewClick
            )
        }

        // Empty content on a paid topic means the paid text was not delivered, so the lock panel
        // is shown and the content and permission views are hidden.
        if (detail.content.value.isEmpty()) {
            contentView.findViewById<ConstraintLayout>(R.id.cl_check_desc).setViewVisible(true)
            contentView.findViewById<AppCompatTextView>(R.id.tv_has_permission).setViewVisible(false)
            contentView.findViewById<SuperTextView>(R.id.stv_content).setViewVisible(false)

            // In the newBuild layout, the lock icon and the colour of the pay description change
            // with isEnd, and the text comes from PayDescHelper.setPayDesc.
            if (ScoreApplication.newBuild) {
                if (detail.basicInfo.isEnd) {
                    contentView.findViewById<AppCompatImageView>(R.id.iv_lock).setImageResource(R.drawable.qiuba_icon_lock_reward)
                    contentView.findViewById<TextView>(R.id.tv_pay_desc).setTextColorRes(R.color.color_primary)
                } else {
                    contentView.findViewById<AppCompatImageView>(R.id.iv_lock).setImageResource(R.drawable.qiuba_icon_lock)
                    contentView.findViewById<TextView>(R.id.tv_pay_desc).setTextColorRes(R.color.color_normal)
                }
                with(PayDescHelper) {
                    contentView.findViewById<TextView>(R.id.tv_pay_desc).setPayDesc(
                        detail.basicInfo.amount.value,
                        detail.basicInfo.viewedNum,
                        detail.basicInfo.isEnd
                    )
                }
            } else {
                // In the older layout, an ended topic puts the pay description on the stv_check
                // button and hides tv_pay_desc; an open topic shows a check button with the
                // description in tv_pay_desc.
                if (detail.basicInfo.isEnd) {
                    with(PayDescHelper) {
                        contentView.findViewById<SuperTextView>(R.id.stv_check).setPayDesc(
                            detail.basicInfo.amount.value,
                            detail.basicInfo.viewedNum,
                            detail.basicInfo.isEnd
                        )
                    }
                    contentView.findViewById<SuperTextView>(R.id.stv_check)
                        .setSolidColor(R.color.color_primary)

                    contentView.findViewById<TextView>(R.id.tv_pay_desc).setViewVisible(false)
                } else {
                    contentView.findViewById<SuperTextView>(R.id.stv_check)
                        .setText(R.string.check)

                    contentView.findViewById<SuperTextView>(R.id.stv_check)
                        .setSolidColor(R.color.bg_tag_pink)

                    contentView.findViewById<TextView>(R.id.tv_pay_desc).setViewVisible(true)
                    with(PayDescHelper) {
                        contentView.findViewById<TextView>(R.id.tv_pay_desc).setPayDesc(
                            detail.basicInfo.amount.value,
                            detail.basicInfo.viewedNum,
                            detail.basicInfo.isEnd
                        )
                    }
                }
            }

        } else {
            // When the paid content is present, the lock panel is hidden and the content is shown
            // with the permission label.
            contentView.findViewById<ConstraintLayout>(R.id.cl_check_desc).setViewVisible(false)
            contentView.findViewById<AppCompatTextView>(R.id.tv_has_permission).setViewVisible(true)
            contentView.findViewById<SuperTextView>(R.id.stv_content).setViewVisible(true)
            // The older layout gives unlocked paid content a yellow background, start and end
            // padding from a dimension, and 16dp top padding.
            if (!ScoreApplication.newBuild) {
                contentView.findViewById<SuperTextView>(R.id.stv_content)
                    .setSolidColor(R.color.color_yellow_q4)

                val padding =
                    contentView.context.resources.getDimensionPixelOffset(R.dimen.layout_padding_start_little)
                contentView.findViewById<SuperTextView>(R.id.stv_content)
                    .setPaddingRelative(
                        padding,
                        NumberUtil.dpToPx(contentView.context, 16F),
                        padding,
                        padding
                    )
            }

            contentView.findViewById<SuperTextView>(R.id.stv_content).setQiubaTopicDetailWithHost(detail.content.value,
                detail.picFrom,
                leftWidth,
                viewClick
            )
        }
    } else {
        // For a free topic, the older layout resets the background to transparent and the
        // horizontal padding to zero, replacing the paid styling if this same view was rendered in
        // the paid state before.
        if (!ScoreApplication.newBuild) {
            contentView.findViewById<SuperTextView>(R.id.stv_content).setSolidColor(R.color.color_transparent)
            val padding = contentView.context.resources.getDimensionPixelOffset(R.dimen.layout_padding_start_little)
            contentView.findViewById<SuperTextView>(R.id.stv_content).setPaddingRelative(
                0,
                NumberUtil.dpToPx(contentView.context, 16F),
                0,
                padding
            )
        }
        // Every pay-related view is hidden for a free topic, and only the content view stays
        // visible.
        tvFreeContent.setViewVisible(false)
        contentView.findViewById<ConstraintLayout>(R.id.cl_check_desc).setViewVisible(false)
        contentView.findViewById<AppCompatTextView>(R.id.tv_has_permission).setViewVisible(false)
        contentView.findViewById<SuperTextView>(R.id.stv_content).setViewVisible(true)
        contentView.findViewById<SuperTextView>(R.id.stv_content).setQiubaTopicDetailWithHost(detail.content.value,
            detail.picFrom,
            leftWidth,
            viewClick
        )
    }
}

/**
 * Shows the praise section only when the body content is non-empty, with avatars in the older
 * layout and a count in both layouts.
 */
fun ThemeDetailItem.renderDetailPraise(clPraise: View) {
    clPraise.setViewVisible(detail.content.value.isNotEmpty())
    if (ScoreApplication.newBuild) {
        // In the newBuild layout the avatar strip is always hidden, whatever the praise list
        // holds.
        clPraise.findViewById<LinearLayout>(R.id.ll_praise).setViewVisible(false)
    } else {
        clPraise.findViewById<LinearLayout>(R.id.ll_praise).setViewVisible(praiseList.isNotEmpty())
        // Old avatars are cleared before new ones are added, so rendering again does not stack
        // avatars.
        clPraise.findViewById<LinearLayout>(R.id.ll_praise).removeAllViews()
        // At most the first two praisers get an avatar; with five praises, two avatars are drawn
        // and the count line shows the total.
        val shownPraises = praiseList.take(2)
        for (praise in shownPraises) {
            val iv = CircleImageView(clPraise.context)
            clPraise.findViewById<LinearLayout>(R.id.ll_praise).addView(iv)
            // layoutParams are read only after addView, because the LinearLayout supplies
            // LinearLayout.LayoutParams when the view is added; that is what makes them non-null
            // and makes the cast to LinearLayout.LayoutParams below valid.
            iv.layoutParams.width = NumberUtil.dpToPx(iv.context, 20F)
            iv.layoutParams.height = NumberUtil.dpToPx(iv.context, 20F)
            iv.layoutParams.run {
                (this as LinearLayout.LayoutParams).marginStart = NumberUtil.dpToPx(iv.context, 5F)
            }
            ImageLoader.loadAvatar(iv, praise.headerPic.value)
        }
    }

    clPraise.findViewById<AppCompatTextView>(R.id.tv_praise_count).setViewVisible(praiseList.isNotEmpty())
    // praiseCount is wrapped in a red colour span by ColorHelper and then parsed as HTML into the
    // text view.
    clPraise.findViewById<AppCompatTextView>(R.id.tv_praise_count).text =
        CommonUtils.fromHtmlCompat(
            clPraise.context.getString(
                R.string.qiuba_praise_reward_count,
                ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, praiseCount)
            )
        )
}

/**
 * Rebuilds the related-match list from scratch, with one inflated card per map entry. HashMap
 * iteration order is unspecified, so cards appear in the map's internal order rather than
 * insertion order.
 */
fun HashMap<MatchInfo2, List<BaseGuessModel>>.renderDetailRelateMatch(llMatchParent: LinearLayout, itemVMS: MatchViewModel?) {
    llMatchParent.removeAllViews()

    for ((matchInfo, guessAll) in this) {

        val matchView = LayoutInflater.from(llMatchParent.context)
            .inflate(R.layout.qiuba_topic_detail_match_handicap, llMatchParent, false)
        llMatchParent.addView(matchView)
        renderMatchItem(matchView, matchInfo, guessAll, itemVMS)
    }
}

/**
 * Chooses which prediction rows a bet-lottery card needs. Two guesses give BothChoices. One guess
 * with a non-zero goal gives RightChoice. Anything else, including an empty list or a zero-goal
 * first guess, gives LeftChoice.
 */
private fun getBetLotteryKind(guessList: List<BaseGuessModel>): BetLotteryKind {
    return if (guessList.size == 2) {
        BetLotteryKind.BothChoices
    } else if (guessList.isNotEmpty() && !guessList[0].isGoalZero()) {
        BetLotteryKind.RightChoice
    } else {
        BetLotteryKind.LeftChoice
    }
}

/**
 * Writes the goal labels for up to two guesses; a list longer than two leaves the labels as they
 * were.
 */
private fun renderHandicapText(guessList: List<BaseGuessModel>, betLotteryView: View) {
    if (guessList.size > 2) return
    for (guess in guessList) {
        // A zero-goal guess fills the first label and any other guess fills the second, so a pair
        // of one of each fills both labels.
        if (guess.isGoalZero()) {
            //未计入让球时的得分
            betLotteryView.findViewById<AppCompatTextView>(R.id.tv_handicap1).text =
                NumberUtil.removeTrailingZeros(guess.goal)
        } else {
            //计入让球时的得分
            betLotteryView.findViewById<AppCompatTextView>(R.id.tv_handicap2).text =
                NumberUtil.removeTrailingZeros(
                    if (NumberUtil.parseDoubleOrZero(guess.goal) > 0) {
                        "+".plus(guess.goal)
                    } else {
                        // Only positive goals get a plus sign: a goal of "1.5" parses to 1.5 and
                        // becomes "+1.5", while "-1" stays as it is; either text then goes through
                        // removeTrailingZeros.
                        guess.goal
                    }
                )
        }
    }
}

/**
 * Clears all six choice views and then marks the user's pick in the row that matches each guess's
 * goal, with zero-goal guesses in row one and the others in row two.
 */
private fun renderBetLotterySelection(guessList: List<BaseGuessModel>, betLotteryView: View) {
    if (guessList.size > 2) return
    //未计入让球的预测结果
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win1).isSelected = false
    // Every flag is reset before marking, so a pick left from an earlier render of this view does
    // not stay highlighted.
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw1).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win1).isSelected = false
    //计入让球的预测结果
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win2).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw2).isSelected = false
    betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win2).isSelected = false
    for (guess in guessList) {
        if (guess.isGoalZero()) {
            //未计入让球时的预测结果
            if (guess.userGuessKind == GuessResult.BigResult) {
                betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win1).isSelected = true
            } else if (guess.userGuessKind == GuessResult.TieResult) {
                betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw1).isSelected = true
            } else if (guess.userGuessKind == GuessResult.UnknownResult) {
                betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win1).isSelected =
                    true
            }
        } else {
            //计入让球时的预测结果
            if (guess.userGuessKind == GuessResult.BigResult) {
                betLotteryView.findViewById<AppCompatTextView>(R.id.tv_home_win2).isSelected = true
            } else if (guess.userGuessKind == GuessResult.TieResult) {
                betLotteryView.findViewById<AppCompatTextView>(R.id.tv_draw2).isSelected = true
            } else if (guess.userGuessKind == GuessResult.UnknownResult) {
                betLotteryView.findViewById<AppCompatTextView>(R.id.tv_guest_win2).isSelected =
                    true
            }
        }
    }
}

/**
 * Shows the first row, the second row, or both with a divider between them; a null kind leaves
 * visibility unchanged.
 */
fun renderBetLotteryLayout(betLotteryKind: BetLotteryKind?, betLotteryView: View) {
    if (betLotteryKind == BetLotteryKind.LeftChoice) {
        //只需要渲染未计入让球的预测结果
        betLotteryView.findViewById<LinearLayout>(R.id.ll_choose1).setViewVisible(true)
        betLotteryView.findViewById<LinearLayout>(R.id.ll_choose2).setViewVisible(false)
        betLotteryView.findViewById<View>(R.id.line_choose).setViewVisible(false)
    } else if (betLotteryKind == BetLotteryKind.RightChoice) {
        //只需要渲染计入让球的预测结果
        betLotteryView.findViewById<LinearLayout>(R.id.ll_choose1).setViewVisible(false)
        betLotteryView.findViewById<LinearLayout>(R.id.ll_choose2).setViewVisible(true)
        betLotteryView.findViewById<View>(R.id.line_choose).setViewVisible(false)
    } else if (betLotteryKind == BetLotteryKind.BothChoices) {
        //两种都需要渲染
        betLotteryView.findViewById<LinearLayout>(R.id.ll_choose1).setViewVisible(true)
        betLotteryView.findViewById<LinearLayout>(R.id.ll_choose2).setViewVisible(true)
        betLotteryView.findViewById<View>(R.id.line_choose).setViewVisible(true)
    }
}

/**
 * Exactly one tab is selected for either known type; a null showType leaves both tabs unselected.
 */
fun renderShowTypeTabs(allReply: View, onlyAuthor: View, showType: ShowType?) {
    allReply.isSelected = showType == ShowType.ValueTypeZero
    onlyAuthor.isSelected = showType == ShowType.ValueTypeOne
}

/**
 * Maps the sort phase to its menu label; null and any other phase fall back to the praise-sort
 * label.
 */
fun renderSortType(tvSort: TextView, sortType: Phase?) {
    val sortName =
        when (sortType) {
            Phase.PhaseOne -> {
                R.string.menu_asc

            }
            Phase.PhaseTwo -> {
                R.string.menu_desc
            }
            else -> {
                R.string.menu_praise_sort
            }
        }

    tvSort.setText(sortName)
}

/**
 * Fills one match card. It sets the click target, league, time, teams and status, then shows
 * either a score or VS, and finally shows one prediction panel chosen by the first guess's
 * handicapKind.
 */
private fun renderMatchItem(
    matchView: View,
    matchInfo: MatchInfo2,
    guessList: List<BaseGuessModel>,
    itemVMS: MatchViewModel?
) {
    //点击关联的赛事
    matchView.findViewById<View>(R.id.view_click_match).setOnClickListener {
        // With no view model, tapping the card does nothing.
        itemVMS?.onMatchClick(matchInfo)
    }

    //联赛名称
    matchView.findViewById<AppCompatTextView>(R.id.tv_league).text = matchInfo.leagueName
    //开赛时间
    matchView.findViewById<AppCompatTextView>(R.id.tv_time).text =
        DateUtil.formatMillis(
            DateUtil.parseMillis(
                matchInfo.matchTime, DateUtil.matchTimeFormat
            ), DateUtil.shortDateTimeFormat)

    //显示比赛
    //主队名称
    matchView.findViewById<AppCompatTextView>(R.id.tv_home_team).text =
        matchInfo.homeName
    //客队名称
    matchView.findViewById<AppCompatTextView>(R.id.tv_guest_team).text =
        matchInfo.guestName
    //比赛状态
    matchView.findViewById<AppCompatTextView>(R.id.tv_status).setViewVisible(true)
    // The status text comes from a different source for each ball kind; for an unknown kind it is
    // cleared to an empty string.
    when (matchInfo.ballKind.kindOf()) {
        BallKind.BallKindFootball -> {
            matchView.findViewById<AppCompatTextView>(R.id.tv_status).text =
                Zq_Match.getStatusName(matchInfo.status, false)
        }
        BallKind.BasketballKind -> {
            val sStatus = Lq_Match.getStatusText("", matchInfo.status)
            matchView.findViewById<AppCompatTextView>(R.id.tv_status).text = sStatus
        }
        BallKind.BallKindEsports -> {
            matchView.findViewById<AppCompatTextView>(R.id.tv_status).text =
                matchInfo.statusDesc
        }
        BallKind.BallKindUnknown -> {
            matchView.findViewById<AppCompatTextView>(R.id.tv_status).text = ""
        }
    }
    //显示比分还是VS
    if (matchInfo.ballKind == BallKind.BasketballKind.value && Lq_Match.hasStartedOrCancelled(
            matchInfo.status
        ) ||
        matchInfo.ballKind == BallKind.BallKindFootball.value && Zq_Match.hasScore(
            matchInfo.status
        ) ||
        matchInfo.ballKind == BallKind.BallKindEsports.value && MatchStatus.isScoreShown(
            matchInfo.status
        ) //电竞状态上面已经处理过了
    ) {
        matchView.findViewById<AppCompatTextView>(R.id.tv_vs)
            .setTextColorRes(R.color.color_shine_text_pink)
        matchView.findViewById<AppCompatTextView>(R.id.tv_vs)
            .text = matchView.context.getString(
            R.string.scoreColonScore,
            matchInfo.homeScore,
            matchInfo.guestScore
        )
    } else {
        matchView.findViewById<AppCompatTextView>(R.id.tv_vs)
            .setTextColorRes(R.color.color_normal_4desc)
        matchView.findViewById<AppCompatTextView>(R.id.tv_vs).text =
            matchView.context.getString(R.string.vs)
    }

    // The newBuild layout adds 14dp of vertical padding to the card; the older layout keeps the
    // card's existing padding.
    if (ScoreApplication.newBuild) {
        matchView.setPaddingRelative(
            0,
            NumberUtil.dpToPx(matchView.context, 14F),
            0,
            NumberUtil.dpToPx(matchView.context, 14F)
        )
    }

    // An empty guess list becomes null, so the let block below is skipped and neither prediction
    // panel is touched.
    val guessListFilter = if (guessList.isEmpty()) {
        null
    } else {
        guessList
    }
    guessListFilter?.let { guesses ->
        val guess = guesses[0]
        //初始化UI显示状态
        matchView.findViewById<View>(R.id.ll_let_goal_choose)
            .setViewVisible(false)
        // Both panels are hidden first, then exactly one is shown for each known handicapKind;
        // other kinds leave both hidden.
        matchView.findViewById<View>(R.id.ll_bet_lottery_choose)
            .setViewVisible(false)
        //判断让球、大小类型
        if (guess.handicapKind == HandicapKind.Handicap) {
            //让球
            val leftHandicapView =
                matchView.findViewById<View>(R.id.ll_let_goal_choose)
            leftHandicapView.setViewVisible(true)

            leftHandicapView.findViewById<LinearLayout>(R.id.ll_handicap)
                .setViewVisible(true)

            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_home_win)
                .setText(R.string.homewin)
            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_guest_win)
                .setText(R.string.guestwin)

            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind)
                .setViewVisible(false)
            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind)
                .setText(
                    if (matchInfo.ballKind == BallKind.BasketballKind.value)
                        R.string.letPoint
                    else
                        R.string.concedePoints
                )
            //让球数字
            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_handicap).text =
                if (matchInfo.ballKind == BallKind.BasketballKind.value || matchInfo.ballKind == BallKind.BallKindEsports.value)
                    // Basketball and esports lines show the raw goal with trailing zeros removed,
                    // while football goes through HandicapFormatter, using the new or legacy
                    // format depending on the build flag.
                    NumberUtil.removeTrailingZeros(guess.goal)
                else {
                    if (ScoreApplication.newBuild) {
                        HandicapFormatter.formatNew(guess.goal)
                    } else {
                        HandicapFormatter.formatLegacy(guess.goal)
                    }
                }
            //渲染预测结果
            renderLetGoalSelection(guess, leftHandicapView)
        } else if (guess.handicapKind == HandicapKind.OverUnder) {
            //大小盘口
            val leftHandicapView =
                matchView.findViewById<View>(R.id.ll_let_goal_choose)
            leftHandicapView.setViewVisible(true)

            leftHandicapView.findViewById<LinearLayout>(R.id.ll_handicap)
                .setViewVisible(true)

            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_home_win)
                .setText(R.string.big_goal)
            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_guest_win)
                .setText(R.string.small_goal)

            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind)
                .setViewVisible(false)
            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind)
                .setText(
                    if (matchInfo.ballKind == BallKind.BasketballKind.value)
                        R.string.totalPoints
                    else
                        R.string.bigOrSmall
                )
            // Over/under lines always show the raw goal, whatever the ball kind, with no
            // HandicapFormatter step.
            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_handicap).text =
                NumberUtil.removeTrailingZeros(guess.goal)
            //渲染预测结果
            renderLetGoalSelection(guess, leftHandicapView)
        } else if (guess.handicapKind == HandicapKind.BetLottery) {
            //如果是竞猜的话
            val betLotteryView =
                matchView.findViewById<View>(R.id.ll_bet_lottery_choose)
            betLotteryView.setViewVisible(true)
            // The bet-lottery panel looks at the whole guess list, not only the first guess,
            // because it may show two rows.
            val renderKind: BetLotteryKind? = getBetLotteryKind(guessList)
            renderBetLotteryLayout(
                renderKind,
                betLotteryView.findViewById<View>(R.id.ll_bet_lottery_choose)
            )
            renderHandicapText(
                guessList,
                betLotteryView.findViewById<View>(R.id.ll_bet_lottery_choose)
            )
            renderBetLotterySelection(
                guessList,
                betLotteryView.findViewById<View>(R.id.ll_bet_lottery_choose)
            )
        } else if (guess.handicapKind == HandicapKind.WinLose) {
            val leftHandicapView =
                matchView.findViewById<View>(R.id.ll_let_goal_choose)
            // Win/lose reuses the handicap panel but hides the line row, since there is no number
            // to show.
            leftHandicapView.setViewVisible(true)
            //胜负盘口不需要显示让球和大小
            leftHandicapView.findViewById<LinearLayout>(R.id.ll_handicap)
                .setViewVisible(false)

            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_home_win)
                .setText(R.string.homewin)
            leftHandicapView.findViewById<AppCompatTextView>(R.id.tv_guest_win)
                .setText(R.string.guestwin)
            //渲染预测结果
            renderLetGoalSelection(guess, leftHandicapView)
        }
    }
}

/**
 * Resets both choice views and then highlights at most one of them from userGuessKind; a result
 * kind matching neither group leaves both unselected.
 */
private fun renderLetGoalSelection(guessModel: BaseGuessModel, letGoalView: View) {
    //设置让球和大小的预测结果
    letGoalView.findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = false
    letGoalView.findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = false

    if (guessModel.userGuessKind == GuessResult.WinResult
        || guessModel.userGuessKind == GuessResult.LoseResult
        || guessModel.userGuessKind == GuessResult.BigResult) {
        //让球第一队赢
        letGoalView.findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = true
    } else if (guessModel.userGuessKind == GuessResult.DrawResult
        || guessModel.userGuessKind == GuessResult.SmallResult
        || guessModel.userGuessKind == GuessResult.UnknownResult) {
        //让球第二队赢
        letGoalView.findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = true
    }
}
