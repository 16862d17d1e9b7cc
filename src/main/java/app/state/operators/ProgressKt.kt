/*
 * Reads or maps the value of a Progress; InProgress carries none.
 */
package app.state.operators

import app.state.Progress
import app.state.complete
import app.state.inProgress

/**
 * Null here always means InProgress, since T excludes null.
 */
fun <T : Any> Progress<T>.valueOrNull(): T? = when (this) {
    is Progress.Complete -> result
    Progress.InProgress -> null
}

fun <T : Any, R : Any> Progress<T>.mapProgress(mapper: (T) -> R): Progress<R> = when (this) {
    is Progress.Complete -> complete(mapper(result))
    Progress.InProgress -> inProgress()
}
