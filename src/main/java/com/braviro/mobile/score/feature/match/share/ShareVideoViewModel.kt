package com.braviro.mobile.score.feature.match.share

import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.video.api.VideoShareRepository
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable as gggd_2
import io.reactivex.disposables.Disposable as gpe_2
import io.reactivex.functions.Consumer as spe_2
import io.reactivex.rxkotlin.addTo

/**
 * gpe_2 calls are delegated to cd, the same object the share chain is finally passed to.
 */
class ShareVideoViewModel constructor(
    private val repository: VideoShareRepository,
    private val cd: gggd_2 = gggd_2()
) : ShareVideoActions, PromptTipsHandler by PromptTipsSource(), Navigator by RouteEventHub(), gpe_2 by cd {

    override fun shareVideo(matchId: Int, link: String) {
        // On success the message is shown before navigating back; on error only the error is shown
        // and no navigation happens.
        repository.shareVideoLink(matchId, link).compose(RxSchedulers.ioMainObservable()).subscribe(spe_2 {
            postMessage(it)
            navigate(Route.Back)
        }, spe_2 { postError(it) }).addTo(cd)
    }
}
