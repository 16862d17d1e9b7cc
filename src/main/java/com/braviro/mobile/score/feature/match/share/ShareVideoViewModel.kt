/*
 * Shares a match's video link through the repository and, for each value the resulting stream
 * emits, posts it as a message and navigates back, while a failure is posted as an error instead.
 * Prompt tips and navigation are delegated to a PromptTipsSource and a RouteEventHub created with
 * the view model. The subscription is added to cd, so disposing the view model cancels a share
 * still in progress.
 */
package com.braviro.mobile.score.feature.match.share

import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.video.api.VideoShareRepository
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * Disposable calls are delegated to cd, the same object the share chain is finally passed to.
 */
class ShareVideoViewModel constructor(
    private val repository: VideoShareRepository,
    private val cd: CompositeDisposable = CompositeDisposable()
) : ShareVideoActions, PromptTipsHandler by PromptTipsSource(), Navigator by RouteEventHub(), Disposable by cd {

    override fun shareVideo(matchId: Int, link: String) {
        repository.shareVideoLink(matchId, link).compose(RxSchedulers.ioMainObservable()).subscribe(Consumer {
            // If cd is already disposed, addTo disposes the new subscription at once, so nothing
            // is posted or navigated.
            postMessage(it)
            navigate(Route.Back)
        }, Consumer { postError(it) }).addTo(cd)
    }
}
