/*
 * Binds one hot-recommendation row of a guess list to a WrapGuessRankItem delivered through
 * LiveData. Assigning itemViewModel moves the holder's single observer from the old view model's
 * data to the new one. Each emission runs bindModel, which fills the league, time, team, user,
 * rank, record, handicap, trend and bet-info views. It also replaces the three click listeners,
 * and these reach back to itemViewModel when tapped. Observation is tied to owner, so updates
 * arrive only while that lifecycle is active.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.text.Html
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.league.guess.rank.ListItemView
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagListener
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.WrapGuessRankItem
import com.braviro.mobile.score.rrod.showGuessCheckDialog
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlinx.android.synthetic.main.item_guess_hot_recommend.view.*
import kotlin.properties.Delegates

class GuessHotRecommendItemVH(
        private val owner: LifecycleOwner,
        itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The callback runs after every assignment, even when the same instance is set again; the
     * observer is then removed and re-added. Unobserving first keeps a recycled holder from
     * receiving updates from two view models, and assigning null just detaches it.
     */
    var itemViewModel: ListItemView? by Delegates.observable<ListItemView?>(null) { prop, oldModel, newModel ->
        oldModel?.let { unobserveViewModel(it) }
        newModel?.let { observeViewModel(it) }
    }

    /**
     * This is kept as one field so that removeObserver gets the exact instance passed to observe.
     * Null emissions are ignored, which leaves the previous binding on screen.
     */
    private val modelObserver = Observer<WrapGuessRankItem> { model ->
        model?.let { bindModel(it) }
    }

    /**
     * Every view, including both sides of each visibility switch, is rewritten on each call, so a
     * recycled row keeps nothing from its previous item.
     */
    private fun bindModel(model: WrapGuessRankItem) {
        with(itemView) {
            tv_league.text = model.wrapUserGuess.baseUserGuess.matchModel.leagueName
            tv_league.setBackgroundColor(ColorHelper.parseColorOrDefault("#" + model.wrapUserGuess.baseUserGuess.matchModel.leagueColor))
            tv_match_time.text = DateUtil.reformatDate(model.wrapUserGuess.baseUserGuess.matchModel.matchTime, DateUtil.sourceFormat, "HH:mm")
            tv_team_home.text = model.wrapUserGuess.baseUserGuess.matchModel.homeName
            tv_team_guest.text = model.wrapUserGuess.baseUserGuess.matchModel.guestName
            ImageLoader.loadAvatar(civ_avatar, model.wrapUserGuess.baseUserGuess.baseUser.avatar)
            tv_name.text = model.wrapUserGuess.baseUserGuess.baseUser.name
            // rank is wrapped in red markup and the whole string goes through Html.fromHtml, so
            // rankName and rank are parsed as HTML.
            tv_record.text = Html.fromHtml("${model.rankName}:${ColorHelper.getInstance().wrapWithColor(R.color.color_red, model.rank)}")

            tv_combat.text = Html.fromHtml("战绩:${ColorHelper.getInstance().wrapObjectWithColor(R.color.color_red, model.winLose.winCount)}/${ColorHelper.getInstance().wrapObjectWithColor(R.color.color_green, model.winLose.loseCount)}")

            // handicapType picks the label, and handicap starts as the raw value. Only
            // non-basketball types 1 (Chinese form) and 2 (numeric form) reformat it. Unknown
            // types keep the raw value with an empty label, giving text such as ":2.5".
            var handicapType: String?
            var handicap = model.wrapUserGuess.baseUserGuess.handicap
            // Basketball uses full-time labels for types 1 and 2 and half-time labels for types 3
            // and 4, all without reformatting.
            if (model.wrapUserGuess.baseUserGuess.matchModel.ballKind == BallKind.BasketballKind.code) {
                if (model.wrapUserGuess.baseUserGuess.handicapType == 1) {
                    handicapType = ResUtils.getString(R.string.fullTimeConcedePoints)
                } else if (model.wrapUserGuess.baseUserGuess.handicapType == 2) {
                    handicapType = ResUtils.getString(R.string.fullTimeBigOrSmall)
                } else if (model.wrapUserGuess.baseUserGuess.handicapType == 3) {
                    handicapType = ResUtils.getString(R.string.halfTimeConcedePoints)
                } else if (model.wrapUserGuess.baseUserGuess.handicapType == 4) {
                    handicapType = ResUtils.getString(R.string.halfTimeBigOrSmall)
                } else {
                    handicapType = ""
                }
            } else {
                if (model.wrapUserGuess.baseUserGuess.handicapType == 1) {
                    handicapType = ResUtils.getString(R.string.concedePoints)
                    handicap = HandicapFormatter.formatChinese(model.wrapUserGuess.baseUserGuess.handicap)
                } else if (model.wrapUserGuess.baseUserGuess.handicapType == 2) {
                    handicapType = ResUtils.getString(R.string.bigOrSmall)
                    handicap = HandicapFormatter.formatNumeric(model.wrapUserGuess.baseUserGuess.handicap)
                } else if (model.wrapUserGuess.baseUserGuess.handicapType == 3) {
                    handicapType = ResUtils.getString(R.string.halfTimeConcedePoints)
                } else if (model.wrapUserGuess.baseUserGuess.handicapType == 4) {
                    handicapType = ResUtils.getString(R.string.halfTimeBigOrSmall)
                } else {
                    handicapType = ""
                }
            }

            tv_handicap.text = Html.fromHtml("$handicapType:${ColorHelper.getInstance().wrapWithColor(R.color.color_blue, handicap)}")

            // An empty lastTen clears the text, so a recycled row shows no stale trend.
            if (model.wrapUserGuess.lastTen.isNotEmpty()) {
                val trendSrc = model.wrapUserGuess.lastTen

                // 给走势中的 W / L / D 分别着色
                val findW = Regex("W")
                        .replace(trendSrc, ColorHelper.getInstance().wrapWithColor(R.color.color_win, "W"))
                // Each letter is replaced in turn over the previous result, so "WLD" ends up as
                // three separately colored letters.
                val findL = Regex("L")
                        .replace(findW, ColorHelper.getInstance().wrapWithColor(R.color.color_lose, "L"))
                val findD = Regex("D")
                        .replace(findL, ColorHelper.getInstance().wrapWithColor(R.color.color_draw, "D"))

                // The colored trend is framed by a description-colored marker at each end and then
                // prefixed with a label.
                val finalHighLightString = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, "远 ") +
                        findD + ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, " 近")
                tv_trend.text = Html.fromHtml(ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, "近10走势：") + finalHighLightString)
            } else {
                tv_trend.text = ""
            }
            //  没返回倍投 则显示查看按钮
            if (model.wrapUserGuess.baseUserGuess.guessInfo.isNotEmpty()) {
                // When guessInfo is present it is shown directly and the check button is hidden;
                // otherwise only the check button is visible.
                tv_bet_info.visibility = View.VISIBLE
                tv_bet_info.text = model.wrapUserGuess.baseUserGuess.guessInfo
                tv_check.visibility = View.GONE
            } else {
                tv_bet_info.visibility = View.GONE
                tv_check.visibility = View.VISIBLE
            }

            //  计算跟单人数 调整文字
            if (model.wrapUserGuess.viewCount != "0") {
                // viewCount is compared as a string, so only exactly "0" gets the plain label.
                // "12" gives the count-formatted label, and so do "" or "00".
                tv_check.text = ResUtils.getFormattedString(R.string.guess_check_with_count, model.wrapUserGuess.viewCount)
            } else {
                tv_check.setText(R.string.guess_check)
            }

            // New listeners are made on each bind so each one captures the current model. They
            // read holder.itemViewModel at click time, so a later change or a null value is
            // respected.
            tv_check.setOnClickListener(CheckClickListener(model, this@GuessHotRecommendItemVH))
            cl_relate_match.setOnClickListener(RelateMatchClickListener(model, this@GuessHotRecommendItemVH))
            setOnClickListener(ItemClickListener(model, this@GuessHotRecommendItemVH))
        }
    }

    internal class RelateMatchClickListener(val model: WrapGuessRankItem, val holder: GuessHotRecommendItemVH) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A tap on the related-match area calls load() on the attached view model and does
            // nothing if none is attached.
            holder.itemViewModel?.load()
        }
    }

    internal class CheckClickListener(val model: WrapGuessRankItem, val holder: GuessHotRecommendItemVH) : View.OnClickListener {
        /**
         * The dialog gets the focus, professor and double flags of the current model. Its tag
         * callback ignores its arguments and calls clear() on whatever view model is attached at
         * that moment.
         */
        override fun onClick(v: View?) {
            // 查看跟单详情
            v!!.context.showGuessCheckDialog(
                    model.wrapUserGuess.isFocus,
                    model.wrapUserGuess.isProfessor,
                    model.wrapUserGuess.isDouble,
                    TagListener { data, subTag1, subTag2, v ->
                        holder.itemViewModel?.clear()
                    })
        }
    }

    internal class ItemClickListener(val model: WrapGuessRankItem, val holder: GuessHotRecommendItemVH) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A tap elsewhere on the row calls showError() on the attached view model.
            holder.itemViewModel?.showError()
        }
    }

    private fun observeViewModel(viewModel: ListItemView) {
        // LiveData removes this observer by itself once owner is destroyed. A value the data
        // already holds is delivered as soon as the owner is active, so the row binds right away.
        viewModel.getData().observe(owner, modelObserver)
    }

    private fun unobserveViewModel(viewModel: ListItemView) {
        // removeObserver matches by instance, which is why modelObserver is a single field.
        viewModel.getData().removeObserver(modelObserver)
    }

}
