// Stand-in for R8's outline of Compose calls under the readable name compose.GroupHelpers: the same outline as O7.b_2.
package compose

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic
    fun nextGroupValue(composer: Composer, endNode: Boolean, key: Int): Any? = O7.b_2.o(composer, endNode, key)
}
