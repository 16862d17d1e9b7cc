package com.braviro.mobile.score.route

import com.braviro.mobile.score.activity.vcai.VCaiDetailActivity
import com.braviro.mobile.score.activity.main.MainActivity
import com.braviro.mobile.score.activity.qiuba.CreateQiuBaActivity
import com.braviro.mobile.score.activity.qiuba.PrizeActivity
import com.braviro.mobile.score.activity.qiuba.QiubaChooseSyncActivity
import com.braviro.mobile.score.activity.qiuba.QiubaCommentActivity
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity
import com.braviro.mobile.score.activity.qiuba.QiubaLogActivity
import com.braviro.mobile.score.activity.qiuba.QiubaMatchTopicActivity
import com.braviro.mobile.score.activity.qiuba.QiubaMemberActivity
import com.braviro.mobile.score.activity.qiuba.QiubaPublishActivity
import com.braviro.mobile.score.activity.qiuba.QiubaReportActivity
import com.braviro.mobile.score.activity.qiuba.QiubaSearchActivity
import com.braviro.mobile.score.activity.qiuba.QiubaSettingActivity
import com.braviro.mobile.score.activity.qiuba.ShowImageActivity
import com.braviro.mobile.score.model.qiuba.ContentType
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity
import com.braviro.mobile.score.activity.more.SingleFragmentActivity
import com.braviro.mobile.score.activity.qiuyou.QyChatSceneActivity
import com.braviro.mobile.score.activity.qiuyou.QyCreateGroupActivity
import com.braviro.mobile.score.activity.qiuyou.QySearchCommonActivity
import com.braviro.mobile.score.activity.qiuyou.QySystemMsgActivity
import com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity
import com.braviro.mobile.score.activity.qiuyou.QyHotGroupActivity
import com.braviro.mobile.score.activity.qiuyou.QyReportActivity
import com.braviro.mobile.score.activity.qiuyou.QyRewardActivity
import com.braviro.mobile.score.model.qiuyou.QyRequestCodes
import com.braviro.mobile.score.activity.hdlive.HDLiveActivity
import com.braviro.mobile.score.activity.account.AccountSecurityActivity
import com.braviro.mobile.score.activity.account.BindIdentifyActivity
import com.braviro.mobile.score.activity.account.CoinDetailActivity
import com.braviro.mobile.score.activity.account.DataEditorActivity
import com.braviro.mobile.score.activity.account.EditMobileActivity
import com.braviro.mobile.score.activity.account.ForgetPwdActivity
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.activity.account.RegistActivity
import com.braviro.mobile.score.activity.account.RechargeActivity
import com.braviro.mobile.score.activity.common.ScanCodeActivity
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi
import com.braviro.mobile.score.activity.fenxi.TeamInfoActivity
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi
import com.braviro.mobile.score.activity.fenxi.Zq_FenXi_CornerDetail
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi
import com.braviro.mobile.score.activity.guess.GuessRankActivity
import com.braviro.mobile.score.activity.guess.GuessRankDetailPrizeActivity
import com.braviro.mobile.score.activity.guess.GuessResetActivity
import com.braviro.mobile.score.activity.main.BackViewActivity
import com.braviro.mobile.score.activity.main.InformManagerActivity
import com.braviro.mobile.score.activity.main.WebViewActivity
import com.braviro.mobile.score.activity.main.Zq_RealtimeIndexActivity
import com.braviro.mobile.score.activity.match.common.MatchShareVideoLinkActivity
import com.braviro.mobile.score.activity.more.AboutWebsiteActivity
import com.braviro.mobile.score.activity.more.FeedbackActivity
import com.braviro.mobile.score.activity.more.LqScheduleActivity
import com.braviro.mobile.score.activity.more.Zq_ScheduleNewActivity
import com.braviro.mobile.score.activity.more.repository.RepositoryActivity
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.activity.my.MyBarActivity
import com.braviro.mobile.score.activity.my.MyCheckActivity
import com.braviro.mobile.score.activity.my.MyFansActivity
import com.braviro.mobile.score.activity.my.MyFollowActivity
import com.braviro.mobile.score.activity.my.MyGroupActivity
import com.braviro.mobile.score.activity.my.MyGuessActivity
import com.braviro.mobile.score.activity.my.MyHomepageActivity
import com.braviro.mobile.score.activity.my.MyMsgActivity
import com.braviro.mobile.score.activity.odds.basketball.BbJcOddsDetailActivity
import com.braviro.mobile.score.activity.odds.football.FbOddsDetailActivity
import com.braviro.mobile.score.activity.qiuba.QiubaMoreBarActivity
import com.braviro.mobile.score.activity.qiuba.QiubaUserRankActivity
import com.braviro.mobile.score.activity.qiuyou.QyUserRankActivity
import com.braviro.mobile.score.activity.qiuyou.QyApplyDetailActivity
import com.braviro.mobile.score.activity.qiuyou.QyGroupMemberActivity
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity
import com.braviro.mobile.score.activity.qiuyou.QyManageActivity
import com.braviro.mobile.score.activity.qiuyou.QyMatchFilterActivity
import com.braviro.mobile.score.activity.qiuyou.QyPublishActivity
import com.braviro.mobile.score.activity.repository.Lq_CupInfoActivity
import com.braviro.mobile.score.activity.repository.Lq_LeagueInfoActivity
import com.braviro.mobile.score.activity.repository.Zq_CupInfoActivity
import com.braviro.mobile.score.activity.repository.Zq_LeagueInfoActivity
import com.braviro.mobile.score.activity.setting.SettingActivity
import com.braviro.mobile.score.activity.vcai.VCaiMatchActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ListType
import com.braviro.mobile.score.common2.CompetitionType
import com.braviro.mobile.score.fragment.creator.JcDetailFragmentCreator
import com.braviro.mobile.score.fragment.creator.PromotionPanelFragmentCreator
import com.braviro.mobile.score.fragment.creator.QyCorrelativeMatchFragmentCreator
import com.braviro.mobile.score.fragment.creator.VCaiFollowFragmentCreator
import com.braviro.mobile.score.fragment.main.RootRealtimeMatchFragment
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.base.PageEvent
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.buildHomepageIntent
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.web.page.WebPageSource
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * Carries out the routes that view models emit and that BaseActivity/BaseFragment hand on.
 * A route either acts on the screen that emitted it (finish, result, share, login gate) or opens
 * the screen it names with the extras that screen reads: by its class, or by class name where the
 * screen is not in the build yet. Routes whose screen is not in the program start nothing.
 */
