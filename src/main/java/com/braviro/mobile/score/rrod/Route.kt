/*
 * Defines the closed set of navigation requests that screens emit and a dispatcher acts on. Each
 * subclass carries only the arguments its destination needs. Objects stand for targets without
 * arguments and are matched by identity. Classes carry ids, match models, intents or request
 * codes. Open base routes let the many names that emitters use share one handler: an alias
 * subclass passes its arguments up to the base, so an `is` check on the base also catches it.
 * Several routes offer more than one constructor or defaulted parameters, so different callers
 * fill the same fields; fields a caller leaves out take fixed values such as 0, -1, empty strings
 * or null.
 */
package com.braviro.mobile.score.rrod

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.model.qiuyou.QyVerifyMsgModel
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.web.page.WebPageSource

/**
 * Being sealed, every subclass is declared in this file, so a `when` over a Route can list its
 * cases without an else branch. None of the classes is a data class, so two instances built from
 * equal arguments are not `==`; a handler must branch with `is` and read the fields.
 */
sealed class Route {
    object SingletonRouteA : Route() {
        /** The main screen, as the launcher names it. */
        @JvmField val MAIN: Route = MainRoute
    }
    /**
     * The one-argument constructor leaves requestCode at -1; only the secondary constructor sets
     * it. IntentRoute is not related to RequestRoute or IntentForResultRoute, so each needs its
     * own branch.
     */
    open class IntentRoute(val intent: Intent?) : Route() {
        /** The launch of [intent] (null: the login screen alone) that waits for login, with its request code. */
        constructor(intent: Intent?, requestCode: Int) : this(intent) { this.requestCode = requestCode }
        /**
         * -1 marks "no request code", i.e. the route was built with the single-argument
         * constructor. The private setter keeps it fixed after construction.
         */
        var requestCode: Int = -1
            private set
    }
    object ReturnRoute : Route()
    /**
     * Unlike IntentRoute, the request code is required here and the intent stays nullable.
     */
    open class IntentForResultRoute(val intent: Intent?, val requestCode: Int) : Route()
    object MainRoute : Route() {}
    object LoginRoute : Route() {}
    object RefreshRoute : Route() {}
    object AccountRoute : Route()
    object SearchRoute : Route() {}
    object SettingsAction : Route() {
        /** The settings of the user's circles (friend groups). */
        @JvmField val SETTINGS: Route = SettingsAction
    }
    object ExitRoute : Route()
    object ScanRoute : Route() {}
    /**
     * The companion object is itself a ShareRoute with empty title, description and url. Writing
     * the bare name `ShareRoute` as a value therefore yields a route that passes `is ShareRoute`.
     * It is a separate instance from ShareDefault and Invite, which carry the same empty strings.
     */
    open class ShareRoute(val title: String, val desc: String, val url: String) : Route() {
        /** Share whatever the screen shares by default. */
        companion object : ShareRoute("", "", "")
    }
    object HelpRoute : Route()
    object RankRoute : Route()
    object LotteryRoute : Route()
    object WebRoute : Route() {}
    class GuessKindRoute(val guessKind: Int) : Route()
    object ReportRoute : Route()
    object CommentRoute : Route()
    object FeedbackRoute : Route()
    /** The forum topics of one match. */
    class ProfileRoute(matchId: Int, ballKind: Int, title: String = "", fromAnalyze: Boolean = false) : BallTitleRoute(matchId, ballKind, title, fromAnalyze)
    object GoBackRoute : Route()
    object CloseRoute : Route()
    object DismissRoute : Route()
    object RefreshListRoute : Route()
    /** A web page with its title; callers give the two strings in either order, the address is the one that looks like one. */
    class NameUrlRoute(name: String, url: String) : Route() {
        val url: String = if (isAddress(name) && !isAddress(url)) name else url
        /**
         * `===` compares references: it is true when the url property was assigned the url
         * parameter, i.e. no swap happened. Then name stays name. After a swap the parameter url
         * ("Scores" above) differs from this.url, so it becomes the name.
         */
        val name: String = if (url === this.url) name else url

