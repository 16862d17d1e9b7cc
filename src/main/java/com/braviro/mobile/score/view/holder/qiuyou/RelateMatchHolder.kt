/*
 * Manages the related-match bar of a chat group screen, which holds at most one selected football
 * or basketball match and shows its title, a close button and an embedded animation web page. A
 * match arrives in one of two ways. setFootballMatchSelected and setBasketballMatchSelected
 * register the relation through the repository. setRelateMatch instead fetches the match over
 * Retrofit and parses it. ballKind decides which of footballMatch and basketballMatch is current,
 * and refreshTitle pushes that match's title into relateTextLive. Two combineLatest2 pipelines
 * over groupRole, relateTextLive and chatAnimLive then decide whether the bar and the web view are
 * shown. Every Rx subscription is added to cd, so its owner controls disposal.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.win007.com.webchat.ChatClient
import android.win007.com.webchat.ChatGroupManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.braviro.android.extension.createLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.Preferences
import com.braviro.mobile.score.common.ScoreUtils
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.fragment.analysis.service.LqAnalysisService
import com.braviro.mobile.score.fragment.analysis.service.ZqAnalysisService
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.model.qiuyou.QyBaseMatch
import com.braviro.mobile.score.model.qiuyou.QyBaseTeamInfo
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.model.qiuyou.QyBasketballTeamInfo
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import com.braviro.mobile.score.model.qiuyou.QyFootballTeamInfo
import com.braviro.mobile.score.model.qiuyou.QyHandicap
import com.braviro.mobile.score.model.qiuyou.getMatchId
import com.braviro.mobile.score.model.qiuyou.toQyMatchData
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.protobuf.matchdetail.basketball.header.AnalysisHeader
import com.braviro.mobile.score.TaskManager.community.MatchRelateSourceImpl
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.util.RouteLauncher
import com.braviro.mobile.score.util.ScoreUpdateHelper
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.widget.imageview.ClickImageView
import com.braviro.webview.base.WebViewFragment
import com.braviro.webview.bridge.JsCallData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
import quavivan.MessageProto

/**
 * SystemSettings key that persists whether the chat and animation panel is open; an absent value
 * reads as true.
 */
private const val SHOW_CHAT_ANIM_LIVE = "qy_show_chat_anim_live"

/**
 * 相关赛事
 */
class RelateMatchHolder(private val groupId: Int, private val clRoot: ConstraintLayout, private val activity: Activity, owner: LifecycleOwner, private val cd: CompositeDisposable) : View.OnClickListener {
    /**
     * Value 1 shows the close button, lets sendRelateSubscription update ChatGroupManager, and
     * lets openAnalysis open the rank route. It starts at 0, posted asynchronously.
     */
    private val groupRole: MutableLiveData<Int> = createLiveData<Int>().apply { postValue(0) }
    /**
     * Title of the current match. An empty string means no match is selected, which the first
     * pipeline turns into a placeholder or a hidden bar.
     */
    private val relateTextLive: MutableLiveData<String> = createLiveData<String>().apply { postValue("") }
    private val repository by lazy { MatchRelateSourceImpl() }
    /**
     * -1 means no selection. Otherwise it is a BallKind value that picks which match field is
     * current. Both fields can be non-null at once, because selecting one kind does not clear the
     * other.
     */
    private var ballKind: Int = -1
    /**
     * URL last handed to webViewFragment, so that recomputations with the same URL do not re-add
     * or reload the fragment.
     */
    private var relateUrl: String = ""
    private var basketballMatch: QyBasketballMatch? = null

    private var footballMatch: QyFootballMatch? = null

    /**
     * Built on first use by the second pipeline. The page's closeWindow JS call goes through the
     * same toggle as the on-screen button, so the saved preference stays in step.
     */
    private val webViewFragment by lazy {
        WebViewFragment().apply {
            setDelayLoad(true)
            addJsHandler("closeWindow") { _, _ ->
                toggleChatAnimLive()
            }
            setJsCallData(JsCallData("JavaCallJsFun_Ignore", "CustomData", null))
        }
    }

    /**
     * Set with value rather than postValue, so the stored preference is present before the second
     * pipeline first combines.
     */
    private val chatAnimLive: MutableLiveData<Boolean> by lazy { createLiveData<Boolean>().also { it.value = SystemSettings.getBoolean(SHOW_CHAT_ANIM_LIVE, true) } } //是否显示 聊天和动画