object RouteHelper {
    private const val TAG = "RouteHelper"
    private const val APP = "com.braviro.mobile.score."
    private const val EXTRA_LOGIN_INTENT = "LOGIN_INTENT"

    @JvmStatic
    fun route(activity: Activity, route: Route) {
        when (route) {
            is Route.ResultRoute -> {
                activity.setResult(route.resultCode, route.data)
                activity.finish()
            }
            is Route.Back, is Route.Finish, is Route.Close.Companion, is Route.CloseRoute, is Route.GoBackRoute,
            is Route.ReturnRoute -> activity.finish()
            is Route.ShareRoute -> (activity as? BaseActivity)?.shareLink(route.title, route.desc, route.url)
            is Route.RequestRoute -> login(activity, route.intent, route.requestCode)
            is Route.IntentRoute -> when {
                route.requestCode != -1 -> login(activity, route.intent, route.requestCode)
                route.intent != null -> activity.startActivity(route.intent)
            }
            is Route.IntentForResultRoute -> route.intent?.let { activity.startActivityForResult(it, route.requestCode) }
            // the forum tab's refresh icon: the shown tab reloads its page, as a second tap on the tab does
            is Route.Refresh -> (activity as? MainActivity)?.viewModel?.run { openTab(currentTab.value, false) }
            // a circle article's pictures and a publish form's picked picture: the viewer on the tapped one
            is Route.ImageListRoute -> ShowImageActivity.startWithUrls(activity, route.list.map { it.imagePath }, route.position)
            // the basketball header's 动画直播: the page's animation header, as the compact header's own strip shows it
            is Route.Match -> (activity as? BaseLqFenXi)?.headerViewModel?.toggleFollow()
            // the football live tab's corner odds rows: the match's corner page on the row's tab
            is Route.ZqDataTypeRoute -> Zq_FenXi_CornerDetail.start(activity, route.match, route.dataType)
            else -> {
                val target = screenOf(activity, route)
                if (target == null) {
                    Log.w(TAG, "no screen for " + route.javaClass.simpleName)
                } else if (target.requestCode == null) {
                    activity.startActivity(target.intent)
                } else {
                    activity.startActivityForResult(target.intent, target.requestCode)
                }
            }
        }
    }

