package app.state.operators

import app.state.Progress
import io.reactivex.functions.Function
import io.reactivex.Observable

/**
 * Transforms a [Progress] value into an observable that either
 * has a value from the [Progress.Complete] or is empty.
 */
internal class ValueOrEmptyObservableMapper<T : Any> : Function<Progress<T>, Observable<T>> {
    override fun apply(it: Progress<T>): Observable<T> {
        // No else branch: these two cases cover every Progress. T : Any keeps it.result non-null.
        return when (it) {
            is Progress.Complete -> Observable.just(it.result)
            Progress.InProgress -> Observable.empty()
        }
    }
}
