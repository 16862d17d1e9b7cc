/*
 * Convert Date and protobuf Timestamp at whole-second precision, dropping milliseconds and nanos.
 */
package toolkit.core.base.app.ext

import com.google.protobuf.Timestamp
import java.util.Date

fun Date.toTimestamp(): Timestamp = Timestamp.newBuilder().setSeconds(time / 1000).build()

fun Timestamp.toDate(): Date = Date(seconds * 1000L)
