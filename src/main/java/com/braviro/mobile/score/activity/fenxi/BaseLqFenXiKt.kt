/*
 * Builds the basketball statistics page as a web view fragment and connects it to the page's
 * script through named bridge messages. createStatisticsFragment points the fragment at the
 * match's tech-count URL. In onCreate the fragment registers a click handler, then sends the ad
 * list to the script as JSON. The ad list fetched while building that JSON is kept in a field, and
 * the click handler looks clicks up in that field.
 */
package com.braviro.mobile.score.activity.fenxi

import android.os.Bundle
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.model.json.Json_H5AD
import com.braviro.mobile.score.model.json.Json_H5ADModel
import com.braviro.mobile.score.model.other.AdItemInfo
import com.braviro.mobile.score.network.ApiUrls as NetUrls
import com.braviro.webview.base.WebViewFragment
import com.braviro.webview.bridge.JsMessage
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
/**
 * Package com.braviro.mobile.score.activity.fenxi
 *
 * 篮球分析抽象类
 */
abstract class BaseLqFenXiKt : BaseLqFenXi() {

    protected fun createStatisticsFragment(): WebViewFragment {
        val fragment = BBStatisticsFragment()
        val url = NetUrls.getBasketTechCountUrl(match.matchId)
        fragment.putArguments(url, false)
        return fragment
    }

    class BBStatisticsFragment : WebViewFragment() {

        private var adItems: List<AdItemInfo> = ArrayList()

        /**
         * When ads are disabled this returns a model with an empty list and leaves adItems
         * untouched. Otherwise it replaces adItems, which the click handler reads later, and gives
         * each entry the item's sort key, its URL and a 35sp size converted to pixels for this
         * context.
         */
        private fun buildAdModel(): Json_H5ADModel {
            val adItemHs = mutableListOf<Json_H5AD>()
            if (AdItemInfo.isAdEnabled()) {
                val textSizeSp = 35f
                adItems = AdItemInfo.loadAds(39)
                val textSizePx = NumberUtil.spToPx(requireContext(), textSizeSp)
                for (item in adItems) {
                    val p = Json_H5AD(item.sort, item.url, textSizePx)
                    adItemHs.add(p)
                }
            }
            return Json_H5ADModel(adItemHs)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The script sends the ad's sort key as text, and only the first item with that sort
            // is opened. The script gets a reply even when nothing matches or ads are disabled.
            addJsHandler("JsCallJavaFun_ClickAD", BridgeHandler { d, function ->
                val index = Tools.parseIntOrZero(d)
                for (item in adItems) {
                    if (item.sort == index) {
                        Tools.handleItemClick(requireContext(), item)
                        break
                    }
                }

                function.onCallBack("this data is from java")
            })
            // The handler is registered before the ads are loaded, but it reads adItems only when
            // a click arrives, so it sees the loaded list.
            val adModel = buildAdModel()
            val adModelJson = Gson().toJson(adModel)
            val callBack = object : CallBackFunction {
                override fun onCallBack(data: String?) {
                    ToastUtil.showShortText(requireContext(), "java get js callBack:" + data)
                }
            }
            callJsFunction(JsMessage("JavaCallJsFun_LoadAD", adModelJson, callBack))
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
