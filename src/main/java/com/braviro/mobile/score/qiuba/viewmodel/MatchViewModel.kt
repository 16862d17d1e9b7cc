/*
 * Contract for a topic detail screen with linked matches. It exposes the detail as LiveData and a
 * map from each match to its guess entries, and it handles refresh, praise, share, reward, links
 * and navigation.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.base.BaseGuessModel
import com.braviro.mobile.score.model.base.MatchInfo2
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem

interface MatchViewModel : BaseViewModel {

    fun onRefresh()

    fun onPraiseClick()

    fun onShareClick(context: Context)

    fun onRewardClick()

    fun onRichLinkClick(url: String?)

    fun getDetailLiveData(): LiveData<ThemeDetailItem>

    fun onSpread(context: Context)

    fun onMatchClick(matchModel: MatchInfo2)

    fun onDetailClick(context: Context)

    fun onBack()

    /**
     * Lookups in the map depend on MatchInfo2 equality and hash code.
     */
    fun getMatchOddsMap(): HashMap<MatchInfo2, List<BaseGuessModel>>
}
