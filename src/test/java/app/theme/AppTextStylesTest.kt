package app.theme

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTextStylesTest {
    @Test
    fun bodyTextIs16spNormalDefaultFamily() {
        val style = AppTextStyles.defaultTextStyle.bodyLarge
        assertEquals(16f, Float.fromBits(style.fontSize.toInt()))
        assertEquals(400 to "Default", style.fontWeight!!.weight to style.fontFamily!!.name)
    }
}
