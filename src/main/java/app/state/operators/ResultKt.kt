/*
 * Unwraps or transforms one side of a Result; each mapper runs only on its own side, and the other
 * side passes through with the same value.
 */
package app.state.operators

import app.state.Result
import app.state.failure
import app.state.success

/**
 * The mapper turns an error into a value; driveBy uses this to turn a failed load into a Single
 * that fails.
 */
fun <V : Any, E : Any> Result<V, E>.fold(mapper: (E) -> V): V = when (this) {
  is Result.Success -> value
  is Result.Failure -> mapper(error)
}

fun <V : Any, E : Any, V2 : Any> Result<V, E>.mapSuccess(mapper: (V) -> V2): Result<V2, E> = when (this) {
  is Result.Success -> success(mapper(value))
  is Result.Failure -> failure(error)
}

/**
 * Unlike mapSuccess, the mapper decides the outcome, so a success can become a failure.
 */
fun <V : Any, E : Any, V2 : Any> Result<V, E>.flatMapSuccess(mapper: (V) -> Result<V2, E>): Result<V2, E> = when (this) {
  is Result.Success -> mapper(this.value)
  is Result.Failure -> failure(error)
}

/**
 * A failure may recover into a success here.
 */
fun <V : Any, E : Any, E2 : Any> Result<V, E>.flatMapFailure(mapper: (E) -> Result<V, E2>): Result<V, E2> = when (this) {
  is Result.Success -> success(this.value)
  is Result.Failure -> mapper(error)
}

fun <V : Any, E : Any, E2 : Any> Result<V, E>.mapFailure(mapper: (E) -> E2): Result<V, E2> = when (this) {
  is Result.Success -> success(this.value)
  is Result.Failure -> failure(mapper(error))
}

fun <V : Any, E : Any> Result<V, E>.successOrNull(): V? = when (this) {
  is Result.Success -> value
  is Result.Failure -> null
}

fun <V : Any, E : Any> Result<V, E>.failureOrNull(): E? = when (this) {
  is Result.Success -> null
  is Result.Failure -> error
}
