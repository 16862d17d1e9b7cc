/*
 * Draws one row of a followed-users guess list in a RecyclerView, redrawing it each time the
 * BetslipView assigned to itemViewModel emits a non-null MatchRankItem. Assigning a new view model
 * detaches the observer from the previous one before attaching it to the new one, so a recycled
 * holder listens to a single source at a time. bindData fills the avatar, name, rank or professor
 * badge, colored trend, result badge, bet text, match line and handicap, then installs three click
 * listeners. Each listener reaches back through the holder to its current itemViewModel, calling
 * showError, showStake or refreshData.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.content.DialogInterface
import android.text.Html
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setTextColorStateListRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils as DialogUtils
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.rrod.showGuessCheckDialog
import com.braviro.mobile.score.interfaces.OnTagClickListener as GuessDialogCallback
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.MatchRankItem
import com.braviro.mobile.score.model.dpotepro.rrorg.formatRanks
import com.braviro.mobile.score.model.dpotepro.rrorg.formatRanksWithRecord
import com.braviro.mobile.score.league.guess.rank.BetslipView
import kotlinx.android.synthetic.main.item_guess_follow_guess.view.*

class GuessFollowGuessItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Setting this to null only detaches the old source and leaves the row showing whatever was
    // last bound.
    var itemViewModel: BetslipView? = null
        set(itemViewMode1) {
            // The old value is captured before it is overwritten so it can be unobserved; without
            // this, a recycled row would keep redrawing from its previous item's data.
            val oldViewModel = field
            field = itemViewMode1
            if (oldViewModel != null)
                unobserveViewModel(oldViewModel)
            if (itemViewMode1 != null)
                observeViewModel(itemViewMode1)
        }

    // A single observer instance is kept so that removeObserver can find the exact object that
    // observe registered; null emissions are skipped.
    private val viewModelObserver = Observer<MatchRankItem?> {
        it?.let { model ->
            bindData(model)
        }
    }

    private fun bindData(model: MatchRankItem) {
        // Rows are recycled, so a swipe menu left open by an earlier binding is closed before new
        // content is shown.
        itemView.sml_item.dismissIfOpen()
        itemView.sml_item.setSwipeEnable(true)//是否可侧滑
        itemView.line_pankou.visibility = View.VISIBLE
        itemView.line_pankou_going.visibility = View.GONE

        ImageLoader.loadAvatar(itemView.img_user,model.wrapUserGuess.baseUserGuess.baseUser.avatar)
        itemView.tv_user.text = model.wrapUserGuess.baseUserGuess.baseUser.name
        itemView.ll_userdata.setOnClickListener(UserDataClickListener(model,this))

        itemView.btn_un_follow.setOnClickListener(UnfollowClickListener(model, this))

        //排名
        if (model.wrapUserGuess.isProfessor) {
            itemView.tv_zj.visibility = View.VISIBLE
            itemView.tv_record.visibility = View.GONE
            itemView.tv_rank.visibility = View.GONE
        } else {
            itemView.tv_zj.visibility = View.GONE
            itemView.tv_record.visibility = View.VISIBLE
            itemView.tv_rank.visibility = View.VISIBLE
            // Top-three ranks get a highlighted background and a 12sp font, and other ranks get no
            // background and 13sp, so both branches must set all three properties or recycled rows
            // keep the wrong style.
            if (model.ranks.isTopThree) {
                itemView.tv_rank.setBackgroundResourceId(R.drawable.guess_high_rank_bg)
                itemView.tv_rank.textSize = 12F
                itemView.tv_rank.setTextColorRes(R.color.color_in_primary)
            } else {
                itemView.tv_rank.setBackgroundResource(0)
                itemView.tv_rank.textSize = 13F
                itemView.tv_rank.setTextColorRes(R.color.color_normal_4desc)
            }
            itemView.tv_rank.text = Html.fromHtml(formatRanks(model.ranks))
            itemView.tv_record.text = Html.fromHtml(formatRanksWithRecord(model.ranks, model.winLoseWrap))
        }


        //走势
        var trendStr = ""

        // An empty lastTen clears the text, so a recycled row does not keep the previous user's
        // trend.
        if (model.wrapUserGuess.lastTen.length > 0) {
            val tipStr = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, "近10走势：")

            val str = model.wrapUserGuess.lastTen

            // Each W, L and D in lastTen is wrapped in its own color markup in turn, and the
            // colored result is then read through Html.fromHtml.
            val formatStr = Regex("W").replace(str, ColorHelper.getInstance().wrapWithColor(R.color.color_win, "W"))
            val formatStr2 = Regex("L").replace(formatStr, ColorHelper.getInstance().wrapWithColor(R.color.color_lose, "L"))
            val formatStr3 = Regex("D").replace(formatStr2, ColorHelper.getInstance().wrapWithColor(R.color.color_draw, "D"))

            // The colored sequence is framed by two gray labels, one at each end.
            trendStr = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, "远 ") + formatStr3 + ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, " 近")

            itemView.tv_trend.text = Html.fromHtml(tipStr + trendStr)

        } else {
            itemView.tv_trend.text = ""
        }

        //自动图标
        itemView.img_zd.visibility = if (model.wrapUserGuess.isFocus) View.VISIBLE else View.GONE

        //竞猜结果
        if (model.wrapUserGuess!!.baseUserGuess!!.guessResult.isNotEmpty()) {
            itemView.tv_result.visibility = View.VISIBLE
            if (model.wrapUserGuess!!.baseUserGuess!!.guessResult == "走") {
                itemView.tv_result.text = "走"
                itemView.tv_result.setBackgroundResourceId(R.drawable.shape_oval_result_draw)
                itemView.tv_betinfo.setTextColorRes(R.color.color_draw)
            } else if (model.wrapUserGuess!!.baseUserGuess!!.guessResult == model.wrapUserGuess!!.baseUserGuess!!.guessInfo) {
                itemView.tv_result.text = "赢"
                itemView.tv_result.setBackgroundResourceId(R.drawable.shape_oval_result_win)
                itemView.tv_betinfo.setTextColorStateListRes(R.color.color_win)
            } else {
                itemView.tv_result.text = "输"
                itemView.tv_result.setBackgroundResourceId(R.drawable.shape_oval_result_lose)
                itemView.tv_betinfo.setTextColorStateListRes(R.color.color_lose)
            }
        } else {
            itemView.tv_result.visibility = View.GONE
            itemView.tv_betinfo.setTextColorStateListRes(R.color.color_normal)
        }

        //竞猜投注
        if (model.wrapUserGuess!!.baseUserGuess!!.guessInfo.isNotEmpty()) {
            itemView.tv_betinfo.visibility = View.VISIBLE
            itemView.btn_view.visibility = View.GONE
            itemView.tv_betinfo.text = model.wrapUserGuess!!.baseUserGuess!!.guessInfo
        } else {
            itemView.tv_betinfo.visibility = View.GONE
            itemView.btn_view.visibility = View.VISIBLE
        }

        // For example, homePoint "2" and guestPoint "1" give " 2:1 ", and an empty homePoint gives
        // " VS " whatever guestPoint holds.
        val scope = if (model.homePoint.isEmpty()) " VS " else " " + model.homePoint + ":" + model.guestPoint + " "

        //球队信息
        val matchStr = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, DateUtil.formatDateString(model.wrapUserGuess.baseUserGuess.matchModel.matchTime, "MM-dd HH:mm")) + " " + model.wrapUserGuess.baseUserGuess.matchModel.homeName + scope + model.wrapUserGuess.baseUserGuess.matchModel.guestName

        itemView.tv_teaminfo.text = Html.fromHtml(matchStr)

        // The raw handicap is the default; it is reformatted only for non-basketball types 1 and
        // 2. A handicapType outside 1 to 4 leaves the kind label empty and shows the raw handicap.
        var hcTxt = model.wrapUserGuess.baseUserGuess.handicap
        var kindName = ""
        val isBasketball = model.wrapUserGuess.baseUserGuess.matchModel.ballKind == BallKind.BasketballKind.value

        when {
            model.wrapUserGuess.baseUserGuess.handicapType == 1 -> {
                kindName = if (isBasketball) ResUtils.getString(R.string.fullTimeConcedePoints) else ResUtils.getString(R.string.concedePoints)
                if (!isBasketball) hcTxt = HandicapFormatter.formatCn(model.wrapUserGuess.baseUserGuess.handicap)
            }
            model.wrapUserGuess.baseUserGuess.handicapType == 2 -> {
                kindName = if (isBasketball) ResUtils.getString(R.string.fullTimeBigOrSmall) else ResUtils.getString(R.string.bigOrSmall)
                if (!isBasketball) hcTxt = HandicapFormatter.formatNum(model.wrapUserGuess.baseUserGuess.handicap)
            }
            model.wrapUserGuess.baseUserGuess.handicapType == 3 -> {
                kindName = ResUtils.getString(R.string.halfTimeConcedePoints)
            }
            model.wrapUserGuess.baseUserGuess.handicapType == 4 -> {
                kindName = ResUtils.getString(R.string.halfTimeBigOrSmall)
            }
        }

        itemView.tv_kind.text = kindName
        itemView.tv_pankou.text = hcTxt

        //竞猜详情
        if (model.wrapUserGuess.viewCount != "0")
            itemView.btn_view.text = ResUtils.getFormattedString(R.string.guess_check_with_count, model.wrapUserGuess.viewCount)
        else itemView.btn_view.setText(R.string.guess_check)
        // A new listener is installed on every bind, so the click always carries the model shown
        // at that moment.
        itemView.btn_view.setOnClickListener(GuessDetailClickListener(model, this))

    }

    // Observation is tied to owner's lifecycle, so updates stop when that owner is destroyed, even
    // if the setter is never called again.
    private fun observeViewModel(viewModel: BetslipView) {
        viewModel.getData().observe(owner, viewModelObserver)
    }

    private fun unobserveViewModel(viewModel: BetslipView) {
        viewModel.getData().removeObserver(viewModelObserver)
    }

    // vh.itemViewModel is read at click time, so the call goes to whichever view model is assigned
    // then; if none is assigned, nothing happens.
    private class UserDataClickListener(private val model: MatchRankItem,private val vh: GuessFollowGuessItemVH) : View.OnClickListener {

        override fun onClick(v: View) {
            vh.itemViewModel?.apply {
                showError()
            }
        }
    }

    // Opens a confirmation dialog with cancel and ok buttons; the cancel button is given
    // DismissDialogListener, and only the ok handler acts on the view model.
    private class UnfollowClickListener(private val model: MatchRankItem, private val vh: GuessFollowGuessItemVH) : View.OnClickListener {

        override fun onClick(v: View) {
            DialogUtils.showDialogWithIssure(v.context,
                    Html.fromHtml("取消关注 <strong>用户</strong>?"),
                    ResUtils.getString(R.string.cancl),
                    false,
                    DismissDialogListener,
                    ResUtils.getString(R.string.ok),
                    false,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            // The dialog is dismissed before showStake runs, so anything showStake
                            // displays does not appear beneath this dialog.
                            dialog.dismiss()

                            vh.itemViewModel?.apply {
                                showStake()
                            }
                        }
                    },
                    false,
                    false)
        }
    }

    //竞猜详情
    private class GuessDetailClickListener(private val model: MatchRankItem, private val vh: GuessFollowGuessItemVH) : View.OnClickListener {

        /**
         * The focus, professor and double flags of the row's user are passed to the check dialog.
         * Any tag it dispatches triggers refreshData on the current view model, whatever the tag,
         * data or view.
         */
        override fun onClick(v: View) {
            v.context.showGuessCheckDialog(model.wrapUserGuess.isFocus, model.wrapUserGuess.isProfessor, model.wrapUserGuess.isDouble, object : GuessDialogCallback {
                override fun dispatchTag(rootTag: Any, tag: String?, data: String?, view: View?) {
                   vh.itemViewModel?.refreshData()
                }
            })
        }
    }

}
