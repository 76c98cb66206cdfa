// Stand-in for a Compose animation (Animatable) under the readable name anim.AnimationHolder: valueState holds the animated value.
package anim

import androidx.compose.runtime.State

class AnimationHolder(val valueState: State<*>)
