/*
 * Binds one match block of the publish form to a RecommendViewModel. setViewModel adds a tab per
 * ball kind and subscribes every text and selection to the model's LiveData under owner. It also
 * routes each chooser, pick and button click back into the model. Choosers go through choose,
 * which shows a single-choice dialog and reports the picked index.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.odds.Outcome
import com.braviro.mobile.score.model.other.DropDownListItem
import com.braviro.mobile.score.model.other.OptionItem
import com.braviro.mobile.score.qiuba.viewmodel.RecommendViewModel
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import base.common.library.core.extension.view.setViewVisible

/**
 * One match block of the publish form (a page of QiubaPublishHolder's match pager): the ball kind
 * tabs, the game (esports), league and match choosers, the recommended play and its pick, and the
 * button that adds a second match or takes this one away.
 */
class RecommendHolder(inflater: LayoutInflater, parent: ViewGroup, private val owner: LifecycleOwner) {

    val rootView: View = inflater.inflate(R.layout.qiuba_layout_choose_match, parent, false)

    private val kinds: LinearLayout = rootView.findViewById(R.id.ll_ball_kind)
    private val game: TextView = rootView.findViewById(R.id.tv_game)
    private val league: TextView = rootView.findViewById(R.id.tv_league)
    private val match: TextView = rootView.findViewById(R.id.tv_match)
    private val play: TextView = rootView.findViewById(R.id.tv_play)
    private val odds: TextView = rootView.findViewById(R.id.tv_odds)
    private val state: TextView = rootView.findViewById(R.id.tv_state)
    private val more: TextView = rootView.findViewById(R.id.tv_more)
    /**
     * The three pick views, keyed by outcome, so selection and clicks can loop over them.
     */
    private val picks = mapOf<Outcome, TextView>(
            Outcome.Win to rootView.findViewById(R.id.tv_pick_win),
            Outcome.Draw to rootView.findViewById(R.id.tv_pick_draw),
            Outcome.Lose to rootView.findViewById(R.id.tv_pick_lose))

    /**
     * Tabs are appended without clearing kinds, so this expects one call per holder.
     */
    fun setViewModel(model: RecommendViewModel) {
        model.getItems().forEachIndexed { index, item ->
            val tab = LayoutInflater.from(kinds.context).inflate(R.layout.qiuba_item_ball_kind, kinds, false) as TextView
            tab.text = item.name
            tab.setOnClickListener { model.selectTab(index) }
            kinds.addView(tab)
        }
        model.getBallKindText().observe(owner) { name ->
            for (i in 0 until kinds.childCount) (kinds.getChildAt(i) as TextView).let { it.isSelected = it.text == name }
            // The game chooser shows only for esports.
            game.setViewVisible(model.getBallKind() == BallKind.BallKindEsports.code)
        }
        model.getLoadState().observe(owner) { code ->
            state.setViewVisible(code != 1)
            state.setText(when (code) {
                0 -> R.string.loading
                3 -> R.string.no_data
                else -> R.string.qiuba_schedule_failed
            })
        }
        model.getTip().observe(owner) { game.text = it }
        model.getLeague().observe(owner) { league.text = it }
        model.getMatch().observe(owner) { match.text = it }
        model.getHandicapKind().observe(owner) { kind ->
            play.text = model.getTeams().getOrNull(model.getPageCount())?.name ?: ""
            // The draw pick is visible only for BetLottery; for OverUnder, the win and lose picks
            // are relabelled as the two goal sides.
            picks.getValue(Outcome.Draw).setViewVisible(kind == HandicapKind.BetLottery)
            picks.getValue(Outcome.Win).setText(if (kind == HandicapKind.OverUnder) R.string.big_goal else R.string.win)
            picks.getValue(Outcome.Lose).setText(if (kind == HandicapKind.OverUnder) R.string.small_goal else R.string.lose)
        }
        model.getWinInfo().observe(owner) { odds.text = it }
        // Both observers write the odds line, but the odds text takes over only when non-empty.
        model.getOddsText().observe(owner) { if (it.isNotEmpty()) odds.text = it }
        model.getRecommend().observe(owner) { chosen -> picks.forEach { (outcome, view) -> view.isSelected = outcome == chosen } }
        // True shows the add-match label and false shows delete; either way, the click calls
        // refreshRecommend.
        model.isOddsVisible().observe(owner) { single -> more.setText(if (single) R.string.qiuba_add_match else R.string.delete) }

        // Each chooser pairs its list with the model value passed as the selected index.
        game.setOnClickListener { choose(model.getPlayers(), model.getVersion()) { model.selectGame(it) } }
        league.setOnClickListener { choose(model.getLeagueList(), model.getTotal()) { model.selectMatch(it) } }
        match.setOnClickListener { choose(model.getMatchList(), model.getMatchIndex()) { model.loadMatchPrompt(it) } }
        play.setOnClickListener { choose(model.getTeams(), model.getPageCount()) { model.selectRecommendItem(it) } }
        picks.forEach { (outcome, view) -> view.setOnClickListener { model.setHandicapRecommend(outcome) } }
        more.setOnClickListener { model.refreshRecommend() }
    }

    private fun choose(items: List<DropDownListItem>, selected: Int, onChosen: (Int) -> Unit) {
        // An empty list opens no dialog.
        if (items.isEmpty()) return
        val listener = SimpleDialogBuilder.ItemClickListener { dialog, _, _, position, _ ->
            dialog?.dismiss()
            // The dialog closes first; a position outside the list is dropped rather than passed
            // on.
            if (position in items.indices) onChosen(position)
        }
        // Shown with an empty title and the "chooseMatch" tag; each item maps value and name into
        // an OptionItem.
        CommonUtils.showSingleChoice(listener, rootView.context, "", items.map { OptionItem(it.value, it.name) }.toMutableList(),
                selected, "chooseMatch", null)
    }
}
