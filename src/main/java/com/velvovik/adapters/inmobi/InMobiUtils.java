// The InMobi adapter's request status as a mediation error code: no fill 3, network 2, else 0.
package com.velvovik.adapters.inmobi;

public final class InMobiUtils {
    public static int toErrorCode(com.inmobi.ads.InMobiAdRequestStatus status) {
        // A null message becomes empty and matches nothing, giving 0. Lowercasing with the root
        // locale keeps the matching independent of the device language.
        String message = status.getMessage() == null ? "" : status.getMessage().toLowerCase(java.util.Locale.ROOT);
        if (message.contains("no fill")) return 3;
        if (message.contains("network")) return 2;
        return 0;
    }
}
