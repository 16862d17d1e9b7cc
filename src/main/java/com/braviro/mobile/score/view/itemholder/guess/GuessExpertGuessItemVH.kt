/*
 * Binds one expert-guess row of a RecyclerView to the user item that an item view model exposes as
 * LiveData. Assigning itemViewModel detaches the shared observer from the previous model and
 * attaches it to the new one under the given lifecycle owner, so each emission runs bindModel,
 * which rewrites the row's views. A row click asks the model to load the user, and the check
 * button opens a dialog whose callback asks the model to reload. Because holders are recycled,
 * bindModel sets visibility and text in both branches of most conditions so that stale content
 * from an earlier item does not remain.
 */
package com.braviro.mobile.score.view.itemholder.guess

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setTextColorStateListRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.parseIntOrZero
import com.braviro.mobile.score.rrod.showGuessCheckDialog
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatcher
import com.braviro.mobile.score.model.dpotepro.GuessUserItem
import com.braviro.mobile.score.model.dpotepro.rrorg.formatRank
import com.braviro.mobile.score.guess.NoticeSource as GuessExpertGuessItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

/**
 * The owner is only used when observing the item LiveData; the caller must assign itemViewModel
 * for each bind, because the holder never gets a model any other way.
 */
class GuessExpertGuessItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The callback runs on every assignment, so reassigning a model moves the observer, and
     * setting null only detaches it.
     */
    var itemViewModel: GuessExpertGuessItemVMS? by Delegates.observable(null as GuessExpertGuessItemVMS?) { _, old, new ->
        old?.let { removeViewModelObserver(it) }
        new?.let { observeViewModel(it) }
    }

    init {
        itemView.setOnClickListener {
            itemViewModel?.loadUser()
        }

        itemView.findViewById<TextView>(R.id.tv_check).setOnClickListener {
            // The dialog opens only when the LiveData already holds a value, and it receives that
            // value's focus, professor and double flags.
            itemViewModel?.getUserItem()?.value?.let { gui ->
                it.context.showGuessCheckDialog(gui.wrapUserGuess.isFocus, gui.wrapUserGuess.isProfessor, gui.wrapUserGuess.isDouble, object : TagDispatcher {
                    // All four arguments are ignored; any dispatch from the dialog triggers a
                    // reload.
                    override fun dispatchTag(context: Any?, dialog: String?, tag: String?, position: View?) {
                        itemViewModel?.reloadUser()
                    }
                })
            }
        }

    }

    /**
     * One stored instance is used so that removeObserver gets the same object that was passed to
     * observe; null emissions are skipped and leave the previous content on screen.
     */
    private val modelObserver = Observer<GuessUserItem> { model ->
        model?.let { bindModel(it) }
    }

    private fun bindModel(model: GuessUserItem) {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.wrapUserGuess.baseUserGuess.baseUser.avatar)

        itemView.findViewById<TextView>(R.id.tv_name).text = model.wrapUserGuess.baseUserGuess.baseUser.name
        // Professors show only their badge; rank and record are shown only for other users.
        if (model.wrapUserGuess.isProfessor) {
            itemView.findViewById<TextView>(R.id.tv_professor).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_rank).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_record).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_professor).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_rank).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_record).visibility = View.VISIBLE
            //排名
            if (model.isTopThree()) {
                itemView.findViewById<TextView>(R.id.tv_rank).setBackgroundResourceId(R.drawable.guess_high_rank_bg)
                itemView.findViewById<TextView>(R.id.tv_rank).setTextColorRes(R.color.color_in_primary)
            } else {
                // A resource id of 0 clears the highlight background that a top-three item may
                // have left on this recycled view.
                itemView.findViewById<TextView>(R.id.tv_rank).setBackgroundResource(0)
                itemView.findViewById<TextView>(R.id.tv_rank).setTextColorRes(R.color.color_normal_4desc)
            }
            // The rank type is prepended as-is; only ranks outside the top three are wrapped in
            // red colour markup before the HTML is parsed.
            itemView.findViewById<TextView>(R.id.tv_rank).text = (model.topRankType.toString() + (if (model.isTopThree()) formatRank(model.topRank) else ColorHelper.getInstance().wrapWithColor(R.color.color_shine_text_red, formatRank(model.topRank)))).fromHtmlCompat()
            //战绩
            itemView.findViewById<TextView>(R.id.tv_record).text = ("战绩" + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_win, model.topWin) + "/" + ColorHelper.getInstance().wrapObjectWithColor(R.color.color_lose, model.topLose)).fromHtmlCompat()
        }

        //近期走势
        if (!model.wrapUserGuess.lastTen.isNullOrEmpty()) {
            val title = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, "近10走势：")
            // Each W, L and D letter is replaced by colour markup in that order, so for example
            // "WWL" becomes two win-coloured W's and one lose-coloured L.
            var trend = model.wrapUserGuess.lastTen.replace(Regex("W"), ColorHelper.getInstance().wrapWithColor(R.color.color_win, "W")).replace(Regex("L"), ColorHelper.getInstance().wrapWithColor(R.color.color_lose, "L")).replace(Regex("D"), ColorHelper.getInstance().wrapWithColor(R.color.color_draw, "D"))
            // The trend is framed by the two description-coloured labels on each side before the
            // title is prepended.
            trend = ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, "远 ") + trend + ColorHelper.getInstance().wrapWithColor(R.color.color_normal_4desc, " 近")
            itemView.findViewById<TextView>(R.id.tv_trend).text = (title + trend).fromHtmlCompat()
        } else {
            // The text is cleared so that an empty trend does not keep a recycled row's old trend.
            itemView.findViewById<TextView>(R.id.tv_trend).text = ""
        }

        //重点推荐
        itemView.findViewById<ImageView>(R.id.iv_important).visibility = if (model.wrapUserGuess.isFocus) View.VISIBLE else View.GONE

        val expert = model.wrapUserGuess.baseUserGuess
        if (!expert.guessResult.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_result).visibility = View.VISIBLE
            // The result badge has three cases: the literal draw marker, a result equal to the
            // guessed info (win), or anything else (lose); for example, if guessResult and
            // guessInfo are both "大", the win badge is shown, and the bet info takes the matching
            // colour.
            if (expert.guessResult == "走") {
                itemView.findViewById<TextView>(R.id.tv_result).text = "走"
                itemView.findViewById<TextView>(R.id.tv_result).setBackgroundResourceId(R.drawable.shape_oval_result_draw)
                itemView.findViewById<TextView>(R.id.tv_bet_info).setTextColorStateListRes(R.color.color_draw)
            } else if (expert.guessResult == expert.guessInfo) {
                itemView.findViewById<TextView>(R.id.tv_result).text = "赢"
                itemView.findViewById<TextView>(R.id.tv_result).setBackgroundResourceId(R.drawable.shape_oval_result_win)
                itemView.findViewById<TextView>(R.id.tv_bet_info).setTextColorStateListRes(R.color.color_win)
            } else {
                itemView.findViewById<TextView>(R.id.tv_result).text = "输"
                itemView.findViewById<TextView>(R.id.tv_result).setBackgroundResourceId(R.drawable.shape_oval_result_lose)
                itemView.findViewById<TextView>(R.id.tv_bet_info).setTextColorStateListRes(R.color.color_lose)
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_result).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_bet_info).setTextColorStateListRes(R.color.color_normal)
        }

        //查看数量HOT
        if (!expert.guessInfo.isNullOrEmpty()) {
            // The check button is made INVISIBLE rather than GONE here, so it keeps its layout
            // space while the bet info is shown.
            itemView.findViewById<TextView>(R.id.tv_bet_info).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_check).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tv_bet_info).text = expert.guessInfo
            itemView.findViewById<ImageView>(R.id.iv_hot).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tv_bet_info).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_check).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_hot).visibility = if (model.isHot) View.VISIBLE else View.GONE
        }
        // Time and score are hidden for every item in this row type.
        itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_score).visibility = View.GONE

        // For guessKind 3, handicapType 2, 3 and 4 pick their own labels, and any other value,
        // including 1, falls back to the full-game label; the handicap is shown raw.
        if (model.guessKind == 3) {
            val handicapTypeText = when (expert.handicapType) {
                2 -> "全场大小"
                3 -> "半场让分"
                4 -> "半场大小"
                else -> "全场让分"
            }
            itemView.findViewById<TextView>(R.id.tv_pankou).text = handicapTypeText + " " + expert.handicap
            itemView.findViewById<TextView>(R.id.tv_pankou).visibility = View.VISIBLE
        } else {
            // For other kinds, only handicapType 1 uses formatHandicap; every other value is
            // treated as a total and formatted with formatTotal.
            val typeText = if (expert.handicapType == 1) "让球" else "大小"
            val handicapText = if (expert.handicapType == 1) HandicapFormatter.formatHandicap(expert.handicap) else HandicapFormatter.formatTotal(expert.handicap)
            itemView.findViewById<TextView>(R.id.tv_pankou).text = typeText + " " + handicapText
            itemView.findViewById<TextView>(R.id.tv_pankou).visibility = View.VISIBLE
        }

        // A count of "0" is treated like a missing one and shows the plain check label.
        if (!model.wrapUserGuess.viewCount.isNullOrEmpty() && model.wrapUserGuess.viewCount != "0") {
            itemView.findViewById<TextView>(R.id.tv_check).text = ResUtils.getFormattedString(R.string.guess_check_with_count, model.wrapUserGuess.viewCount)
            // Sign characters are stripped before parsing; for example, "+65" becomes "65", which
            // is 65 and at least 50, so the hot icon is shown, while "49" or non-numeric text,
            // which parses to 0, leaves the icon as set above.
            val checkCountStr = model.wrapUserGuess.viewCount.replace("+", "").replace("-", "")
            // This step can only turn the hot icon on, and only when no guess info is shown and
            // the item is not already marked hot.
            if (expert.guessInfo.isEmpty() && !model.isHot) {
                if (checkCountStr.parseIntOrZero() >= 50) {
                    itemView.findViewById<ImageView>(R.id.iv_hot).visibility = View.VISIBLE
                }
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_check).setText(R.string.guess_check)
        }

    }

    private fun observeViewModel(vm: GuessExpertGuessItemVMS) {
        // LiveData sends its latest value to a newly added active observer, so the row is bound
        // right after the model is assigned.
        vm.getUserItem().observe(owner, modelObserver)
    }

    private fun removeViewModelObserver(vm: GuessExpertGuessItemVMS) {
        // The observer is removed by instance, matching the single modelObserver registered in
        // observeViewModel.
        vm.getUserItem().removeObserver(modelObserver)
    }
}
