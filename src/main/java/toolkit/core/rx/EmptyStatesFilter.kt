/*
 * Maps each progress item to an EmptyState that depends on the state before it, so an empty,
 * loading, content or failure view follows a request's lifecycle.
 */
package toolkit.core.rx

import io.reactivex.Flowable

import app.state.EmptyState
import app.state.empty
import app.state.failure
import app.state.hasContent
import app.state.loading
import app.state.Progress
import app.state.Result

/**
 * Folds the progress of a request into empty states, dropping the initial seed and repeated states.
 */
fun <T : Any, E : Any> Flowable<Progress<Result<T, E>>>.filterEmptyStates(isEmpty: (T) -> Boolean): Flowable<EmptyState> {
    return scan(empty()) { emptyState, resource ->
        when (resource) {
            Progress.InProgress -> {
                // Once content is shown, a later InProgress keeps it, so a refresh does not swap
                // content for loading.
                if (emptyState.hasContent()) {
                    emptyState
                } else {
                    loading()
                }
            }
            is Progress.Complete -> when (val result = resource.result) {
                is Result.Success -> {
                    // The state comes from this result alone: a refresh that returns nothing
                    // replaces content with empty().
                    if (isEmpty(result.value)) {
                        empty()
                    } else {
                        hasContent()
                    }
                }
                is Result.Failure -> {
                    result.error
                    // A failure also keeps existing content; failure() appears only when nothing
                    // was loaded before.
                    if (emptyState.hasContent()) {
                        emptyState
                    } else {
                        failure()
                    }
                }
            }
        }
    }
        .skip(1)
        .distinctUntilChanged()
}

fun <T, E : Any> Flowable<Progress<Result<List<T>, E>>>.filterEmptyStates(): Flowable<EmptyState> =
    filterEmptyStates { it.isEmpty() }