    init {
        // Registers this holder as the click listener of the three controls inside the bar;
        // onClick dispatches by view id.
        clRoot.findViewById<View>(R.id.ll_relate_match_wrap).apply {
            findViewById<AppCompatTextView>(R.id.tv_anim_live).setOnClickListener(this@RelateMatchHolder)
            findViewById<AppCompatTextView>(R.id.tv_relate_match).setOnClickListener(this@RelateMatchHolder)
            findViewById<ClickImageView>(R.id.iv_close).setOnClickListener(this@RelateMatchHolder)
        }

        // Returns false only when groupId <= 0, and the observer reacts to nothing else, so
        // showing happens inside this function. Role 1 always shows the bar, with the close button
        // only when a match id is non-zero. Other roles never get the close button and see the bar
        // only if a title exists. Example: role 0 with title "" hides the bar; role 1 with title
        // "" shows the placeholder text without the close button.
        combineLatest2(groupRole, relateTextLive) { role, relateInfo ->
            if (groupId <= 0) return@combineLatest2 false
            clRoot.findViewById<AppCompatTextView>(R.id.tv_relate_match).text = Tools.formatText(
                if (relateInfo.isNullOrEmpty()) clRoot.context.getString(R.string.qy_add_relate_match)
                else relateInfo
            )
            when (role) {
                1 -> {
                    showRelateMatchWrap()
                    clRoot.findViewById<ClickImageView>(R.id.iv_close).setViewVisible(
                            getMatchId(ballKind, footballMatch, basketballMatch) != 0
                    )
                }
                else -> {
                    clRoot.findViewById<ClickImageView>(R.id.iv_close).setViewVisible(false)
                    if (relateInfo.isNullOrEmpty()) hideRelateMatchWrap()
                    else showRelateMatchWrap()
                }
            }
            true
        }.observe(owner, {
            if (it == false) hideRelateMatchWrap()
        })

        // Reruns when the title changes or the panel is toggled. The toggle label is hidden first
        // and shown again only if the current match has an animation, in which case its flash URL
        // is built. A null URL becomes "" and leads to false.
        combineLatest2(relateTextLive, chatAnimLive) { _, show ->
            var url = ""
            //先隐藏
            clRoot.findViewById<AppCompatTextView>(R.id.tv_anim_live).setViewVisible(false)
            when (ballKind) {
                BallKind.Football.value -> {
                    footballMatch?.let {
                        if (it.hasAnimLive) {
                            clRoot.findViewById<AppCompatTextView>(R.id.tv_anim_live).setViewVisible(true)
                            url = ApiUrls.getFlashUrl(it.baseMatch.id.toString(), it.homeTeamInfo.baseTeamInfo.name, it.guestTeamInfo.baseTeamInfo.name, it.baseMatch.matchState) ?: ""
                        }
                    }
                }
                BallKind.Basketball.value -> {
                    basketballMatch?.let {
                        if (it.hasAnimLive) {
                            clRoot.findViewById<AppCompatTextView>(R.id.tv_anim_live).setViewVisible(true)
                            url = ApiUrls.getBasketFlashUrl(it.baseMatch.id.toString(), it.homeTeamInfo.baseTeamInfo.name, it.guestTeamInfo.baseTeamInfo.name, it.baseMatch.matchState)
                                    ?: ""
                        }
                    }
                }
            }
            // True only with a URL and the panel enabled. A new URL is loaded, sized and added to
            // the activity's container. reloadUrl runs only when an earlier URL had been loaded.
            // Example: relateUrl "" and a new url give withUrl plus add, without reload.
            return@combineLatest2 if (url.isNotEmpty() && show == true) {
                if (url != relateUrl) {
                    webViewFragment.withUrl(url)
                    webViewFragment.getWebView()?.apply { layoutParams = wrapLayoutParams } ?: run { webViewFragment.setContainerParams(wrapLayoutParams) }
                    (activity as BaseActivity).addFragmentNoTag(com.deesport.R.id.sh, webViewFragment)
                    if (relateUrl.isNotEmpty()) webViewFragment.reloadUrl()
                    relateUrl = url
                }
                true
            } else {
                false
            }
        }.observe(owner, { showChatAnimLive ->
            (clRoot.findViewById<FrameLayout>(R.id.fl_anim_live)).setViewVisible(showChatAnimLive == true)
            clRoot.findViewById<AppCompatTextView>(R.id.tv_anim_live).apply {
                val drawable = ContextCompat.getDrawable(context, if (showChatAnimLive == true) R.drawable.arrow_up_solid_pink else R.drawable.arrow_down_solid_pink)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setCompoundDrawablesRelative(null, null, drawable, null)
            }
        })
    }

