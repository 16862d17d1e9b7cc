package app.state.operators

import app.state.Progress
import app.state.finished
import app.state.inProgress

/**
 * Returns null both while in progress and when the finished result is itself null.
 */
fun <T> Progress<T>.valueOrNull(): T? = when (this) {
    is Progress.Finished -> result
    Progress.InProgress -> null
}

fun <T, R> Progress<T>.mapProgress(mapper: (T) -> R): Progress<R> = when (this) {
    is Progress.Finished -> finished(mapper(result))
    Progress.InProgress -> inProgress()
}
