package app.state

/**
 * Represents a value of type [T] that is dependent on an asynchronous operation. Will either be [InProgress] for
 * an indeterminate amount of time, or [Complete] at which point it will hold the value of the result of type [T]
 *
 * @param T The result type of the asynchronous operation
 */
sealed class Progress<out T : Any> {

    /**
     * Returns `true` if this progress is being asynchronously computed.
     */
    val isInProgress get() = this is InProgress

    /**
     * Returns `true` if this progress has finished async computation and is [Complete].
     */
    val isComplete get() = this is Complete<T>

    /**
     * Represents a [Progress] value of [T] that is being asynchronously computed.
     */
    object InProgress : Progress<Nothing>() {
        // InProgress is a single object typed Progress<Nothing>, so it serves as Progress<T> for
        // every T and compares by identity.
        override fun toString() = "Progress.inProgress"
    }

    /**
     * Represents the result of an async operation that has completed with the value of type [T]
     *
     * @property result the non-null wrapped value that represents the result of this [Complete]
     */
    class Complete<out T : Any>(
        val result: T
    ) : Progress<T>() {
        /**
         * Equality depends only on result, so Complete("a") == Complete("a").
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is Complete<*> && result == other.result

        /**
         * Consistent with equals: equal results give equal hashes.
         */
        override fun hashCode(): Int = result.hashCode()

        /**
         * For example, Complete(3) prints "Progress.complete[3]".
         */
        override fun toString() = "Progress.complete[$result]"
    }
}

/**
 * Creates a [Progress.InProgress]
 */
fun <T : Any> inProgress(): Progress<T> = Progress.InProgress

/**
 * Creates a [Progress.Complete] from a given value of type [T].
 *
 * @param result the value to wrap in [Progress.Complete]
 */
fun <T : Any> complete(result: T): Progress<T> = Progress.Complete(result)
