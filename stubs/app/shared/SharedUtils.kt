// Stand-in for Hilt's EntryPoints.get (the entry point of an activity's component) under the readable name app.shared.SharedUtils.
package app.shared

import app.entry.EntryPointImpl

object SharedUtils {
    @JvmStatic
    fun getEntryPoint(entryPoint: Class<*>, activity: android.app.Activity): Any =
        entryPoint.cast(EntryPointImpl(activity.application, activity))!!

    /**
     * NaN gives 0 here, unlike roundToInt, which throws.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
