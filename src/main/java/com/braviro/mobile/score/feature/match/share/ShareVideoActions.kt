package com.braviro.mobile.score.feature.match.share

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * One type gives callers the tips, navigation and Disposable members along with sharing.
 */
interface ShareVideoActions : BaseViewModel, PromptTipsHandler, Navigator, Disposable {
    fun shareVideo(matchId: Int, link: String)
}
