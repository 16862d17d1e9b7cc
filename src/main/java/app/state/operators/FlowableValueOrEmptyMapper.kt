package app.state.operators

import app.state.Progress
import io.reactivex.functions.Function as rrorg
import io.reactivex.Flowable as gee

/**
 * Transforms a [Progress] value into a flowable that either
 * has a value from the [Progress.Complete] or is empty.
 */
internal class FlowableValueOrEmptyMapper<T : Any> : rrorg<Progress<T>, gee<T>> {
    override fun apply(it: Progress<T>): gee<T> {
        // No else branch: these two cases cover every Progress. T : Any keeps it.result non-null.
        return when (it) {
            is Progress.Complete -> gee.just(it.result)
            Progress.InProgress -> gee.empty()
        }
    }
}
