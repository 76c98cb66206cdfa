/*
 * Builds the app's top composable: a remembered view model, a one-time load, the sheet and ad
 * flags, the nav host starting at splash, and a banner on the menu route.
 */
package screens

import android.util.Log
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import app.ads.AdManagerHolder
import app.nav.NavGraphLambda
import app.nav.loadLocale
import app.ui.ServiceModule
import app.ui.HeadersBuilder
import androidx.compose.runtime.Composer
import main.MainViewModel
import androidx.navigation.NavHostController
import retrofit2.HttpException
import java.io.IOException
import skywave.draw.food.MainActivity

object AppScreens {
    /**
     * The app's screens: the navigation host from the splash on, with the menu's sheets, the picture
     * catalogue and the recommended apps of the view model.
     */
    @JvmStatic
    fun render(activity: MainActivity, navController: NavHostController, ads: AdManagerHolder, composer: Composer, changed: Int) {
        // remember keeps one view model across recompositions; its repository is built from the
        // application context, not from the activity.
        val viewModel = remember { MainViewModel(ServiceModule.createService(activity.applicationContext)) }
        // Keyed on Unit, so it runs once when render enters composition; only IO and HTTP failures
        // are logged, and other failures propagate.
        LaunchedEffect(Unit) {
            try {
                loadLocale(viewModel, activity)
            } catch (e: IOException) {
                Log.w("AppScreens", "recommended apps not loaded", e)
            } catch (e: HttpException) {
                Log.w("AppScreens", "recommended apps not loaded", e)
            }
        }
        // The two sheet flags and the ad flag all start false and are handed to NavGraphLambda.
        val openBottomSheetContinue = remember { mutableStateOf(false) }
        val openBottomSheetDrawMode = remember { mutableStateOf(false) }
        val isFinishShownAd = remember { mutableStateOf(false) }
        // Copied once into a new ArrayList, so later changes to namesAndValues do not reach it.
        val imageList = remember { ArrayList<Any?>(HeadersBuilder(0).namesAndValues) }
        NavHost(
            navController,
            "splash",
            NavGraphLambda(
                openBottomSheetContinue,
                openBottomSheetDrawMode,
                viewModel,
                imageList,
                viewModel.items,
                isFinishShownAd,
                navController,
                ads,
                activity,
            ),
        )
        // currentBackStackEntry is a plain property, not Compose state, so this test runs only
        // when render itself recomposes.
        if (navController.currentBackStackEntry?.route == "menu") ads.banner(activity)
    }
}
