/*
 * Wraps the Google Play Billing client for one activity so that consumable "inapp" products can be
 * loaded, shown as radio buttons, bought and restored. Every billing call goes through
 * runWhenConnected, which starts a connection first if the client is not ready. Loaded SkuDetails
 * are cached in skuDetailsMap, and launchBillingFlow can only buy a sku that querySkuDetails has
 * already put there. Each purchase is tagged with the current user id, uploaded to the server once
 * it is PURCHASED and matches that id, and then consumed, with progress and errors reported to the
 * optional listener.
 */
package com.braviro.mobile.score.teepdesgd

import android.app.Activity
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.billing.google.PurchaseCallback as PurchaseListener
import com.braviro.mobile.score.billing.google.PurchaseService
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.core.RxSchedulers
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorStateListRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ScreenUtils as DeviceInfo
import gggd.rpd.topped.stdgge.util.NumberUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * 应用内购买Billing，处理购买与恢复购买
 */
class BillingManager(private val activity: Activity, private val listener: PurchaseListener? = null) :
    PurchasesUpdatedListener,
    Disposable {

    /**
     * Built with this class as its PurchasesUpdatedListener, so results from launchBillingFlow
     * come back through onPurchasesUpdated.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build()

    /**
     * Keyed by sku and filled only by a successful querySkuDetails; it is never cleared, so once
     * filled it stops further queries.
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()

    /**
     * Fixed at construction and used to skip work that only matters to a listener, such as loading
     * products or starting a purchase.
     */
    private val hasListener = listener != null

    /**
     * Holds the server upload subscriptions so that dispose can cancel any that are still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * 购买完成回调，验证发票
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        // Only OK leads on to verification; any other code just reports its number as text.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> handlePurchases(purchaseList)
            BillingClient.BillingResponseCode.USER_CANCELED -> listener?.onError("用户取消")
            else -> listener?.onError("未知异常:" + billingResult.responseCode)
        }
    }

    /**
     * 复行购买
     */
    fun restorePurchases() {
        runWhenConnected(Runnable {
            // Synchronous query of purchases the store still holds, which includes ones bought but
            // not yet consumed.
            val queryPurchases = billingClient.queryPurchases("inapp")
            if (queryPurchases.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchaseList = queryPurchases.purchasesList
                // Products are only loaded when nothing is pending, so a pending purchase must be
                // settled before a new one can start.
                if (purchaseList == null || purchaseList.isEmpty()) {
                    if (hasListener) {
                        // 如果之前没有购买过，则查询商品
                        querySkuDetails()
                    }
                } else {
                    listener?.onError("上次交易未完成，处理中")
                    // Sends pending purchases through the normal update path with the query's own
                    // OK result, so they are uploaded and consumed like fresh ones.
                    onPurchasesUpdated(queryPurchases.billingResult, queryPurchases.purchasesList)
                }
            } else {
                // A failed query asks the listener to retry rather than reporting an error.
                listener?.onRetry()
            }
        })
    }

    /**
     * 将商品绑定为单选按钮
     */
    fun bindProducts(
        layoutProduct: RadioGroup,
        skuDetailsList: List<SkuDetails>?,
        callback: ProductCallback
    ) {
        // A null or empty list returns early and leaves the group's existing buttons and
        // visibility as they were.
        if (skuDetailsList.isNullOrEmpty()) {
            return
        }
        val count = skuDetailsList.size
        val context = layoutProduct.context
        val margins = context.resources.getDimensionPixelSize(R.dimen.layout_padding_top_little)
        // Splits the screen width evenly, leaving count + 1 gaps; for example a width of 1080,
        // margins of 20 and 3 products give (1080 - 80) / 3 = 333 px per button.
        val width = (DeviceInfo.getScreenWidth() - (count + 1) * margins) / count
        // Each button gets half a gap on every side, so two neighbours together make one full gap.
        val margin: Int = margins / 2
        layoutProduct.removeAllViews()
        // Buttons are added in the order given by the number in each description, not in the order
        // the store returned.
        skuDetailsList.sortedWith(SkuComparator<SkuDetails>())
            .forEachIndexed { i: Int, skuDetails: SkuDetails ->
                val radioButton = RadioButton(layoutProduct.context)
                // The sku kept in the tag is what CheckedChangeListener passes on when a button is
                // chosen.
                radioButton.tag = skuDetails.sku
                radioButton.id = R.id.hook_id + i
                radioButton.setButtonDrawable(android.R.color.transparent)
                radioButton.width = width
                // Shows only the text before the first space of the store title.
                radioButton.text = skuDetails.title.split(" ")[0]
                radioButton.gravity = Gravity.CENTER
                radioButton.isSingleLine = true
                radioButton.textSize = 14f
                radioButton.setTextColorStateListRes(R.color.selector_color_guess_change)
                radioButton.setBackgroundResourceId(R.drawable.hook_btn_bg_sel)
                radioButton.height = NumberUtil.dpToPx(context, 38f)
                layoutProduct.addView(radioButton)
                // Margins are set after addView because the layout params exist only once the
                // button is in the group.
                with(radioButton.layoutParams as RadioGroup.LayoutParams) {
                    setMargins(margin, margin, margin, margin)
                }
            }
        if (layoutProduct.childCount > 0) {
            layoutProduct.setViewVisible(true)
            layoutProduct.setOnCheckedChangeListener(CheckedChangeListener(callback))
            // Default select
            layoutProduct.check(R.id.common_id)
        } else {
            layoutProduct.setViewVisible(false)
        }
    }

    /**
     * 查询SKU详情并通知UI更新
     */
    fun querySkuDetails() {
        // Returns at once once details are cached; because the map is filled only on success, a
        // failed query can be tried again.
        if (skuDetailsMap.isNotEmpty()) {
            return
        }
        runWhenConnected(Runnable {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
            // A listener with no product ids, or no listener at all, leads to a query for an empty
            // list.
            skuDetailsParams.setSkusList(listener?.getProductIds()?.toList() ?: emptyList()).setType("inapp")
            billingClient.querySkuDetailsAsync(
                skuDetailsParams.build(),
                SkuDetailsResponseListener { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        skuDetailsList?.forEach {
                            skuDetailsMap[it.sku] = it
                        }
                        listener?.onSkuDetailsLoaded(skuDetailsList)
                    } else {
                        // On failure the listener gets onComplete rather than an error message.
                        listener?.onComplete()
                    }
                })
        })
    }

    /**
     * 启动付费.
     *
     * @param sku 商品
     */
    fun launchBillingFlow(sku: String) {
        // Without a listener, or with a sku that is not cached, this returns without doing
        // anything.
        if (!hasListener) {
            return
        }
        skuDetailsMap[sku]?.let { skuDetails ->
            runWhenConnected(Runnable {
                listener?.onError("正在提交请求")
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId("${LoginManager.getUserId3()}").build()
                val responseCode = billingClient.launchBillingFlow(activity, flowParams)
                // A non-OK result only reports a message; successful results arrive later through
                // onPurchasesUpdated.
                if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                    listener?.onError("请求失败")
                }
            })
        }
    }

    /**
     * Ends the connection only if it is ready, then cancels any uploads still running.
     */
    override fun dispose() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
        disposables.dispose()
    }

    /**
     * Reflects only the Rx subscriptions, not the state of the billing connection.
     */
    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    private fun handlePurchases(purchaseList: MutableList<Purchase>?) {
        purchaseList?.forEach {
            handlePurchase(it)
        }
    }

    /**
     *  验证上传的发票
     */
    private fun handlePurchase(purchase: Purchase) {
        // A purchase without account identifiers is compared as "0".
        val orderId = purchase.accountIdentifiers?.obfuscatedAccountId ?: "0"
        // 账号与订单不一致时不上传
        if (orderId != "${LoginManager.getUserId3()}") {
            return
        }
        // Pending and other states are skipped here; restorePurchases will see them again later.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        RetrofitProvider.dataClassicService.create(PurchaseService::class.java).userDone(
            purchase.packageName,
            purchase.sku,
            purchase.purchaseToken,
            purchase.purchaseTime,
            purchase.orderId
        ).compose(RxSchedulers.ioMainObservable()).subscribe({
            // The purchase is consumed only after the server accepts the upload, so a failed
            // upload leaves it to be found again by restorePurchases.
            consumePurchase(purchase)
        }, {
            listener?.onError(it.message ?: "")
        }).addTo(disposables)
    }

    /**
     * 消耗掉花掉的钱
     */
    private fun consumePurchase(purchase: Purchase) {
        runWhenConnected(Runnable {
            // consume
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()

            billingClient.consumeAsync(consumeParams, object : ConsumeResponseListener {
                override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                    // Non-OK consume results are ignored without telling the listener.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        listener?.onFailure()
                    }
                }
            })
        })
    }

    /**
     * 连接到计费客户端运行任务，如果不是连接，连接
     */
    private fun runWhenConnected(run: Runnable) {
        if (billingClient.isReady) {
            run.run()
        } else {
            // 未连接时先连接
            connectThen(run)
        }
    }

    /**
     * 连接Google Billing，并当仅当连接成功后执行任务
     */
    private fun connectThen(nextRun: Runnable) {
        // The task is held by the state listener and runs only if setup succeeds; after a failed
        // setup it is dropped.
        billingClient.startConnection(SetupFinishedListener(nextRun))
    }

    interface ProductCallback {
        fun onProductSelected(productId: String)
    }

    private class SetupFinishedListener(private val nextRun: Runnable) : BillingClientStateListener {
        /**
         * Does nothing here; the next call to runWhenConnected reconnects when isReady is false.
         */
        override fun onBillingServiceDisconnected() {
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                nextRun.run()
            }
        }
    }

    // 按描述中的数字排序
    private class SkuComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // Takes the first run of digits that starts with 1 to 9; for example "100 coins" gives
            // 100, and "0 plus 5" gives 5.
            val A = Regex(".*?([1-9]\\d*).*").find((a as SkuDetails).description)
                ?.groups?.toList()?.getOrNull(1)?.value?.toInt()
            val B = Regex(".*?([1-9]\\d*).*").find((b as SkuDetails).description)
                ?.groups?.toList()?.getOrNull(1)?.value?.toInt()
            // A description with no such number gives null, and compareValues puts nulls first.
            return compareValues(A, B)
        }
    }

    private class CheckedChangeListener(
        private val callback: ProductCallback
    ) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            val view = group.findViewById<RadioButton>(checkedId)
            // Uses the sku that bindProducts stored in the checked button's tag.
            callback.onProductSelected(view.tag.toString())
        }
    }
}
