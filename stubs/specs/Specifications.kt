// Stands in for androidx.window's ValidSpecification, FailedSpecification and VerificationMode.
package specs

import android.util.Log
import text.Specification

enum class VerificationMode {
    STRICT,
    LOG,
    QUIET;

    companion object {
        @JvmField
        val DEFAULT = STRICT
    }
}

class ValidSpecification(private val value: Any?) : Specification() {
    override fun compute(): Any? = value
}

// kind picks the failure message: 1 is the split-ratio range.
class FailedSpecification(private val value: Any?, private val kind: Int, private val mode: VerificationMode) :
    Specification() {

    val message: String
        get() = when (kind) {
            1 -> "Ratio must be in range (0.0, 1.0). Use SplitType.expandContainers() instead of 0 or 1. value: $value"
            else -> "Value $value does not pass the check"
        }

    override fun compute(): Any? {
        when (mode) {
            // Throws IllegalArgumentException, where androidx.window throws its
            // WindowStrictModeException.
            VerificationMode.STRICT -> throw IllegalArgumentException(message)
            VerificationMode.LOG -> Log.d("SplitRatioType", message)
            VerificationMode.QUIET -> {}
        }
        return null
    }
}
