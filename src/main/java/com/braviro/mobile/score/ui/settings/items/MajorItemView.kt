/*
 * Builds one settings panel from a single inflated layout and binds it both ways to a
 * SettingMajorItemVMS. At construction, rows are hidden according to the build type, the sport of
 * the page and feature flags. Each control's click is wired to a view model call that flips or
 * selects a setting. Click handlers never set a checked state themselves; only the LiveData
 * observers write values back into the rows. Assigning viewModel registers those observers, and
 * the previous view model is detached and released. Three list dialogs (sounds, data type, odds
 * company) share this object as their click listener and are told apart by a string tag in
 * onItemSelected.
 */
package com.braviro.mobile.score.ui.settings.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.isGooglePlayAvailable
import com.braviro.mobile.score.common2.CompanyList
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.viewmodelsource.setting.SettingMajorItemVMS
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.Delegates

/**
 * pageClient is compared only with Sport.BasketballSport.value, which chooses between the
 * basketball and football rows, while lifecycleOwner scopes every observer registered in
 * observeViewModel.
 */
class MajorItemView(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner,
    private val pageClient: Int
) : SimpleDialogBuilder.ItemClickListener {

    /**
     * With attachToRoot false, root only supplies layout params, so the caller must add
     * getRootView() to a parent itself.
     */
    private val rootView: View =
        inflater.inflate(R.layout.setting_major_item, root, false)

    // Moves the observers from the previous view model to the new one
    var viewModel: SettingMajorItemVMS? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            old?.let(::removeObservers)
            new?.let(::observeViewModel)
        }
    }

    /**
     * Properties initialize in declaration order, so the observer fields below do not exist yet
     * while this block runs; that is fine because viewModel starts as null and the click lambdas
     * read it only when tapped.
     */
    init {
        // Combined with the sport check below, a basketball page shows line_subShowLq_micro when
        // newBuild is true and line_subShowLq when it is false, while ctv_skin_night is shown only
        // on new builds.
        if (ScoreApplication.newBuild) {
            rootView.findViewById<LinearLayout>(R.id.line_subShowLq).visibility = View.GONE
        } else {
            rootView.findViewById<CheckedTextView>(R.id.line_subShowLq_micro).visibility = View.GONE
            rootView.findViewById<CheckedTextView>(R.id.ctv_skin_night).visibility = View.GONE
        }

        // On football pages both basketball rows are hidden whatever newBuild is, so the micro row
        // can appear only on basketball pages.
        if (pageClient == Sport.BasketballSport.value) {
            rootView.findViewById<LinearLayout>(R.id.line_lang_crown).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.line_popwin_jq).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.line_red).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.line_subNotify_zq).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.line_subShowZq).visibility = View.GONE
        } else {
            rootView.findViewById<LinearLayout>(R.id.line_subShowLq).visibility = View.GONE
            rootView.findViewById<CheckedTextView>(R.id.line_subShowLq_micro).visibility = View.GONE
            // On football pages line_subShowZq stays visible only while the odds flag is on.
            if (!ReviewFeatures.Flags.isOdds()) {
                rootView.findViewById<LinearLayout>(R.id.line_subShowZq).visibility = View.GONE
            }
        }

        // These three rows follow flags or device state read once here, so a later change in a
        // flag is not reflected until a new instance is built.
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_tuiguang)
            .setViewVisible(ReviewFeatures.Flags.isTuiguang())
        rootView.findViewById<ConstraintLayout>(R.id.line_data_type)
            .setViewVisible(ReviewFeatures.Flags.isShowData())
        rootView.findViewById<LinearLayout>(R.id.line_notify_corner)
            .setViewVisible(isGooglePlayAvailable())

        rootView.findViewById<CheckedTextView>(R.id.ctv_lang_jt).setOnClickListener {
            viewModel?.selectLangJt()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_lang_ft).setOnClickListener {
            viewModel?.selectLangFt()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_lang_crown).setOnClickListener {
            viewModel?.selectLangCrown()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_onlyfollow).setOnClickListener {
            viewModel?.toggleOnlyFollow()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_sound_jq).setOnClickListener {
            viewModel?.toggleSoundJq()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_vibrate_jq).setOnClickListener {
            viewModel?.toggleVibrateJq()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_popwin_jq).setOnClickListener {
            viewModel?.togglePopwinJq()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_sound_hp).setOnClickListener {
            viewModel?.toggleSoundHp()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_vibrate_hp).setOnClickListener {
            viewModel?.toggleVibrateHp()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_popwin_hp).setOnClickListener {
            viewModel?.togglePopwinHp()
        }
        // The current sound index from the view model becomes the preselected item, and the tag
        // string later routes the pick back to the matching setter.
        rootView.findViewById<TextView>(R.id.btn_sound_home).setOnClickListener {
            showPickerDialog(viewModel?.goalSoundHome, "goalSoundHome")
        }
        rootView.findViewById<TextView>(R.id.btn_sound_guest).setOnClickListener {
            showPickerDialog(viewModel?.goalSoundGuest, "goalSoundGuest")
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_push_notify).setOnClickListener {
            viewModel?.togglePushNotify()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_notify_before).setOnClickListener {
            viewModel?.toggleNotifyBefore()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_notify_corner).setOnClickListener {
            viewModel?.toggleNotifyCorner()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_notify_goal).setOnClickListener {
            viewModel?.toggleNotifyGoal()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_notify_state).setOnClickListener {
            viewModel?.toggleNotifyState()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_notify_red).setOnClickListener {
            viewModel?.toggleNotifyRed()
        }
        rootView.findViewById<TextView>(R.id.tv_informmagager).setOnClickListener {
            viewModel?.openInformManager()
        }
        // The whole row opens the dialog, but the row itself is hidden when the show-data flag is
        // off.
        rootView.findViewById<ConstraintLayout>(R.id.line_data_type).setOnClickListener {
            openDataTypeDialog()
        }
        // Sends the inverse of the box's current state; the box changes only when
        // isVisibleObserver receives the new value.
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_data).setOnClickListener {
            viewModel?.setShowData(!rootView.findViewById<CheckedTextView>(R.id.ctv_show_data).isChecked)
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_rq).setOnClickListener {
            viewModel?.toggleShowRq()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_corner).setOnClickListener {
            viewModel?.toggleShowCorner()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_yellow).setOnClickListener {
            viewModel?.toggleYellow()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_rank).setOnClickListener {
            viewModel?.toggleRank()
        }
        rootView.findViewById<TextView>(R.id.tv_odds_type).setOnClickListener {
            openOddsCompanyPicker(viewModel?.oddsCompanyIndex)
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_odds_rq).setOnClickListener {
            viewModel?.toggleOddsRq()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_odds_dx).setOnClickListener {
            viewModel?.toggleOddsDx()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_odds_op).setOnClickListener {
            viewModel?.toggleOddsOp()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_odds_rqspf).setOnClickListener {
            viewModel?.toggleOddsRqspf()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_odds_spf).setOnClickListener {
            viewModel?.toggleOddsSpf()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_rf_zf).setOnClickListener {
            viewModel?.toggleShowRfZf()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_rank_lq).setOnClickListener {
            viewModel?.toggleShowRankLq()
        }
        // Both this row and ctv_show_rank_lq flip the same setting, and showRankLqObserver writes
        // the result into both, so they stay in step.
        rootView.findViewById<CheckedTextView>(R.id.line_subShowLq_micro).setOnClickListener {
            viewModel?.toggleShowRankLq()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_follow_top).setOnClickListener {
            viewModel?.toggleFollowTop()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_tuiguang).setOnClickListener {
            viewModel?.toggleShowTuiguang()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_skin_night).setOnClickListener {
            viewModel?.toggleSkinNight()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_lock).setOnClickListener {
            viewModel?.toggleLock()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_apn1).setOnClickListener {
            viewModel?.selectApn1()
        }
        rootView.findViewById<CheckedTextView>(R.id.ctv_apn2).setOnClickListener {
            viewModel?.selectApn2()
        }
    }

    /**
     * A null value leaves the three boxes as they are, and a value matching none of the three
     * regions unchecks all of them.
     */
    private val languageObserver = Observer<Int> {
        val langType = it ?: return@Observer
        rootView.findViewById<CheckedTextView>(R.id.ctv_lang_jt).isChecked = langType == Region.RegionCn.value
        rootView.findViewById<CheckedTextView>(R.id.ctv_lang_ft).isChecked = langType == Region.RegionHk.value
        rootView.findViewById<CheckedTextView>(R.id.ctv_lang_crown).isChecked = langType == Region.RegionSb.value
    }
    /**
     * Every Boolean observer like this one treats a null value as unchecked.
     */
    private val soundJqObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_sound_jq).isChecked = it ?: false }
    private val vibrateJqObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_vibrate_jq).isChecked = it ?: false }
    private val popwinJqObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_popwin_jq).isChecked = it ?: false }
    private val soundHpObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_sound_hp).isChecked = it ?: false }
    private val vibrateHpObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_vibrate_hp).isChecked = it ?: false }
    private val popwinHpObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_popwin_hp).isChecked = it ?: false }
    /**
     * A null sound name shows a fixed fallback literal instead of an empty button.
     */
    private val homeSoundObserver = Observer<String> {
        rootView.findViewById<TextView>(R.id.btn_sound_home).text = it ?: "默认"
    }
    private val guestSoundObserver = Observer<String> {
        rootView.findViewById<TextView>(R.id.btn_sound_guest).text = it ?: "默认"
    }
    private val rfZfObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_show_rf_zf).isChecked = it ?: false }
    /**
     * Mirrors one value into two controls, because either of them can be the visible one depending
     * on the build.
     */
    private val showRankLqObserver = Observer<Boolean> {
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_rank_lq).isChecked = it ?: false
        rootView.findViewById<CheckedTextView>(R.id.line_subShowLq_micro).isChecked = it ?: false
    }
    private val followTopObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_follow_top).isChecked = it ?: false }
    private val showTuiguangObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_show_tuiguang).isChecked = it ?: false }
    private val onlyFollowObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_onlyfollow).isChecked = it ?: false }
    private val pushNotifyObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_push_notify).isChecked = it ?: false }
    private val notifyBeforeObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_notify_before).isChecked = it ?: false }
    private val notifyCornerObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_notify_corner).isChecked = it ?: false }
    private val notifyGoalObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_notify_goal).isChecked = it ?: false }
    private val notifyStateObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_notify_state).isChecked = it ?: false }
    private val notifyRedObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_notify_red).isChecked = it ?: false }
    /**
     * Besides the check mark, the same value shows or hides line_subShow and line_subShow2
     * together, so true reveals both sub rows and false collapses both.
     */
    private val isVisibleObserver = Observer<Boolean> {
        rootView.findViewById<CheckedTextView>(R.id.ctv_show_data).isChecked = it ?: false
        rootView.findViewById<LinearLayout>(R.id.line_subShow).visibility = if (it) View.VISIBLE else View.GONE
        rootView.findViewById<LinearLayout>(R.id.line_subShow2).visibility = if (!it) View.GONE else View.VISIBLE
    }
    /**
     * The button shows the company name, and the two odds rows swap: for example, a value equal to
     * OddsCompany.JingCaiCompany.name shows ll_odds2 and hides ll_odds1, while any other name does
     * the reverse.
     */
    private val oddsTypeObserver = Observer<String> {
        rootView.findViewById<TextView>(R.id.tv_odds_type).text = it
        if (it == OddsCompany.JingCaiCompany.name) {
            rootView.findViewById<LinearLayout>(R.id.ll_odds1).visibility = View.GONE
            rootView.findViewById<LinearLayout>(R.id.ll_odds2).visibility = View.VISIBLE
        } else {
            rootView.findViewById<LinearLayout>(R.id.ll_odds1).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.ll_odds2).visibility = View.GONE
        }
    }
    private val showRqObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_show_rq).isChecked = it ?: false }
    private val showCornerObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_show_corner).isChecked = it ?: false }
    private val showYellowObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_yellow).isChecked = it ?: false }
    private val showRankObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_rank).isChecked = it ?: false }
    private val oddsRqObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_odds_rq).isChecked = it ?: false }
    private val oddsDxObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_odds_dx).isChecked = it ?: false }
    private val oddsOpObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_odds_op).isChecked = it ?: false }
    private val oddsRqspfObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_odds_rqspf).isChecked = it ?: false }
    private val oddsSpfObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_odds_spf).isChecked = it ?: false }
    private val lockObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_lock).isChecked = it ?: false }
    /**
     * For example, 0 checks ctv_apn1 and 1 checks ctv_apn2; any other number unchecks both, and
     * null leaves them unchanged.
     */
    private val apnObserver = Observer<Int> {
        val apnType = it ?: return@Observer
        rootView.findViewById<CheckedTextView>(R.id.ctv_apn1).isChecked = apnType == 0
        rootView.findViewById<CheckedTextView>(R.id.ctv_apn2).isChecked = apnType == 1
    }
    private val skinNightObserver = Observer<Boolean> { rootView.findViewById<CheckedTextView>(R.id.ctv_skin_night).isChecked = it ?: false }
    /**
     * true shows the settingDataTypeZY label and false shows settingDataTypeJJ, the reverse of
     * their index order in the data type dialog, where JJ is item 0 and ZY is item 1.
     */
    private val dataTypeObserver = Observer<Boolean> {
        rootView.findViewById<TextView>(R.id.tv_data_type).text =
            LanguageHelper.instance.getString(if (it) R.string.settingDataTypeZY else R.string.settingDataTypeJJ)
    }

    /**
     * The caller adds this view to its hierarchy; this class never attaches it.
     */
    fun getRootView(): View = rootView

    /**
     * LiveData hands its current value to a newly active observer, so the rows reflect the view
     * model as soon as the owner is started. Each registration here needs a matching removal in
     * removeObservers, or a replaced view model would keep writing into these rows.
     */
    private fun observeViewModel(viewModel: SettingMajorItemVMS) {
        viewModel.language.observe(lifecycleOwner, languageObserver)
        viewModel.soundJq.observe(lifecycleOwner, soundJqObserver)
        viewModel.vibrateJq.observe(lifecycleOwner, vibrateJqObserver)
        viewModel.popwinJq.observe(lifecycleOwner, popwinJqObserver)
        viewModel.soundHp.observe(lifecycleOwner, soundHpObserver)
        viewModel.vibrateHp.observe(lifecycleOwner, vibrateHpObserver)
        viewModel.popwinHp.observe(lifecycleOwner, popwinHpObserver)
        viewModel.homeSound.observe(lifecycleOwner, homeSoundObserver)
        viewModel.guestSound.observe(lifecycleOwner, guestSoundObserver)
        viewModel.rfZf.observe(lifecycleOwner, rfZfObserver)
        viewModel.showRankLq.observe(lifecycleOwner, showRankLqObserver)
        viewModel.followTop.observe(lifecycleOwner, followTopObserver)
        viewModel.showTuiguang.observe(lifecycleOwner, showTuiguangObserver)
        viewModel.onlyFollow.observe(lifecycleOwner, onlyFollowObserver)
        viewModel.pushNotify.observe(lifecycleOwner, pushNotifyObserver)
        viewModel.notifyBefore.observe(lifecycleOwner, notifyBeforeObserver)
        viewModel.notifyCorner.observe(lifecycleOwner, notifyCornerObserver)
        viewModel.notifyGoal.observe(lifecycleOwner, notifyGoalObserver)
        viewModel.notifyState.observe(lifecycleOwner, notifyStateObserver)
        viewModel.notifyRed.observe(lifecycleOwner, notifyRedObserver)
        viewModel.showRq.observe(lifecycleOwner, showRqObserver)
        viewModel.showCorner.observe(lifecycleOwner, showCornerObserver)
        viewModel.showYellow.observe(lifecycleOwner, showYellowObserver)
        viewModel.showRank.observe(lifecycleOwner, showRankObserver)
        viewModel.lock.observe(lifecycleOwner, lockObserver)
        viewModel.apn.observe(lifecycleOwner, apnObserver)
        viewModel.isVisible.observe(lifecycleOwner, isVisibleObserver)
        viewModel.oddsType.observe(lifecycleOwner, oddsTypeObserver)
        viewModel.skinNight.observe(lifecycleOwner, skinNightObserver)
        viewModel.oddsRq.observe(lifecycleOwner, oddsRqObserver)
        viewModel.oddsDx.observe(lifecycleOwner, oddsDxObserver)
        viewModel.oddsOp.observe(lifecycleOwner, oddsOpObserver)
        viewModel.oddsRqspf.observe(lifecycleOwner, oddsRqspfObserver)
        viewModel.oddsSpf.observe(lifecycleOwner, oddsSpfObserver)
        viewModel.dataType.observe(lifecycleOwner, dataTypeObserver)
    }

    private fun removeObservers(viewModel: SettingMajorItemVMS) {
        viewModel.language.removeObserver(languageObserver)
        viewModel.soundJq.removeObserver(soundJqObserver)
        viewModel.vibrateJq.removeObserver(vibrateJqObserver)
        viewModel.popwinJq.removeObserver(popwinJqObserver)
        viewModel.soundHp.removeObserver(soundHpObserver)
        viewModel.vibrateHp.removeObserver(vibrateHpObserver)
        viewModel.popwinHp.removeObserver(popwinHpObserver)
        viewModel.homeSound.removeObserver(homeSoundObserver)
        viewModel.guestSound.removeObserver(guestSoundObserver)
        viewModel.rfZf.removeObserver(rfZfObserver)
        viewModel.showRankLq.removeObserver(showRankLqObserver)
        viewModel.followTop.removeObserver(followTopObserver)
        viewModel.showTuiguang.removeObserver(showTuiguangObserver)
        viewModel.onlyFollow.removeObserver(onlyFollowObserver)
        viewModel.pushNotify.removeObserver(pushNotifyObserver)
        viewModel.notifyBefore.removeObserver(notifyBeforeObserver)
        viewModel.notifyCorner.removeObserver(notifyCornerObserver)
        viewModel.notifyGoal.removeObserver(notifyGoalObserver)
        viewModel.notifyState.removeObserver(notifyStateObserver)
        viewModel.notifyRed.removeObserver(notifyRedObserver)
        viewModel.showRq.removeObserver(showRqObserver)
        viewModel.showCorner.removeObserver(showCornerObserver)
        viewModel.showYellow.removeObserver(showYellowObserver)
        viewModel.showRank.removeObserver(showRankObserver)
        viewModel.lock.removeObserver(lockObserver)
        viewModel.apn.removeObserver(apnObserver)
        viewModel.isVisible.removeObserver(isVisibleObserver)
        viewModel.oddsType.removeObserver(oddsTypeObserver)
        viewModel.skinNight.removeObserver(skinNightObserver)
        viewModel.oddsRq.removeObserver(oddsRqObserver)
        viewModel.oddsDx.removeObserver(oddsDxObserver)
        viewModel.oddsOp.removeObserver(oddsOpObserver)
        viewModel.oddsRqspf.removeObserver(oddsRqspfObserver)
        viewModel.oddsSpf.removeObserver(oddsSpfObserver)
        viewModel.dataType.removeObserver(dataTypeObserver)
        // release runs only after every observer has been detached, so no observer fires during
        // teardown.
        viewModel.release()
    }

    /**
     * A null position, for example before any view model is assigned, preselects item 0.
     */
    private fun showPickerDialog(position: Int?, tagString: String) {
        SimpleDialogBuilder(rootView.context)
            .setSingleChoiceAdapter(
                ArrayAdapter(rootView.context, R.layout.index_dropdown_item, buildSoundList()),
                position ?: 0,
                this
            )
            .setTitle(LanguageHelper.instance.getString(R.string.select_sound))
            .setTag(tagString)
            .create()
            .show()
    }

    // The data type can only be picked while the flag is off, so the preselected item is always the first
    private fun openDataTypeDialog() {
        val defaultValue = if (ReviewFeatures.Flags.isNotBeginner()) 1 else 0
        if (defaultValue == 1) {
            return
        }
        SimpleDialogBuilder(rootView.context)
            .setSingleChoiceAdapter(
                ArrayAdapter(
                    rootView.context,
                    R.layout.index_dropdown_item,
                    arrayListOf(
                        LanguageHelper.instance.getString(R.string.settingDataTypeJJ),
                        LanguageHelper.instance.getString(R.string.settingDataTypeZY)
                    )
                ),
                defaultValue,
                this
            )
            .setTitle(LanguageHelper.instance.getString(R.string.settingDataType))
            .setTag("dataType")
            .create()
            .show()
    }

    /**
     * Empty entries are skipped, so dialog indices count only the non-empty ones: an array of "a",
     * "", "b" becomes "a", "b", and picking "b" reports index 1, not 2.
     */
    private fun buildSoundList(): ArrayList<String> {
        return ArrayList<String>().apply {
            val list = LanguageHelper.instance.getStringArray(R.array.select_sound_list)
            for (item in list.indices) {
                if (list[item] != "") {
                    add(list[item])
                }
            }
        }
    }

    /**
     * Names are listed in the order of CompanyList.getCompanies(), and the tapped index goes
     * straight to setOddsCompany, so that order defines what each index means.
     */
    private fun openOddsCompanyPicker(position: Int?) {
        // The capacity of 10 is only a starting size; the list grows if there are more companies.
        val names = ArrayList<String>(10).apply {
            for (item in CompanyList.getCompanies()) {
                add(item.name)
            }
        }
        SimpleDialogBuilder(rootView.context)
            .setSingleChoiceAdapter(
                ArrayAdapter(rootView.context, R.layout.index_dropdown_item, names),
                position ?: 0,
                this
            )
            .setShowTitle(false)
            .setTag("oddsCompanyId")
            .create()
            .show()
    }

    /**
     * The dialog is dismissed before the result is dispatched. A null dialog or an unknown tag
     * leaves the view model untouched, so the tags here must match the strings set in the three
     * dialog openers.
     */
    override fun onItemSelected(dialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
        dialog?.dismiss()
        when (dialog?.tag) {
            "goalSoundHome" -> viewModel?.setGoalSoundHome(i)
            "goalSoundGuest" -> viewModel?.setGoalSoundGuest(i)
            "dataType" -> viewModel?.setDataType(i)
            "oddsCompanyId" -> viewModel?.setOddsCompany(i)
        }
    }
}
