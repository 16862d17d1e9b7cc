/*
 * Exposes the review feature flag as a no-argument Boolean function; each invoke reads
 * ReviewFeatures.isEnabled() afresh and caches nothing.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import com.braviro.mobile.score.common.ads.config.ReviewFeatures

internal object FeatureEnabledProvider : Function0<Boolean> {
    override fun invoke(): Boolean = isFeatureEnabled()

    fun isFeatureEnabled(): Boolean {
        return ReviewFeatures.isEnabled()
    }
}
