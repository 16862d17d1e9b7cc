/*
 * Converts between Date and whole epoch seconds; toEpochSeconds truncates, so 1999 ms gives 1.
 */
package app.net.time

import java.util.Date

fun Date.toEpochSeconds() = time / 1000

fun toDate(value: Long) = Date(value * 1_000)
