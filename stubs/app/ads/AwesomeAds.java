// Plain stand-in for SuperAwesome's SDK entry (tv.superawesome.sdk.publisher.AwesomeAds): initialize once per app.
package app.ads;

import android.app.Application;

public final class AwesomeAds {
    public static Application application;

    public static void initialize(Application app) {
        if (application == null) application = app;
    }
}
