package com.braviro.mobile.score.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match

/**
 * The intents of the screens that the base classes and the shared helpers start while those
 * screens are not yet in the build (they rest on the base classes themselves): each screen is
 * started by class name, with the extras that its own factory, named on each function, writes.
 * Once a screen is in the build, its callers can call its factory again.
 */
object ScreenIntents {
    private const val APP = "com.braviro.mobile.score."

    /** The screen `com.braviro.mobile.score.<name>`. */
    @JvmStatic
    fun of(context: Context, name: String): Intent = Intent().setClassName(context, APP + name)

    /** Whether [obj] is an instance of the screen `com.braviro.mobile.score.<name>` or a subclass of it. */
    @JvmStatic
    fun isScreen(obj: Any, name: String): Boolean {
        var c: Class<*>? = obj.javaClass
        while (c != null) {
            if (c.name == APP + name) return true
            c = c.superclass
        }
        return false
    }

    /** BaseZqFenXi.createIntent: the football match page, or one of its guess pages. */
    @JvmStatic
    fun zqMatch(context: Context, matchId: String?, match: Zq_Match?, toGuessPage: String?, pageFrom: String?,
                initialTab: NavTarget?, canFollow: Boolean): Intent {
        val name = when {
            TextUtils.isEmpty(toGuessPage) -> "activity.fenxi.ZqNewFenXi"
            toGuessPage == "2" -> "activity.guess.FenXiGuess_GP"
            else -> "activity.guess.FenXiGuessYP"
        }
        return of(context, name).putExtras(matchExtras(matchId, match, pageFrom, initialTab, canFollow))
    }

    /** BaseLqFenXi.createIntent: the basketball match page, or its guess page. */
    @JvmStatic
    fun lqMatch(context: Context, matchId: String?, match: Lq_Match?, toGuessPage: String?, pageFrom: String?,
                initialTab: NavTarget?, canFollow: Boolean): Intent {
        val name = if (TextUtils.isEmpty(toGuessPage)) "activity.fenxi.LqNewFenXi" else "activity.guess.FenXiGuessLP"
        return of(context, name).putExtras(matchExtras(matchId, match, pageFrom, initialTab, canFollow))
    }

    private fun matchExtras(matchId: String?, match: android.os.Parcelable?, pageFrom: String?, initialTab: NavTarget?,
                            canFollow: Boolean) = Bundle().apply {
        if (!TextUtils.isEmpty(matchId)) putString("matchid", matchId)
        if (!TextUtils.isEmpty(pageFrom)) putString("KEY_PAGE_FROM", pageFrom)
        if (match != null) putParcelable("match", match)
        putBoolean("canFollow", canFollow)
        if (initialTab != null) putSerializable("show_tab", initialTab)
    }

    /** QyShareToGroupActivity.startShareLink: shares the link [url] with [content] to a circle. */
    @JvmStatic
    fun shareLinkToGroup(context: Context, isGroupChat: Boolean, action: Int, iconUrl: String?, title: String?,
                         content: String?, url: String?, kind: Int): Intent =
        of(context, "activity.qiuyou.QyShareToGroupActivity")
            .putExtra("isGroupChat", isGroupChat)
            .putExtra("action", action)
            .putExtra("iconUrl", iconUrl)
            .putExtra("title", title)
            .putExtra("content", content)
            .putExtra("url", url)
            .putExtra("kind", kind)

    /** WebViewActivity.start / buildIntent with WebPageSource.Ignore: the page at [url]. */
    @JvmStatic
    fun web(context: Context, url: String?): Intent = of(context, "activity.main.WebViewActivity").putExtra("wvu", url)

    /** QyShareToGroupActivity.startImageShare: shares the image at [imagePath] to a circle. */
    @JvmStatic
    fun shareImageToGroup(context: Context, isGroupChat: Boolean, imagePath: String?, from: Int, sendDirect: Boolean): Intent =
        of(context, "activity.qiuyou.QyShareToGroupActivity")
            .putExtra("isGroupChat", isGroupChat)
            .putExtra("action", 2)
            .putExtra("imagePath", imagePath)
            .putExtra("from", from)
            .putExtra("sendDirect", sendDirect)

