// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name n6.e_2 (an interface, as Java names it).
package n6

interface e_2 : kotlinx.coroutines.CoroutineScope
