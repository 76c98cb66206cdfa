// Stand-in for SuperAwesome's SAServerEvent: GET base URL + path with the payload as query, on the executor.
package app.ad.event;

import context.EventContext;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public abstract class BaseEventRequest implements events.EventSender {
    public final Object ad;
    public final Object context;
    public final ExecutorService executor;

    public BaseEventRequest(Object ad, Object context, ExecutorService executor) {
        this.ad = ad;
        this.context = context;
        this.executor = executor;
    }

    public String getUrl() {
        return context == null ? "" : ((EventContext) context).baseUrl;
    }

    public String getPath() {
        return "";
    }

    public JSONObject buildPayload() {
        return new JSONObject();
    }

    public String fullUrl() throws java.io.UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(getUrl()).append(getPath());
        JSONObject payload = buildPayload();
        String separator = url.indexOf("?") < 0 ? "?" : "&";
        for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
            String key = keys.next();
            url.append(separator).append(key).append('=').append(URLEncoder.encode(String.valueOf(payload.opt(key)), "UTF-8"));
            separator = "&";
        }
        return url.toString();
    }

    @Override
    public void send() {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(fullUrl()).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                android.util.Log.d("SuperAwesome", "Event failed: " + e.getMessage());
            }
        });
    }
}
