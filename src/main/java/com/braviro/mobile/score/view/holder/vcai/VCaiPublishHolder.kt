/*
 * Builds the publish screen from one inflated layout and keeps it in step with a PublishViewModel.
 * VCaiPublishHolder owns the title and pay text fields, the emotion panel fragment and the
 * switching between input modes. VCaiPublishViewModel binds the schedule, league, match, handicap
 * and outcome views, and CoinSelectPanel gets the coin area. Assigning publishVm moves the
 * holder's observers to the new model and hands that model to both children. User input goes from
 * click, touch and text listeners into model calls, and the model's LiveData then redraws the
 * views. Typed text is kept across saveInputs and restoreInputs in the shared
 * ScoreApplication.langMap.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.onTextChange
import gggd.rpd.topped.stdgge.util.KeyboardUtils
import com.braviro.android.emojilib.util.setEmojiText
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.library.chatsceneinputlibrary.fragment.BaseFragment
import com.braviro.library.chatsceneinputlibrary.fragment.OnlyEmotionFragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.ui.pay.view.CoinSelectPanel
import com.braviro.mobile.score.main.vcai.MatchFilterView as PublishViewModel
import com.braviro.mobile.score.widget.imageview.ClickImageView
import kotlin.properties.Delegates
import android.widget.AdapterView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.common.CommonUtils.showSingleChoice
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.odds.BetLotteryKind as BetLotteryState
import com.braviro.mobile.score.model.base.odds.HandicapKind
import com.braviro.mobile.score.model.base.odds.HandicapRecommend as Outcome
import com.braviro.mobile.score.view.itemholder.qiuba.renderBetLotteryLayout as bindBetLottery
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog

/**
 * Takes the LifecycleOwner used for every observe call and the FragmentManager that hosts the
 * emotion panel. Construction runs the init block, which wires the listeners and commits the
 * emotion fragment straight away.
 */
class VCaiPublishHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager
) {

    /**
     * Inflated with attachToRoot false, so the caller must add rootView to a parent itself; root
     * only supplies layout params.
     */
    val rootView: View = inflater.inflate(R.layout.vcai_fragment_publish, root, false)
    /**
     * Lazy, so the binder is built on first access, which the publishVm setter forces. Its init
     * registers the click listeners on the option views.
     */
    private val viewModel = lazy { VCaiPublishViewModel(rootView, lifecycleOwner) }
    /**
     * Bound to the cl_coin sub-layout, created lazily in the same way and given the model by the
     * publishVm setter.
     */
    private val coinHolder = lazy { CoinSelectPanel(rootView.findViewById(R.id.cl_coin), lifecycleOwner) }

    /**
     * Prefix of the two langMap keys used by saveInputs and restoreInputs: "_1" is appended for
     * the title and "_2" for the pay text.
     */
    private val postKeyPrefix = Roles.PostType.V推荐发贴.value.toString()

    // Rebinds the LiveData observers and the child holders whenever the view model changes
    var publishVm by Delegates.observable<PublishViewModel?>(null) { _, oldVm, newVm ->
        if (oldVm != newVm) {
            // Detaching from the old model first stops its later emissions from driving these
            // views after the switch.
            oldVm?.let { oVm -> removeObservers(oVm) }
            newVm?.let { nVm -> addObservers(nVm) }
            // VCaiPublishViewModel's own observable setter moves its nine observers in turn.
            // Passing null there only detaches them.
            viewModel.value.viewModel = newVm
            coinHolder.value.viewModel = newVm
        }
    }

    /**
     * Kept in a field so the same instance can later be given to removeObserver. A null value
     * unchecks the box because of the == true test.
     */
    private val ruleDescObserver: Observer<Boolean> = Observer {
        rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc)!!.isChecked = it == true
    }

    /**
     * True shows the face icon and switches to the focused field with the keyboard. False or null
     * shows the keyboard icon and moves focus to the pay field.
     */
    private val inputModeObserver: Observer<Boolean> = Observer {
        rootView.findViewById<ClickImageView>(R.id.iv_input_type)!!.setImageResource(
            if (it == true) R.drawable.icon_to_face else R.drawable.icon_to_keyboard
        )
        if (it == true) {
            showTitleInput()
        } else {
            showPayInput()
        }
    }

    /**
     * Must mirror addObservers exactly, since removeObserver only detaches the instances that were
     * registered.
     */
    private fun removeObservers(vm: PublishViewModel) {
        vm.isConfirmEnabled().removeObserver(ruleDescObserver)
        vm.isLoadingMatches().removeObserver(inputModeObserver)
    }

    private fun addObservers(vm: PublishViewModel) {
        vm.isConfirmEnabled().observe(lifecycleOwner, ruleDescObserver)
        vm.isLoadingMatches().observe(lifecycleOwner, inputModeObserver)
    }

    /**
     * When canSend is true, the panel is told it is hidden and the keyboard closed. onBackPressed
     * is called in every case, and nothing runs while emotionFragment is null.
     */
    private fun hideEmotionPanel() {
        emotionFragment?.let { eFragment ->
            if (eFragment.canSend()) {
                eFragment.onPanelHidden()
                eFragment.onKeyboardClosed()
            }
            eFragment.onBackPressed()
        }
    }

    /**
     * Unlike hideEmotionPanel, this hides the soft keyboard and reports the keyboard as open
     * before calling onBackPressed.
     */
    private fun showPayInput() {
        emotionFragment?.let { eFragment ->
            if (eFragment.canSend()) {
                eFragment.onPanelHidden()
                hideSoftInput()
            }
            eFragment.onKeyboardOpen()
            eFragment.onBackPressed()
        }
        rootView.findViewById<ClipEditText>(R.id.cet_pay)?.let { cet ->
            cet.postDelayed({
                cet.requestFocus()
                cet.isCursorVisible = true
            }, 100)
        }
    }

    private fun hideSoftInput() {
        KeyboardUtils.hideKeyboard(rootView)
    }

    /**
     * Focuses whichever field emotionFieldDummy points to, which is not always the title: the pay
     * touch and the input-type click reassign it.
     */
    private fun showTitleInput() {
        hideEmotionPanel()
        emotionFieldDummy?.let { et ->
            et.requestFocus()
            // Focus is requested at once, but the keyboard is shown and the cursor enabled 100 ms
            // later.
            et.postDelayed({
                KeyboardUtils.showKeyboard(et)
                et.isCursorVisible = true
            }, 100)
        }
    }

    /**
     * Must run before any input switching, since emotionFieldDummy and emotionFragment stay null
     * until here and the show and hide methods do nothing while they are null.
     */
    private fun initEmotionFragment() {
        emotionFieldDummy = rootView.findViewById(R.id.et_title)
        val args = Bundle()
        // The fragment gets an empty argument Bundle and the ScrollView osv as its content view,
        // and replaces whatever is in flEmotionView.
        emotionFragment = (BaseFragment.createFragment(
            OnlyEmotionFragment::class.java,
            args
        ) as OnlyEmotionFragment).apply {
            setContentView(rootView.findViewById<ScrollView>(R.id.osv))
            // The explicit this@VCaiPublishHolder is needed because inside apply an unqualified
            // fragmentManager would resolve to the fragment's own property.
            this@VCaiPublishHolder.fragmentManager.beginTransaction()
                .replace(R.id.flEmotionView, this)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Declared above the init block, so this null initializer runs before initEmotionFragment
     * assigns the fragment and does not overwrite it.
     */
    private var emotionFragment: OnlyEmotionFragment? = null

    /**
     * The field the show and restore methods act on. It starts as et_title and is reassigned by
     * the touch and click listeners in init.
     */
    var emotionFieldDummy: EditText? = null

    /**
     * Writes the raw text of both fields into the application-wide langMap, overwriting any
     * earlier values under the same two keys.
     */
    fun saveInputs() {
        val saveDateOne = publishVm?.isExpanded()?.not()
        ScoreApplication.langMap[postKeyPrefix + "_1"] =
            rootView.findViewById<AppCompatEditText>(R.id.et_title).text.toString()
        ScoreApplication.langMap[postKeyPrefix + "_2"] =
            rootView.findViewById<ClipEditText>(R.id.cet_pay).text.toString()
    }

    /**
     * Finishes the host activity only when the emotion panel is not showing. While it shows, or if
     * no fragment exists, the call does nothing.
     */
    fun handleBack() {
        emotionFragment?.let { fragment ->
            if (!fragment.isEmotionShown()) {
                fragment.requireActivity().finish()
            }
        }
    }

    /**
     * Reads both keys with an empty-string default, then clears the whole langMap. Entries under
     * other keys are dropped too, and a second call finds nothing and empties both fields.
     */
    fun restoreInputs() {
        val text1 = ScoreApplication.langMap.get(postKeyPrefix + "_1") ?: ""
        val text2 = ScoreApplication.langMap.get(postKeyPrefix + "_2") ?: ""
        ScoreApplication.langMap.clear()
        rootView.findViewById<AppCompatEditText>(R.id.et_title).setText(text1)
        // The pay text is set through setEmojiText rather than setText.
        rootView.findViewById<ClipEditText>(R.id.cet_pay).setEmojiText(text2)
        // Puts the cursor at the end of the current field; a null text gives position 0.
        emotionFieldDummy?.let { dmm ->
            dmm.setSelection(dmm.text?.length ?: 0)
        }
    }

    /**
     * Runs after every property above has been initialised, which is why it can use
     * emotionFragment and emotionFieldDummy safely.
     */
    init {
        // Tapping empty space in the parent layout hides the soft keyboard.
        rootView.findViewById<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
            emotionFragment?.isEmotionShown()
            hideSoftInput()
        }
        // Acts only on ACTION_UP and returns false, so the EditText still gets the touch and
        // handles focus and cursor itself.
        rootView.findViewById<AppCompatEditText>(R.id.et_title).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                emotionFieldDummy = rootView.findViewById(R.id.et_title)
                showTitleInput()
            }
            return@setOnTouchListener false
        }
        // Pointing emotionFieldDummy at the pay field before confirmSelection means later mode
        // switches and restoreInputs act on it.
        rootView.findViewById<ClipEditText>(R.id.cet_pay).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                emotionFieldDummy = rootView.findViewById<ClipEditText>(R.id.cet_pay)
                publishVm?.confirmSelection()
            }
            return@setOnTouchListener false
        }
        // Each edit is pushed to the model as it happens: the title goes to setFilterText and the
        // pay text to setSearchText.
        rootView.findViewById<AppCompatEditText>(R.id.et_title).onTextChange { p ->
            publishVm?.setFilterText(p)
        }
        rootView.findViewById<ClipEditText>(R.id.cet_pay).onTextChange { p ->
            publishVm?.setSearchText(p)
        }
        // Switches nothing locally: it retargets the field and calls resetSearch. The shown mode
        // changes only when isLoadingMatches emits.
        rootView.findViewById<ClickImageView>(R.id.iv_input_type).setOnClickListener {
            emotionFieldDummy = rootView.findViewById<ClipEditText>(R.id.cet_pay)
            publishVm?.resetSearch()
        }
        // Sends the opposite of the box's current checked state to the model without toggling the
        // view. The box is redrawn only by ruleDescObserver.
        rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc).setOnClickListener {
            publishVm?.let { vm -> vm.setChecked(!rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc).isChecked) }
        }
        // Tapping the rule label calls clearAll on the model.
        rootView.findViewById<AppCompatTextView>(R.id.tv_rule).setOnClickListener {
            publishVm?.clearAll()
        }
        // Called after the listeners, so the emotion fragment is committed as soon as the holder
        // is built.
        initEmotionFragment()
    }
}

