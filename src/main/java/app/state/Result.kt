package app.state

/**
 * A discriminated union used to return one of two possible values, [Success] or [Failure].
 *
 * @param V The type of the [Success] value.
 * @param E The type of the [Failure] value.
 */
sealed class Result<out V : Any, out E : Any> {
    /**
     * Returns `true` if this result is a [Success].
     */
    val isSuccess: Boolean get() = this is Success

    /**
     * Returns `true` if this result is a [Failure].
     */
    val isFailure: Boolean get() = this is Failure

    /**
     * Represents a successful value of type [V].
     *
     * @property value the non-null wrapped value that represents this [Success].
     */
    class Success<out V : Any>(
        val value: V
    ) : Result<V, Nothing>() {
        /**
         * Equality depends only on the wrapped value, so Success(1) == Success(1). Type arguments
         * are erased and are not compared.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is Success<*> && value == other.value

        /**
         * Consistent with equals: equal values give equal hashes.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * For example, Success(42) prints "Result.Success[42]".
         */
        override fun toString(): String = "Result.Success[$value]"
    }

    /**
     * Represents a failure with an error of type [E].
     *
     * @property error the non-null wrapped error that represents this [Failure].
     */
    class Failure<out E : Any>(
        val error: E
    ) : Result<Nothing, E>() {
        /**
         * Compares only the error. A Failure never equals a Success, even when both wrap the same
         * object.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is Failure<*> && error == other.error

        override fun hashCode(): Int = error.hashCode()

        /**
         * For example, Failure("timeout") prints "Result.Failure[timeout]".
         */
        override fun toString(): String = "Result.Failure[$error]"
    }
}

/**
 * Creates a [Result.Success] of type [V] from a given value of type [V].
 *
 * @param value the value to wrap in [Result.Success]
 */
fun <V : Any, E : Any> success(value: V): Result<V, E> = Result.Success(value)

/**
 * Creates a [Result.Failure] of type [E] from a given value of type [E].
 *
 * @param error the error to wrap in [Result.Failure]
 */
fun <V : Any, E : Any> failure(error: E): Result<V, E> = Result.Failure(error)
