// Stand-in for SuperAwesome's SASession: app bundle, context, SDK version and the base URL (setting superawesome.baseUrl).
package context;

import android.content.Context;

public class EventContext {
    public final String bundle;
    public final Context source;
    public final String sdkVersion;
    public final String baseUrl;

    public EventContext(Context context) {
        source = context;
        bundle = context.getPackageName();
        sdkVersion = "android_" + app.ads.VersionInfo.version;
        baseUrl = System.getProperty("superawesome.baseUrl", "https://ads.superawesome.tv/v2");
    }
}