    /**
     * Recomputed on every access from the full screen width and the current ballKind. At width
     * 1080, basketball gives 1080 / 3.62 = 298 px high and football gives 1080 × 0.619 = 668 px.
     * ballKind must therefore be set before a URL is handled.
     */
    private val wrapLayoutParams: RelativeLayout.LayoutParams
        get() {
            val width = clRoot.context.resources.displayMetrics.widthPixels
            val height = if (ballKind == BallKind.Basketball.value) width / 3.62f else width * 0.619f
            return RelativeLayout.LayoutParams(width, height.toInt())
        }

    /**
     * postValue lets callers on any thread update the role; the pipeline sees it later on the main
     * thread.
     */
    fun setGroupRole(role: Int) {
        groupRole.postValue(role)
    }

    /**
     * 切换是否显示聊天和动画，并保存设置
     */
    private fun toggleChatAnimLive() {
        val value = chatAnimLive.value
        // Only a stored false turns the panel on. A null value turns it off. The setting is
        // persisted before the LiveData changes.
        val show = value == false
        SystemSettings.putBoolean(SHOW_CHAT_ANIM_LIVE, show)
        chatAnimLive.value = show
    }

    /**
     * Copies a pushed update into the current match object in place, with string fields converted
     * by NumberUtil.toInt and times parsed to seconds. Football overwrites koTime. Basketball
     * takes remainTime and derives half scores through Lq_Match.getHalfScore from the two period
     * scores. With ballKind -1 nothing changes.
     */
    private fun applyScoreUpdate(scoreU: ScoreUpdate) {
        if (ballKind == BallKind.Football.value) {
            footballMatch?.let {
                it.koTime = DateUtil.parseToMillis(scoreU.matchTime, DateUtil.DEFAULT_PATTERN) / 1000
                it.baseMatch.matchState = NumberUtil.toInt(scoreU.matchState)
                it.homeTeamInfo.baseTeamInfo.score = NumberUtil.toInt(scoreU.homeScore)
                it.homeTeamInfo.baseTeamInfo.halfScore = NumberUtil.toInt(scoreU.homeHalfScore)
                it.guestTeamInfo.baseTeamInfo.score = NumberUtil.toInt(scoreU.guestScore)
                it.guestTeamInfo.baseTeamInfo.halfScore = NumberUtil.toInt(scoreU.guestHalfScore)
            }
        } else if (ballKind == BallKind.Basketball.value) {
            basketballMatch?.let {
                it.remainTime = scoreU.leftTime
                it.baseMatch.matchState = NumberUtil.toInt(scoreU.matchState)
                it.homeTeamInfo.baseTeamInfo.score = NumberUtil.toInt(scoreU.homeScore)
                it.homeTeamInfo.baseTeamInfo.halfScore = NumberUtil.toInt(Lq_Match.getHalfScore(scoreU.matchState, scoreU.homeScore1, scoreU.homeScore2))
                it.guestTeamInfo.baseTeamInfo.score = NumberUtil.toInt(scoreU.guestScore)
                it.guestTeamInfo.baseTeamInfo.halfScore = NumberUtil.toInt(Lq_Match.getHalfScore(scoreU.matchState, scoreU.guestScore1, scoreU.guestScore2))
            }
        }
    }

    fun onScoreUpdates(changes: List<ScoreUpdate>) {
        // Looks up the update matching the current kind and id, then reads the id again. When it
        // is non-zero, the end-state check may clear the match before the title is refreshed.
        ScoreUpdateHelper.findScoreUpdate(changes, ballKind, getMatchId(ballKind, footballMatch, basketballMatch).toString())?.let {
            applyScoreUpdate(it)
        }
        getMatchId(ballKind, footballMatch, basketballMatch).also {
            if (it != 0) {
                checkRelateMatchState()
                refreshTitle()
            }
        }
    }

