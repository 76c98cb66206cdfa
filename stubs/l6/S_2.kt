// Stand-in for the flow operator object that holds its upstream flow (b) under its obfuscated name l6.S_2.
package l6

class S_2(@JvmField val b: kotlinx.coroutines.flow.Flow<Any?>)
