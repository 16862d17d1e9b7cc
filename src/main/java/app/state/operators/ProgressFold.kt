package app.state.operators

import app.state.Progress
import app.state.Result

/**
 * Escape hatch that can be used to convert a progress value to any other value.
 *
 * @param loading Creates a representation for the loading state.
 * @param success Creates a representation for the success state.
 * @param failure Creates a representation for the failure state.
 */
fun <C : Any, E : Any, R> Progress<Result<C, E>>.fold(
    loading: () -> R,
    success: (C) -> R,
    failure: (E) -> R
): R {
    // Exhaustive when: exactly one of the three lambdas runs, and its value is returned unchanged.
    return when (this) {
        // InProgress carries no result, so loading takes no argument.
        Progress.InProgress -> loading()
        is Progress.Complete -> when (val result = this.result) {
            is Result.Success<C> -> success(result.value)
            is Result.Failure<E> -> failure(result.error)
        }
    }
}
