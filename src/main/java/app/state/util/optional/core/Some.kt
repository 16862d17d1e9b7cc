/*
 * Wraps a present value for Optional, with equality, hashing and printing based only on the
 * wrapped value.
 */
package app.state.util.optional.core

/**
 * This class represents a non-empty optional value
 */
internal data class Some<out T : Any>(val value: T) : Optional<T>() {

    /**
     * Equal values give equal Some instances, which keeps this consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Some<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Optional[$value]"
}
