// Stand-in for Compose's state interface, under its obfuscated name K.Y_2: a value read untyped. Every state of
// the stand-in (androidx.compose.runtime.MutableState and the others) is one.
package K

interface Y_2 {
    val value: Any?
}
