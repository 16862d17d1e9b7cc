package app.state.operators

import app.state.Result
import app.state.failure
import app.state.success

/**
 * Runs [block] and wraps its value, or the error it throws, in a [Result].
 */
inline fun <V : Any> catching(block: () -> V): Result<V, Throwable> {
    // Catches every Throwable, Errors included; a non-local return from the inlined block skips
    // both branches.
    return try {
        success(block.invoke())
    } catch (t: Throwable) {
        failure(t)
    }
}
