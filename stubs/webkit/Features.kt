// Stands in for androidx.webkit's WebViewFeatureInternal / ApiFeature and its API helpers: a feature is on when the framework or the WebView provider supports it.
package webkit

import android.os.Build
import android.webkit.WebView
import java.lang.reflect.InvocationHandler

interface Feature

object ApiHelpers {
    @JvmStatic
    fun getWebViewClassLoader(): ClassLoader = WebView.getWebViewClassLoader()
}

// frameworkMinSdk 0 means no framework API has the feature.
open class FeatureImpl(val publicName: String, val internalName: String, val frameworkMinSdk: Int) : Feature {

    fun isSupportedByFramework(): Boolean = frameworkMinSdk != 0 && Build.VERSION.SDK_INT >= frameworkMinSdk

    fun isSupportedByWebView(): Boolean = webViewFeatures.contains(internalName)

    private interface SupportedFeatures {
        fun getSupportedFeatures(): Array<String>
    }

    companion object {
        @JvmField
        val values: Set<Feature> = linkedSetOf(
            FeatureImpl("VISUAL_STATE_CALLBACK", "VISUAL_STATE_CALLBACK", 23),
            FeatureImpl("OFF_SCREEN_PRERASTER", "OFF_SCREEN_PRERASTER", 23),
            FeatureImpl("SAFE_BROWSING_ENABLE", "SAFE_BROWSING_ENABLE", 26),
            FeatureImpl("DISABLED_ACTION_MODE_MENU_ITEMS", "DISABLED_ACTION_MODE_MENU_ITEMS", 24),
            FeatureImpl("START_SAFE_BROWSING", "START_SAFE_BROWSING", 27),
            FeatureImpl("SERVICE_WORKER_BASIC_USAGE", "SERVICE_WORKER_BASIC_USAGE", 24),
            FeatureImpl("RECEIVE_WEB_RESOURCE_ERROR", "RECEIVE_WEB_RESOURCE_ERROR", 23),
            FeatureImpl("RECEIVE_HTTP_ERROR", "RECEIVE_HTTP_ERROR", 23),
            FeatureImpl("WEB_MESSAGE_PORT_POST_MESSAGE", "WEB_MESSAGE_PORT_POST_MESSAGE", 23),
            FeatureImpl("CREATE_WEB_MESSAGE_CHANNEL", "CREATE_WEB_MESSAGE_CHANNEL", 23),
            FeatureImpl("GET_WEB_VIEW_CLIENT", "GET_WEB_VIEW_CLIENT", 26),
            FeatureImpl("GET_WEB_CHROME_CLIENT", "GET_WEB_CHROME_CLIENT", 26),
            FeatureImpl("GET_WEB_VIEW_RENDERER", "GET_WEB_VIEW_RENDERER", 29),
            FeatureImpl("TRACING_CONTROLLER_BASIC_USAGE", "TRACING_CONTROLLER_BASIC_USAGE", 28),
            FeatureImpl("FORCE_DARK", "FORCE_DARK", 29),
            FeatureImpl("PROXY_OVERRIDE", "PROXY_OVERRIDE:3", 0),
            FeatureImpl("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_LISTENER", 0),
            FeatureImpl("DOCUMENT_START_SCRIPT", "DOCUMENT_START_SCRIPT:1", 0),
            FeatureImpl("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING", 0)
        )

        // The features the installed WebView reports through its support-library glue; none when there is no such WebView.
        private val webViewFeatures: Set<String> by lazy {
            try {
                val classLoader = if (Build.VERSION.SDK_INT >= 28) {
                    ApiHelpers.getWebViewClassLoader()
                } else {
                    val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                    getFactory.isAccessible = true
                    getFactory.invoke(null)!!.javaClass.classLoader
                }
                val factory = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
                    .getDeclaredMethod("createWebViewProviderFactory")
                    .invoke(null) as InvocationHandler
                val features = factory.invoke(null, SupportedFeatures::class.java.getMethod("getSupportedFeatures"), null)
                (features as Array<*>).map { it.toString() }.toSet()
            } catch (e: Throwable) {
                // Any failure in this lookup gives an empty set here. androidx.webkit falls back
                // to no features only when the glue class is not found, and it throws a
                // RuntimeException when the other reflection steps fail.
                emptySet()
            }
        }
    }
}
