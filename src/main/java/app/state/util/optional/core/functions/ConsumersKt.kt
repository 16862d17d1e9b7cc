package app.state.util.optional.core.functions

/**
 * Consumers
 * - represents an operation that accepts a single input argument and returns no result
 */
typealias Consumer<T> = (T) -> Unit


/**
 * Performs this operation on the given argument.
 *
 * @param T the type of the input to the operation
 * @param t the input argument
 */
fun <T> Consumer<T>.accept(t: T): Unit = this(t)


/*
Consumers
Extension Functions
*/
/**
 * Returns a composed Consumer that performs, in sequence, this operation followed
 * by the after operation. If performing either operation throws an exception,
 * it is relayed to the caller of the composed operation.
 *
 * If performing this operation throws an exception, the after operation will not be performed.
 *
 * @param after the operation to perform after this operation
 * @return a composed {@code Consumer} that performs in sequence this operation followed by the after operation
 */
infix fun <T> Consumer<T>.thenAccept(after: Consumer<T>): Consumer<T> = {
    this.accept(it)
    after.accept(it)
}
