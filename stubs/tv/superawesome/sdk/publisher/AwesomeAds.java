// Plain stand-in for SuperAwesome's SDK entry (tv.superawesome.sdk.publisher.AwesomeAds): init once per app.
package tv.superawesome.sdk.publisher;

import android.app.Application;

public final class AwesomeAds {
    public static Application application;

    public static void init(Application app) {
        if (application == null) application = app;
    }
}
