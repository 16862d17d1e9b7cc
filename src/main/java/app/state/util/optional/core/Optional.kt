package app.state.util.optional.core

/**
 * This sealed class represents an optional value
 */
sealed class Optional<out T : Any> {
    /** @return true if the value is not empty otherwise false */
    @Suppress("USELESS_IS_CHECK", "UNUSED_VARIABLE", "RedundantIf")
    fun isPresent() = when (this) {
        is Some -> true
        // Some and None are the only subclasses, so no else branch.
        None -> false
    }

    /**
     * @throws NoSuchElementException if there is no value present
     * @return the value
     */
    @Suppress("USELESS_IS_CHECK")
    fun get(): T {
        return when (this) {
            is Some -> this.value
            // Empty case never returns; getOrElse avoids the exception.
            None -> throw NoSuchElementException("No value present")
        }
    }
}