/**
 * Binds views rather than holding state: it mirrors nine LiveData streams of the assigned model
 * into the schedule, match, handicap and outcome views. It is also the click listener for those
 * views and the item listener of the choice dialogs it opens.
 */
class VCaiPublishViewModel(private val rootView: View, private val owner: LifecycleOwner) : View.OnClickListener, SimpleDialogBuilder.ItemClickListener {
    /**
     * Swapping models detaches the old model's observers before attaching the new ones. Assigning
     * the same model again is ignored.
     */
    var viewModel: PublishViewModel? by Delegates.observable(null as PublishViewModel?) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.run { removeObservers(this) }
            newValue?.run { observeViewModel(this) }
        }
    }

    /**
     * One listener serves all thirteen views; onClick tells them apart by view id.
     */
    init {
        rootView.findViewById<TextView>(R.id.tv_msg).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_ball_kind).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_league).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_match).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_home_win).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_home_win1).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_draw1).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win1).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_home_win2).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_draw2).setOnClickListener(this)
        rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win2).setOnClickListener(this)
    }


    // 1: loaded, 2: load failed, 3: no data, anything else: loading
    private val scheduleObserver = Observer<Int?> { integer ->

        when (integer) {
            1    -> {
                rootView.findViewById<TextView>(R.id.tv_msg).setViewVisible(false)
                rootView.findViewById<Group>(R.id.group_schedule).visibility = View.VISIBLE
            }
            // tv_msg stays clickable, so a tap reaches onClick and calls loadLeagues.
            // group_schedule becomes INVISIBLE, keeping its space in the layout.
            2    -> {
                rootView.findViewById<TextView>(R.id.tv_msg).text = rootView.context.getString(R.string.load_schedule_fail_click_to_refresh)
                rootView.findViewById<TextView>(R.id.tv_msg).isClickable = true
                rootView.findViewById<TextView>(R.id.tv_msg).setViewVisible(true)
                rootView.findViewById<Group>(R.id.group_schedule).visibility = View.INVISIBLE
            }
            // The no-data message is not clickable, so tapping it does not reload.
            3    -> {
                rootView.findViewById<TextView>(R.id.tv_msg).text = rootView.context.getString(R.string.has_no_schedule_data)
                rootView.findViewById<TextView>(R.id.tv_msg).isClickable = false
                rootView.findViewById<TextView>(R.id.tv_msg).setViewVisible(true)
                rootView.findViewById<Group>(R.id.group_schedule).visibility = View.INVISIBLE
            }
            else -> {
                // Null also lands in this branch and shows the loading text.
                rootView.findViewById<TextView>(R.id.tv_msg).text = rootView.context.getString(R.string.schedule_loading)
                rootView.findViewById<TextView>(R.id.tv_msg).isClickable = true
                rootView.findViewById<TextView>(R.id.tv_msg).setViewVisible(true)
                rootView.findViewById<Group>(R.id.group_schedule).visibility = View.INVISIBLE
            }
        }
    }
    private val ballKindObserver = Observer<String?> { s ->
        rootView.findViewById<AppCompatTextView>(R.id.tv_ball_kind).text = s?.takeIf { it.isNotEmpty() } ?: rootView.context.getString(R.string.football)
    }

    private val leagueObserver = Observer<String?> { s ->
        rootView.findViewById<AppCompatTextView>(R.id.tv_league).text = s?.takeIf { it.isNotEmpty() } ?: rootView.context.getString(R.string.choose_league)
    }

    private val matchObserver = Observer<String?> { s ->
        rootView.findViewById<AppCompatTextView>(R.id.tv_match).text =
            s?.takeIf { it.isNotEmpty() } ?: rootView.context.getString(R.string.choose_match)
    }

    /**
     * Labels depend on the ball kind read at the moment this fires. Basketball picks the point and
     * total wording, and any other kind picks the goal wording.
     */
    private val handicapKindObserver = Observer<HandicapKind?> { kind ->
        when (kind) {
            HandicapKind.Handicap          -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind)
                    .setText(if (viewModel?.getBallKind() == BallKind.BasketballKind.code)
                        R.string.vcai_let_point_viewpoint
                    else
                        R.string.vcai_let_goal_viewpoint)
                rootView.findViewById<AppCompatTextView>(R.id.tv_home_win).setText(R.string.homewin)
                rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win).setText(R.string.guestwin)
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setViewVisible(true)
                rootView.findViewById<View>(R.id.ll_let_goal_choose).setViewVisible(true)
                rootView.findViewById<View>(R.id.ll_bet_lottery_choose).setViewVisible(false)
            }
            HandicapKind.OverUnder -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind)
                    .setText(if (viewModel?.getBallKind() == BallKind.BasketballKind.code)
                        R.string.vcai_total_viewpoint
                    else
                        R.string.vcai_over_under_viewpoint)
                // Over/under reuses the same two buttons, relabelled big and small, but onClick
                // still sends HomeWin and GuestWin for them.
                rootView.findViewById<AppCompatTextView>(R.id.tv_home_win).setText(R.string.big_goal)
                rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win).setText(R.string.small_goal)
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setViewVisible(true)
                rootView.findViewById<View>(R.id.ll_let_goal_choose).setViewVisible(true)
                rootView.findViewById<View>(R.id.ll_bet_lottery_choose).setViewVisible(false)
            }
            HandicapKind.BetLottery        -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setText(if (viewModel?.getBallKind() == BallKind.BasketballKind.code)
                    R.string.vcai_basketball_viewpoint
                else
                    R.string.vcai_football_viewpoint)
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setViewVisible(true)
                rootView.findViewById<View>(R.id.ll_let_goal_choose).setViewVisible(false)
                rootView.findViewById<View>(R.id.ll_bet_lottery_choose).setViewVisible(true)

                // Basketball hides both draw buttons, leaving only home and guest options in each
                // bet-lottery row.
                if (viewModel?.getBallKind() == BallKind.BasketballKind.code) {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_draw1).setViewVisible(false)
                    rootView.findViewById<AppCompatTextView>(R.id.tv_draw2).setViewVisible(false)
                } else {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_draw1).setViewVisible(true)
                    rootView.findViewById<AppCompatTextView>(R.id.tv_draw2).setViewVisible(true)
                }
            }
            else                           -> {
                // Null or any other kind clears the label and hides both choice rows.
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setText("")
                rootView.findViewById<AppCompatTextView>(R.id.tv_handicap_kind).setViewVisible(false)
                rootView.findViewById<View>(R.id.ll_let_goal_choose).setViewVisible(false)
                rootView.findViewById<View>(R.id.ll_bet_lottery_choose).setViewVisible(false)
            }

        }
    }

    private val ballStateObserver = Observer<BetLotteryState?> {
        // Drawing of the bet-lottery row is handed to bindBetLottery with the row view.
        bindBetLottery(it, rootView.findViewById<View>(R.id.ll_bet_lottery_choose))
    }

    private val matchHintObserver = Observer<String?> {
        // The same hint goes to both tv_handicap and tv_handicap1; null clears them.
        rootView.findViewById<AppCompatTextView>(R.id.tv_handicap).text = it?.takeIf { it.isNotEmpty() } ?: ""
        rootView.findViewById<AppCompatTextView>(R.id.tv_handicap1).text = it?.takeIf { it.isNotEmpty() } ?: ""
    }

    private val filterLabelObserver = Observer<String?> {
        rootView.findViewById<AppCompatTextView>(R.id.tv_handicap2).text = it?.takeIf { it.isNotEmpty() } ?: ""
    }

    private val recommendObserver = Observer<Outcome?> {
        // All eight buttons are deselected first, so only the buttons matching the new outcome end
        // up selected, and null leaves none selected.
        rootView.findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = false
        rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = false
        rootView.findViewById<AppCompatTextView>(R.id.tv_home_win1).isSelected = false
        rootView.findViewById<AppCompatTextView>(R.id.tv_draw1).isSelected = false
        rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win1).isSelected = false
        rootView.findViewById<AppCompatTextView>(R.id.tv_home_win2).isSelected = false
        rootView.findViewById<AppCompatTextView>(R.id.tv_draw2).isSelected = false
        rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win2).isSelected = false
        when (it) {
            // HomeWin and GuestWin light one button in the handicap row and one in the first
            // bet-lottery row. Draw exists only in the first row, and the suffix-2 outcomes only
            // in the second.
            Outcome.HomeWin  -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_home_win).isSelected = true
                rootView.findViewById<AppCompatTextView>(R.id.tv_home_win1).isSelected = true
            }
            Outcome.Draw     -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_draw1).isSelected = true

            }
            Outcome.GuestWin -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win).isSelected = true
                rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win1).isSelected = true

            }
            Outcome.HomeWin2 -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_home_win2).isSelected = true
            }
            Outcome.Draw2    -> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_draw2).isSelected = true
            }
            Outcome.GuestWin2-> {
                rootView.findViewById<AppCompatTextView>(R.id.tv_guest_win2).isSelected = true
            }
            else             -> {
            }
        }
    }

    /**
     * Registered with owner, so LiveData delivers only while the owner is active and drops these
     * observers when it is destroyed.
     */
    private fun observeViewModel(vm: PublishViewModel) {
        vm.getBallListSize().observe(owner, scheduleObserver)
        vm.getBallKindText().observe(owner, ballKindObserver)
        vm.getLeague().observe(owner, leagueObserver)
        vm.getMatch().observe(owner, matchObserver)
        vm.getHandicapKindState().observe(owner, handicapKindObserver)
        vm.getBallState().observe(owner, ballStateObserver)
        vm.getSearchHint().observe(owner, matchHintObserver)
        vm.getFilterLabel().observe(owner, filterLabelObserver)
        vm.getRecommend().observe(owner, recommendObserver)
    }


    private fun removeObservers(vm: PublishViewModel) {
        vm.getBallListSize().removeObserver(scheduleObserver)
        vm.getBallKindText().removeObserver(ballKindObserver)
        vm.getLeague().removeObserver(leagueObserver)
        vm.getMatch().removeObserver(matchObserver)
        vm.getHandicapKindState().removeObserver(handicapKindObserver)
        vm.getBallState().removeObserver(ballStateObserver)
        vm.getSearchHint().removeObserver(matchHintObserver)
        vm.getFilterLabel().removeObserver(filterLabelObserver)
        vm.getRecommend().removeObserver(recommendObserver)
    }


    /**
     * The four selector views open a single-choice dialog only when their list is non-empty. They
     * pass the current index (0 if the model is null) and a tag that onItemSelected matches.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ball_kind   -> {
                viewModel?.getHandicapList()?.takeIf { it.isNotEmpty() }?.also {
                    showSingleChoice(
                        this, v!!.context, "", it,
                        viewModel?.getBallType() ?: 0, "ballKind", "")
                }
            }
            R.id.tv_match       -> {
                viewModel?.getMatchList()?.takeIf { it.isNotEmpty() }?.also {
                    showSingleChoice(
                        this, v!!.context, "", it,
                        viewModel?.getSelectedCount() ?: 0, "match", "")
                }
            }
            R.id.tv_league      -> {
                viewModel?.getLeagueList()?.takeIf { it.isNotEmpty() }?.also {
                    showSingleChoice(
                        this, v!!.context, "", it,
                        viewModel?.getMaxCount() ?: 0, "league", "")
                }
            }
            // tv_home_win and tv_home_win1 send the same HomeWin, just as the two guest buttons
            // both send GuestWin.
            R.id.tv_home_win    -> {
                viewModel?.setRecommend(Outcome.HomeWin)
            }
            R.id.tv_guest_win   -> {
                viewModel?.setRecommend(Outcome.GuestWin)
            }
            R.id.tv_home_win1   -> {
                viewModel?.setRecommend(Outcome.HomeWin)
            }
            R.id.tv_draw1       -> {
                viewModel?.setRecommend(Outcome.Draw)
            }
            R.id.tv_guest_win1  -> {
                viewModel?.setRecommend(Outcome.GuestWin)
            }
            R.id.tv_home_win2   -> {
                viewModel?.setRecommend(Outcome.HomeWin2)
            }
            R.id.tv_draw2       -> {
                viewModel?.setRecommend(Outcome.Draw2)
            }
            R.id.tv_guest_win2  -> {
                viewModel?.setRecommend(Outcome.GuestWin2)
            }
            // This tag is "typeId", which onItemSelected routes to selectHandicap.
            R.id.tv_handicap_kind -> {
                viewModel?.getBallList()?.takeIf { it.isNotEmpty() }?.also {
                    showSingleChoice(
                        this, v!!.context, "", it,
                        viewModel?.getSelectedTab() ?: 0, "typeId", "")
                }
            }
            // The retry path for the schedule message, reached only while tv_msg is clickable.
            R.id.tv_msg         -> {
                viewModel?.loadLeagues()
            }
        }
    }

    /**
     * Dismisses the dialog first, then routes the chosen position by the dialog's tag. An unknown
     * tag or a null dialog does nothing more.
     */
    override fun onItemSelected(dialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog?.dismiss()

        when (dialog?.tag) {
            "ballKind"  -> {
                viewModel?.selectBallKind(position)
            }
            "typeId"    -> {
                viewModel?.selectHandicap(position)
            }
            "match"     -> {
                // The match tag routes to selectOutcome and the league tag to selectTab.
                viewModel?.selectOutcome(position)
            }
            "league"    -> {
                viewModel?.selectTab(position)
            }
            else        -> {
            }
        }
    }
}