        private companion object {
            fun isAddress(s: String) = s.startsWith("http://") || s.startsWith("https://") || s.startsWith("www.")
        }
    }
    class ClientRoute(val client: Int) : Route()
    class ClientResultRoute(val client: Int, val requestCode: Int) : Route()
    /**
     * LeagueListRoute and Analysis carry the same league fields, but only Analysis extends this
     * class, so `is LeagueRoute` does not catch LeagueListRoute.
     */
    open class LeagueRoute(val leagueKind: Int, val leagueId: String, val seasonList: String, val leagueName: String) : Route()
    open class TeamRoute(val matchId: String, val teamId: String) : Route()

    open class MatchRoute(val matchId: String) : Route()
    class MatchDetailRoute(val matchId: String) : Route()
    /**
     * Extends the tab route declared further down; Kotlin allows forward references between nested
     * classes, so the dispatcher sees it as a ZqMatchTabRoute with the same match and optional
     * tab.
     */
    class ZqMatchRoute(match: Zq_Match, toTab: NavTarget? = null) : ZqMatchTabRoute(match, toTab)
    class LqMatchRoute(match: Lq_Match, toTab: NavTarget? = null) : LqMatchTabRoute(match, toTab)

    class LeagueListRoute(val leagueKind: Int, val leagueId: String, val seasonlist: String, val leagueName: String) : Route()
    class LeagueIdRoute(val leagueKind: Int, val leagueId: String) : Route()
    class UserGuessRoute(val userID: String, val userName: String, val guessKind: Int) : Route()
    open class GuessRankRoute(val guessKind: Int, val rankType: Int) : Route()
    /**
     * title defaults to "" and fromAnalyze to false; ProfileRoute forwards all four values
     * unchanged.
     */
    open class BallTitleRoute(val matchId: Int, val ballKind: Int, val title: String = "", val fromAnalyze: Boolean = false) : Route()
    open class BarTypeRoute(val barType: Int, val typeName: String, val typeListString: String) : Route()
    open class QiubaRoleRoute(val qiubaId: Int, val roleValue: Int) : Route()
    open class QiubaIdsRoute(val qiubaId: Int, val idList: ArrayList<Int>) : Route()
    open class TopicRoute(val topicId: Int) : Route()
    open class TopicCommentRoute(val topicId: Int, val commentType: Int, val toCommentId: Int, val addImage: Boolean) : Route()

    object TopicListRoute : Route()
    object TopicSearchRoute : Route()
    class PubRoute(val pubId: Int) : Route()
    class PubRoleRoute(val pubId: Int, val roleType: Int) : Route()
    open class ObjectRoute(val type: Int, val userId: Int, val objectId: Int, val objectName: String?, val objectContent: String?) : Route()
    open class QiubaRoute(val qiubaId: Int) : Route()
    class TopicIdRoute(val topicId: Int) : Route()
    class DefaultRoute : Route()
    /**
     * Built without an argument, qiubaId stays 0. Only the secondary constructor sets it, and the
     * private setter keeps it fixed afterwards.
     */
    class EmptyRoute() : Route() {
        /** The bar whose log its settings page's 操作记录 row opens. */
        constructor(qiubaId: Int) : this() { this.qiubaId = qiubaId }
        var qiubaId: Int = 0
            private set
    }
    object HotRoute : Route()
    /**
     * Without listType and matchId the route opens SubTypeOne with matchId 0. ViewpointDetail and
     * PaymentRoute reach this constructor through their Number conversion.
     */
    open class ViewpointRoute(val viewpointId: Int, val listType: DetailSubType = DetailSubType.SubTypeOne, val matchId: Int = 0) : Route()
    class ModuleRoute(val moduleKind: Int) : Route()
    open class BallMatchRoute(val ballType: Int, val matchId: String) : Route()
    class BallLeagueRoute(val ballType: Int, val leagueString: String) : Route()
    /**
     * from defaults to WebPageSource.Ignore when the caller names no source.
     */
    open class UrlRoute(val url: String, val from: WebPageSource = WebPageSource.Ignore) : Route()
    class UriRoute(val uri: Uri) : Route()
    open class NullableUrlRoute(val url: String?) : Route()
    open class MsgRoute(val msgId: Int) : Route()
    object BackHomeRoute : Route()
    class KindRoute(val kind: Int) : Route()
    class StringKindRoute(val kind: String) : Route()
    class PageTypeRoute(val pageType: Int) : Route()
    class ShowKindRoute(val showKind: Int) : Route()
    /**
     * toTab null means no tab was requested; the match pages' aliases pass their toTab through
     * unchanged.
     */
    open class ZqMatchTabRoute(val match: Zq_Match, val toTab: NavTarget? = null) : Route()
    open class LqMatchTabRoute(val match: Lq_Match, val toTab: NavTarget? = null) : Route()

