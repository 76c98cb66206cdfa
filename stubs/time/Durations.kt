// Stands in for the packed-Long arithmetic of kotlin.time.Duration.
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// A packed duration holds nanoseconds shifted left (low bit 0) or milliseconds shifted left plus one (low bit 1).
object Durations {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    @JvmStatic
    fun unpack(raw: Long): Duration =
        (raw shr 1).toDuration(if ((raw and 1L) == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS)

    @JvmStatic
    fun pack(duration: Duration): Long {
        if (duration.isInfinite()) {
            return ((if (duration.isPositive()) MAX_MILLIS else -MAX_MILLIS) shl 1) + 1L
        }
        val nanos = duration.inWholeNanoseconds
        if (-MAX_NANOS <= nanos && nanos <= MAX_NANOS) {
            return nanos shl 1
        }
        return (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1L
    }

    @JvmStatic
    fun plus(first: Long, second: Long): Long = pack(unpack(first) + unpack(second))

    @JvmStatic
    fun negate(raw: Long): Long = pack(-unpack(raw))
}