    /**
     * 设置关联赛事
     */
    fun setRelateMatch(follow: Boolean, ballKind: Int, matchId: Int) {
        // Unfollowing only clears local state; it sends no request or chat message.
        if (!follow) { // 取消相关赛事
            resetSelection()
        } else {
            // The same kind and id as the current match is ignored. Any kind other than basketball
            // is fetched as football.
            if (ballKind == BallKind.Football.value && footballMatch?.baseMatch?.id == matchId) return
            if (ballKind == BallKind.Basketball.value && basketballMatch?.baseMatch?.id == matchId) return
            if (ballKind == BallKind.Basketball.value) fetchBasketballAnalysis(matchId) else fetchFootballMatchInfo(matchId)
        }
    }

    private fun fetchFootballMatchInfo(matchId: Int) {
        // The response is a text record fetched with the app's language code. Errors are
        // swallowed, leaving the selection unchanged.
        val service = RetrofitProvider.txtService.create(ZqAnalysisService::class.java)
        service.getMatchDetail(ScoreUtils.langCodeOf(ScoreApplication.langType), Tools.buildIdPath(matchId.toString()))
                .compose(ioMainObservable())
                .subscribe({ result -> parseFootballRelate(matchId, result) }, {})
                .addTo(cd)
    }

    private fun parseFootballRelate(matchId: Int, result: String?) {
        if (result.isNullOrEmpty()) return
        // The record is split on "^" and needs more than 29 fields, because index 29 is the
        // highest one read. Shorter records are dropped silently.
        val dataList = result.split("^").takeIf { it.size > 29 }
        dataList?.let {
            // Team names come from fields 2 and 3 when client type 1 is enabled, otherwise from
            // fields 0 and 1. The handicap is zeroed, and hasAnimLive is true only when field 29
            // equals "1".
            footballMatch = QyFootballMatch(
                    baseMatch = QyBaseMatch(
                            id = matchId,
                            matchState = NumberUtil.toInt(it[4]),
                            matchTime = DateUtil.parseToMillis(it[5], DateUtil.DEFAULT_PATTERN) / 1000,
                            leagueId = NumberUtil.toInt(it[13]),
                            leagueName = it[15]
                    ),
                    koTime = DateUtil.parseToMillis(it[25], DateUtil.DEFAULT_PATTERN) / 1000,
                    homeTeamInfo = QyFootballTeamInfo(
                            baseTeamInfo = QyBaseTeamInfo(
                                    id = NumberUtil.toInt(it[17]),
                                    name = if (Preferences.isClientTypeEnabled(1)) it[2] else it[0],
                                    score = NumberUtil.toInt(it[10]),
                                    halfScore = NumberUtil.toInt(it[26])
                            )


                    ),
                    guestTeamInfo = QyFootballTeamInfo(
                            baseTeamInfo = QyBaseTeamInfo(
                                    id = NumberUtil.toInt(it[18]),
                                    name = if (Preferences.isClientTypeEnabled(1)) it[3] else it[1],
                                    score = NumberUtil.toInt(it[11]),
                                    halfScore = NumberUtil.toInt(it[27])
                            )
                    ),
                    asiaHandicap = QyHandicap(kind = 0f, handicap = 0f),
                    hasAnimLive = "1" == it[29]
            )

            // This path does not call requestRelateMatch. If the match has already ended,
            // checkRelateMatchState clears it at once, the title becomes empty and
            // reportMatchSelected reports nothing.
            ballKind = BallKind.Football.value
            checkRelateMatchState()
            refreshTitle()
            reportMatchSelected()
        }
    }

    /**
     * 选择一个足球赛
     */
    fun setFootballMatchSelected(match: QyFootballMatch) {
        // The selection is applied and reported before the server confirms it. requestRelateMatch
        // undoes it if the request fails.
        ballKind = BallKind.Football.value
        footballMatch = match
        refreshTitle()
        requestRelateMatch(true, ballKind, match.baseMatch.id)
        reportMatchSelected()
    }

    /**
     * 选择一个篮球赛
     */
    fun setBasketballMatchSelected(match: QyBasketballMatch) {
        // Same sequence as the football selection, with basketballMatch as the current match.
        ballKind = BallKind.Basketball.value
        basketballMatch = match

        refreshTitle()

        requestRelateMatch(true, ballKind, match.baseMatch.id)

        reportMatchSelected()
    }

