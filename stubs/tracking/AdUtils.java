// Stand-in for SuperAwesome's SAUtils: connection type, cache buster, JSON dictionary for a query value.
package tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

import org.json.JSONObject;

public final class AdUtils {
    private static final Random random = new Random();

    public static ConnectionType ctTypeOf(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return ConnectionType.unknown;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectionType.ethernet;
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.wifi;
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionType.cellular_unknown;
            default:
                return ConnectionType.unknown;
        }
    }

    public static int randomNumber() {
        return 1000000 + random.nextInt(9000000);
    }

    public static String wrapData(JSONObject data) {
        return data.toString();
    }
}
