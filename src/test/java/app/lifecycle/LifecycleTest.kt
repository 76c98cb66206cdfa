/*
 * Checks CompositeViewModelFactory and ObserverRegistry. The factory must build MainViewModel
 * through the activity's component and send every other class to a delegate that always returns
 * Other. The registry must refuse to clear its observers off the main thread, and clear every
 * observer on it.
 */
package app.lifecycle

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.extras.ModelExtras
import main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleTest {
    private class Other : androidx.lifecycle.ViewModel()

    /**
     * Each create overload returns Other, so an Other result shows the delegate handled the
     * request.
     */
    private val delegate = object : ViewModelProvider.Factory {
        override fun create(modelClass: Class<*>): ViewModel = Other()
        override fun create(modelClass: Class<*>, creationExtras: ModelExtras): ViewModel = Other()
        override fun create(modelClass: kotlin.reflect.KClass<*>, creationExtras: ModelExtras): ViewModel = Other()
    }

    @Test
    fun hiltModelsBuiltByComponentOthersByDelegate() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val factory = CompositeViewModelFactory.fromComponent(activity, delegate)
        // MainViewModel comes from the component whether it is requested by Class or by KClass
        // with extras.
        assertTrue(factory.create(MainViewModel::class.java, ModelExtras()) is MainViewModel)
        assertTrue(factory.create(MainViewModel::class, ModelExtras()) is MainViewModel)
        assertTrue(factory.create(String::class.java, ModelExtras()) is Other)
        assertTrue(factory.create(String::class.java) is Other)
        // The Class overload without extras refuses a component model but still delegates other
        // classes.
        assertThrows(UnsupportedOperationException::class.java) { factory.create(MainViewModel::class.java) }
    }

    @Test
    fun clearedOnlyOnMainThreadReachingEachObserver() {
        val registry = ObserverRegistry()
        val cleared = ArrayList<String>()
        for (name in listOf("a", "b")) registry.observers.add(object : ThreadCallback { override fun onCleared() { cleared += name } })
        var error: Throwable? = null
        // Called off the main thread, the check throws this message and reaches no observer.
        Thread { error = runCatching { registry.verifyMainThread() }.exceptionOrNull() }.apply { start(); join() }
        assertEquals("Must be called on the Main thread.", error?.message)
        assertEquals(emptyList<String>(), cleared)
        registry.verifyMainThread()
        // On the main thread both observers are cleared; the order is not asserted.
        assertEquals(listOf("a", "b"), cleared.sorted())
    }
}
