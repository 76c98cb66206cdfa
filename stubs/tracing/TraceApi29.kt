// Stands in for androidx.tracing's API 29 helper: android.os.Trace.isEnabled().
package tracing

import android.os.Trace

object TraceApi29 {
    @JvmStatic
    fun isEnabled(): Boolean = Trace.isEnabled()
}