    /**
     * 上报赛事ID
     */
    private fun reportMatchSelected() {
        when (ballKind) {
            // Both branches report with 1; ballKind -1 reports nothing.
            BallKind.Football.value -> AppState.Holder.getInstance().setFootballTopped(footballMatch.toQyMatchData(), 1)
            BallKind.Basketball.value -> AppState.Holder.getInstance().setBasketballTopped(basketballMatch.toQyMatchData(), 1)
            else -> {
            }
        }
    }

    /**
     * 检查关联赛事状态
     */
    private fun checkRelateMatchState() {
        // 比赛状态已结束则取消关联
        when (ballKind) {
            // On an end state it sends an unfollow with kind 0 and id 0 and clears the selection.
            // The title is not refreshed here; every caller refreshes afterwards.
            BallKind.Football.value ->
                if (footballMatch != null && Zq_Match.isEndState(footballMatch!!.baseMatch.matchState)) {
                    sendRelateSubscription(false, 0, 0)
                    ballKind = -1
                    footballMatch = null
                }
            BallKind.Basketball.value ->
                if (basketballMatch != null && Lq_Match.isEndState(basketballMatch!!.baseMatch.matchState)) {
                    sendRelateSubscription(false, 0, 0)
                    ballKind = -1
                    basketballMatch = null
                }
        }
    }

    private fun sendRelateSubscription(follow: Boolean, ballKind: Int, matchId: Int) {
        // Only role 1 updates ChatGroupManager, while the chat message is always sent. When follow
        // is false, the id sent is 0 whatever matchId holds.
        if (groupRole.value == 1) ChatGroupManager.getInstance()
                .updateRelateMatch(groupId, ballKind, if (follow) matchId else 0)

        ChatClient.getInstance().send(
                MessageProto.Envelope.Relate.RelateMatch.newBuilder()
                        .setGroupId(groupId)
                        .setKind(ballKind)
                        .setRequestId(if (follow) matchId else 0)
                        .build()
        )
    }


    /**
     * 订阅相关赛事/取消订阅相关赛事
     */
    private fun requestRelateMatch(follow: Boolean, ballKind: Int, matchId: Int) {
        // On success the relation is broadcast through sendRelateSubscription with the same
        // arguments. On failure a toast shows the error. A failed follow clears both matches and
        // the title, while a failed unfollow leaves the already reset state alone.
        repository.getRelate(groupId, ballKind, matchId, follow)
                .compose(ioMainObservable())
                .subscribe({ sendRelateSubscription(follow, ballKind, matchId) }, { e: Throwable ->
                    ToastUtil.showShortText(activity, e.message)
                    if (follow) {
                        footballMatch = null
                        basketballMatch = null
                        this.ballKind = -1
                        refreshTitle()
                    }
                })
                .addTo(cd)
    }

    /**
     * 刷新标题
     */
    private fun refreshTitle() {
        // Empty when no match is current, which the first pipeline shows as a placeholder or a
        // hidden bar.
        val title = when (ballKind) {
            BallKind.Football.value -> footballMatch?.matchTitle
            BallKind.Basketball.value -> basketballMatch?.matchTitle
            else -> null
        } ?: ""
        relateTextLive.postValue(title)
    }

    /**
     * 显示相关赛事
     */
    private fun showRelateMatchWrap() {
        val wrap = clRoot.findViewById<View>(R.id.ll_relate_match_wrap)
        // Returns early when the wrap view is already visible. Otherwise the change goes through a
        // ConstraintSet cloned from clRoot, so the other constraints are kept while the view with
        // id a9r becomes visible.
        if (wrap.visibility == View.VISIBLE) return
        val set = ConstraintSet()
        set.clone(clRoot)
        set.setVisibility(com.deesport.R.id.a9r, View.VISIBLE)
        set.applyTo(clRoot)
    }

    /**
     * 隐藏相关赛事
     */
    private fun hideRelateMatchWrap() {
        val wrap = clRoot.findViewById<View>(R.id.ll_relate_match_wrap)
        // Mirror of showRelateMatchWrap: returns early when the wrap view is already gone,
        // otherwise sets the view with id a9r to GONE through a cloned ConstraintSet.
        if (wrap.visibility == View.GONE) return
        val set = ConstraintSet()
        set.clone(clRoot)
        set.setVisibility(com.deesport.R.id.a9r, View.GONE)
        set.applyTo(clRoot)
    }

