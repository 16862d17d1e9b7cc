package app.state.util.optional.core.functions

/**
 * Functions
 * - represents a function that accepts one argument and produces a result
 */
typealias Function<T, R> = (T) -> R


/**
 * Applies this function to the given argument.
 *
 * @param T the type of the input to the function
 * @param R the type of the result of the function
 * @param t the function argument
 * @return the function result
 */
fun <T, R> Function<T, R>.applyTo(t: T): R = this(t)


/**
 * Returns a function that always returns its input argument.
 *
 * @param T the type of the input and output objects to the function
 * @return a function that always returns its input argument
 */
fun <T> identity(): Function<T, T> = { it }


/*
 Functions
 Extension Functions
*/

/**
 * Returns a composed function that first applies the before function to its input, and then applies
 * this function to the result. If evaluation of either function throws an exception,
 * it is relayed to the caller of the composed function.
 *
 * @param V the type of input to the before function, and to the composed function
 * @param before the function to apply before this function is applied
 * @return a composed function that first applies the before function and then applies this function
 */
infix fun <T, R, V> Function<T, R>.compose(before: Function<V, T>): Function<V, R> =
        { this.applyTo(before.applyTo(it)) }

/**
 * Returns a composed function that first applies this function to its input, and then applies
 * the after function to the result. If evaluation of either function throws an exception,
 * it is relayed to the caller of the composed function.
 *
 * @param V the type of output of the after function, and of the composed function
 * @param after the function to apply after this function is applied
 * @return a composed function that first applies this function and then applies the after function
 */
infix fun <T, R, V> Function<T, R>.andThen(after: Function<R, V>): Function<T, V> =
        { after.applyTo(this.applyTo(it)) }
