/*
 * Builds a football browsing screen that lists countries for each continent tab, plus an optional
 * row of hot leagues and a keyword search box. After the layout is inflated, onViewCreated wires
 * up search and tabs, preselects the second tab and its continent, and posts one cached request
 * tagged loadInfo. The reply comes back through share, which splits it into sections and feeds
 * them to the primary and secondary parts of the football data store. It then calls renderTags to
 * rebuild both tag grids. Switching tabs only changes the continent on the primary store and
 * re-renders from data that is already parsed, so tabs stay empty until loadInfo has succeeded.
 */
package com.braviro.mobile.score.fragment.more.repository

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
import com.braviro.mobile.score.activity.repository.Zq_CupInfoActivity
import com.braviro.mobile.score.activity.repository.Zq_LeagueInfoActivity
import com.braviro.mobile.score.activity.select.SelectRepositoryLeagueActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as AppUtils
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.CompetitionType
import com.braviro.mobile.score.common2.ContinentRegion
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.model.Country
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.prefs.SystemSettings
import gggd.rpd.topped.stdgge.util.ScreenUtils

class RepositoryFbFragment : BaseFragment() {
    /**
     * Parallel to continentRegions: the tab at index i selects continentRegions[i], so both arrays
     * must keep the same length and order.
     */
    private val tabTitles: Array<String> = arrayOf(
            ResUtils.getString(R.string.tabInternational),
            ResUtils.getString(R.string.tabEuropean),
            ResUtils.getString(R.string.tabAmericas),
            ResUtils.getString(R.string.tabAsian),
            ResUtils.getString(R.string.tabAfrica),
            ResUtils.getString(R.string.tabOceania))

    private val continentRegions: Array<ContinentRegion> = arrayOf(
            ContinentRegion.INTERNATION,
            ContinentRegion.EUROPE,
            ContinentRegion.AMERICA,
            ContinentRegion.ASIA,
            ContinentRegion.AFRICA,
            ContinentRegion.OCEANIA)

    /**
     * Football data store from the application, resolved on first use; its primary part
     * (dataManager) takes continents, countries and hot league ids, and its secondary part
     * (sportsService) takes the league lines and answers lookups by id.
     */
    private val dataService by lazy {
        ScoreApplication.getInstance().getDataStore(Sport.FootballSport.value)
    }

    private val dataManager by lazy {
        dataService.getPrimary()
    }

    private val sportsService by lazy {
        dataService.getSecondary()
    }

    /**
     * Read once when the fragment is constructed; its db_zq cache version is saved after a
     * successful load.
     */
    private val config = getConfig()

    /**
     * Order matters: setupTabs sets the starting continent before loadInfo, so the first render
     * after the reply shows the European page.
     */
    private fun setupViews() {
        // Search functionality
        setupSearch()

        // Initially hide the hot section
        requireView().findViewById<Group>(R.id.group_hot).visibility = View.GONE

        // Setup tabs
        setupTabs()

        // Load data
        loadInfo()
    }

    private fun loadInfo() {
        showLoading()
        val url = ScoreApplication.langType.let { langType ->
            ApiUrls.getInfoIndexUrl(langType)
        }
        // The tag "loadInfo" is how share recognises this reply; the cache is kept in dataManager
        // with a lifetime of 60 * 60 = 3600.
        NetRequest(Roles.ContentType.txt, this, 0, "loadInfo", "", url)
                .setCache(dataManager, 60 * 60L, true)
                .post()
    }

    /**
     * Rebuilds both grids from scratch; a null list gives no country tags, but the hot row is
     * still rebuilt.
     */
    private fun renderTags(countryList: List<Country>?) {
        clearTags()

        val padding = resources.getDimensionPixelSize(R.dimen.layout_padding_top_little)
        // Four tags per row with five padding gaps; for example, a 1080 px screen and 20 px
        // padding give (1080 - 100) / 4 = 245 px per tag and 10 px margins.
        val itemWidth = (ScreenUtils.getScreenWidth() - (padding * 5)) / 4
        val margin = padding / 2

        //国家类联赛
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_all).removeAllViews()
        for (country in countryList.orEmpty()) {
            val tv = createTagView(
                    requireView().findViewById<FlexboxLayout>(R.id.flex_box_all).context,
                    itemWidth,
                    country.countryName
            )

            bindCountryClick(tv, country.countryId, country.countryName)

            // Margins are set after addView because the FlexboxLayout assigns layout params when
            // the view is added; before that, layoutParams is null and the cast would fail.
            requireView().findViewById<FlexboxLayout>(R.id.flex_box_all).addView(tv)
            (tv.layoutParams as FlexboxLayout.LayoutParams).setMargins(margin, margin, margin, margin)
        }

