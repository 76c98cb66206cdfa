// Stand-in for Compose's MutableInteractionSourceImpl under the readable name interaction.InteractionSourceImpl.
package interaction

class InteractionSourceImpl : androidx.compose.foundation.interaction.MutableInteractionSource() {
    val interactions = ArrayList<Any>()
}
