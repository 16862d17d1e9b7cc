package app.state.operators

import app.state.core.util.optional.Optional
import app.state.core.util.optional.Optionals

/**
 * Wraps this nullable value in an [Optional].
 */
fun <T> T?.toOptional(): Optional<T> = Optionals.ofNullable(this)

/**
 * Returns the value of this [Optional], or null if it is absent.
 */
fun <T> Optional<out T>.toNullable(): T? = if (isPresent) get() else null
