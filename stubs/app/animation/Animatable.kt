// Stand-in for Compose's Animatable under the readable name app.animation.Animatable.
package app.animation

typealias Animatable = androidx.compose.animation.core.Animatable<*, *>
