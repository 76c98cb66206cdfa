// Stand-in for SuperAwesome's SAEvents hub: current request, timing, ad beacons, performance metrics (reportAd: close button shown).
package tracking;

import android.content.Context;

import app.ad.event.AdEventRequest;
import app.ad.event.UrlEventRequest;

import context.EventContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public class RequestHolder {
    public Object request;
    public Object state = new model.TimingState();
    public Object tracker;
    public EventContext session;
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public void start(Context context) {
        if (session == null) {
            session = new EventContext(context.getApplicationContext());
        }
    }

    public void reportAd(SAAd ad) {
        dispatch(new model.EventPayload(1L, 3, 2, buildContext(ad, request)), request);
    }

    public void send(SAAd ad, int eventType) {
        new AdEventRequest(ad, session, executor, eventType).send();
    }

    public void dispatch(model.EventPayload payload, Object request) {
        StringBuilder url = new StringBuilder(session.baseUrl).append("/sdk/performance?value=").append(payload.value)
                .append("&metricName=").append(payload.metricName).append("&metricType=").append(payload.metricType);
        for (Map.Entry<String, Object> tag : ((Map<String, Object>) payload.context).entrySet()) {
            url.append('&').append(tag.getKey()).append('=').append(tag.getValue());
        }
        new UrlEventRequest(url.toString(), executor).send();
    }

    public static Object buildContext(SAAd ad, Object request) {
        Map<String, Object> tags = new HashMap<>();
        tags.put("placementId", ad.h);
        tags.put("lineItemId", ad.f);
        tags.put("creativeId", ad.t.b);
        return tags;
    }
}
