/*
 * Shows a football match's live page: a web view on top, and below it a tab bar linked to a pager
 * with a live tab and two discussion tabs. onCreate reads the match id, builds the match and
 * registers it with the app diagnostics. It then loads the web view, builds the tabs and requests
 * the header data that sets the title. The match must be assigned before any of these three steps
 * run, since each one reads it. The pending network call lives in a shared disposable container
 * that onDestroy clears.
 */
package com.braviro.mobile.score.activity.hdlive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.BaseWebViewActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.langCodeOf
import com.braviro.mobile.score.fragment.match.football.live.newInstance
import com.braviro.mobile.score.fragment.matchdetail.api.MatchDetailApi
import com.braviro.mobile.score.fragment.qiuba.FenXiQiuBa
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.rrorg.PayForLiveHandler
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter
import com.flyco.tablayout.model.SimpleTabItem
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlinx.android.synthetic.main.hd_live.*
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

@Suppress("DEPRECATION")
class HDLiveActivity : BaseWebViewActivity() {

    companion object {
        /**
         * The extra key "matchid" must match the key onCreate reads back, or the activity finishes
         * at once.
         */
        fun newIntent(context: Context, matchId: String): Intent {
            val it = Intent(context, HDLiveActivity::class.java)
            it.putExtra("matchid", matchId)
            return it
        }
    }

    private lateinit var match: Zq_Match

    private lateinit var pagerAdapter: LazyPagerAdapter

    /**
     * Created lazily, so an activity that finished early still creates it when onDestroy calls
     * dispose.
     */
    private val apiClient by lazy { CompositeDisposable() }

    /**
     * 根据比赛数据设置标题中的主客队名称
     */
    private fun forwardTitle(result: String) {
        // A failed or empty response leaves the title unchanged.
        if (TextUtils.isEmpty(result)) {
            return
        }
        val split = result.split("^")
        // The header is a caret-separated record that needs at least 23 fields. For example, with
        // fields A^B^C^D^… client type 1 gives "C vs D" and any other type gives "A vs B". A
        // shorter record sets no title.
        split.takeIf { it.size > 22 }?.also {
            // 客户端类型 1 时主客队名称取第 2、3 位，否则取第 0、1 位
            val home = if (AppConfig.isClientTypeEnabled(1) ) {
                it[2]
            } else {
                it[0]
            }
            val guest = if (AppConfig.isClientTypeEnabled(1) ) {
                it[3]
            } else {
                it[1]
            }
            ctt_title.setTitle("$home vs $guest")
        }
    }

    /**
     * 加载高清直播页面
     */
    private fun loadLiveWebView() {
        val url = "https://live.scorefeed.example/K/AppLive.aspx?isSimple=1&scheid=" + match.matchId
        webFragment.setUrl(url)
        // The callback is registered before the fragment is added, so it is in place for the first
        // page load.
        webFragment.addHandler { isSuccess, url ->
            if (isSuccess) {
                if (url.contains("tvlive.aspx")) {
                    // Runs only on a successful load of a URL containing "tvlive.aspx". The height
                    // is set to a fixed 200dp and then back to wrap-content, with a layout request
                    // after each change.
                    frame_layout.layoutParams.height = NumberUtil.dpToPx(this, 200f)
                    frame_layout.requestLayout()
                    frame_layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    frame_layout.requestLayout()
                }
            }
        }
        addFragmentNoTag(com.deesport.R.id.tq, webFragment)
    }

    //加载数据
    private fun loadData() {
        val lang = langCodeOf(ScoreApplication.langType)
        val api = RetrofitProvider.txtService.create(MatchDetailApi::class.java)
        // Errors are swallowed by the empty handler. The subscription is added to apiClient so
        // that onDestroy cancels it.
        api.getAnalysisHeader(lang, CommonUtils.shortPathOf(match.matchId))
                .compose<String>(RxTransformers.ioMainObservable())
                .subscribe({ forwardTitle(it) }, {})
                .also { it.addTo(apiClient) }
    }

    @Suppress("DEPRECATION")
    private fun setupTabs() {

        pagerAdapter = LazyPagerAdapter(supportFragmentManager)
        pagerAdapter.addPage(
                ResUtils.getString(R.string.tabLive),
                newInstance(match),
                NavTarget.FenXiToZqAirLive.toString())

        //付费
        val pageTitle = ResUtils.getString(R.string.qiuba_topic_pay)
        // The match id must parse as an Int, or toInt throws here during onCreate.
        pagerAdapter.addPage(pageTitle, FenXiQiuBa.newInstance(match.matchId.toInt(),BallKind.BallKindFootball.value, 0))
        //免费
        val pageTitle2 = ResUtils.getString(R.string.qiuba_topic_free)
        pagerAdapter.addPage(pageTitle2, FenXiQiuBa.newInstance(match.matchId.toInt(),BallKind.BallKindFootball.value, 1))

        // Tabs are built from the adapter's titles in the order pages were added, so tab index
        // equals page index.
        tabLayout.setTabData(ArrayList(pagerAdapter.titles.map { SimpleTabItem(it) }))


        // This listener, together with the tab listener below, keeps the pager and the tab bar in
        // step in both directions.
        viewPager.addOnPageChangeListener(object :SimpleViewPagerOnChange(){
            override fun onPageSelected(position: Int) {
                tabLayout.setCurrentTab(position)
            }
        })

        viewPager.adapter=pagerAdapter
        // Keeping every page offscreen means none of the three pages is destroyed when the user
        // switches tabs.
        viewPager.offscreenPageLimit = pagerAdapter.count

        tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.SimpleOnTabSelectListener() {
            override fun onTabSelect(position: Int, tabTag: String) {
                viewPager.currentItem = position
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hd_live)

        val matchId = CommonUtils.getStringExtraSafe(intent, "matchid")
        // Returning before match is assigned keeps the lateinit field from being read
        // uninitialized by the setup methods.
        if (matchId.isNullOrEmpty()) {
            showToast("缺少必要参数")
            finish()
            return
        }
        match = Zq_Match(matchId).also {
            AppState.diagnostics.mergeFootballMatches(listOf(it))
        }
        loadLiveWebView()
        setupTabs()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        apiClient.dispose()
    }

    /**
     * js 的回调
     */
    override fun onJsAction(webView: WebView, action: String?, alert: String?, jsonData: JSONObject?, jsCallBack: CallBackFunction?) {
        // Only the "PayForLive" action is handled here. Any exception from the dialog is caught
        // and printed, so bad JSON does not crash the activity.
        super.onJsAction(webView, action, alert, jsonData, jsCallBack)
        try {
            when (action) {
                "PayForLive" -> {
                    PayForLiveHandler(this,this).showPayDialog(alert, jsonData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