    class MatchIdRoute(val matchId: Int) : Route()
    class TypeGroupRoute(val type: Int, val groupId: Int) : Route()
    /**
     * Emitted as (list type, group id) by the circle manager, and as (group id, page type, request
     * code) for a circle's profile page opened for a result.
     */
    class GroupRoute private constructor(val type: Int, groupId: Int, fromPage: Int, requestCode: Int) :
        GroupPageRoute(groupId, fromPage, requestCode) {
        /**
         * The list-manager form: fromPage becomes 0 and requestCode -1, the same "none" value
         * IntentRoute uses.
         */
        constructor(type: Int, groupId: Int) : this(type, groupId, 0, -1)
        /**
         * The profile-for-result form: type becomes 0. The two public constructors differ in
         * arity, so a call with three Ints always selects this one.
         */
        constructor(groupId: Int, fromPage: Int, requestCode: Int) : this(0, groupId, fromPage, requestCode)
    }
    open class GroupIdRoute(val groupId: Int) : Route()
    open class ArticleRoute(val articleId: Int, val groupId: Int = 0) : Route()
    /**
     * connectServer defaults to false; GroupNoPermission never sets it, so it always passes false.
     */
    open class GroupParams(val groupId: Int, val connectServer: Boolean = false) : Route()
    class ChatRoute(val targetId: Int, val isGroupChat: Boolean) : Route()
    open class GroupPageRoute(val groupId: Int, val fromPage: Int, val requestCode: Int) : Route()
    class GroupOneRoute(val groupId: Int) : Route()
    class GroupTwoRoute(val groupId: Int) : Route()
    class VerifyMsgRoute(val model: QyVerifyMsgModel) : Route()
    /** The guess form of one match. */
    open class GuessRoute(ballKind: Int, matchId: Int, homeTeam: String?, awayTeam: String?) : TeamsRoute(ballKind, matchId, homeTeam, awayTeam)
    object GuessDetailRoute : Route()
    object SearchResultRoute : Route()
    object ReplyRoute : Route()
    object ReplyDetailRoute : Route()
    class GroupRealmRoute(val groupId: Int) : Route()
    class PageIdRoute(val pageType: Int, val id: Int) : Route()
    class ArticleIdRoute(val articleId: Int) : Route()
    object IoRoute : Route()

    /**
     * The result code defaults to Activity.RESULT_OK, Android's success code; only Result and
     * ForResult must pass one explicitly.
     */
    open class ResultRoute(val data: Intent, val resultCode: Int = Activity.RESULT_OK) : Route()
    class MatchNameRoute(val matchId: String) : Route()
    object BackToMatchRoute : Route()
    /**
     * Only userId is required. showKind defaults to the first PageState, subPageType to GuessKindOne
     * and fromModule to SourceTypeOne. Callers also name them pageIndex, selectedGuessKind and
     * sourceType.
     */
    open class UserProfileParams @JvmOverloads constructor(val userId: Int,
                            showKind: Int = PageState.IdleState.value,
                            subPageType: Int = GuessKind.GuessKindOne.value,
                            fromModule: Int = SourceType.SourceTypeOne.value,
                            pageIndex: Int = showKind,
                            selectedGuessKind: Int = subPageType,
                            sourceType: Int = fromModule,
                            val type: Int = 0,
    ) : Route() {
        // Takes pageIndex, which defaults to showKind, so callers may use either name. If both are
        // given, pageIndex wins: showKind 2 with pageIndex 3 stores 3. @JvmOverloads builds the
        // Java overloads by dropping trailing parameters, so Java callers can pass userId alone.
        val showKind: Int = pageIndex
        // Same rule: selectedGuessKind, when given, replaces subPageType.
        val subPageType: Int = selectedGuessKind
        // Same rule: sourceType, when given, replaces fromModule.
        val fromModule: Int = sourceType
    }

