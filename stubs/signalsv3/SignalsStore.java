// Stand-in for Unity's SCAR v3 signal store (query info by placement).
package signalsv3;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.concurrent.ConcurrentHashMap;

public class SignalsStore {
    public final ConcurrentHashMap<String, QueryInfo> queryInfos = new ConcurrentHashMap<>();

    public QueryInfo get(String placementId) {
        return queryInfos.get(placementId);
    }
}
