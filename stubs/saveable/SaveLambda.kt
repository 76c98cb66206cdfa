// Stand-in for the save lambda of Compose's LazySaveableStateHolder.Saver under the readable name saveable.SaveLambda.
package saveable

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder

class SaveLambda private constructor() : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, holder: Any?): Any? = HashMap((holder as LazySaveableStateHolder).values)

    companion object {
        @JvmField
        val INSTANCE = SaveLambda()
    }
}