    object PushTarget : Route()
    object LoginCheckRoute : Route() {}
    object ProfileEditRoute : Route()
    object MatchListRoute : Route()
    object GuessCheckRoute : Route()
    object NewsRoute : Route() {}
    object ImageRoute : Route() {}
    object AppRoute : Route() {}
    object ScoreRoute : Route() {}
    object AnalyzeRoute : Route() {}
    object MainTabRoute : Route() {}

    // zq data
    open class ZqDataRoute(val match: Zq_Match, val dataType: Int, val companyId: Int = OddsCompany.CrownCompany.companyId) : Route()
    /**
     * Differs from ZqDataRoute only in having no company id and not being open, so `is
     * ZqDataRoute` does not catch it.
     */
    class ZqDataTypeRoute(val match: Zq_Match, val dataType: Int) : Route()

    //match state
    open class MatchStateRoute(val isRq: Boolean,
                          val status: Int,
                          val matchId: String,
                          val homeTeam: String?,
                          val awayTeam: String?,
                          val homeScore: Int,
                          val awayScore: Int) : Route()

    /**
     * Kept apart from ZqDataRoute: basketball odds carry an Lq_Match and an odds type, with no
     * company.
     */
    open class LqOddsRoute(val match: Lq_Match, val oddsType: Int) : Route()

    object SeeRoute : Route()

    // team
    class TeamTypeRoute(val type: Int, val teamId: Int) : Route()

    object FollowRoute : Route()

    /**
     * Base of GuessRoute and, through it, of Lineup; team names may be null.
     */
    open class TeamsRoute(
        val ballKind: Int,
        val matchId: Int,
        val homeTeam: String?,
        val awayTeam: String?
    ) : Route()

    open class PubIdRoute(val pubId: Int) : Route()
    class PubOnlyRoute(val pubId: Int) : Route()
    /**
     * One route for an image viewer or picker; requestCode is passed in, so the caller chooses the
     * code its result comes back under.
     */
    open class ImageListRoute(
        val list: ArrayList<ChooseImageModel>,
        val showPage: Boolean,
        val position: Int,
        val showChooseBtn: Boolean,
        val requestCode: Int,
        val hasSaveFunction: Boolean
    ) : Route()

    // The names below are the ones the emitters use. A name that means a route declared above
    // extends it, so that the dispatcher handles the two as one.

    // login and the user's own pages
    object Login : Route()
    /**
     * Login, LOGIN, LoginRoute and LoginRequired are four distinct objects, none extending
     * another, so each needs its own branch or an explicit grouping.
     */
    object LOGIN : Route()
    object LoginRequired : Route() {
        @JvmStatic val instance: LoginRequired get() = this
    }
    /** A launch that waits for login: the intent (null: the login screen alone) and its request code. */
    open class RequestRoute(val intent: Intent?, val requestCode: Int) : Route()
    /**
     * Request and Params add nothing; extending RequestRoute lets one `is RequestRoute` branch
     * handle all three names.
     */
    class Request(intent: Intent?, requestCode: Int) : RequestRoute(intent, requestCode)
    class Params(intent: Intent?, requestCode: Int) : RequestRoute(intent, requestCode)
    object Register : Route()
    object ForgetPassword : Route()
    object Privacy : Route()
    object Agreement : Route()
    object Avatar : Route()
    object Profile : Route()
    object Bind : Route()
    object Wallet : Route()
    object Recharge : Route()
    object History : Route()
    object Friends : Route()
    class Follow(val sourceType: Int) : Route()
    class UserList(val listType: Int, val userId: Int) : Route()
    object Message : Route()
    /**
     * Reuses MsgRoute, so a handler for MsgRoute reads msgId from either.
     */
    class MessageDetail(msgId: Int) : MsgRoute(msgId)
    object Record : Route()
    object Settings : Route()
    object About : Route()
    object Support : Route()
    object Help : Route()
    object Vip : Route()
    object Coupon : Route()
    /** The My tab's 推荐好友: the share sheet with the defaults, as ShareDefault. */
    object Invite : ShareRoute("", "", "")
    object Level : Route()
    object Tasks : Route()
    /**
     * Lottery and LotteryRoute, like Rank and RankRoute, are unrelated objects despite the similar
     * names.
     */
    object Lottery : Route()
    object Promotion : Route()
    object Rank : Route()
    object SmartPick : Route()
    object Loading : Route()
    /** The names the game dialogs use: the recharge page, mobile binding and ID binding. */
    object recharge : Route()
    object bindMobile : Route()
    object closeEmotion : Route()
    /**
     * Uses every default of UserProfileParams: IdleState's value, GuessKindOne, SourceTypeOne and
     * type 0.
     */
    class UserPage(userId: Int) : UserProfileParams(userId)
    /**
     * Sets showKind only; pageIndex then defaults to it, so the stored showKind is the one given.
     */
    class UserProfile(userId: Int, showKind: Int) : UserProfileParams(userId, showKind)
    /**
     * Page is a holder, not a Route; its field points at the Promotion object, so the two match by
     * identity.
     */
    object Page {
        /** What the prompt after a successful promotion opens: the user's promotions. */
        @JvmField val ZHEGNSENESTTE: Route = Promotion
    }

