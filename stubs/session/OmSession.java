// Stand-in for Unity's SCAR v1 signal store (query info by placement).
package session;

import java.util.concurrent.ConcurrentHashMap;

public class OmSession {
    public final ConcurrentHashMap queryInfoMap = new ConcurrentHashMap();
}