    private fun login(activity: Activity, then: Intent?, requestCode: Int) {
        activity.startActivityForResult(loginIntent(activity, then), requestCode)
    }

    private fun loginIntent(context: Context, then: Intent?) = screen(context, LoginActivity::class.java)
        .putExtra(EXTRA_LOGIN_INTENT, then)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

    private class Target(val intent: Intent, val requestCode: Int? = null)

    private fun screen(context: Context, name: String): Intent = Intent().setClassName(context, APP + name)

    private fun screen(context: Context, screen: Class<*>): Intent = Intent(context, screen)

    private fun open(context: Context, name: String, requestCode: Int? = null, extras: Intent.() -> Unit = {}) =
        Target(screen(context, name).apply(extras), requestCode)

    private fun open(context: Context, screen: Class<*>, requestCode: Int? = null, extras: Intent.() -> Unit = {}) =
        Target(screen(context, screen).apply(extras), requestCode)

    private fun web(context: Context, url: String?, from: WebPageSource = WebPageSource.Ignore): Target? {
        if (url.isNullOrEmpty()) return null
        val address = if (from == WebPageSource.Ignore) url else url + (if (url.contains('?')) "&" else "?") + "wvf=" + from.name
        return open(context, WebViewActivity::class.java) { putExtra("wvu", address) }
    }

    /** A match page that the main screen (its Score lists) opens returns its follow there, for the Score tab. */
    private fun followResult(context: Context) = if (context is MainActivity) RootRealtimeMatchFragment.REQUEST_FOLLOW else null

    private fun zqMatch(context: Context, match: Zq_Match, toTab: java.io.Serializable?) = open(context, ZqNewFenXi::class.java, followResult(context)) {
        putExtras(matchBundle(match.matchId, match, toTab, match.canFollow))
    }

    private fun lqMatch(context: Context, match: Lq_Match, toTab: java.io.Serializable?) = open(context, LqNewFenXi::class.java, followResult(context)) {
        putExtras(matchBundle(match.matchId, match, toTab, match.canFollow))
    }

    /** The extras that BaseZqFenXi/BaseLqFenXi.createIntent give a match screen. */
    private fun matchBundle(matchId: String?, match: android.os.Parcelable?, toTab: java.io.Serializable?, canFollow: Boolean) = Bundle().apply {
        if (!matchId.isNullOrEmpty()) putString("matchid", matchId)
        if (match != null) putParcelable("match", match)
        putBoolean("canFollow", canFollow)
        if (toTab != null) putSerializable("show_tab", toTab)
    }

    /** A league's page; the route names no sport: the basketball match page (its header's league) asks for a basketball one. */
    private fun league(context: Context, leagueKind: Int, leagueId: String?, seasonList: String?, leagueName: String?) = open(context, when {
        context is BaseLqFenXi -> if (leagueKind == CompetitionType.LEAGUE.value) Lq_LeagueInfoActivity::class.java else Lq_CupInfoActivity::class.java
        leagueKind == CompetitionType.LEAGUE.value -> Zq_LeagueInfoActivity::class.java
        else -> Zq_CupInfoActivity::class.java
    }) {
        putExtra("leagueId", leagueId)
        putExtra("seasonlist", seasonList)
        putExtra("leagueName", leagueName)
    }

    private fun vcaiMatch(context: Context, ballKind: Int, matchId: Int) = open(context, VCaiMatchActivity::class.java) {
        putExtra("KEY_PAGE_TYPE", DetailSubType.SubTypeFour.value)
        putExtra("ballKind", ballKind)
        putExtra("matchid", matchId)
    }