    // leaving a screen
    object Back : Route()
    object Finish : Route()
    /**
     * As with ShareRoute, the companion is a Close(0, 0), so the bare name works as a value that
     * passes `is Close`.
     */
    open class Close(val first: Int, val second: Int) : Route() {
        companion object : Close(0, 0)
    }
    /**
     * Like Result and ForResult, it changes nothing but the name; the data intent and code reach
     * ResultRoute as given.
     */
    class ActivityResult(data: Intent, resultCode: Int = Activity.RESULT_OK) : ResultRoute(data, resultCode)
    class Result(data: Intent, resultCode: Int) : ResultRoute(data, resultCode)
    class ForResult(data: Intent, resultCode: Int) : ResultRoute(data, resultCode)
    /**
     * Always carries RESULT_OK, since it forwards no code and ResultRoute's default applies.
     */
    class SyncChooseRoute(data: Intent) : ResultRoute(data)

    // actions inside the emitting screen: no screen of their own
    class Open(val first: Int, val second: Int) : Route()
    /**
     * The companion object is itself a Refresh, so `Route.Refresh` can be emitted without
     * parentheses and still passes `is Refresh`.
     */
    open class Refresh : Route() {
        companion object : Refresh()
    }
    /** The circles tab's 热门圈子 tab: the hot circles page. */
    object Reload : Route()
    object Toggle : Route()
    object Rules : Route()
    class SetLocked(val id: Int, val locked: Boolean) : Route()
    class RemoveItem(val id: Int) : Route()
    class Tab(val tab: Int, val matchId: String? = null) : Route()
    class TypeRoute(val type: String) : Route()
    /**
     * Extends SportRoute declared on the next line; the untyped sport value is passed up
     * unchanged.
     */
    class Sport(sport: Any?) : SportRoute(sport)
    open class SportRoute(val sport: Any?) : Route()
    class Event(val event: Any?) : Route()
    class MatchSelection(val ballKind: Int, val leagueIds: String) : Route()
    class ReloadRoute(val qiubaId: Int, val userRole: Int) : Route()
    /** The circle publish form's 《圈子文章规则》: the circle article of that id. */
    class Detail(val id: Number) : ArticleRoute(id.toInt())
    class ItemDetail(val id: Int) : Route()
    class AnnouncementDetail(val id: Int) : Route()
    /** The bar settings' 举报 beside the bar: a report of its owner, the bar's name as the content. */
    class BaEditRoute(type: Int, adminId: Int, adminNickName: String?, baId: Int, baName: String?) : ObjectRoute(type, adminId, baId, adminNickName, baName)

    // sharing
    object ShareDefault : ShareRoute("", "", "")
    object ShareUnavailable : Route()
    object Test : Route()

