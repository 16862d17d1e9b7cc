package app.state.util.optional.core

import app.state.util.optional.core.functions.Consumer
import app.state.util.optional.core.functions.Function
import app.state.util.optional.core.functions.Predicate
import app.state.util.optional.core.functions.Supplier
import app.state.util.optional.core.functions.accept
import app.state.util.optional.core.functions.applyTo
import app.state.util.optional.core.functions.supply
import app.state.util.optional.core.functions.test

/**
 * @return the value wrapped with the Optional
 */
fun <T : Any> of(value: T): Optional<T> = Some(value)

/** @return the value wrapped with the Optional */
fun <T : Any> ofNullable(value: T?): Optional<T> = if (value != null) Some(value) else None

/**
 * Every empty Optional is the same None object, whatever T is.
 */
fun <T : Any> none(): Optional<T> = None

/**
 * If a value is present, returns the value, otherwise returns the result produced by the supplying function.
 *
 * @param other the supplying function that produces a value to be returned
 * @return the value, if present, otherwise the result produced by the supplying function
 */
fun <T : Any> Optional<T>.getOrElse(other: Supplier<out T>): T = when (this) {
    is Some -> value
    // The supplier runs only when empty, so an expensive default costs nothing otherwise.
    None -> other.supply()
}

/**
 * If a value is present, performs the given action with the value, otherwise does nothing.
 *
 * @param consumer block to be executed if a value is present
 */
fun <T : Any> Optional<T>.ifPresent(consumer: Consumer<T>) {
    when (this) {
        is Some -> consumer.accept(value)
        // The consumer is not invoked when empty.
        None -> Unit
    }
}


/**
 * If a value is present, and the value matches the given predicate,
 * returns an Optional describing the value, otherwise returns an empty Optional.
 *
 * @param predicate a predicate to apply to the value, if present
 * @return an Optional describing the value of this Optional if a value is present and the value matches
 * the given predicate, otherwise an empty Optional
 */
fun <T : Any> Optional<T>.filter(predicate: Predicate<T>): Optional<T> = when (this) {
    is Some ->
        if (predicate.test(value)) this
        else None
    // The predicate is never called on an empty Optional.
    None -> None
}

/**
 * If a value is present, applies the provided mapping function to it, returns that result,
 * otherwise returns an empty Optional.
 *
 * @param mapper the mapping function to apply to a value, if present
 * @return the result of applying an Optional-bearing mapping function to the value of this Optional,
 * if a value is present, otherwise an empty Optional
 */
fun <T : Any, U : Any> Optional<T>.flatMap(mapper: Function<T, out Optional<U>>): Optional<U> = when (this) {
    is Some -> mapper.applyTo(value)
    // The mapper's Optional is returned as is, avoiding Optional<Optional<U>>; the mapper is
    // skipped when empty.
    None -> None
}

/**
 * If a value is present, applies the provided mapping function to it, and if the result is non-null,
 * returns an Optional describing the result. Otherwise, returns an empty Optional.
 *
 * @param mapper the mapping function to apply to a value, if present
 * @return an Optional describing the result of applying a mapping function to the value of this Optional,
 * if a value is present, otherwise an empty Optional
 */
fun <T : Any, U : Any> Optional<T>.map(mapper: Function<T, U?>): Optional<U> = when (this) {
    is Some -> ofNullable(mapper.applyTo(value))
    // A mapper returning null yields None, so Some(2).map { null } is empty.
    None -> None
}

/**
 * If a value is present, returns the value, otherwise throws an exception produced by the exception supplying function.
 *
 * @param exceptionSupplier the supplying function that produces an exception to be thrown
 * @param X the type of the exception to be thrown
 * @return the value, if present
 * @throws X if no value is present
 */
@Throws(Throwable::class)
fun <T : Any, X : Throwable> Optional<T>.getOrThrow(exceptionSupplier: Supplier<out X>): T = when (this) {
    is Some -> value
    // The supplier is called only here, so no exception is built when a value is present.
    None -> throw exceptionSupplier.supply()
}


/**
 * Return the value if present, otherwise return other.
 *
 * @param other the value to be returned, if no value is present
 * @return the value, if present, otherwise other
 */
fun <T : Any> Optional<T>.getOrDefault(other: T): T = when (this) {
    is Some -> value
    // Unlike getOrElse, other is evaluated by the caller even when a value is present.
    None -> other
}