    /** MyHomepageActivity.newIntent(context): the signed-in user's own page. */
    @JvmStatic
    fun myHomepage(context: Context): Intent = of(context, "activity.my.MyHomepageActivity").putExtra("single_boolean_tag", false)

    /**
     * Another user's page (HisHomepageActivity, still to be written by its part): the user, the kind
     * of list it shows first and its sub-page, under the names of HomepageNavigator's parameters.
     */
    @JvmStatic
    fun hisHomepage(context: Context, userId: Int, showKind: Int, subPageType: Int): Intent =
        of(context, "activity.my.HisHomepageActivity")
            .putExtra("userId", userId)
            .putExtra("showKind", showKind)
            .putExtra("subPageType", subPageType)

    /** ScanCodeActivity.REQUEST_CODE_SCAN: the request code the scanner answers with. */
    const val SCAN_REQUEST_CODE = 665

    /** ScanCodeActivity.RESULT_KEY: the extra that holds the scanned text. */
    const val SCAN_RESULT_KEY = "ScanCodeActivity_result"

    /** QyJoinGroupActivity.startWithGroupId / newIntent(context, groupId, false, TYPE_DEFAULT): a circle's join page. */
    @JvmStatic
    fun joinGroup(context: Context, groupId: Int): Intent = of(context, "activity.qiuyou.QyJoinGroupActivity")
        .putExtra("groupId", groupId)
        .putExtra("single_boolean_tag", false)
        .putExtra("KEY_PAGE_TYPE", 0)

    /** QyGroupManagerActivity.start: the request code its caller gets back when a successor was chosen. */
    const val GROUP_MANAGER_REQUEST_CODE = 10005

    /** QyGroupManagerActivity.start: a circle's management page. */
    @JvmStatic
    fun groupManager(context: Context, groupId: Int): Intent =
        of(context, "activity.qiuyou.QyGroupManagerActivity").putExtra("groupId", groupId)

    /**
     * ApplyTipActivity.start: applying for an expert's tips; [datas] is the server's
     * "money^limithour^waitMinute" answer, handed on as strings.
     */
    @JvmStatic
    fun applyTip(context: Context, datas: String, wqid: String?): Intent {
        val data = datas.split("^")
        val values = if (data.size >= 3) data.take(3).map { CommonUtils.parseIntOrZero(it) } else listOf(0, 0, 0)
        return of(context, "activity.vcai.ApplyTipActivity")
            .putExtra("money", values[0].toString())
            .putExtra("wqid", wqid)
            .putExtra("limithour", values[1].toString())
            .putExtra("waitMinute", values[2].toString())
    }

    /** QiubaTopicDetailActivity.createIntent: a forum topic. */
    @JvmStatic
    fun topicDetail(context: Context, topicId: Int): Intent = QiubaTopicDetailActivity.createIntent(context, topicId)

    /** QyChatSceneActivity.createIntent: a group's or a user's chat (the at-you message id is not handed on there either). */
    @JvmStatic
    fun chatScene(context: Context, isGroupChat: Boolean, targetId: Int, atYouMsgId: Long): Intent =
        of(context, "activity.qiuyou.QyChatSceneActivity")
            .putExtra("isGroupChat", isGroupChat)
            .putExtra("chatTargetId", targetId)
            .apply { if (atYouMsgId != 0L) putExtra("atYouMsgId", 0) }

    /** QyArticleDetailActivity.createIntent: a circle's article. */
    @JvmStatic
    fun articleDetail(context: Context, articleId: Int, groupId: Int): Intent =
        of(context, "activity.qiuyou.QyArticleDetailActivity")
            .putExtra("articleId", articleId)
            .putExtra("groupId", groupId)

    /** QiubaHomeActivity.createIntent: a forum bar's page. */
    @JvmStatic
    fun qiubaHome(context: Context, pubId: Int?): Intent = QiubaHomeActivity.createIntent(context, pubId)
}
