package app.state

import app.state.operators.failureOrNull
import app.state.operators.successOrNull
import app.state.operators.valueOrNull

/**
 * Returns `true` if the current [Progress] is not [Progress.Complete]
 */
val <C : Any, E : Any> Progress<Result<C, E>>.isLoading: Boolean
    get() = isInProgress


/**
 * Returns the [Failure.error] if the current [Result] is a [Failure], else null
 */
val <C : Any, E : Any> Progress<Result<C, E>>.error: E?
    get() = valueOrNull()?.failureOrNull()


/**
 * Returns `true` if the wrapped [Result] is of type [Result.Failure].
 */
val <C : Any, E : Any> Progress<Result<C, E>>.isFailure: Boolean
    get() = valueOrNull()?.isFailure ?: false


/**
 * Returns `true` if the wrapped [Result] is of type [Result.Success].
 */
val <C : Any, E : Any> Progress<Result<C, E>>.isSuccess: Boolean
    get() = valueOrNull()?.isSuccess ?: false


/**
 * Returns the [Success.value] of the current [Result]
 */
val <C : Any, E : Any> Progress<Result<C, E>>.content: C?
    get() = valueOrNull()?.successOrNull()
