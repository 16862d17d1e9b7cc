/*
 * Inflates a combat-honor card and keeps it in step with whichever view model is assigned, by
 * observing its user guess record and its load state. Each record emission sets the title and
 * badges, then rebuilds the rank list with one row per week, month or season block present in the
 * record. Each load-state emission decides whether the rank list or a loading or retry tip is
 * shown. Assigning a new view model detaches the observers from the old one before attaching them
 * to the new one. Taps on the honor icon, the retry tip and each row's progress bar call back into
 * the current view model.
 */
package com.braviro.mobile.score.module.guess.honor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.protobuf.guess.UserGuessRecordOuterClass.UserGuessRecord
import com.braviro.mobile.score.guess.GuessRecordContract as GuessCombatViewModel
import com.braviro.mobile.score.widget.common.SectionsProgressBar
import kotlinx.android.synthetic.main.guess_fragment_combat_honor.view.*
import kotlinx.android.synthetic.main.guess_honor_progress_rank.view.*
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ColorHelper
import kotlin.properties.Delegates

class CombatHonorView(
    val inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner
) {
    val itemView: View = inflater.inflate(
        R.layout.guess_fragment_combat_honor, root, false
    )

    init {
        // The lambda reads viewModel when tapped, not at construction, so a tap before any view
        // model is assigned does nothing.
        itemView.iv_honor.setOnClickListener {
            viewModel?.openGuessUser()
        }
    }

    // Moves the observers from the previous view model to the new one.
    var viewModel: GuessCombatViewModel? by Delegates.observable<GuessCombatViewModel?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.let { unobserveViewModel(it) }
            newValue?.let { observeViewModel(it) }
        }
    }

    private fun observeViewModel(viewModel: GuessCombatViewModel) {
        viewModel.getUserGuessRecord().observe(owner, recordObserver)
        viewModel.loadState.observe(owner, loadStateObserver)
    }

    private fun unobserveViewModel(oldViewModel: GuessCombatViewModel) {
        oldViewModel.getUserGuessRecord().removeObserver(recordObserver)
        oldViewModel.loadState.removeObserver(loadStateObserver)
    }

    private val recordObserver = Observer<UserGuessRecord> {
        itemView.tv_title.setText(
            if (viewModel?.params?.isMine == true)
                R.string.guess_my_combat else R.string.guess_his_combat
        )
        // The title is set before this check, so a null record still refreshes the mine/his title
        // while leaving the badges and rows unchanged.
        if (it == null) return@Observer
        itemView.iv_honor.setViewVisible(
            it.award?.awardNum ?: 0 > 0
        )
        itemView.iv_grand_win_rate.visibility = if (it.winRateLogo.value) View.VISIBLE else View.GONE
        itemView.iv_ongoing_red.visibility = if (it.keyWinLogo.value) View.VISIBLE else View.GONE

        // Clearing first keeps repeated emissions from stacking duplicate rows. A record with no
        // week, month or season leaves the list empty.
        itemView.ll_rank.removeAllViews()
        // The rank-type codes 2, 3 and 4 (week, month, season) are reused below to pick the row
        // title and are passed to setRankType when the row is tapped.
        it.week?.let { week ->
            itemView.ll_rank.addView(
                createRankItem(
                    itemView.ll_rank,
                    viewModel?.params?.isMine == true,
                    2,
                    week.ranking,
                    week.winRate,
                    week.winNum,
                    week.runNum,
                    week.lossNum
                )
            )
        }
        it.month?.let { month ->
            itemView.ll_rank.addView(
                createRankItem(
                    itemView.ll_rank,
                    viewModel?.params?.isMine == true,
                    3,
                    month.ranking,
                    month.winRate,
                    month.winNum,
                    month.runNum,
                    month.lossNum
                )
            )
        }
        it.season?.let { season ->
            itemView.ll_rank.addView(
                createRankItem(
                    itemView.ll_rank,
                    viewModel?.params?.isMine == true,
                    4,
                    season.ranking,
                    season.winRate,
                    season.winNum,
                    season.runNum,
                    season.lossNum
                )
            )
        }
    }
    private val loadStateObserver = Observer<LoadState> {
        // Both views are reset at the start of every emission, so each state begins from the same
        // hidden layout. INVISIBLE keeps the card's size while hidden. States other than the three
        // handled leave both hidden.
        itemView.ll_rank.visibility = View.INVISIBLE
        itemView.tv_tips.visibility = View.INVISIBLE
        itemView.tv_tips.isClickable = false
        when (it) {
            LoadState.LoadSuccess -> {
                itemView.ll_rank.visibility = View.VISIBLE
            }
            LoadState.LoadFail -> {
                itemView.tv_tips.setText(R.string.load_error_click_retry)
                itemView.tv_tips.visibility = View.VISIBLE
                // Setting a click listener makes the tip clickable again after the reset above, so
                // only the failed state lets a tap trigger a reload.
                itemView.tv_tips.setOnClickListener {
                    viewModel?.reloadRecord()
                }
            }
            LoadState.Loading -> {
                itemView.tv_tips.setText(R.string.loading)
                itemView.tv_tips.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun createRankItem(
        rootView: ViewGroup,
        isMine: Boolean,
        rankType: Int,
        rank: Int,
        winRate: String,
        winNum: Int,
        runNum: Int,
        lossNum: Int
    ): View {
        val view = inflater.inflate(
            R.layout.guess_honor_progress_rank, rootView, false
        )
        // Other users' ranks are only shown as coarse buckets
        val rankTv = if (isMine) {
            // The owner sees the exact rank. Others see the bucket floor, e.g. 250 shows "100+",
            // 1999 shows "1500+" and 2000 shows "2000+". Ranks up to 100 show as is.
            rank.toString()
        } else {
            when {
                rank in 101..300 -> "100+"
                rank in 301..500 -> "300+"
                rank in 501..800 -> "500+"
                rank in 801..1000 -> "800+"
                rank in 1001..1500 -> "1000+"
                rank in 1501..1999 -> "1500+"
                rank >= 2000 -> "2000+"
                else -> rank.toString()
            }
        }

        val rankVaule: String?
        val rankColor: Int
        // Zero means no rank. It shows the empty-result text in the description color whatever
        // isMine is, replacing the bucket text computed above.
        if (rank == 0) {
            rankVaule = rootView.context.getString(R.string.resultEmpty)
            rankColor = R.color.color_normal_4desc
        } else {
            rankVaule = rankTv
            rankColor = R.color.color_shine_text_red
        }
        view.tv_rank_value.text = rankVaule
        view.tv_rank_value.setTextColorRes(rankColor)
        // Only 3 and 4 have their own titles. Every other code, including 2, gets the week title.
        view.tv_rank_title.text = when (rankType) {
            3 -> rootView.context.getString(R.string.month_rank)
            4 -> rootView.context.getString(R.string.quarter_rank)
            else -> rootView.context.getString(R.string.week_rank)

        }
        view.tv_rank_rate.text = if (winRate.isEmpty()) {
            rootView.context.getString(R.string.resultEmpty)
        } else {
            winRate
        }

        // The sections are added in win, draw, loss order, each with its own color.
        val dataMap: ArrayList<SectionsProgressBar.SectionItem> = arrayListOf()
        dataMap.add(SectionsProgressBar.SectionItem(winNum, ColorHelper.getInstance().getColorInt(R.color.color_win)))
        dataMap.add(SectionsProgressBar.SectionItem(runNum, ColorHelper.getInstance().getColorInt(R.color.color_draw)))
        dataMap.add(SectionsProgressBar.SectionItem(lossNum, ColorHelper.getInstance().getColorInt(R.color.color_lose)))
        view.spb.setDataMap(dataMap)
        // The bar is moved to its own maximum value, with the flag set to true, after the sections
        // are set.
        view.spb.updateProgress(view.spb.getMaxValue(), true)
        view.spb.setOnClickListener {
            viewModel?.setRankType(rankType)
        }
        return view
    }
}
