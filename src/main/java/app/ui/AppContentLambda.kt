/*
 * Supplies the activity's Compose content in two layers. A non-zero mode calls the app theme and
 * gives it a remembered instance of this class with mode 0. Mode 0 remembers a saveable navigation
 * controller and renders the app screens with it and the activity's ads. Both layers skip their
 * work when the composer reports that nothing changed.
 */
package app.ui

import androidx.compose.runtime.internal.rememberComposableLambda
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.ContextCallback
import androidx.compose.runtime.Composer
import factories.ContextFactory
import java.util.Arrays
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import navsaver.ControllerSaveFunction
import androidx.compose.runtime.saveable.rememberSaveable
import saving.DualFunction
import screens.AppScreens
import skywave.draw.food.MainActivity
import theme.AppThemes

/**
 * Content of [MainActivity]: [mode] 0 shows the app screen with a remembered navigation
 * controller, any other value wraps that content in the app theme.
 */
class AppContentLambda(@JvmField val mode: Int, @JvmField val activity: MainActivity) : (Any?, Any?) -> Any? {

    /**
     * Takes the arguments in the reverse order of the primary constructor; the theme branch builds
     * its nested mode-0 content through this order.
     */
    constructor(activity: MainActivity, mode: Int) : this(mode, activity)

    override fun invoke(invoked: Any?, mod: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = invoked as Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((mod as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val emptyArray = arrayOf<Navigator>()
                    // Reads the current Context from the composition, so this call must run inside
                    // composition.
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    // A zero-length copy of an empty array serves as the inputs, so no input
                    // change ever makes rememberSaveable create a new controller.
                    val inputs = Arrays.copyOf(emptyArray, 0)
                    val saveFunction = ControllerSaveFunction.INSTANCE
                    val restoreCallback = ContextCallback(context, 17)
                    val saver = DualFunction(2, saveFunction, restoreCallback)
                    // changed() and rememberedValue() must run in this same order on every
                    // recomposition so the remembered slots line up. The factory is rebuilt on
                    // first composition, when the slot holds Composer.Empty, or when the Context
                    // differs.
                    val contextChanged = composer.changed(context)
                    var factory: Any? = composer.rememberedValue()
                    if (contextChanged || factory === Composer.Empty) {
                        factory = ContextFactory(context, 22)
                        composer.updateRememberedValue(factory)
                    }
                    // The saver pairs the save function with a Context-bound restore callback, and
                    // rememberSaveable calls the factory only when there is no saved value to
                    // restore.
                    @Suppress("UNCHECKED_CAST")
                    val navController = rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0, 4) as NavHostController
                    AppScreens.render(activity, navController, activity.ads, composer, 0)
                }
            }
            else -> {
                val composer = invoked as Composer
                if (((mod as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The new mode-0 instance is remembered under the given key, so the theme
                    // receives content that runs the navigation branch above.
                    AppThemes.theme(activity, false, rememberComposableLambda(736331065, AppContentLambda(activity, 0), composer), composer, 384)
                }
            }
        }
        return Unit
    }
}