    private fun screenOf(context: Context, route: Route): Target? = when (route) {
        // start and account
        is Route.MainRoute -> Target(Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        is Route.Login, is Route.LOGIN, is Route.LoginRequired, is Route.LoginRoute, is Route.LoginCheckRoute ->
            Target(loginIntent(context, null))
        is Route.Register -> open(context, RegistActivity::class.java)
        is Route.ForgetPassword -> open(context, ForgetPwdActivity::class.java)
        // the privacy line of the My tab and of the settings: the policy LoginFragment's link opens
        is Route.Privacy -> web(context, AppConfig.getPrivacyPolicyUrl())
        is Route.Avatar, is Route.ProfileEditRoute -> open(context, DataEditorActivity::class.java)
        is Route.Profile -> open(context, MyHomepageActivity::class.java)
        is Route.Bind, is Route.AccountRoute -> open(context, AccountSecurityActivity::class.java)
        is Route.Wallet -> open(context, CoinDetailActivity::class.java)
        is Route.Recharge, is Route.recharge -> open(context, RechargeActivity::class.java)
        is Route.bindMobile -> open(context, EditMobileActivity::class.java)
        // Loading: the My tab's 完善身份信息 banner
        is Route.closeEmotion, is Route.Loading -> open(context, BindIdentifyActivity::class.java)
        is Route.History -> open(context, MyCheckActivity::class.java)
        is Route.Friends, is Route.Follow -> open(context, MyFollowActivity::class.java)
        is Route.UserList -> open(context, MyFansActivity::class.java)
        is Route.Message -> open(context, MyMsgActivity::class.java)
        is Route.Record -> open(context, MyGuessActivity::class.java)
        is Route.Settings -> open(context, SettingActivity::class.java)
        // the Score title's settings button: the settings of the shown sport (-1: both), whose result the Score tab reads
        is Route.ClientResultRoute -> open(context, SettingActivity::class.java, route.requestCode) { putExtra("initialType", route.client) }
        is Route.SmartPick -> open(context, InformManagerActivity::class.java)
        is Route.SettingsAction -> open(context, QyManageActivity::class.java)
        is Route.About -> open(context, AboutWebsiteActivity::class.java)
        is Route.Support, is Route.FeedbackRoute -> open(context, FeedbackActivity::class.java)
        is Route.ScanRoute -> open(context, ScanCodeActivity::class.java, 665)
        is Route.UserProfileParams -> Target(buildHomepageIntent(context, route.userId, route.showKind, route.subPageType))

        // guesses
        is Route.GuessKindRoute -> open(context, GuessResetActivity::class.java) { putExtra("KEY_PAGE_TYPE", route.guessKind) }
        is Route.GuessRankRoute -> open(context, GuessRankActivity::class.java) {
            putExtra("guessKind", route.guessKind)
            putExtra("KEY_PAGE_SUB_TYPE", route.rankType)
        }
        // a guess record's honour icon: the user's prizes
        is Route.UserGuessRoute -> Target(GuessRankDetailPrizeActivity.createIntent(context, route.userID, route.userName, route.guessKind))

        // the promotion panel: the user's own (the My page) or, by the type of list, a circle's (its manager's more button)
        is Route.Promotion -> Target(SingleFragmentActivity.newIntent(context, PromotionPanelFragmentCreator(LoginManager.getUserId3(), ListType.USER.code)))

        // forum
        is Route.Rank -> open(context, QiubaUserRankActivity::class.java)
        is Route.RankRoute -> open(context, QyUserRankActivity::class.java)
        is Route.SearchRoute, is Route.TopicSearchRoute -> Target(Intent(context, QiubaSearchActivity::class.java))
        is Route.QiubaRoute -> Target(QiubaHomeActivity.createIntent(context, route.qiubaId))
        is Route.PubIdRoute -> Target(Intent(context, QiubaMemberActivity::class.java).putExtra("id", route.pubId))
        is Route.ReloadRoute -> Target(Intent(context, QiubaMemberActivity::class.java)
            .putExtra("id", route.qiubaId).putExtra("single_integer_tag", route.userRole))
        is Route.BarSettings -> Target(Intent(context, QiubaSettingActivity::class.java).putExtra("id", route.pubId))
        // the bar home's rules button and its admin's promotion icon: the rules page the forum tab's rules open,
        // the promotion panel of the bar (as a circle's, by the type of list)
        is Route.BarRules -> web(context, ApiUrls.getRuleUrl())
        is Route.BarPage -> Target(SingleFragmentActivity.newIntent(context, PromotionPanelFragmentCreator(route.pubId, route.listType)))
        // the bar settings' 操作记录 row: that bar's log
        is Route.EmptyRoute -> open(context, QiubaLogActivity::class.java) { putExtra("id", route.qiubaId) }
        is Route.BarTypeRoute -> open(context, QiubaMoreBarActivity::class.java) {
            putExtra("KEY_PAGE_TYPE", route.barType)
            putExtra("title", route.typeName)
            putExtra("single_string_tag", route.typeListString)
        }
        // the bars page's search row: the box that shows the search hint (stv_search) emits BarSetup, its create button (stv_create) BarList
        is Route.BarList -> open(context, CreateQiuBaActivity::class.java)
        is Route.BarSetup -> Target(Intent(context, QiubaSearchActivity::class.java))
        is Route.MyBars -> open(context, MyBarActivity::class.java)
        is Route.QiubaRoleRoute -> open(context, QiubaPublishActivity::class.java, Activity.RESULT_FIRST_USER) {
            putExtra("id", route.qiubaId)
            putExtra("role", route.roleValue)
        }
        is Route.QiubaIdsRoute -> Target(QiubaChooseSyncActivity.createIntent(context, route.qiubaId, route.idList), 1)
        // a topic's reward button (onRewardClick): the reward page, whose result reloads the topic
        is Route.CommentList -> Target(PrizeActivity.createIntent(context, route.topicId), ContentType.ContentTypeTen.value)
        is Route.TopicRoute -> Target(QiubaTopicDetailActivity.createIntent(context, route.topicId), 1)
        // a kept (floating) post's row: its topic, whose answer (132: the topic is gone) the list reads back
        is Route.PostDetail -> Target(QiubaTopicDetailActivity.createIntent(context, route.position), 1)
        is Route.TopicCommentRoute -> Target(Intent(context, QiubaCommentActivity::class.java).apply {
            putExtra("articleId", route.topicId)
            putExtra("typeId", route.commentType)
            putExtra("toCId", route.toCommentId)
            putExtra("addImage", route.addImage)
        }, ContentType.ContentTypeEleven.value)
        is Route.ObjectRoute -> Target(Intent(context, QiubaReportActivity::class.java).apply {
            putExtra("objectType", route.type)
            putExtra("userID", route.userId)
            putExtra("objectID", route.objectId)
            putExtra("objectName", route.objectName)
            putExtra("objectContent", route.objectContent)
        })
        is Route.BallTitleRoute -> open(context, QiubaMatchTopicActivity::class.java) {
            putExtra("matchid", route.matchId)
            putExtra("ballKind", route.ballKind)
            putExtra("title", route.title)
            putExtra("single_boolean_tag", route.fromAnalyze)
        }

        // circles
        // the circles tab's 热门圈子 tab and its title's 我的 (the user's circles)
        is Route.Reload -> Target(QyHotGroupActivity.createIntent(context))
        is Route.GroupHome -> Target(MyGroupActivity.createIntent(context))
        is Route.GroupParams -> open(context, QyJoinGroupActivity::class.java) {
            putExtra("groupId", route.groupId)
            putExtra("single_boolean_tag", route.connectServer)
        }
        is Route.GroupIdRoute -> open(context, QyGroupMemberActivity::class.java) { putExtra("groupId", route.groupId) }
        is Route.GroupRoute -> if (route.requestCode == -1) Target(SingleFragmentActivity.newIntent(context, PromotionPanelFragmentCreator(route.groupId, route.type)))
            else open(context, QyJoinGroupActivity::class.java, route.requestCode) {
                putExtra("groupId", route.groupId)
                putExtra("single_boolean_tag", false)
                putExtra("KEY_PAGE_TYPE", route.fromPage)
            }
        is Route.GroupPageRoute -> if (route.requestCode == -1) null
            else open(context, QyJoinGroupActivity::class.java, route.requestCode) {
                putExtra("groupId", route.groupId)
                putExtra("single_boolean_tag", false)
                putExtra("KEY_PAGE_TYPE", route.fromPage)
            }
        is Route.AddGroupMember -> open(context, QySearchCommonActivity::class.java) {
            putExtra("KEY_PAGE_TYPE", 2)
            putExtra("groupId", route.groupId)
        }
        is Route.InfoIndexRoute -> Target(QyPublishActivity.createIntent(context, route.groupId))
        // the article form's guess bar (MatchGuessViewModel.openGuessRules): the match chooser, whose pick comes back
        // to the form (QyPublishActivity.onActivityResult, codes 1000/2000)
        is Route.GuessRules -> Target(QyMatchFilterActivity.createIntent(context), 0)
        // a bar topic's row in a user's article lists (MyArticleVM, ArticleListViewModel, RewardListViewModel: LevelOne, 球吧): its topic
        is Route.Article -> Target(QiubaTopicDetailActivity.createIntent(context, route.articleId), 1)
        // a VCai viewpoint's row in those lists (LevelTwo): its viewpoint page
        is Route.ArticleComments -> Target(Intent(context, VCaiDetailActivity::class.java).putExtra("id", route.articleId))
        is Route.ArticleRoute -> open(context, QyArticleDetailActivity::class.java) {
            putExtra("articleId", route.articleId)
            putExtra("groupId", route.groupId)
        }
        // the conversations list's rows (PostViewModel) and the circles menu (GroupViewModel): a circle's or a user's
        // chat, circle search and circle creation, each (page type, circle id) as QyQiuYouFragment's own menu opens them
        is Route.SetLocked -> Target(QyChatSceneActivity.createIntent(context, route.locked, route.id, 0))
        is Route.Open -> Target(QySearchCommonActivity.createIntent(context, route.first, route.second))
        is Route.Close -> Target(QyCreateGroupActivity.createIntent(context, route.first, route.second))
        is Route.Toggle -> Target(QySystemMsgActivity.buildIntent(context))
        // the circle article page's report (menu) and its reward button, whose result adds the rewarder (onRefresh)
        is Route.PageIdRoute -> Target(QyReportActivity.buildIntent(context, route.pageType, route.id))
        is Route.ArticleIdRoute -> Target(QyRewardActivity.buildIntent(context, route.articleId), QyRequestCodes.Reward.requestCode())
        is Route.VerifyMsgRoute -> Target(QyApplyDetailActivity.buildIntent(context, route.model), 10002)

        // the Score tab's 赛程/赛果 (football TypeRoute, basketball and all-sports Tab: the all-sports page's title marks
        // football, AppState.resolveBallKind) and 资料库; a Tab with a match is the football title's 球友: the match's circles
        is Route.TypeRoute -> Target(Zq_ScheduleNewActivity.newIntent(context, route.type))
        is Route.Tab -> if (route.matchId != null) Target(SingleFragmentActivity.newIntent(context, QyCorrelativeMatchFragmentCreator(route.tab, NumberUtil.parseIntSafe(route.matchId), null, null)))
            else if (AppState.resolveBallKind() == BallKind.BasketballKind.value) open(context, LqScheduleActivity::class.java) { putExtra("KEY_PAGE_TYPE", route.tab) }
            else Target(Zq_ScheduleNewActivity.newIntent(context, route.tab.toString()))
        is Route.SportRoute -> (route.sport as? Sport)?.let { open(context, RepositoryActivity::class.java) { putExtra("KEY_PAGE_TYPE", it.value) } }

        // matches
        is Route.ZqMatchTabRoute -> zqMatch(context, route.match, route.toTab)
        is Route.LqMatchTabRoute -> lqMatch(context, route.match, route.toTab)
        is Route.MatchDetail -> when (val match = route.match) {
            is Zq_Match -> zqMatch(context, match, null)
            is Lq_Match -> lqMatch(context, match, null)
            null -> if (route.leagueId != null) league(context, route.leagueKind, route.leagueId, route.seasonList, route.leagueName) else null
            // The ball kinds of BallKind: 1 football, 2 basketball.
            else -> when (route.ballKind) {
                1 -> open(context, ZqNewFenXi::class.java) { putExtras(matchBundle(match.toString(), null, null, false)) }
                2 -> open(context, LqNewFenXi::class.java) { putExtras(matchBundle(match.toString(), null, null, false)) }
                else -> null
            }
        }
        is Route.LeagueRoute -> league(context, route.leagueKind, route.leagueId, route.seasonList, route.leagueName)
        is Route.TeamRoute -> open(context, TeamInfoActivity::class.java) {
            putExtra("matchId", route.matchId)
            putExtra("teamId", route.teamId)
        }
        is Route.Video -> open(context, MatchShareVideoLinkActivity::class.java) { putExtra("matchid", route.matchId) }
        is Route.ClientRoute -> open(context, BackViewActivity::class.java) { putExtra("2019112101", route.client) }
        is Route.Event -> if (route.event == PageEvent.Filter) open(context, Zq_RealtimeIndexActivity::class.java) else null
        is Route.MatchRoute -> Target(HDLiveActivity.newIntent(context, route.matchId))
        // the football live tab's video links: in the browser, as a live page's address
        is Route.VideoPlay -> web(context, route.link?.toString(), WebPageSource.Live)
        is Route.OpenLive -> if (route.live?.startsWith("http") == true) web(context, route.live, WebPageSource.Live)
            else if (route.live.isNullOrEmpty()) null
            else Target(HDLiveActivity.newIntent(context, route.live))
        is Route.ZqDataRoute -> open(context, FbOddsDetailActivity::class.java) {
            putExtra("matchId", NumberUtil.parseIntSafe(route.match.matchId))
            putExtra("status", route.match.status)
            putExtra("dataType", route.dataType)
            putExtra("homeTeam", route.match.homeName)
            putExtra("guestTeam", route.match.awayName)
            putExtra("homeScore", route.match.homeScore)
            putExtra("guestScore", route.match.guestScore)
            putExtra("matchTime", route.match.matchTime)
            putExtra("companyId", route.companyId)
        }
        // the football lottery odds of the analysis page ("jc_odds": 1 the handicap list)
        is Route.JcOdds -> Target(SingleFragmentActivity.newIntent(context, JcDetailFragmentCreator(route.isHome, route.status,
            route.matchId.orEmpty(), route.homeTeam, route.awayTeam, route.homeScore, route.awayScore)))
        is Route.OddsRoute -> when (val match = route.match) {
            is Zq_Match -> screenOf(context, Route.ZqDataRoute(match, route.oddsType))
            // the basketball analysis page's lottery odds rows (112 handicap, 114 totals)
            is Lq_Match -> open(context, BbJcOddsDetailActivity::class.java) {
                putExtra("matchId", NumberUtil.parseIntSafe(match.matchId))
                putExtra("status", match.matchState)
                putExtra("homeTeam", match.homeTeam)
                putExtra("guestTeam", match.guestTeam)
                putExtra("homeScore", match.homeScore)
                putExtra("guestScore", match.guestScore)
                putExtra("oddsType", route.oddsType)
            }
            // the basketball title's 球友 (a sport and a match id): the match's circles
            null -> route.matchId?.let { Target(SingleFragmentActivity.newIntent(context, QyCorrelativeMatchFragmentCreator(route.oddsType, NumberUtil.parseIntSafe(it), null, null))) }
            else -> null
        }

        // expert tips
        // the VCai title's help (civ_help): the expert rules page
        is Route.HelpRoute -> web(context, ApiUrls.getRuleVUrl())
        is Route.ViewpointRoute -> Target(Intent(context, VCaiDetailActivity::class.java).apply {
            putExtra("id", route.viewpointId)
            putExtra("KEY_PAGE_TYPE", route.listType.value)
            putExtra("matchid", route.matchId)
        })
        // the match title's guess button (football: Lineup): the match's guess form, its teams in the match it reads
        is Route.GuessRoute -> Target(if (route.ballKind == BallKind.BasketballKind.value)
            BaseLqFenXi.createIntent(context, route.matchId.toString(), Lq_Match(route.matchId.toString()).apply {
                homeTeam = route.homeTeam.orEmpty(); guestTeam = route.awayTeam.orEmpty() }, "1", "", null, false)
            else BaseZqFenXi.createIntent(context, route.matchId.toString(), Zq_Match(route.matchId.toString()).apply {
                homeName = route.homeTeam.orEmpty(); awayName = route.awayTeam.orEmpty() }, "1", "", null, false))
        // the basketball match title's expert button: the match's expert tips
        is Route.MatchAnalysisRoute -> route.match?.let { vcaiMatch(context, BallKind.BasketballKind.value, NumberUtil.parseIntSafe(it.matchId)) }
        is Route.BallMatchRoute -> vcaiMatch(context, route.ballType, NumberUtil.parseIntSafe(route.matchId))
        is Route.FollowRoute -> Target(SingleFragmentActivity.newIntent(context, VCaiFollowFragmentCreator()))
        is Route.MatchSelection -> open(context, VCaiMatchActivity::class.java) {
            putExtra("KEY_PAGE_TYPE", DetailSubType.SubTypeTwo.value)
            putExtra("ballKind", route.ballKind)
            putExtra("single_string_tag", route.leagueIds)
        }
        is Route.BallLeagueRoute -> open(context, VCaiMatchActivity::class.java) {
            putExtra("KEY_PAGE_TYPE", DetailSubType.SubTypeTwo.value)
            putExtra("ballKind", route.ballType)
            putExtra("single_string_tag", route.leagueString)
        }

        // web pages
        is Route.NullableUrlRoute -> web(context, route.url)
        is Route.UrlRoute -> web(context, route.url, route.from)
        is Route.NameUrlRoute -> web(context, route.url)

        else -> null
    }
}
