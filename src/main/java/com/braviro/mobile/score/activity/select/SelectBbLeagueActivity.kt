/*
 * Lets the user pick leagues from a list passed in by the caller. `start` packs the list, the
 * selected ids, the source page, the league type and a date into intent extras. `initialize` reads
 * them back, pushes them into the view model, and observes its LiveData to update the count label
 * and to show or hide two views. `bindListeners` wires the confirm button, three tabs and three
 * selection buttons, and `updateTabs` marks the chosen tab and attaches the fragment for that
 * type. `onCreate` must set the layout, then run `initialize`, then `bindListeners`, because the
 * listeners use `_viewModel`.
 */
package com.braviro.mobile.score.activity.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.MatchCategory as BbLeagueType
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.fragment.select.SelectBbLeagueFragmentFactory
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.viewmodel.select.SelectBbLeagueVM
import com.braviro.mobile.score.viewmodel.select.SelectBbLeagueVMFactory
import com.braviro.mobile.score.widget.CustomTabItem
import com.braviro.mobile.score.widget.CustomTopTitle

class SelectBbLeagueActivity : BaseActivity(), ViewModelOwner<SelectBbLeagueVM> {

    companion object LAUNCHER {
        /**
         * The bundle keys here must match the ones `initialize` reads. `formDate` defaults to an
         * empty string, which is also the default `initialize` uses when "date" is absent. When
         * `activity` is null, the launch call is skipped.
         */
        fun start(activity: Activity?,
                  requestCode: Int,
                  fromPage: Roles.PageType,
                  leagueTypeValue: Int,
                  allLeagues: ArrayList<League>,
                  selectLeagueIds: ArrayList<String>,
                  formDate: String = "") {
            val intent = Intent(activity, SelectBbLeagueActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Key_League_From", fromPage)
            bundle.putInt("Key_League_Type", leagueTypeValue)
            bundle.putParcelableArrayList("Key_All_League", allLeagues)
            bundle.putStringArrayList("Key_Selected_League", selectLeagueIds)
            bundle.putString("date", formDate)
            intent.putExtras(bundle)
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Assigned only in `initialize`, so reading `viewModel` before `onCreate` has run throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var _viewModel: SelectBbLeagueVM
    override val viewModel get() = _viewModel
    /**
     * These defaults stay in effect when the intent carries no extras bundle at all.
     */
    private var leagueType: Int = 0
    private var fromPage: Roles.PageType = Roles.PageType.首页比分
    private var date: String = ""
    private var allLeagues: ArrayList<League> = arrayListOf()
    private var selectedLeagueIds: ArrayList<String> = arrayListOf()

    private fun initialize() {
        intent.extras?.let {
            fromPage = it.getSerializable("Key_League_From") as Roles.PageType
            // If the key is missing, the screen opens on the `ALL_Top` tab, since `bindListeners`
            // passes this value to `updateTabs`.
            leagueType = it.getInt("Key_League_Type", BbLeagueType.ALL_Top.value)
            selectedLeagueIds = it.getStringArrayList("Key_Selected_League") ?: arrayListOf()
            allLeagues = it.getParcelableArrayList("Key_All_League") ?: arrayListOf()
            date = it.getString("date", "")
        }

        // `ViewModelProvider` returns the same instance while the activity is recreated, so these
        // setters run again on each `onCreate` with the same extras.
        val factory = SelectBbLeagueVMFactory(application, pageLang)
        _viewModel = ViewModelProvider(this, factory).get(SelectBbLeagueVM::class.java)
        _viewModel.setSource(fromPage, date)
        _viewModel.setSportType(leagueType)
        _viewModel.setLeagues(allLeagues, selectedLeagueIds)

        _viewModel.getSelectedCount().observe(this, Observer {
            // A null count is shown as zero: null gives "[ 0 ]", and 5 gives "[ 5 ]".
            val count = it ?: 0
            findViewById<TextView>(R.id.tv_selected_count).text = "[ $count ]"
        })

        _viewModel.isHomePage().observe(this, Observer {
            // Comparing with `true` makes a null value hide the row rather than show it.
            findViewById<LinearLayout>(R.id.ll_type).visibility = if (it == true) View.VISIBLE else View.GONE
        })

        _viewModel.getTopOnly().observe(this, Observer {
            findViewById<Button>(R.id.btn_select_top).visibility = if (it == true) View.VISIBLE else View.GONE
        })
    }

    private fun bindListeners() {
        findViewById<CustomTopTitle>(R.id.ctt_title)
                .setTitle("赛事筛选")
                .setRightButtonText(ResUtils.getString(R.string.ok))
                .setRightButtonClickListener {
                    _viewModel.confirm()
                }

        // Each tab first updates the tab highlight and the fragment, then tells the view model
        // which selection to apply.
        findViewById<CustomTabItem>(R.id.cti_all).setOnClickListener {
            updateTabs(BbLeagueType.ALL_Top.value)
            _viewModel.selectAllTop()
        }
        findViewById<CustomTabItem>(R.id.cti_nba).setOnClickListener {
            updateTabs(BbLeagueType.NBA.value)
            _viewModel.selectBasketball()
        }
        findViewById<CustomTabItem>(R.id.cti_bet_lottery).setOnClickListener {
            updateTabs(BbLeagueType.JINGCAI.value)
            _viewModel.selectFootball()
        }

        findViewById<Button>(R.id.btn_select_top).setOnClickListener { _viewModel.selectTopLeagues() }
        findViewById<Button>(R.id.btn_select_all).setOnClickListener { _viewModel.selectAll() }
        findViewById<Button>(R.id.btn_select_null).setOnClickListener { _viewModel.deselectAll() }

        // Shows the tab and fragment that match the league type passed in at launch.
        updateTabs(leagueType)
    }

    /**
     * Each tab is selected only if its value equals `leagueType`. So at most one tab is
     * highlighted, and none is if the value matches no tab.
     */
    private fun updateTabs(leagueType: Int) {
        findViewById<CustomTabItem>(R.id.cti_all).isSelected = leagueType == BbLeagueType.ALL_Top.value
        findViewById<CustomTabItem>(R.id.cti_nba).isSelected = leagueType == BbLeagueType.NBA.value
        findViewById<CustomTabItem>(R.id.cti_bet_lottery).isSelected = leagueType == BbLeagueType.JINGCAI.value

        // Fragments are tagged by their league type value so an existing one is reused
        val tag = BbLeagueType.fromValue(leagueType).value.toString()
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: SelectBbLeagueFragmentFactory.create(pageLang, leagueType)
        addFragmentWithTag(com.deesport.R.id.tq, fragment, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before `initialize`, because its observers look up views by id.
        setContentView(R.layout.select_bb_league)
        initialize()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model's resources when the activity is destroyed.
        _viewModel.dispose()
    }
}