    // web pages
    class Web(url: String?) : NullableUrlRoute(url)
    class WebUrl(url: String?) : NullableUrlRoute(url)
    class WebView(url: String?) : NullableUrlRoute(url)
    /**
     * Also a NullableUrlRoute; it adds an untyped source that only an explicit DjRoute branch can
     * read.
     */
    class DjRoute(url: String?, val source: Any?) : NullableUrlRoute(url)

    // forum (bars and topics)
    class BarRoute(barId: Int) : QiubaRoute(barId)
    class BaGroup(baId: Int) : QiubaRoute(baId)
    class Bar(id: Int) : QiubaRoute(id)
    class BarDetail(id: Int) : QiubaRoute(id)
    class GroupDetail(groupId: Int) : QiubaRoute(groupId)
    class Publication(pubId: Int) : QiubaRoute(pubId)
    class QiubaDetail(qiubaId: Int) : QiubaRoute(qiubaId)
    class BarPage(val listType: Int, val pubId: Int) : Route()
    class BarMembers(pubId: Int) : PubIdRoute(pubId)
    class BarSettings(val pubId: Int) : Route()
    object BarRules : Route()
    /**
     * A class without arguments, unlike BarRules: each emission is a new instance, so matching
     * must use `is`, not `==`.
     */
    class BarList : Route()
    class BarMenu(barType: Int, typeName: String, typeListString: String) : BarTypeRoute(barType, typeName, typeListString)
    class BarSetup : Route()
    object MyBars : Route()
    class QiubaPost(qiubaId: Int, roleValue: Int) : QiubaRoleRoute(qiubaId, roleValue)
    class CreatePost : Route()
    class QiubaSync(qiubaId: Int, idList: ArrayList<Int>) : QiubaIdsRoute(qiubaId, idList)
    class ThemeDetail(themeId: Int) : TopicRoute(themeId)
    class Theme(themeId: Int) : TopicRoute(themeId)
    class ThemeRoute(themeId: Int) : TopicRoute(themeId)
    class ThemeDetailParams(themeId: Int) : TopicRoute(themeId)
    class TopicDetail(topicId: Int) : TopicRoute(topicId)
    class CommentList(themeId: Int) : TopicRoute(themeId)
    class PostDetail(val position: Int) : Route()
    class ThemeReply(themeId: Int, commentType: Int, toCommentId: Int, addImage: Boolean) : TopicCommentRoute(themeId, commentType, toCommentId, addImage)
    class CommentReply(themeId: Int, commentType: Int, toCommentId: Int, addImage: Boolean) : TopicCommentRoute(themeId, commentType, toCommentId, addImage)
    /**
     * The full form fills all five ObjectRoute fields. The match form keeps only the id as
     * objectId, with type and userId 0 and both strings null.
     */
    class Report(type: Int, userId: Int, objectId: Int, objectName: String?, objectContent: String?) : ObjectRoute(type, userId, objectId, objectName, objectContent) {
        /** The report of a match: only its id is known. */
        constructor(matchId: Int) : this(0, 0, matchId, null, null)
    }

    // circles (friend groups) and their articles
    class GroupNoPermission(groupId: Int) : GroupParams(groupId)
    class GroupMembersRoute(groupId: Int) : GroupIdRoute(groupId)
    class AddGroupMember(val groupId: Int) : Route()
    class InfoIndexRoute(val groupId: Int) : Route()
    object GroupHome : Route()
    class ArticleDetail(articleId: Int, groupId: Int = 0) : ArticleRoute(articleId, groupId)
    class Article(articleId: Int) : ArticleRoute(articleId)
    class ArticleInGroup(articleId: Int, groupId: Int) : ArticleRoute(articleId, groupId)
    class ArticleUser(articleId: Int, groupId: Int) : ArticleRoute(articleId, groupId)
    class ArticleList(articleId: Int) : ArticleRoute(articleId)
    class ArticleComments(articleId: Int) : ArticleRoute(articleId)
    class ShowDetail(articleId: Int, groupId: Int) : ArticleRoute(articleId, groupId)
    class ChatParams(articleId: Int, groupId: Int) : ArticleRoute(articleId, groupId)

