package com.braviro.mobile.score.rrod

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.common2.web.FromType
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.base.OddsCompany
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.model.qiuyou.QyVerifyMsgModel
import com.braviro.mobile.score.view.holder.my.PageState

/**
 * Sealed, so every route is declared in this file, and a `when` over Route used as an expression
 * must list every subclass or have an else branch. A new route therefore shows up at each such
 * `when`.
 */
sealed class Route {
    object SingletonRouteA : Route()
    /**
     * The intent may be null, so whoever handles this route must cope with having nothing to
     * start.
     */
    class IntentRoute(val intent: Intent?) : Route()
    object ReturnRoute : Route()
    class IntentForResultRoute(val intent: Intent?, val requestCode: Int) : Route()
    object MainRoute : Route() {}
    object LoginRoute : Route() {}
    object RefreshRoute : Route() {}
    object AccountRoute : Route()
    object SearchRoute : Route() {}
    object SettingsAction : Route()
    object ExitRoute : Route()
    object ScanRoute : Route() {}
    class ShareRoute(val title: String, val desc: String, val url: String) : Route() {}
    object HelpRoute : Route()
    object RankRoute : Route()
    object LotteryRoute : Route()
    object WebRoute : Route() {}
    class GuessKindRoute(val guessKind: Int) : Route()
    object ReportRoute : Route()
    object CommentRoute : Route()
    object FeedbackRoute : Route()
    object ProfileRoute : Route()
    object GoBackRoute : Route()
    object CloseRoute : Route()
    object DismissRoute : Route()
    object RefreshListRoute : Route()
    class NameUrlRoute(val name: String, val url: String) : Route()
    class ClientRoute(val client: Int) : Route()
    class ClientResultRoute(val client: Int, val requestCode: Int) : Route()
    class LeagueRoute(val leagueKind: Int, val leagueId: String, val seasonList: String, val leagueName: String) : Route()
    class TeamRoute(val matchId: String, val teamId: String) : Route()

    /**
     * Parameterised routes are plain classes, not data classes, so two routes built from the same
     * arguments are not equal and have different hash codes. Compare their fields, not the routes.
     */
    class MatchRoute(val matchId: String) : Route()
    class MatchDetailRoute(val matchId: String) : Route()
    class ZqMatchRoute(val match: Zq_Match) : Route()
    class LqMatchRoute(val match: Lq_Match) : Route()

    class LeagueListRoute(val leagueKind: Int, val leagueId: String, val seasonlist: String, val leagueName: String) : Route()
    class LeagueIdRoute(val leagueKind: Int, val leagueId: String) : Route()
    class UserGuessRoute(val userID: String, val userName: String, val guessKind: Int) : Route()
    class GuessRankRoute(val guessKind: Int, val rankType: Int) : Route()
    class BallTitleRoute(val matchId: Int, val ballKind: Int, val title: String = "", val fromAnalyze: Boolean = false) : Route()
    class BarTypeRoute(val barType: Int, val typeName: String, val typeListString: String) : Route()
    class QiubaRoleRoute(val qiubaId: Int, val roleValue: Int) : Route()
    /**
     * idList keeps the caller's ArrayList by reference, so later changes to that list are seen
     * through this route.
     */
    class QiubaIdsRoute(val qiubaId: Int, val idList: ArrayList<Int>) : Route()
    class TopicRoute(val topicId: Int) : Route()
    class TopicCommentRoute(val topicId: Int, val commentType: Int, val toCommentId: Int, val addImage: Boolean) : Route()

