package com.braviro.mobile.score.feature.match.share

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable as gpe_2

/**
 * One type gives callers the tips, navigation and gpe_2 members along with sharing.
 */
interface ShareVideoActions : BaseViewModel, PromptTipsHandler, Navigator, gpe_2 {
    fun shareVideo(matchId: Int, link: String)
}
