// Stand-in for Compose's ScrollableState under the readable name saveable.InteractionState.
package saveable

interface InteractionState
