package app.state.util.optional.core.functions

/**
 * Supplier
 * - represents a supplier of results
 */
typealias Supplier<T> = () -> T


/**
 * Gets a result
 * @return a result
 */
fun <T> Supplier<T>.supply(): T = this()
