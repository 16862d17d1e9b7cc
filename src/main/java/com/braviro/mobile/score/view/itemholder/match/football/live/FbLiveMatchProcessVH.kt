/*
 * Hosts a web view inside a live-match row and points it at the URL carried in the bound item's
 * TitleDescItem description. The web view is built once per holder in init, sized and inserted
 * into ll_process. After that, each emission from the item's data calls setOriginUrl, and
 * reassigning itemViewModel moves the one observer from the old item to the new one.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.base.TitleDescItem as TitleDescModel
import com.braviro.mobile.score.league.analysis.odds.items.BetModelView as FbLiveMatchProcessVMS
import com.braviro.webview.base.MyBridgeWebView
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setBackgroundColorRes
import kotlin.properties.Delegates

/**
 * 足球赛事过程
 */
class FbLiveMatchProcessVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemViewModel: FbLiveMatchProcessVMS? by Delegates.observable<FbLiveMatchProcessVMS?>(null) { _, old, new ->
        old?.unobserveViewModel()
        new?.observeViewModel()
    }

    /**
     * Built on the application context rather than the row's context, and kept for the holder's
     * whole life across rebinds.
     */
    private val webView = MyBridgeWebView(itemView.context.applicationContext)

    init {
        webView.setBackgroundColorRes(R.color.bg_item_normal)

        // 高度按屏幕宽度的比例计算，再加上 34dp
        val processWebViewRatio = 0.9
        // For example, with a width of 1080 px the term 1080 × 0.9 × 0.37 gives 359.64; if 34dp is
        // 102 px, the height is 461.64, which toInt truncates to 461.
        val paramsHeight = itemView.resources.displayMetrics.widthPixels * processWebViewRatio * 0.37 + NumberUtil.dpToPx(itemView.context, 34f)

        webView.layoutParams = LinearLayout.LayoutParams(itemView.resources.displayMetrics.widthPixels, paramsHeight.toInt())
        // The settings and the JS bridge are set up by the web view itself; the page loads once
        // the row is attached.
        webView.markPendingLoad()
        webView.setupClients()
        // Index 0 places the web view ahead of any children ll_process already has.
        itemView.findViewById<LinearLayout>(R.id.ll_process).addView(webView, 0)
    }

    private fun FbLiveMatchProcessVMS.observeViewModel() {
        data.observe(owner, observer)
    }

    private fun FbLiveMatchProcessVMS.unobserveViewModel() {
        data.removeObserver(observer)
    }

    private val observer = Observer<TitleDescModel> { model ->
        model?.let {
            webView.setOriginUrl(it.desc)
        }
    }

}
