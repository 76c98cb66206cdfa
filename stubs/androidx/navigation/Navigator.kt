// Stand-in for androidx.navigation.Navigator: the kind of
// destination a controller can open (rememberNavController takes extra ones; the app passes none).
package androidx.navigation

/**
 * Unlike the library's Navigator<D>, this has no type parameter and no methods.
 */
abstract class Navigator
