/*
 * Lets the user pick leagues through a single country fragment. `createIntent` builds the launch
 * intent, and `startForResult` launches it. `initialize` reads the league list and selected ids,
 * hands them to the view model, and observes the selected count for the label. `bindListeners`
 * wires the confirm button and two buttons, then calls `initFragment`, which attaches the fragment
 * tagged with the `COUNTRY` value. `onCreate` must set the layout before `initialize`, and
 * `initialize` must run before `bindListeners`, since the listeners use `_viewModel`.
 */
package com.braviro.mobile.score.activity.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.LeagueType as SelectTabType
import com.braviro.mobile.score.fragment.select.newInstance
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.viewmodel.select.SelectCountryVM
import com.braviro.mobile.score.viewmodel.select.SelectCountryVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

class SelectCountryActivity2 : BaseActivity(), ViewModelOwner<SelectCountryVM> {

    companion object {
        const val REQUEST_CODE = 1009
        /**
         * The keys "Key_All_League" and "Key_Selected_League" must match those read in
         * `initialize`. Callers can use this intent directly or through `startForResult`.
         */
        fun createIntent(context: Context, allLeagues: ArrayList<League>, selectLeagueIds: ArrayList<String>): Intent {
            val intent = Intent(context, SelectCountryActivity2::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("Key_All_League", allLeagues)
            bundle.putStringArrayList("Key_Selected_League", selectLeagueIds)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * The caller gets `requestCode` back in its own result callback.
         */
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            allLeagues: ArrayList<League>,
            selectLeagueIds: ArrayList<String>
        ) {
            activity.startActivityForResult(createIntent(activity, allLeagues, selectLeagueIds), requestCode)
        }
    }

    private lateinit var _viewModel: SelectCountryVM
    override val viewModel get() = _viewModel

    /**
     * These lists stay empty when the intent has no extras. `setLeagues` then receives two empty
     * lists.
     */
    private var allLeagues = arrayListOf<League>()
    private var selectedLeagueIds = arrayListOf<String>()

    private fun initialize() {
        intent.extras?.let {
            // A missing key falls back to an empty list rather than null.
            selectedLeagueIds = it.getStringArrayList("Key_Selected_League") ?: arrayListOf()
            allLeagues = it.getParcelableArrayList("Key_All_League") ?: arrayListOf()
        }

        val factory = SelectCountryVMFactory(application, pageLang)
        _viewModel = ViewModelProvider(this, factory).get(SelectCountryVM::class.java)
        _viewModel.setLeagues(allLeagues, selectedLeagueIds)

        _viewModel.getSelectedCount().observe(this, Observer {
            val count = it ?: 0
            // Shows "[ 0 ]" when the count is null, and "[ 7 ]" for 7.
            findViewById<TextView>(R.id.tv_selected_count).text = "[ $count ]"
        })
    }

    private fun initFragment() {
        val tag = SelectTabType.COUNTRY.value.toString()
        // Looking up the tag first reuses a fragment already restored by the fragment manager. A
        // new one is built only when none exists.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: newInstance(pageLang)
        addFragmentWithTag(com.deesport.R.id.tq, fragment, tag)
    }

    private fun bindListeners() {
        findViewById<CustomTopTitle>(R.id.ctt_title).setRightButtonText(ResUtils.getString(R.string.ok))
            .setRightButtonClickListener {
                _viewModel.confirm()
            }
        findViewById<Button>(R.id.btn_select_all).setOnClickListener {
            _viewModel.selectAll()
        }
        findViewById<Button>(R.id.btn_select_null).setOnClickListener {
            _viewModel.refresh()
        }

        // The fragment is attached last, after the view model exists and the buttons are wired.
        initFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before `initialize`, because its observer looks up the count view
        // by id.
        setContentView(R.layout.select_fb_country)
        initialize()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model's resources when the activity is destroyed.
        _viewModel.dispose()
    }

}
