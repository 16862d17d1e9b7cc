package app.state.operators

import app.state.Progress
import io.reactivex.functions.Function as rrorg
import io.reactivex.Observable as gtsdgss

/**
 * Transforms a [Progress] value into an observable that either
 * has a value from the [Progress.Complete] or is empty.
 */
internal class ValueOrEmptyObservableMapper<T : Any> : rrorg<Progress<T>, gtsdgss<T>> {
    override fun apply(it: Progress<T>): gtsdgss<T> {
        // No else branch: these two cases cover every Progress. T : Any keeps it.result non-null.
        return when (it) {
            is Progress.Complete -> gtsdgss.just(it.result)
            Progress.InProgress -> gtsdgss.empty()
        }
    }
}
