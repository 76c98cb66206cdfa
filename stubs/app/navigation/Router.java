// Stand-in for NavController.navigate$default under the readable name app.navigation.Router: the controller
// (androidx.navigation.NavHostController) is a Router, and navigate(router, route, options, mask) opens route.
package app.navigation;

public interface Router {
    void navigate(String route);

    /**
     * The navOptions argument is ignored here, unlike NavController, which applies them.
     */
    static void navigate(Router router, String route, Object navOptions, int mask) {
        router.navigate(route);
    }
}
