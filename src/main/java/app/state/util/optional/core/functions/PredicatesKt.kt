package app.state.util.optional.core.functions

/**
 * Predicates
 * - represents a predicate (boolean-valued function) of one argument
 */
typealias Predicate<T> = (T) -> Boolean


/**
 * Evaluates this predicate on the given argument.
 *
 * @param T the type of the input to the predicate
 * @param t the input argument
 * @return `true` if the input argument matches the predicate, otherwise `false`
 */
fun <T> Predicate<T>.test(t: T): Boolean = this(t)

/**
 * Returns a predicate that tests if two arguments are equal according to Objects.equals(Object, Object).
 *
 * @param T the type of arguments to the predicate
 * @param t Any|null the object reference with which to compare for equality, which may be null
 * @return a predicate that tests if two arguments are equal according to Objects.equals(Object, Object)
 */
fun <T> isEqual(t: Any?): Predicate<T> = if (t == null) {
    { x -> x == null }
} else {
    { t == it }
}

/*
 Predicates
 Extension Functions
*/

/**
 * Returns a composed predicate that represents a short-circuiting logical AND of this predicate and another.
 * When evaluating the composed predicate, if this predicate is false, then the other predicate is not evaluated.
 *
 * Any exceptions thrown during evaluation of either predicate are relayed to the caller;
 * if evaluation of this predicate throws an exception,
 * the other predicate will not be evaluated.
 *
 * @param other a predicate that will be logically-ANDed with this predicate
 * @return a composed predicate that represents the short-circuiting logical AND of this predicate
 * and the other predicate
 */
infix fun <T> Predicate<T>.and(other: Predicate<T>): Predicate<T> = { this.test(it) && other.test(it) }

/**
 * Returns a predicate that represents the logical negation of this predicate.
 *
 * @return a predicate that represents the logical negation of this predicate
 */
fun <T> Predicate<T>.negate(): Predicate<T> = { !this.test(it) }

/**
 * Returns a composed predicate that represents a short-circuiting logical OR of this predicate and another.
 *
 * @param other a predicate that will be logically-ORed with this predicate
 * @return a composed predicate that represents the short-circuiting logical OR of this predicate
 * and the other predicate
 */
infix fun <T> Predicate<T>.or(other: Predicate<T>): Predicate<T> = { this.test(it) || other.test(it) }
