/*
 * Shows a football match's pre-match analysis as an expandable list and turns the list's checkbox,
 * radio and dropdown callbacks into persisted settings. It reads the match and source page from
 * its arguments in onCreate, then in onViewCreated it wires the list, starts loading through an
 * activity-scoped ZqAnalysisViewModel and observes its result groups. Each emission replaces the
 * adapter's groups, interleaves ad groups and restores each group's saved expanded or collapsed
 * state. User choices are written to SystemSettings and followed by publishResults or an odds
 * reload, so the view model emits again. A fading share button at the top of the list opens a
 * share-to-group screen with a link back to this analysis.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView
import com.braviro.android.common.recycleview.GroupRecyclerItem as BaseGroupInfo
import com.braviro.mobile.score.R
import com.braviro.mobile.score.match.api.MatchAnalysisRepository
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi
import com.braviro.mobile.score.activity.qiuyou.QyShareToGroupActivity
import com.braviro.mobile.score.teepdesgd.NativeAdSection as AdBannerView
import com.braviro.mobile.score.adapter.fenxi.match.MatchAnalysisAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as AppUtils
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.rrod.addParas
import com.braviro.mobile.score.common.AppSettings
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.ZqAnalysisViewModel
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.interfaces.LeaguesCallback as LeagueListener
import com.braviro.mobile.score.interfaces.ShareImageListener
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.odds.OddsKind
import com.braviro.mobile.score.model.fenxi.DetailItem as AnalysisZqItem
import com.braviro.mobile.score.model.json.Json_Config
import com.braviro.mobile.score.model.other.AdItemInfo
import com.braviro.mobile.score.model.other.RefreshTask as TaskItem
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.SbPreviousOdds
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
class AnalysisFragment : BaseFragment(), FollowListener, View.OnClickListener, ShareImageListener, SimpleDialogBuilder.ItemClickListener, LeagueListener {
    private lateinit var adapter: MatchAnalysisAdapter
    private lateinit var match: Zq_Match
    /**
     * Source page passed by newInstance; "ball_friends" suppresses the ad groups in buildGroups.
     */
    private var pageFrom:String? = ""
    /**
     * Last visibility requested from updateShareVisibility, so repeated scroll callbacks with the
     * same answer do nothing.
     */
    private var shareShown = false
    /**
     * Running fade of the share icon; kept so a new fade can cancel the old one before starting.
     */
    private var alphaAnimator: ValueAnimator? = null

    private val config: Json_Config = ScoreApplication.getJsonConfig()
    /**
     * Scoped to the activity, so fragments of the same activity share one instance and the factory
     * arguments count only when it is first created. First access must come after onCreate has set
     * match and after the view exists, because viewLifecycleOwner is read here; onViewCreated is
     * where it is first touched.
     */
    private val viewModel: ZqAnalysisViewModel by lazy {
        ViewModelProvider(requireActivity(), ZqAnalysisViewModel.ZqAnalysisViewModelFactory(match,
                MatchAnalysisRepository(), helper = PromotionHelper.Builder()
            .withItemsListener(this)
            .withLifecycleOwner(viewLifecycleOwner)
            .withFragment(this)
            .build())
        )[ZqAnalysisViewModel::class.java]
    }

    /**
     * Created once per fragment instance and cleared only in onDestroy, so the same banner
     * outlives view recreation and may be re-attached to a new layout.
     */
    private var adView: AdBannerView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fenxi_zq_analysis, container, false)
    }

    /**
     * newInstance always supplies arguments; a missing "match" parcel falls back to an empty
     * Zq_Match instead of leaving the lateinit unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            match = it.getParcelable("match") ?: Zq_Match()
            pageFrom = it.getString("KEY_PAGE_FROM")
        }
        // The banner is only built for a logged-in user on a device where Google Play is
        // available; otherwise adView stays null and no banner is added.
        if (ScoreApplication.loggedIn && AppUtils.isGooglePlayAvailable()) {
            adView = AdBannerView(requireContext(), AppSettings.interstitialAdUnitId)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        adView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_page_share).setOnClickListener(this)
        adapter = MatchAnalysisAdapter(activity, ArrayList(), this)
        requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).getRefreshableView().setAdapter(adapter)
        // Pull-to-refresh is switched off; the widget is used only as a container for its
        // expandable list.
        requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).mode = PullToRefreshBase.Mode.DISABLED
        requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }

            // Called on every scroll event; the share icon counts as shown while the first or
            // second row is the first visible one. The guard in updateShareVisibility keeps this
            // from restarting the fade each time.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                updateShareVisibility(firstVisibleItem <= 1)
            }
        })
        // Starts in the shown state so the icon is visible before any scrolling happens.
        updateShareVisibility(true)
        viewModel.loadAnalysisData(ScoreApplication.langType, match.matchId)
        // An empty result hides the list and shows the no-data text; otherwise the emitted list
        // becomes the adapter's group list and the ads are merged into it.
        viewModel.resultLiveData.observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                showEmptyState()
                return@observe
            }
            showListState()
            adapter.groupList = it
            // Returning true consumes group header clicks so the list never toggles groups by
            // itself; expanding and collapsing go through the "expand" callback in onResult, which
            // also records the state.
            requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).getRefreshableView().setOnGroupClickListener { _, _, _, _ -> true }
            populateGroups()
        })

        // Registers a refresh task with this fragment as its listener, using config.analysis_odds
        // multiplied by 1000 as its time value.
        addTask(TaskItem(1, "分析-赛前指数", config.analysis_odds * 1000, this))

        // 添加横幅广告
        adView?.let {
            requireView().findViewById<LinearLayout>(R.id.ll_top_ad)?.removeAllViews()
            // A view can have only one parent, so the banner is detached from any earlier layout,
            // such as the previous view of this fragment, before it is added to the new container.
            val banner = it.getAdView()
            (banner.parent as? ViewGroup)?.removeView(banner)
            requireView().findViewById<LinearLayout>(R.id.ll_top_ad)?.addView(banner)
        }

        // Keeps match's league and team names in step with the activity's header, so the share
        // text and the JcOdds route use the names the header shows.
        ViewModelProvider(requireActivity()).get(BaseZqFenXi.PageViewModelImpl::class.java).titleViewModel.headerModel.viewState.observe(viewLifecycleOwner, {
            it?.let { header ->
                match.leagueName = header.leagueName
                match.homeName = header.homeTeam
                match.awayName = header.guestTeam
            }
        })
    }

    /**
     * Single entry point for adapter callbacks: tag names the control and value carries its
     * detail, such as "c1", "r<choice>", a numeric kind or a boolean string. Checkbox branches
     * flip a flag on the group or item, save it under a fixed setting key and then ask the view
     * model to publish again.
     */
    override fun onResult(data: Any?, tag: String?, value: String) {
        if ("expand" == tag) {
            // The value is the group position; a non-numeric value parses to 0. The group's tag is
            // the key under which its collapsed or expanded state is saved, and populateGroups
            // reads that state back.
            val position = AppUtils.parseIntOrZero(value)
            val groupTag = (data as BaseGroupInfo<*>).groupTag
            if (requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).getRefreshableView().isGroupExpanded(position)) {
                requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).getRefreshableView().collapseGroup(position)
                AppUtils.saveGroupCollapsed(groupTag, "2018080801")
            } else {
                requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).getRefreshableView().expandGroup(position)
                AppUtils.saveGroupExpanded(groupTag, "2018080801")
            }
            return
        }

        if ("cb_dz_item" == tag) {
            // Tapping the group header passes the BaseGroupInfo; anything else is ignored here,
            // but publishResults still runs.
            if (data is BaseGroupInfo<*>) {
                when (value) {
                    "c1" -> {
                        data.selectable = !data.selectable
                        SystemSettings.putBoolean("2017022601", data.selectable)
                    }
                    "c2" -> {
                        data.c2Flag = !data.c2Flag
                        SystemSettings.putBoolean("2017022602", data.c2Flag)
                    }
                    "c3" -> {
                        data.selected = !data.selected
                        SystemSettings.putBoolean("2019010914", data.selected)
                    }
                }
            }
            viewModel.publishResults()
        } else if ("cb_jq_item" == tag) {
            if (data is BaseGroupInfo<*>) {
                when (value) {
                    "c1" -> {
                        data.selectable = !data.selectable
                        SystemSettings.putBoolean("2017022603", data.selectable)
                    }
                    "c3" -> {
                        data.c2Flag = !data.c2Flag
                        SystemSettings.putBoolean("2017022606", data.c2Flag)
                    }
                    "c4" -> {
                        data.selected = !data.selected
                        SystemSettings.putBoolean("2019010915", data.selected)
                    }
                }
            } else {
                // Non-group data in this branch is taken as a detail item; a radio value such as
                // "r2" stores "2" on the item and saves 2 as an int, with a non-numeric suffix
                // going through parseIntSafe.
                val detail = data as AnalysisZqItem
                if ("c2" == value) {
                    detail.isCheck2 = !detail.isCheck2
                    SystemSettings.putBoolean("2017022604", detail.isCheck2)
                } else if (value.startsWith("r")) {
                    val s = value.substring(1)
                    detail.radioValue = s
                    SystemSettings.putInt("2020081815", NumberUtil.parseIntSafe(s))
                }
            }
            viewModel.publishResults()
        } else if ("cb_compare_item" == tag) {
            // Unlike the branch above, this one saves the radio choice as the raw string after
            // "r", and only publishes when the value is "c1" or starts with "r".
            val detail = data as AnalysisZqItem
            if ("c1" == value) {
                detail.isCheck1 = !detail.isCheck1
                SystemSettings.putBoolean("2017022608", detail.isCheck1)
                viewModel.publishResults()
            } else if (value.startsWith("r")) {
                val s = value.substring(1)
                detail.radioValue = s
                SystemSettings.putString("2017022607", s)
                viewModel.publishResults()
            }
        } else if (TextUtils.equals("sb_odds", tag)) {
            // Maps the protobuf odds kind to the number Route.SbOdds takes: EURO gives 4, ASIAN
            // gives 0, any other value, including one that fails to parse, gives 2.
            val n = NumberUtil.parseIntSafe(value)
            val kind = if (n == SbPreviousOdds.Kind.EURO.number) {
                4
            } else if (n == SbPreviousOdds.Kind.ASIAN.number) {
                0
            } else {
                2
            }
            startRoute(Route.SbOdds(match, kind,
                    OddsKind.Preference.defaultValue()))
        } else if (TextUtils.equals("jc_odds", tag)) {
            // A value of 1 opens the home side; anything else opens the away side. Scores go
            // through parseIntSafe before the route is built.
            val isHome = NumberUtil.parseIntSafe(value) == 1
            startRoute(Route.JcOdds(isHome,
                match.status,
                match.matchId,
                match.homeName,
                match.awayName,
                NumberUtil.parseIntSafe(match.homeScore),
                NumberUtil.parseIntSafe(match.guestScore)))
        } else if (listOf("dz_latest", "dz_league", "dz_oddsCompany", "dz_pankou", "jq_latest_home", "jq_league_home", "jq_oddsCompany_home",
                        "jq_latest_away", "jq_league_away", "jq_oddsCompany_away", "jq_pankou_home", "jq_pankou_away").contains(tag)) {
            // Builds the choice list for a dropdown and the index to preselect; the dialog gets
            // the tag so onItemSelected can tell which setting it belongs to.
            val dropdownList = ArrayList<String>()
            var index = 0
            if (tag == "dz_latest" || tag == "jq_latest_home" || tag == "jq_latest_away") {
                // "true" preselects the 20-match option, anything else the 10-match option.
                val tempIndex = if (value.toBoolean()) 1 else 0
                dropdownList.add(ResUtils.getString(R.string.last10))
                dropdownList.add(ResUtils.getString(R.string.nearly20))
                index = tempIndex
            } else if (tag == "dz_league" || tag == "jq_league_home" || tag == "jq_league_away") {
                // value.toInt() throws on a non-numeric value; the league type is turned into its
                // list position, for example type 3 preselects "sameMatch" at index 1.
                val tempIndex = leagueTypeToIndex(value.toInt())
                dropdownList.add(ResUtils.getString(R.string.tabAllMatch))
                dropdownList.add(ResUtils.getString(R.string.sameMatch))
                dropdownList.add(ResUtils.getString(R.string.zq_repo_league))
                dropdownList.add(ResUtils.getString(R.string.cup_league))
                index = tempIndex
            } else if (tag == "dz_pankou" || tag == "jq_pankou_home" || tag == "jq_pankou_away") {
                val tempIndex = value.toInt()
                dropdownList.add(ResUtils.getString(R.string.analysisOddsEarly))
                dropdownList.add(ResUtils.getString(R.string.final_odds))
                index = tempIndex
            } else {
                // The list comes from the view model at the moment the dialog opens;
                // onItemSelected reads the same list again by position, so it must still be in the
                // same order when the user picks.
                val companyList = when (tag) {
                    "dz_oddsCompany" -> viewModel.getVsCompanyList()
                    "jq_oddsCompany_home" -> viewModel.getHomeCompanyList(true)
                    "jq_oddsCompany_away" -> viewModel.getHomeCompanyList(false)
                    else -> viewModel.getVsCompanyList()
                }
                // Finds the company whose number equals the value; with no match, company is null
                // and indexOf(null) yields -1 as the preselected index.
                val company = companyList.firstOrNull { it.company.number == value.toInt() }
                index = companyList.indexOf(company)
                dropdownList.addAll(companyList.map { it.companyName })
            }
            // An empty company list shows no dialog at all.
            if (dropdownList.isNotEmpty()) {
                SimpleDialogBuilder(requireContext())
                    .setSingleChoiceAdapter(ArrayAdapter(requireContext(), R.layout.index_dropdown_item, dropdownList),
                            index, this)
                    .setTag(tag)
                    .create()
                    .show()
            }
        } else if ("cb_league_trend_item" == tag) {
            if (data is BaseGroupInfo<*> && "c1" == value) {
                data.selectable = !data.selectable
                SystemSettings.putBoolean("2021083110", data.selectable)
            }
            viewModel.publishResults()
        }
    }

    /**
     * Converts a stored league type to its dropdown position: 1 to 2, 2 to 3, 3 to 1, anything
     * else to 0. positionToLeagueType is its exact inverse, so a type saved from a choice
     * preselects the same row next time.
     */
    private fun leagueTypeToIndex(leagueType: Int): Int {
        return when (leagueType) {
            1 -> 2
            2 -> 3
            3 -> 1
            else -> 0
        }
    }

    override fun onLeaguesLoaded(items: List<PromotionItem>?) {
        viewModel.publishResults()
    }

    /**
     * Only type 1 triggers a reload, and only while match.status is 0.
     */
    override fun onShare(type: Int) {
        if (type == 1) {
            if (match.status == 0) {
                viewModel.loadRefreshData()
            }
        }
    }

    /**
     * Dismisses the dialog and saves the picked row under the setting that belongs to the dialog's
     * tag. Company and odds-type choices reload odds data from the view model, while league and
     * recent-match choices only republish the current results.
     */
    override fun onItemSelected(dialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (dialog == null) {
            return
        }
        dialog.dismiss()
        val tag = dialog.tag
        when (tag) {
            "jq_oddsCompany_away" -> {
                // Stores the company number, not the row, taken from the same list the dropdown
                // was built from.
                SystemSettings.putInt("2020082610", viewModel.getHomeCompanyList(false)[position].company.number)
                viewModel.loadNearOdds(ScoreApplication.langType)
            }
            "jq_oddsCompany_home" -> {
                SystemSettings.putInt("2020082112", viewModel.getHomeCompanyList(true)[position].company.number)
                viewModel.loadNearOdds(ScoreApplication.langType)
            }
            "jq_league_away" -> {
                SystemSettings.putInt("2020082609", positionToLeagueType(position))
                viewModel.publishResults()
            }
            "jq_league_home" -> {
                SystemSettings.putInt("2020082111", positionToLeagueType(position))
                viewModel.publishResults()
            }
            "jq_latest_away" -> {
                // The home and away recent-match choices are saved as match counts, 10 for the
                // first row and 20 for any other, whereas "dz_latest" below saves the row position
                // itself.
                SystemSettings.putInt("2020082608", if (position != 0) 20 else 10)
                viewModel.publishResults()
            }
            "jq_latest_home" -> {
                SystemSettings.putInt("2020082611", if (position != 0) 20 else 10)
                viewModel.publishResults()
            }
            "dz_latest" -> {
                SystemSettings.putInt("2020082108", position)
                viewModel.publishResults()
            }
            "dz_league" -> {
                SystemSettings.putInt("2020082109", positionToLeagueType(position))
                viewModel.publishResults()
            }
            "dz_pankou" -> {
                SystemSettings.putInt("2020102709", position)
                viewModel.loadVsOdds(ScoreApplication.langType)
            }
            "dz_oddsCompany" -> {
                SystemSettings.putInt("2020082110", viewModel.getVsCompanyList()[position].company.number)
                viewModel.loadVsOdds(ScoreApplication.langType)
            }
            "jq_pankou_away" -> {
                SystemSettings.putInt("2020102720", position)
                viewModel.loadNearOdds(ScoreApplication.langType)
            }
            "jq_pankou_home" -> {
                SystemSettings.putInt("2020102727", position)
                viewModel.loadNearOdds(ScoreApplication.langType)
            }
        }
    }

    private fun positionToLeagueType(pos: Int): Int {
        return when (pos) {
            1 -> 3
            2 -> 1
            3 -> 2
            else -> 0
        }
    }
    /**
     * Returns one group per ad for slot 14, each holding a single ad item and tagged "1"; the list
     * is empty when ads are disabled or the page was opened from the "ball_friends" share link.
     */
    private fun buildGroups(): List<BaseGroupInfo<AnalysisZqItem>> {
        val groups = ArrayList<BaseGroupInfo<AnalysisZqItem>>()
        if (!AdItemInfo.isAdEnabled() || pageFrom=="ball_friends") {
            return groups
        }
        val ads = AdItemInfo.loadAds(14)
        for (item in ads) {
            val list = ArrayList<AnalysisZqItem>()
            list.add(AnalysisZqItem(item))

            val group = BaseGroupInfo(1, null, "", list).setGroupTag("1")
            groups.add(group)
        }
        return groups
    }


    /**
     * Runs on every result emission and adds its ads to the list just assigned to the adapter.
     * With four or more ads the fourth goes first and the rest land after every content group:
     * with 5 ads and 6 content groups, ad 3 goes to 0, then ads 0, 1, 2, 4 go to 2, 4, 6 and 8.
     * With fewer than four ads they go to 1, 3 and 5.
     */
    private fun populateGroups() {
        // Interleave the ad groups with the content groups; the fourth ad goes on top
        val advertGroup = buildGroups()
        val addSize = advertGroup.size
        var count = 0
        if (addSize >= 4) {
            count = 1
            adapter.groupList.add(0, advertGroup[3])
        }
        for (i in advertGroup.indices) {
            if (i == 3) {
                continue
            }
            // count is the number of ads already inserted, so each ad is placed one content group
            // after the previous ad; the decrement for ads after the fourth makes up for skipping
            // it.
            var index = i + 1 + count
            if (i > 3) {
                index--
            }
            // Clamping lets ads that run past the content simply append at the end.
            if (index > adapter.groupCount) {
                index = adapter.groupCount
            }
            adapter.groupList.add(index, advertGroup[i])
            count++
        }

        // Every group, ads included, starts expanded unless its tag was recorded as collapsed
        // through the "expand" callback.
        for (groupPosition in 0 until adapter.groupCount) {
            val group = adapter.getGroup(groupPosition)!!
            if (!AppUtils.isGroupCollapsed(group.groupTag, "2018080801")) {
                requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).getRefreshableView().expandGroup(groupPosition)
            } else {
                requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).getRefreshableView().collapseGroup(groupPosition)
            }
        }
        adapter.notifyDataSetChanged()
    }


    private fun showEmptyState() {
        requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_loading).text = getStringRes(R.string.tvNoData)
    }

    private fun showListState() {
        requireView().findViewById<PullToRefreshExpandableListView>(R.id.refreshListview).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.GONE
    }

    /**
     * Showing makes the icon visible at once and fades it to full alpha; hiding fades it to 0 and
     * leaves it to the animator to make it invisible at the end.
     */
    fun updateShareVisibility(visible: Boolean) {
        if (shareShown == visible) return
        shareShown = visible
        if (visible) {
            animateShareAlpha(0xff, true)
            requireView().findViewById<ImageView>(R.id.iv_page_share).visibility = View.VISIBLE
        } else {
            animateShareAlpha(0, false)
        }
    }

    /**
     * Fades from the icon's current alpha over one second, so a reversal mid-fade continues from
     * where it stopped. The listener looks the view up each frame and stops if the fragment's view
     * is gone.
     */
    private fun animateShareAlpha(end: Int, show: Boolean) {
        alphaAnimator?.cancel()
        alphaAnimator = ValueAnimator.ofInt(requireView().findViewById<ImageView>(R.id.iv_page_share).imageAlpha, end)
        alphaAnimator?.addUpdateListener {
            val view = view?.findViewById<ImageView>(R.id.iv_page_share) ?: return@addUpdateListener
            val value = it.animatedValue as Int
            view.imageAlpha = value
            // The icon becomes invisible only on a hide fade that has actually reached 0.
            if (show || value != 0) {
                return@addUpdateListener
            }
            view.visibility = View.INVISIBLE
        }
        alphaAnimator?.setDuration(1000L)?.start()
    }

    /**
     * Sharing needs the user to belong to at least one group; otherwise, whether the array is null
     * or empty, a toast says so. The link points at the match page with the analysis tab selected
     * and from=ball_friends, the same value that suppresses ads in buildGroups.
     */
    private fun shareAnalysis() {
        if (LoginManager.getGroupArray() != null) {
            val groups = LoginManager.getGroupArray()
            if (groups.isNotEmpty()) {
                val content = ResUtils.getFormattedString(R.string.analyze_share_title, match.homeName, match.awayName)
                var link = String.format("/football/match/%s?", match.matchId)
                link = link.addParas(mutableMapOf("selectedItem" to "analysis"))
                link = link.addParas(mutableMapOf("from" to "ball_friends"))
                QyShareToGroupActivity.startShareLink(activity, true, 1, "", "", content, link, 0)
                return
            }
        }
        ToastUtil.showShort(activity, R.string.youAreNotJoinQiuyouGroup)
    }

    companion object {
        /**
         * The bundle keys here are the ones onCreate reads back.
         */
        fun newInstance(match: Zq_Match,pageFrom:String): Fragment {
            return AnalysisFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("match", match)
                    putString("KEY_PAGE_FROM",pageFrom)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_page_share) {
            shareAnalysis()
        }
    }

}
