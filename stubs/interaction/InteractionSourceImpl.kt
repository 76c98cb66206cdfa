// Stand-in for Compose's MutableInteractionSourceImpl under the readable name interaction.InteractionSourceImpl.
package interaction

class InteractionSourceImpl {
    val interactions = ArrayList<Any>()
}