    object TopicListRoute : Route()
    object TopicSearchRoute : Route()
    class PubRoute(val pubId: Int) : Route()
    class PubRoleRoute(val pubId: Int, val roleType: Int) : Route()
    class ObjectRoute(val type: Int, val userId: Int, val objectId: Int, val objectName: String, val objectContent: String) : Route()
    class QiubaRoute(val qiubaId: Int) : Route()
    class TopicIdRoute(val topicId: Int) : Route()
    /**
     * DefaultRoute and EmptyRoute are classes with no state, not objects, so each construction is
     * a distinct instance. Match them with `is`, never with `==` against another instance.
     */
    class DefaultRoute : Route()
    class EmptyRoute : Route()
    object HotRoute : Route()
    /**
     * listType defaults to DetailSubType.SubTypeOne, and matchId defaults to 0 when no match is
     * given.
     */
    class ViewpointRoute(val viewpointId: Int, val listType: DetailSubType = DetailSubType.SubTypeOne, val matchId: Int = 0) : Route()
    class ModuleRoute(val moduleKind: Int) : Route()
    class BallMatchRoute(val ballType: Int, val matchId: String) : Route()
    class BallLeagueRoute(val ballType: Int, val leagueString: String) : Route()
    class UrlRoute(val url: String, val from: FromType = FromType.Ignore) : Route()
    class UriRoute(val uri: Uri) : Route()
    /**
     * Unlike UrlRoute, the url here may be null, so the handler must deal with a missing address.
     */
    class NullableUrlRoute(val url: String?) : Route()
    class MsgRoute(val msgId: Int) : Route()
    object BackHomeRoute : Route()
    class KindRoute(val kind: Int) : Route()
    class StringKindRoute(val kind: String) : Route()
    class PageTypeRoute(val pageType: Int) : Route()
    class ShowKindRoute(val showKind: Int) : Route()
    /**
     * A null toTab means no target tab is named for the match.
     */
    class ZqMatchTabRoute(val match: Zq_Match, val toTab: NavTarget? = null) : Route()
    class LqMatchTabRoute(val match: Lq_Match, val toTab: NavTarget? = null) : Route()

    class MatchIdRoute(val matchId: Int) : Route()
    class TypeGroupRoute(val type: Int, val groupId: Int) : Route()
    class GroupRoute(val type: Int, val groupId: Int) : Route()
    class GroupIdRoute(val groupId: Int) : Route()
    class ArticleRoute(val articleId: Int, val groupId: Int = 0) : Route()
    class GroupParams(val groupId: Int, val connectServer: Boolean = false) : Route()
    class ChatRoute(val targetId: Int, val isGroupChat: Boolean) : Route()
    class GroupPageRoute(val groupId: Int, val fromPage: Int, val requestCode: Int) : Route()
    class GroupOneRoute(val groupId: Int) : Route()
    class GroupTwoRoute(val groupId: Int) : Route()
    class VerifyMsgRoute(val model: QyVerifyMsgModel) : Route()
    object GuessRoute : Route()
    object GuessDetailRoute : Route()
    object SearchResultRoute : Route()
    object ReplyRoute : Route()
    object ReplyDetailRoute : Route()
    class GroupRealmRoute(val groupId: Int) : Route()
    class PageIdRoute(val pageType: Int, val id: Int) : Route()
    class ArticleIdRoute(val articleId: Int) : Route()
    object IoRoute : Route()

    /**
     * resultCode defaults to Activity.RESULT_OK (-1), so a route built with only data reports
     * success.
     */
    class ResultRoute(val data: Intent, val resultCode: Int = Activity.RESULT_OK) : Route()
    class MatchNameRoute(val matchId: String) : Route()
    object BackToMatchRoute : Route()
    /**
     * Only userId is required. The other three default to the `value` of the first constant of
     * PageState, GuessKind and SourceType.
     */
    class UserProfileParams(val userId: Int,
                            val showKind: Int = PageState.PageStateOne.value,
                            val subPageType: Int = GuessKind.GuessKindOne.value,
                            val fromModule: Int = SourceType.SourceTypeOne.value,
    ) : Route()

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
    class ZqDataRoute(val match: Zq_Match, val dataType: Int, val companyId: Int = OddsCompany.Kind.Default.value) : Route()
    class ZqDataTypeRoute(val match: Zq_Match, val dataType: Int) : Route()

    //match state
    class MatchStateRoute(val isRq: Boolean,
                          val status: Int,
                          val matchId: String,
                          val homeTeam: String?,
                          val awayTeam: String?,
                          val homeScore: Int,
                          val awayScore: Int) : Route()

    class LqOddsRoute(val match: Lq_Match, val oddsType: Int) : Route()

    object SeeRoute : Route()

    // team
    class TeamTypeRoute(val type: Int, val teamId: Int) : Route()

    object FollowRoute : Route()

    class TeamsRoute(
        val ballKind: Int,
        val matchId: Int,
        val homeTeam: String?,
        val awayTeam: String?
    ) : Route()

    class PubIdRoute(val pubId: Int) : Route()
    class PubOnlyRoute(val pubId: Int) : Route()
    /**
     * list keeps the caller's ArrayList by reference, not a copy. position and requestCode are
     * passed through with no range check here.
     */
    class ImageListRoute(
        val list: ArrayList<ChooseImageModel>,
        val showPage: Boolean,
        val position: Int,
        val showChooseBtn: Boolean,
        val requestCode: Int,
        val hasSaveFunction: Boolean
    ) : Route()
}