    // matches
    class ZqMatchPage(match: Zq_Match, toTab: NavTarget? = null) : ZqMatchTabRoute(match, toTab)
    class LqMatchPage(match: Lq_Match, toTab: NavTarget? = null) : LqMatchTabRoute(match, toTab)
    class ZqMatchDetail(match: Zq_Match) : ZqMatchTabRoute(match)
    class LqMatchDetail(match: Lq_Match) : LqMatchTabRoute(match)
    /**
     * Emitted in three forms: a league (kind, id, seasons, name), a searched match (id, ball kind)
     * and an odds row's match with a side.
     */
    class MatchDetail private constructor(val leagueKind: Int, val leagueId: String?, val seasonList: String?, val leagueName: String?,
                                          val match: Any?, val ballKind: Int) : Route() {
        /**
         * The league form: its leagueId is never null, while match stays null and ballKind 0.
         */
        constructor(leagueKind: Int, leagueId: String, seasonList: String, leagueName: String) : this(leagueKind, leagueId, seasonList, leagueName, null, 0)
        /**
         * The search and odds form: leagueId, seasonList and leagueName are null, which tells this
         * form apart even when match itself is passed as null.
         */
        constructor(match: Any?, ballKind: Int) : this(0, null, null, null, match, ballKind)
    }
    class Match(val leagueKind: Int, val matchId: String) : Route()
    class TeamDetail(matchId: String, teamId: String) : TeamRoute(matchId, teamId)
    /**
     * seasonId is stored as LeagueRoute's seasonList and leagueName is empty; roundId exists only
     * on this subclass.
     */
    class Analysis(leagueKind: Int, leagueId: String, seasonId: String, val roundId: String) : LeagueRoute(leagueKind, leagueId, seasonId, "")
    class LeagueDataRoute(val leagueKind: Int, val seasonName: String?) : Route()
    class MatchAnalysisRoute(val match: Lq_Match?) : Route()
    /** The football title's guess button (btn_yp, 竞猜): the match's guess form. */
    class Lineup(kind: Int, matchId: Int, homeTeamName: String?, awayTeamName: String?) : GuessRoute(kind, matchId, homeTeamName, awayTeamName)
    class Video(val matchId: Int, val kind: Int, val initSource: String, val autoPlay: Boolean) : Route()
    class VideoPlay(val link: Any?) : Route()
    class OpenLive(val live: String?, val liveType: Any?) : Route()
    /**
     * The first public form sets matchId and leaves match and language null. The second sets match
     * and leaves matchId null. A call whose second argument is a String picks the first, one whose
     * second argument is an Int picks the second.
     */
    class OddsRoute private constructor(val match: Any?, val matchId: String?, val oddsType: Int, val language: Any?) : Route() {
        constructor(oddsType: Int, matchId: String?) : this(null, matchId, oddsType, null)
        constructor(match: Any?, oddsType: Int, language: Any? = null) : this(match, null, oddsType, language)
    }
    /**
     * Forwards no company, so companyId is the CrownCompany default; preference is stored only
     * here.
     */
    class SbOdds(match: Zq_Match, dataType: Int, val preference: Any?) : ZqDataRoute(match, dataType)
    class JcOdds(val isHome: Boolean, val status: Int, val matchId: String?, val homeTeam: String?, val awayTeam: String?,
                 val homeScore: Int, val awayScore: Int) : Route()
    class HotList(guessKind: Int, rankType: Int) : GuessRankRoute(guessKind, rankType)
    class Code(guessKind: Int, rankType: Int) : GuessRankRoute(guessKind, rankType)
    object GuessRules : Route()
    /**
     * matchId arrives as any Number and is truncated with toInt(); a Long beyond Int range wraps
     * instead of failing.
     */
    class ViewpointDetail(viewpointId: Int, listType: DetailSubType, matchId: Number) : ViewpointRoute(viewpointId, listType, matchId.toInt())
    /**
     * Same fields and conversion as ViewpointDetail, so a ViewpointRoute handler serves both
     * unless it checks the subclass first.
     */
    class PaymentRoute(viewpointId: Int, listType: DetailSubType, matchId: Number) : ViewpointRoute(viewpointId, listType, matchId.toInt())
}
