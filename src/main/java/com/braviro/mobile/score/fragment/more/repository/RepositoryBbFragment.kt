/*
 * Builds the basketball competition library screen, with a keyword search, continent tabs, a grid
 * of countries for the chosen continent and a grid of hot leagues. When the view is created it
 * wires up the search, hides the hot group and the tab bar, and sends one request tagged
 * "loadInfo", cached through the primary store. The response arrives in upload, which parses the
 * same bytes into the primary ScoreData and the secondary LeagueManager, then builds the tabs and
 * renders the grids. Selecting a tab re-renders from the already parsed data without another
 * request.
 */
package com.braviro.mobile.score.fragment.more.repository

import com.braviro.mobile.score.activity.repository.Lq_CupInfoActivity
import com.braviro.mobile.score.activity.repository.Lq_LeagueInfoActivity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.flexbox.FlexboxLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.select.SelectRepositoryLeagueActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.CompetitionType
import com.braviro.mobile.score.model.Country
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.rrorg.LeagueManager
import com.braviro.mobile.score.rrorg.ScoreData
import gggd.rpd.topped.stdgge.util.ScreenUtils
/**
 * 篮球赛事库页面
 */
class RepositoryBbFragment : BaseFragment() {

    /**
     * Looked up lazily by the basketball sport value; manager and dataServiceLazy are its primary
     * and secondary parts, so all three share one store.
     */
    private val service by lazy { ScoreApplication.getInstance().getDataStore(Sport.BasketballSport.value) }
    /**
     * Also handed to setCache, so cached and fresh responses go through the same object.
     */
    private val manager: ScoreData by lazy { service.primary }
    private val dataServiceLazy: LeagueManager by lazy { service.secondary }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.repository_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // 页面恢复时重新获取焦点
        view?.findViewById<Button>(R.id.btn_focus)?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        setupSearch()

        // Hide by default
        requireView().findViewById<Group>(R.id.group_hot).visibility = View.GONE
        // Stays hidden unless setupTabs finds at least one continent.
        requireView().findViewById<CommonTabLayout>(R.id.tabLayout).visibility = View.GONE

