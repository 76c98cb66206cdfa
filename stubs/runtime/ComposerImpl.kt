// Stand-in for Compose's ComposerImpl under the readable name runtime.ComposerImpl: the same class as K.p_2.
package runtime

typealias ComposerImpl = K.p_2
