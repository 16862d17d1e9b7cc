package app.state.operators

import app.state.Progress
import app.state.Result
import app.state.failure
import app.state.complete
import app.state.inProgress
import gggd.rpd.paging.PageOption as Key
import gggd.rpd.paging.Page
import gggd.rpd.paging.invoke as loadPage
import gggd.rpd.paging.firstPage as noKey
import app.result.rx.observableToResult as asResult
import app.state.operators.withProgressFlowable as asProgressFlowable
import app.state.success
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

/**
 * Like [driveBy], but emits the content of each loaded page instead of the page itself.
 */
fun <T : Any, P : Any, C : Page<T, P>> ((Key<P>) -> Single<out C>).driveContentBy(
        trigger: Flowable<Unit>): Flowable<Progress<Result<T, Throwable>>> =
        driveBy<T, P, C>(trigger).map<Progress<Result<T, Throwable>>> { progress ->
            when (progress) {
                is Progress.Complete -> {
                    // Only the page content is kept on success; the load error passes through
                    // unchanged.
                    val result: Result<T, Throwable> = when (val result = progress.result) {
                        is Result.Success -> success(result.value.content)
                        is Result.Failure -> failure(result.error)
                    }
                    complete(result)
                }
                Progress.InProgress -> inProgress()
            }
        }

/**
 * Loads a page with this function each time [trigger] emits, starting without a key and
 * continuing with the next key of the last loaded page. Once a page without a next key has
 * loaded, further emissions of [trigger] are ignored. Load errors are emitted as failures.
 */
fun <T : Any, P : Any, C : Page<T, P>> ((Key<P>) -> Single<out C>).driveBy(
        trigger: Flowable<Unit>): Flowable<Progress<Result<C, Throwable>>> {
    // Holds the key for the next load; it starts with no key, so the first trigger loads the first
    // page.
    val publishedPage = BehaviorProcessor.createDefault(noKey<P>())
    // Signalled when a page without a next key loads; it ends the trigger stream, so later
    // triggers load nothing.
    val refreshReplayer = PublishProcessor.create<Unit>()

    // Each trigger uses the key current at that moment, so triggers arriving before a load
    // finishes reuse the same key. flatMap lets those loads run at the same time.
    return trigger
            .takeUntil(refreshReplayer)
            .withLatestFrom(publishedPage, BiFunction { _: Unit, page: Key<P> -> page })
            .flatMap { page ->
                val loaded: Result<Single<out C>, Throwable> = try {
                    // A synchronous throw from loadPage is caught here and handled like a failed
                    // load.
                    success(loadPage(page))
                } catch (e: Throwable) {
                    failure(e)
                }
                // A failure becomes Single.error, so both paths share the same next-key handling
                // and progress emission.
                loaded.fold { Single.error<C>(it) }
                        .doOnSuccess(Consumer<C> { pa ->
                            pa.nextPage
                                    ?.let(publishedPage::onNext)
                                    ?: refreshReplayer.onNext(Unit)
                        })
                        .asResult()
                        .asProgressFlowable()
            }
}