    /**
     * 重置选择
     */
    private fun resetSelection() {
        // Clears the kind and both matches. refreshTitle then posts "", which drives both
        // pipelines to their empty state.
        ballKind = -1
        footballMatch = null
        basketballMatch = null
        refreshTitle()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // One id toggles the panel, one opens the analysis page, and the third unfollows.
            com.deesport.R.id.ar1 -> toggleChatAnimLive()
            com.deesport.R.id.b8c -> openAnalysis()
            com.deesport.R.id.a0_ -> { //关闭相关赛事
                // Kind and id are read before resetSelection clears them. The reset runs at once,
                // without waiting for the server.
                requestRelateMatch(false, ballKind, getMatchId(ballKind, footballMatch, basketballMatch))
                resetSelection()
            }
        }
    }

    private fun openAnalysis() {
        // A live match opens its live page, and any other state opens the analysis page. With no
        // match, role 1 opens the rank route and other roles get nothing.
        when {
            ballKind == BallKind.Football.value && footballMatch != null -> {
                RouteLauncher.route(activity, Route.ZqMatchRoute(Zq_Match(footballMatch!!.baseMatch.id.toString()),
                        if (Zq_Match.isLiveState(footballMatch!!.baseMatch.matchState)) NavTarget.FenXiToZqAirLive else NavTarget.FenXiToZqAnalysis))
            }
            ballKind == BallKind.Basketball.value && basketballMatch != null -> {
                RouteLauncher.route(activity, Route.LqMatchRoute(Lq_Match(basketballMatch!!.baseMatch.id.toString()),
                        if (Lq_Match.isLiveState(basketballMatch!!.baseMatch.matchState)) NavTarget.FenXiToLqAirLive else NavTarget.FenXiToLqAnalysis))
            }
            groupRole.value == 1 -> {
                RouteLauncher.route(activity, Route.RankRoute)
            }
            else -> {
            }
        }
    }

    // 获取篮球的分析头部
    private fun fetchBasketballAnalysis(matchId: Int) {
        val service = RetrofitProvider.txtService.create(LqAnalysisService::class.java)
        // Errors are ignored, so a failed fetch leaves the selection unchanged.
        service.getAnalysisHeader(Tools.buildIdPath(matchId.toString())).compose(ioMainObservable()).subscribe({
            handleAnalysisHeader(matchId, it)
        }, {

        }).addTo(cd)
    }

    /**
     * 处理篮球分析头部
     */
    private fun handleAnalysisHeader(matchId: Int, result: AnalysisHeader?) {
        if (result == null) return
        // Names come from the response's language maps, keyed by league and team ids: a short name
        // for the league, full names for the teams.
        val detail = result.detail
        val baseMatch = QyBaseMatch(
                id = matchId,
                matchState = detail.matchState,
                matchTime = DateUtil.parseToMillis(detail.matchTime, DateUtil.DEFAULT_PATTERN) / 1000,
                leagueId = detail.leagueID,
                leagueName = Tools.getShortName(ScoreApplication.getLangType(), result.language.leagueMap[detail.leagueID])
        )
        // Half score is the sum of the first two period scores; for example, 25 + 20 gives 45.
        val home = QyBaseTeamInfo(
                id = detail.homeTeamID,
                name = Tools.getFullName(ScoreApplication.getLangType(), result.language.teamMap[detail.homeTeamID]),
                score = detail.homeScore,
                halfScore = detail.homeScore1 + detail.homeScore2
        )
        val guest = QyBaseTeamInfo(
                id = detail.awayTeamID,
                name = Tools.getFullName(ScoreApplication.getLangType(), result.language.teamMap[detail.awayTeamID]),
                score = detail.awayScore,
                halfScore = detail.awayScore1 + detail.awayScore2
        )
        // remainTime starts empty until a score push fills it.
        basketballMatch = QyBasketballMatch(
                baseMatch = baseMatch,
                remainTime = "",
                homeTeamInfo = QyBasketballTeamInfo(home),
                guestTeamInfo = QyBasketballTeamInfo(guest),
                asiaHandicap = QyHandicap(kind = 0f, handicap = 0f),
                hasAnimLive = result.controller.isHaveAnimation
        )

        // Same order as the football parse: set kind, drop an ended match, refresh the title,
        // report.
        ballKind = BallKind.Basketball.value
        checkRelateMatchState()
        refreshTitle()
        reportMatchSelected()
    }
}
