/*
 * The purchase flow reports outcomes and loaded SKU details here, and asks the implementer for
 * product ids.
 */
package com.braviro.mobile.score.billing.google

import com.android.billingclient.api.SkuDetails

/**
 * Purchase process callback
 */
interface PurchaseCallback {
    fun onError(message: String)
    fun onComplete()
    fun onFailure()
    fun onRetry()
    fun onSkuDetailsLoaded(skuDetailsList: List<SkuDetails>?)
    fun getProductIds(): Array<String>
}
