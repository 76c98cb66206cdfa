/*
 * Checks merged callbacks. DispatchListener applies window insets as padding and sizes the
 * integration page by screen width. It also forwards success, clamps a timestamp, and ActionTask
 * and ClickHandler pick their behaviour by an int. Results are read back from the views or from
 * the lastCall arrays recorded by the called classes.
 */
package app.dispatch

import android.graphics.Insets
import android.view.View
import android.view.ViewGroup
import app.ads.ActionTask
import app.ads.ClickHandler
import app.view.WindowInsetsWrapper
import com.chartboost.sdk.impl.j7_2
import com.chartboost.sdk.impl.w1_2
import com.inmobi.media.N7
import com.inmobi.media.m7_2
import com.velvovik.internal.integration.IntegrationPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkCallbacksTest {
    /**
     * Applies insets of 10, 20, 30, 40 to a match-parent view on the integration page. They must
     * be consumed and copied into padding, and the view is returned so each test can check the
     * width that was chosen.
     */
    private fun applyInsets(): View {
        val page = Robolectric.buildActivity(IntegrationPageActivity::class.java).setup().get()
        val view = View(page).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
        val result = DispatchListener(0, null, page).onApplyWindowInsets(view, WindowInsetsWrapper(Insets.of(10, 20, 30, 40)))
        assertSame(WindowInsetsWrapper.CONSUMED, result)
        assertEquals(listOf(10, 20, 30, 40), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        return view
    }

    @Test
    fun integrationPageKeepsFullWidthOnPhonesAndCapsTabletsAt500dp() {
        // With the default qualifiers the width stays -1, match parent.
        assertEquals(-1, applyInsets().layoutParams.width)
        RuntimeEnvironment.setQualifiers("w800dp-h1280dp-mdpi")
        // At 800 dp wide the width becomes 500, that is 500 dp at mdpi, where 1 dp is 1 px.
        assertEquals(500, applyInsets().layoutParams.width)
    }

    @Test
    fun mergedCallbacksReachTheirTargets() {
        val target = ChartboostSuccessTarget()
        DispatchListener(0, null, target).onSuccess("id")
        assertSame(target, w1_2.lastCall[0])
        assertEquals(3L, DispatchListener(app.seek.TimeStampAdjuster(1000000, 4), 0).clampTimeUs(9000000))

        // Mode 1 returns the value held by its argument, mode 2 calls a one-argument lambda with
        // true, and mode 3 calls a no-argument lambda.
        assertEquals("lazy", ActionTask(j7_2("lazy"), 1).invoke())
        var answer: Any? = null
        ActionTask({ it: Any? -> answer = it } as (Any?) -> Unit, 2).invoke()
        assertEquals(true, answer)
        var ran = false
        ActionTask({ ran = true } as () -> Unit, 3).invoke()
        assertEquals(true, ran)

        val view = View(RuntimeEnvironment.getApplication())
        val click = m7_2()
        // The click handler passes the click object on, and N7 records it at index 1 of its last
        // call.
        ClickHandler(1, N7(), click).onClick(view)
        assertSame(click, N7.lastCall[1])
    }
}
