/*
 * Closed set of events passed between screens and their hosts: objects are signals with no
 * arguments, and classes carry the data for a selection, filter, route or count. Because the class
 * is sealed, a when over SimpleEvent can cover every case without an else branch. None of the
 * classes is a data class, so two instances with equal fields are still unequal unless they are
 * the same object.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.PanKou
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch
import com.braviro.mobile.score.model.fenxi.FollowBack
import com.braviro.mobile.score.model.condition.ConditionOption
import com.braviro.mobile.score.model.main.FilterPanKou
import com.braviro.mobile.score.model.select.ZqPanKouSelect
import com.braviro.mobile.score.rrod.Route

sealed class SimpleEvent {

    /**
     * Generic event keyed by name; para is optional and typed Any, so receivers must cast it.
     */
    class Payload(val name: String, val para: Any? = null) : SimpleEvent()

    class TabSelection(val select: List<String>, val tabValue: Int) : SimpleEvent()

    class ShowFlag(val show: Boolean) : SimpleEvent()

    /**
     * Either list may be null, which differs from an empty list.
     */
    class SelectionChanged(val leagues: ArrayList<SelectLeague>?, val matchs: ArrayList<SelectMatch>?) : SimpleEvent()

    class LeagueTypeSelection(val leagues: List<League>, val selects: MutableList<String>, val leagueType: Int) : SimpleEvent()

    class LevelCondition(val level: Int, val condition: ConditionOption?) : SimpleEvent()

    /**
     * Each list defaults to its own new empty ArrayList, so FilterSelection() is valid and two
     * instances never share a default list.
     */
    class FilterSelection(val oddsRQ: MutableList<FilterPanKou> = arrayListOf(),
                          val selectsRQ: MutableList<String> = arrayListOf(),
                          val oddsDX: MutableList<FilterPanKou> = arrayListOf(),
                          val selectsDX: MutableList<String> = arrayListOf()) : SimpleEvent()

    /**
     * Unlike FilterSelection, every argument is required; the odds lists are read-only List while
     * the selects stay mutable.
     */
    class PanKouSelection(val matchs: MutableList<ZqPanKouSelect>,
                          val oddsRQ: List<PanKou>, val selectsRQ: MutableList<String>,
                          val oddsDX: List<PanKou>, val selectsDX: MutableList<String>) : SimpleEvent()

    class CountrySelection(val country: List<League>, val selects: MutableList<String>) : SimpleEvent()

    /**
     * Holds the same lists and leagueType as LeagueTypeSelection, plus the isContainsTop flag.
     */
    class LeagueSelection(val leagues: List<League>, val selects: MutableList<String>, val leagueType: Int, val isContainsTop: Boolean) : SimpleEvent()

    class FollowBackChanged(val followBack: FollowBack) : SimpleEvent()

    class ClientType(val client: Int) : SimpleEvent()

    /** Following needs an account (the follow limit for guests is reached). */
    object LoginRequired : SimpleEvent()

    class SelectedCount(val count: Int) : SimpleEvent()

    /**
     * Wraps a Route, the same type RouteEventHub delivers.
     */
    class RouteChange(val routeEvent: Route) : SimpleEvent()

    object Refresh : SimpleEvent()

    object Back : SimpleEvent()

    object SelectAll : SimpleEvent()

    object Next : SimpleEvent()

    object Confirm : SimpleEvent()

    object Dismiss : SimpleEvent()

    object Reset : SimpleEvent()

    object Cancel : SimpleEvent()

    object Skip : SimpleEvent()

    object Submit : SimpleEvent()

    object Close : SimpleEvent()

    // Score tab: filter requests from the title bar and popup, and the list's own notices.
    class Filter(val ballKind: Int) : SimpleEvent()

    /**
     * These filter objects carry no ballKind, unlike Filter above.
     */
    object LeagueFilter : SimpleEvent()

    object CountryFilter : SimpleEvent()

    object ConditionFilter : SimpleEvent()

    object OddsFilter : SimpleEvent()

    object PanKouFilter : SimpleEvent()

    object LqLeagueFilter : SimpleEvent()

    object WebFilter : SimpleEvent()

    object WebSetting : SimpleEvent()

    object WebRefresh : SimpleEvent()

    object SettingChanged : SimpleEvent()

    object FollowLimit : SimpleEvent()

    class AutoSaved(val saved: Boolean) : SimpleEvent()
}
