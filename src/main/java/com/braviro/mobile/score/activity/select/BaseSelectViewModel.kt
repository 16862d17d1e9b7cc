/*
 * Keeps the state of a league filter screen as LiveData: the tab list, the current tab value, and
 * a list of leagues with selection flags. Each selection method copies the current league list
 * with new flags and posts it to mutableLeagues. The tab listener rebuilds the list from the
 * constructor's leagues and then posts the tab value, which feeds selectedTabLive and
 * selectedCount through combineLatest2. emitSelection publishes the chosen ids and tab value as a
 * SimpleEvent on the private event bus. Subclasses supply tabs, selectedTab and isEnabled, and
 * seed mutableLeagues in init.
 */
package com.braviro.mobile.score.activity.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.flyco.tablayout.listener.OnTabSelectListener
import com.braviro.mobile.score.interfaces.EventBus
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.interfaces.SimpleEventBus
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch

abstract class BaseSelectViewModel(leagues: List<SelectLeague>, matchs: List<SelectMatch>, mTabValue: Int) : SelectContract, EventBus {

    private val eventBus = SimpleEventBus()

    override val loading: LiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
    override val status: LiveData<LoadState> = MutableLiveData<LoadState>().apply { postValue(LoadState.LoadSuccess) }
    override fun getTabList(): LiveData<List<SelectTab>> = tabs
    override fun getLeagues(): LiveData<List<SelectLeague>> = mutableLeagues
    override val events get() = eventBus.events
    override fun post(simpleEvent: SimpleEvent) = eventBus.post(simpleEvent)

    override fun resetLeagues() {
        // Clears every flag; does nothing while the league list has no value yet.
        getLeagues().value?.map { it.copy(isSelect = false) }?.let { mutableLeagues.postValue(it) }
    }

    override fun emitSelection() {
        // With isEnabled, ids become itemViewType and leagueId joined by an underscore, e.g. type
        // 2 and id "17" give "2_17"; otherwise the bare leagueId. The tab value falls back to 0
        // before any tab resolves.
        val leaguesIds: List<String> = getLeagues().value?.filter { it.isSelect }?.map { if (isEnabled) "${it.itemViewType}_${it.leagueId}" else it.leagueId }.orEmpty()
        post(SimpleEvent.TabSelection(leaguesIds, selectedTabLive.value?.tabValue ?: 0))
    }


    override fun resetSelection() {
        // Selects exactly the leagues tagged with the subclass's default tab, whatever tab is
        // current.
        getLeagues().value?.map { it.copy(isSelect = it.tabValues.contains(selectedTab.tabValue)) }?.let { mutableLeagues.postValue(it) }
    }


    abstract val isEnabled: Boolean

    /**
     * Holds a tab value, not a list position, seeded from the constructor.
     */
    protected val tabIndex = MutableLiveData<Int>().apply { postValue(mTabValue) }

    abstract val selectedTab: SelectTab

    abstract val tabs: MutableLiveData<List<SelectTab>>
    protected val mutableLeagues = MutableLiveData<List<SelectLeague>>()

    /**
     * Lazy because tabs is overridden by subclasses and is still null while this base constructor
     * runs; yields ZeroTab when no listed tab has the current value.
     */
    override val selectedTabLive: LiveData<SelectTab> by lazy {
        combineLatest2(getTabList(), tabIndex, { t, integer ->
            t.find { it.tabValue == integer } ?: SelectTab.ZeroTab
        })
    }


    override fun toggleLeague(item: SelectLeague) {
        // Flips only the items sharing the given leagueId and keeps all other flags.
        getLeagues().value?.map { it.copy(isSelect = if (it.leagueId == item.leagueId) !it.isSelect else it.isSelect) }?.let { mutableLeagues.postValue(it) }
    }

    override fun selectAll() {
        getLeagues().value?.map { it.copy(isSelect = true) }?.let { mutableLeagues.postValue(it) }
    }


    // Number of matches in the selected leagues that belong to the current tab
    override val selectedCount: LiveData<Int> by lazy {
        // On the default tab every match of a selected league counts; on any other tab only
        // matches tagged with it. E.g. a selected league with 3 matches, 1 tagged 5, counts 1 on
        // tab 5.
        combineLatest2(getLeagues(), tabIndex, { s, integer ->
            s.filter { it.isSelect }.sumOf { league ->
                matchs.count { match ->
                    match.leagueId == league.leagueId && (integer == selectedTab.tabValue || match.tabValues.contains(integer))
                }
            }
        })
    }


    override val tabSelectListener = object : OnTabSelectListener {
        override fun onTabReselect(position: Int, tabTag: String?) {
            // Reselecting reruns the selection only for the default tab; other tabs are ignored.
            getTabList().value?.get(position)?.let { tab ->
                if (tab == selectedTab) {
                    onTabSelect(position, tabTag)
                }
            }
        }

        override fun onTabSelect(position: Int, tabTag: String?) {
            // Rebuilds from the constructor's leagues, so earlier toggles are dropped.
            getTabList().value?.get(position)?.let { tab ->
                tab.tabValue.let { value ->
                    if (value == selectedTab.tabValue) {
                        // Default tab: keeps every league, selecting those tagged with it.
                        mutableLeagues.postValue(leagues.map {
                            it.copy(isSelect = it.tabValues.contains(value),
                            )
                        })

                    } else {
                        // Other tabs: keeps only leagues tagged with the tab, all selected.
                        mutableLeagues.postValue(leagues.filter { it.tabValues.contains(value) }.map { it.copy(isSelect = true) })

                    }
                    tabIndex.postValue(value)
                }
            }
        }
    }
}
