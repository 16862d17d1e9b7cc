package app.state.operators

import app.state.Progress
import io.reactivex.functions.Function
import io.reactivex.Flowable

/**
 * Transforms a [Progress] value into a flowable that either
 * has a value from the [Progress.Complete] or is empty.
 */
internal class FlowableValueOrEmptyMapper<T : Any> : Function<Progress<T>, Flowable<T>> {
    override fun apply(it: Progress<T>): Flowable<T> {
        // No else branch: these two cases cover every Progress. T : Any keeps it.result non-null.
        return when (it) {
            is Progress.Complete -> Flowable.just(it.result)
            Progress.InProgress -> Flowable.empty()
        }
    }
}
