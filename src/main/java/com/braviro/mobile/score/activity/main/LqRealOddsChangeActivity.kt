/*
 * Shows odds changes for one match in a tab strip and a view pager, with one LqRealOddsChangePager
 * page for each Companies.Company entry and a header fragment. newIntent packs the match, odds
 * type and company id into the intent, and onCreate reads them before it builds the layout and
 * pages. onAttachFragment gives each fragment its ViewModel as it attaches. onScoreList passes
 * updates for this match to the header's ViewModel.
 */
package com.braviro.mobile.score.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrorg.Companies
import com.braviro.mobile.score.fragment.main.LROCFactory
import com.braviro.mobile.score.fragment.main.LROCSFactory
import com.braviro.mobile.score.fragment.main.LqRealOddsChangeHeader
import com.braviro.mobile.score.fragment.main.LqRealOddsChangePager
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.main.LqOddsChangePageModel
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.utils.ScoreUpdateUtils
import kotlinx.android.synthetic.main.realindex_change_2.*

//即时盘赔
class LqRealOddsChangeActivity : BaseActivity() {

    lateinit var match: Lq_Match
    lateinit var oddsType: String
    lateinit var companyId: String

    lateinit var headerViewModel: LqRealOddsChangeHeader.LROCPageViewModel

    private fun parseIntentExtras() {
        // If an extra is missing, the field gets an empty Lq_Match or an empty string, so the
        // lateinit fields are always set. With an empty companyId no company matches, and the
        // first tab is shown.
        match = intent.getParcelableExtra("match") ?: Lq_Match()
        oddsType = intent.getStringExtra("oddsType") ?: ""
        companyId = intent.getStringExtra("companyId") ?: ""
    }

    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        val tabData = ArrayList<CustomTabEntity>()
        // The index stays 0 unless a company id equals the requested one. For example, if the
        // third company matches, position becomes 2, and both the tab strip and the pager open on
        // it.
        var position = 0
        Companies.Company.values().forEachIndexed { index, company ->
            val companyId = company.id.toString()
            if (companyId == this@LqRealOddsChangeActivity.companyId) {
                position = index
            }
            adapter.addPageByTitle(
                company.getName(),
                createPagerFragment(companyId)
            )
            tabData.add(SimpleTabItem(company.getName()))
        }
        viewPager.adapter = adapter
        tabLayout.setTabData(tabData)
        tabLayout.currentTab = position
        viewPager.currentItem = position

        // This listener and the page listener below copy each other's selection, so tapping a tab
        // and swiping a page keep the same index.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabReselect(position: Int, tabTag: String?) {
            }

            override fun onTabSelect(position: Int, tabTag: String?) {
                viewPager.currentItem = position
            }

        })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                tabLayout.currentTab = position
            }
        })

    }

    private fun createPagerFragment(companyId: String): Fragment {
        val f = LqRealOddsChangePager()
        val arg = Bundle()
        arg.putParcelable(
            "PageModel",
            LqOddsChangePageModel(
                companyId,
                match.matchId,
                oddsType
            )
        )
        f.arguments = arg
        return f
    }

    override fun onScoreList(changes: List<ScoreUpdate>?) {
        super.onScoreList(changes)
        // This needs the header fragment to have attached already. Otherwise reading the lateinit
        // headerViewModel throws.
        ScoreUpdateUtils.findScoreUpdate(changes, 2, match.matchId)?.let { headerViewModel.applyUpdate(it) }
    }

    // The fragment manager calls this for every fragment it attaches, including pager pages it
    // creates later. ViewModelProvider keyed on the fragment returns an existing ViewModel when
    // there is one, and uses the factory only when there is none.
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is LqRealOddsChangeHeader) {
            headerViewModel = ViewModelProvider(fragment, LROCFactory(fragment, match))
                .get(LqRealOddsChangeHeader.LROCPageViewModel::class.java)
            fragment.viewModel = headerViewModel
        } else if (fragment is LqRealOddsChangePager) {
            // This reads back the PageModel argument stored by createPagerFragment. The cast fails
            // if the argument is missing.
            val model = fragment.arguments?.get("PageModel") as LqOddsChangePageModel
            val pageViewModel = ViewModelProvider(fragment, LROCSFactory(fragment, model))
                .get(LqRealOddsChangePager.LROCSPageViewModel::class.java)
            fragment.viewModel = pageViewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView and setupViewPager. Fragments attached from the
        // layout read match, and createPagerFragment reads match and oddsType.
        parseIntentExtras()
        setContentView(R.layout.realindex_change_2)
        setupViewPager()
    }

    companion object {
        /**
         * The extra keys used here must match the ones read in parseIntentExtras.
         */
        fun newIntent(
            context: Context,
            match: Lq_Match,
            oddsType: String,
            companyId: String
        ): Intent {
            return Intent().apply {
                setClass(context, LqRealOddsChangeActivity::class.java)
                putExtra("match", match)
                putExtra("oddsType", oddsType)
                putExtra("companyId", companyId)
            }
        }
    }
}
