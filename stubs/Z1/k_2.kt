// Stand-in for androidx.navigation.NavBackStackEntry under its obfuscated name Z1.k_2 (a() = getArguments).
package Z1

typealias k_2 = androidx.navigation.NavBackStackEntry
