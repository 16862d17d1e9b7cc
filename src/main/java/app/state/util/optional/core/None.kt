package app.state.util.optional.core

/**
 * This object represents a empty optional value
 */
internal object None : Optional<Nothing>() {
    /**
     * Single shared instance; typed Nothing so it fits any Optional<T>.
     */
    override fun toString(): String = "Optional.empty"
}
