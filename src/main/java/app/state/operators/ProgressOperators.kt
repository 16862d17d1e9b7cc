package app.state.operators

import app.state.Progress
import app.state.inProgress
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Takes a [Single] representing an asynchronous event and returns an
 * observable of [Progress] events, the first of which is
 * when it initially started and the last of which is when it completed.
 */
fun <T : Any> Single<T>.withProgress(): Observable<Progress<T>> {
    // The inProgress() seed is attached after the mapper, so it never passes through
    // ObservableCompleteMapper and stays InProgress instead of being wrapped by complete.
    return this.toObservable()
        .map(ObservableCompleteMapper())
        // Start with in progress
        .startWith(inProgress())
}

/**
 * Takes an observable representing an asynchronous event and returns an
 * observable of [Progress] events, the first of which is
 * when it initially started and the last of which is when it completed.
 */
fun <T : Any> Observable<T>.withProgress(): Observable<Progress<T>> {
    // Same ordering as above: the seed comes after GenericObservableCompleteMapper, so only source
    // values are wrapped as complete.
    return this.map(GenericObservableCompleteMapper())
        // Start with in progress
        .startWith(inProgress())
}

/**
 * Takes a completable representing an asynchronous event and returns an
 * observable of [Progress] events, the first of which is
 * when it initially started and the last of which is when it completed.
 */
fun Completable.completableProgress(): Observable<Progress<Unit>> {
    // Typed as Unit so UnitObservableCompleteMapper fits; completion yields complete(Unit), while
    // the seed added afterwards stays InProgress.
    return this.toSingleDefault(Unit).toObservable()
        .map(UnitObservableCompleteMapper())
        // Start with in progress
        .startWith(inProgress())
}

/**
 * Returns an observable that represents if this stream is
 * in [Progress.InProgress].
 *
 * @return True if the [Progress] is in progress, which is defined
 * as representing the time between when the asynchronous event
 * initially triggered and when the asynchronous event completed.
 */
fun <T : Any> Observable<Progress<T>>.isInProgress(): Observable<Boolean> {
    // The Boolean depends only on each event's state; a Complete event gives false whatever its
    // result holds.
    return this.map(ObservableIsInProgressMapper())
}

/**
 * Returns an observable that represents the value from a
 * [Progress.Complete] event. In-progress events aren't sent by this.
 */
fun <T : Any> Observable<Progress<T>>.values(): Observable<T> {
    // The T : Any bound mirrors ValueOrEmptyObservableMapper, whose Complete branch relies on a
    // non-null result.
    return this.flatMap(ValueOrEmptyObservableMapper())
}

/**
 * Takes a completable representing an asynchronous event and returns a
 * flowable of [Progress] events, the first of which is
 * when it initially started and the last of which is when it completed.
 */
fun Completable.completableProgressFlowable(): Flowable<Progress<Unit>> {
    // UnitFlowableCompleteMapper runs before the seed is attached, so the inProgress() value is
    // never turned into complete(Unit).
    return this.toSingleDefault(Unit).toFlowable()
        .map(UnitFlowableCompleteMapper())
        // Start with in progress
        .startWith(inProgress())
}

/**
 * Returns a flowable that represents the value from a
 * [Progress.Complete] event. In-progress events aren't sent by this.
 */
fun <T : Any> Flowable<Progress<T>>.values(): Flowable<T> {
    // The T : Any bound is required by FlowableValueOrEmptyMapper.
    return this.flatMap(FlowableValueOrEmptyMapper())
}

/**
 * Returns a flowable that represents if this stream is
 * in [Progress.InProgress].
 *
 * @return True if the [Progress] is in progress, which is defined
 * as representing the time between when the asynchronous event
 * initially triggered and when the asynchronous event completed.
 */
fun <T : Any> Flowable<Progress<T>>.isInProgressFlowable(): Flowable<Boolean> {
    return this.map(FlowableIsInProgressMapper())
}

/**
 * Takes a flowable representing an asynchronous event and returns a
 * flowable of [Progress] events, the first of which is
 * when it initially started and the last of which is when it completed.
 */
fun <T : Any> Flowable<T>.withProgressFlowable(): Flowable<Progress<T>> {
    // The seed is added after FlowableCompleteMapper, so it remains InProgress.
    return this.map(FlowableCompleteMapper())
        // Start with in progress
        .startWith(inProgress())

}

/**
 * Takes a [Single] representing an asynchronous event and returns a
 * flowable of [Progress] events, the first of which is
 * when it initially started and the last of which is when it completed.
 */
fun <T : Any> Single<T>.withProgressFlowable(): Flowable<Progress<T>> {
    // The mapper runs before the seed is attached, so only source values are wrapped as complete.
    return this.toFlowable()
        .map(GenericFlowableCompleteMapper())
        // Start with in progress
        .startWith(inProgress())
}
