/*
 * Checks UriCacheKeyer under the night qualifier. Resource URIs get a suffix taken from the
 * context, other URIs keep their string form, and an argument that is not a Uri fails with
 * ClassCastException.
 */
package app.cache

import android.net.Uri
import app.request.KeyContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UriCacheKeyerTest {
    @Test
    @Config(qualifiers = "night")
    fun resourceKeysCarryNightMode() {
        val options = KeyContext(RuntimeEnvironment.getApplication())
        // The -32 suffix is what this key gets under the night qualifier from @Config; an https
        // URI gets no suffix.
        assertEquals("android.resource://p/1-32", UriCacheKeyer().key(Uri.parse("android.resource://p/1"), options))
        assertEquals("https://x/y", UriCacheKeyer().key(Uri.parse("https://x/y"), options))
        assertThrows(ClassCastException::class.java) { UriCacheKeyer().key("https://x/y", options) }
    }
}
