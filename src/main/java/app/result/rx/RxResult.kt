package app.result.rx

import app.state.Result
import app.state.failure
import app.state.success
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.Observable

// Wraps each item in a success; an error is replaced by the result of onErrorReturn.
public fun <V : Any, E : Any> Flowable<V>.singleResultOrElse(
    onErrorReturn: (Throwable) -> Result<V, E>,
): Flowable<Result<V, E>> = map { success<V, E>(it) }.onErrorReturn(onErrorReturn)

// Wraps each item in a success and an error in a failure.
public fun <V : Any> Single<V>.observableToResult(): Single<Result<V, Throwable>> =
    map { success<V, Throwable>(it) }.onErrorReturn(::failure)

// Emits the values of successes and skips failures.
public fun <V : Any, E : Any> Observable<Result<V, E>>.maybeValues(): Observable<V> =
    flatMap { r ->
        when (r) {
            is Result.Success -> Observable.just(r.value)
            is Result.Failure -> Observable.empty()
        }
    }

// Emits the errors of failures and skips successes.
public fun <V : Any, E : Any> Observable<Result<V, E>>.maybeErrors(): Observable<E> =
    flatMap { r ->
        when (r) {
            is Result.Success -> Observable.empty()
            is Result.Failure -> Observable.just(r.error)
        }
    }

// Emits the values of successes and skips failures.
public fun <V : Any, E : Any> Flowable<Result<V, E>>.singleValues(): Flowable<V> = flatMap { result ->
    when (result) {
        is Result.Success -> Flowable.just(result.value)
        is Result.Failure -> Flowable.empty()
    }
}

// Wraps each item in a success and an error in a failure.
public fun <V : Any> Flowable<V>.singleToResult(): Flowable<Result<V, Throwable>> =
    map { success<V, Throwable>(it) }.onErrorReturn(::failure)

// Wraps each item in a success; an error is replaced by the result of onErrorReturn.
public fun <V : Any, E : Any> Single<V>.flowableResultOrElse(
    onErrorReturn: (Throwable) -> Result<V, E>,
): Single<Result<V, E>> = map { success<V, E>(it) }.onErrorReturn(onErrorReturn)

// Wraps each item in a success and an error in a failure.
public fun <V : Any> Observable<V>.maybeToResult(): Observable<Result<V, Throwable>> =
    map { success<V, Throwable>(it) }.onErrorReturn(::failure)

// Emits the errors of failures and skips successes.
public fun <V : Any, E : Any> Flowable<Result<V, E>>.singleErrors(): Flowable<E> = flatMap { result ->
    when (result) {
        is Result.Success -> Flowable.empty()
        is Result.Failure -> Flowable.just(result.error)
    }
}

// Wraps each item in a success; an error is replaced by the result of onErrorReturn.
public fun <V : Any, E : Any> Observable<V>.eventStreamResultOrElse(
    onErrorReturn: (Throwable) -> Result<V, E>,
): Observable<Result<V, E>> = map { success<V, E>(it) }.onErrorReturn(onErrorReturn)