        // Fetch data from remote
        loadData()
    }

    /**
     * Request type 0 and an empty extend string; the reply is matched in upload only by the
     * "loadInfo" tag, with a cache lifetime value of 3600.
     */
    private fun loadData() {
        showLoading()
        val params = ApiUrls.getLqInfoDbUrl(ScoreApplication.langType)
        NetRequest(this, 0, "loadInfo", "", params)
            .setCache(manager, 3600L, true)
            .get()
    }

    override fun upload(
        statusCode: String,
        alertMsg: String,
        resultData: ByteArray?,
        requestType: Int,
        requestTag: String,
        extendData: String
    ) {
        super.upload(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        // Nothing more is done for this response when isAndResetHandled returns true.
        if (isAndResetHandled()) return
        when (requestTag) {
            "loadInfo" -> if (ErrorCodes.isSuccessCode(statusCode)) {
                // Both parses must finish before setupTabs, which reads manager.continents, and
                // before renderCountries, which looks up hot leagues in the secondary store.
                manager.parseIndex(resultData)
                dataServiceLazy.loadFromProtoIndex(resultData)
                setupTabs()
                // For continents [A, 美洲, C], setupTabs has set currentTab to 1, so that
                // continent's id is used; getOrNull and the empty id cover a tab index with no
                // continent.
                val initialContinentId = manager.continents.getOrNull(
                    requireView().findViewById<CommonTabLayout>(R.id.tabLayout).currentTab
                )?.continentId ?: ""
                renderCountries(manager.filterCountriesByContinent(initialContinentId))
            } else {
                showAlertDialog(alertMsg)
            }
        }
    }

    private fun bindLeagueClick(table: TextView, league: League) {
        table.setOnClickListener {
            // Start activity
            if (league.leagueKind == CompetitionType.LEAGUE.value) {
                // Only a kind equal to the LEAGUE value opens the league page; any other kind
                // opens the cup page.
                startActivity(Lq_LeagueInfoActivity.newIntent(it.context, league.leagueId))
            } else {
                // cup
                startActivity(Lq_CupInfoActivity.createIntent(it.context, league.leagueId))
            }
        }
    }

    private fun setupSearch() {
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Trimming drops spaces and control characters, so input of only blanks counts as
            // empty and shows the tip.
            val searchEntry = requireView().findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' }
            if ("" == searchEntry) {
                showMessage(R.string.tipInputKeyWord)
            } else {
                // Country id and name are null here, so the picker is driven only by the keyword.
                SelectRepositoryLeagueActivity.start(
                    it.context,
                    Sport.BasketballSport.value, null, null, searchEntry
                )
            }
        }
    }


    private fun setupTabs() {
        val tabItems = ArrayList<CustomTabEntity>()
        // Stays 0 when no continent is named "美洲", so the first tab is chosen; if several match,
        // the last one wins.
        var americaIndex = 0
        manager.continents.forEachIndexed { index, continent ->
            tabItems.add(SimpleTabItem(continent.name))
            if (continent.name == "美洲")
                americaIndex = index
        }

        requireView().findViewById<CommonTabLayout>(R.id.tabLayout).apply {
            visibility = if (tabItems.isEmpty()) View.GONE else View.VISIBLE
            // Returns from setupTabs itself, so no tab data or listener is set when there are no
            // continents.
            if (tabItems.isEmpty()) return
            setTabData(tabItems)
            // Set before the listener is attached, so this initial choice triggers no render;
            // upload renders the first list itself.
            currentTab = americaIndex
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int, tabTag: String?) {
                    val selectedContinentId = manager.continents.getOrNull(position)?.continentId ?: ""
                    renderCountries(manager.filterCountriesByContinent(selectedContinentId))
                }

                // Tapping the current tab again does nothing.
                override fun onTabReselect(position: Int, tabTag: String?) {
                }
            })
        }
    }

    private fun renderCountries(countryList: List<Country>?) {
        clearPreviousViews()

        val padding = resources.getDimensionPixelSize(R.dimen.layout_padding_top_little)
        // 添加上下左右的边距，总宽度 = 间距 * 5（左、中、中、中、右）
        val itemWidth = (ScreenUtils.getScreenWidth() - padding * 5) / 4
        val marginSize = padding / 2

        // All countries
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_all).removeAllViews()
        // A null list renders no country tags.
        countryList.orEmpty().forEach { country ->
            val flexBox = requireView().findViewById<FlexboxLayout>(R.id.flex_box_all)
            val tv = createTagView(flexBox.context, itemWidth, country.countryName)
            bindCountryClick(tv, country.countryId, country.countryName)
            requireView().findViewById<FlexboxLayout>(R.id.flex_box_all).addView(tv)
            (tv.layoutParams as FlexboxLayout.LayoutParams).apply {
                setMargins(marginSize, marginSize, marginSize, marginSize)
            }
        }

        // Hot Leagues
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).removeAllViews()
        manager.leagueIds.forEach { id ->
            val hotLeague = service.secondary.getLeagueById(id) ?: return@forEach
            val flexBox = requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot)
            val tv = createTagView(flexBox.context, itemWidth, hotLeague.shortName)
            bindLeagueClick(tv, hotLeague)
            requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).addView(tv)
            (tv.layoutParams as FlexboxLayout.LayoutParams).apply {
                setMargins(marginSize, marginSize, marginSize, marginSize)
            }
        }
        // Hide if empty
        requireView().findViewById<Group>(R.id.group_hot).apply {
            // The hot section is shown only when at least one hot league was resolved.
            visibility = if (requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).childCount <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Without this, a tab change would append tags to those of the previous render.
     */
    private fun clearPreviousViews() {
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_all).removeAllViews()
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).removeAllViews()
    }

    /**
     * The keyword is null, so the picker is filtered by this country alone.
     */
    private fun bindCountryClick(countryTable: TextView, countryId: String, countryName: String) {
        countryTable.setOnClickListener {
            SelectRepositoryLeagueActivity.start(
                it.context,
                Sport.BasketballSport.value, countryId, countryName, null
            )
        }
    }

    private fun createTagView(context: Context, width: Int, text: String): TextView {
        val tv = TextView(context)
        // The width is set before styling, and the text is set last.
        tv.width = width
        CommonUtils.styleCenteredTextView(context, tv)
        tv.text = text
        return tv
    }
}
