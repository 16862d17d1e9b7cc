package app.state.common.ext.util

/**
 * An id field of the server's "^"-separated records as a number; text that is no number gives 0.
 */
val String.formatId: Int
    get() = trim().toIntOrNull() ?: 0
