// Compose foundation's LazyItemScope under its obfuscated name x.c_2.
package x

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
