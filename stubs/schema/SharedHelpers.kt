// Stand-in for R8's outline of Compose's compound-key-hash update under the readable name schema.SharedHelpers.
package schema

import androidx.compose.runtime.Composer

object SharedHelpers {
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        runtime.ComposeRuntime.set(composer, setter, value)
    }
}
