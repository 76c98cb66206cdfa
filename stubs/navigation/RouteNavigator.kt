// Stand-in for androidx.navigation.Navigator under the readable name navigation.RouteNavigator: the kind of
// destination a controller can open (rememberNavController takes extra ones; the app passes none).
package navigation

abstract class RouteNavigator
