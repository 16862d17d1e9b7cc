/*
 * Combines the message and list-state contracts with LiveData for a page model and live odds, plus
 * a loadOdds trigger for fetching.
 */
package com.braviro.mobile.score.fragment.main

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.model.main.LqOddsChangePageModel
import com.braviro.mobile.score.protobuf.odds.basketball.BbLiveOdds

interface OddsChangeViewModel : MessageSource, ListStateController {
    val pageModel: LiveData<LqOddsChangePageModel>
    fun loadOdds()
    val liveOdds: LiveData<BbLiveOdds>
}
