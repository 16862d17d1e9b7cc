package app.state.operators

import app.state.util.optional.core.Optional
import app.state.util.optional.core.ofNullable

/**
 * Wraps this nullable value in an [Optional].
 */
fun <T : Any> T?.toOptional(): Optional<T> = ofNullable(this)

/**
 * Returns the value of this [Optional], or null if it is absent.
 */
fun <T : Any> Optional<out T>.toNullable(): T? = if (isPresent()) get() else null