        // 热门联赛
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).removeAllViews()
        // Hot league ids that have no record in the secondary store are skipped without notice.
        for (leagueId in dataManager.leagueIds) {
            val league = dataService.getSecondary().getLeagueById(leagueId)
            if (league != null) {
                val tv = createTagView(
                        requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).context,
                        itemWidth,
                        league.shortName
                )

                bindLeagueClick(tv, league)

                requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).addView(tv)
                (tv.layoutParams as FlexboxLayout.LayoutParams).setMargins(margin, margin, margin, margin)
            }
        }
        // The hot section, hidden at startup, appears only when at least one hot tag was added.
        requireView().findViewById<Group>(R.id.group_hot).visibility =
                if (requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).childCount > 0) View.VISIBLE else View.GONE
    }

    private fun clearTags() {
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_all).removeAllViews()
        requireView().findViewById<FlexboxLayout>(R.id.flex_box_hot).removeAllViews()
    }

    /**
     * Leagues whose leagueKind equals CompetitionType.LEAGUE open the league page; every other
     * kind opens the cup page, and both get two empty extra arguments.
     */
    private fun bindLeagueClick(table: TextView, league: League) {
        table.setOnClickListener { v ->
            if (league.leagueKind == CompetitionType.LEAGUE.value) {
                startActivity(Zq_LeagueInfoActivity.createIntent(v.context, league.leagueId, "", ""))
            } else {
                startActivity(Zq_CupInfoActivity.newIntent(v.context, league.leagueId, "", ""))
            }
        }
    }

    /**
     * Opens the league picker filtered by this country, with no keyword.
     */
    private fun bindCountryClick(button: TextView, countryId: String, countryName: String) {
        button.setOnClickListener { v ->
            SelectRepositoryLeagueActivity.start(v.context, Sport.FootballSport.value, countryId, countryName, null)
        }
    }

    private fun setupTabs() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (tabTitle in tabTitles) {
            mTabEntities.add(SimpleTabItem(tabTitle))
        }

        requireView().findViewById<CommonTabLayout>(R.id.tabLayout).setTabData(mTabEntities)
        // The tab is selected before the listener is attached, so the starting continent is set by
        // hand on the next line instead of through onTabSelect.
        requireView().findViewById<CommonTabLayout>(R.id.tabLayout).setCurrentTab(1)
        dataManager.setContinent(continentRegions[1])

        requireView().findViewById<CommonTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, tabTag: String?) {
                // The position indexes continentRegions directly, so the tab count must not exceed
                // the length of that array.
                dataManager.setContinent(continentRegions[position])
                renderTags(dataManager.getCountriesForPage(Sport.FootballSport.value))
            }

            override fun onTabReselect(position: Int, tabTag: String?) {
                // Do nothing
            }
        })
    }

    private fun createTagView(context: Context, width: Int, text: String): TextView {
        val tv = TextView(context)
        tv.width = width
        AppUtils.styleCenteredTextView(context, tv)
        tv.text = text

        return tv
    }

    private fun setupSearch() {
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Trimming drops every leading and trailing character whose code is at most a space,
            // so input made only of blanks counts as empty.
            val key = requireView().findViewById<EditText>(R.id.et_search).text.toString().trim { it <= ' ' }
            if (key == "") {
                showMessage(R.string.tipInputKeyWord)
                return@setOnClickListener
            }

            // Keyword search passes null for the country id and name, the reverse of
            // bindCountryClick.
            SelectRepositoryLeagueActivity.start(requireView().findViewById<TextView>(R.id.tv_search).context, Sport.FootballSport.value, null, null, key)
        }
    }

    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)

        // Stops here once the base class reports this reply as already handled.
        if (isAndResetHandled) {
            return
        }

        if (ErrorCodes.isSuccessCode(statusCode)) {
            if (requestTag == "loadInfo") {
                // The reply is made of sections joined by $$ (the regex escapes each $), and each
                // section holds items joined by !; sections 0 to 2 are indexed without a size
                // check, so the reply must contain at least three.
                val infoConts = resultData.split("\\$\\$".toRegex()).toTypedArray()

                dataManager.parseContinents(infoConts[0].split("\\!".toRegex()).toTypedArray())
                dataManager.parseCountries(Sport.FootballSport.value, infoConts[1].split("\\!".toRegex()).toTypedArray())
                // Section 2 holds the league lines for the secondary store, and these are what the
                // hot row looks up by id.
                sportsService.loadFromLines(1, infoConts[2].split("\\!".toRegex()).toTypedArray(), Roles.PageType.资料库, false)

                // The hot league id section is optional; without it, dataManager keeps whatever
                // ids it already had.
                if (infoConts.size > 3) {
                    dataManager.setLeagueIds(infoConts[3])
                }

                renderTags(dataManager.getCountriesForPage(Sport.FootballSport.value))
                // Records the cache version only after parsing and rendering have finished.
                SystemSettings.putInt("key_version_db_zq", config.version_cache.db_zq)
            }
        } else {
            // Failures for any other tag are ignored here.
            if (requestTag == "loadInfo") {
                showError(statusCode, alertMsg)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.repository_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the view and the button both exist; on every resume it makes the button
        // focusable in touch mode and gives it focus.
        view?.findViewById<Button>(R.id.btn_focus)?.let {
            requireView().findViewById<Button>(R.id.btn_focus).isFocusable = true
            requireView().findViewById<Button>(R.id.btn_focus).isFocusableInTouchMode = true
            requireView().findViewById<Button>(R.id.btn_focus).requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Only defers to the base class; no view is kept in a field, because every lookup goes through
     * requireView() or view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
