// Stand-in for Compose's composer under the readable name compose.UiComposer: the same class as K.p_2.
package compose

typealias UiComposer = K.p_2
