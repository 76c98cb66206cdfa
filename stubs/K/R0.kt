// Stand-in for Compose's State (getValue) under its obfuscated name K.R0.
package K

interface R0 : androidx.compose.runtime.State<Any?>
