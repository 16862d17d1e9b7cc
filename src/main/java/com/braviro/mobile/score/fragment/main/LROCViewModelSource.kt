/*
 * Exposes match details and score changes as LiveData, and takes a possibly null ScoreUpdate to
 * apply.
 */
package com.braviro.mobile.score.fragment.main

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.model.other.ScoreUpdate

interface LROCViewModelSource {
    val match: LiveData<LROCMatch>
    val matchChange: LiveData<LROCChange>

    fun applyUpdate(update: ScoreUpdate?)
}
