/*
 * Sends an event to a full URL only: no ad or context reaches the base class, getUrl returns the
 * stored url and the path is empty.
 */
package app.ad.event;

import java.util.concurrent.ExecutorService;

public final class UrlEventRequest extends BaseEventRequest {
    public final String url;

    public UrlEventRequest(String url, ExecutorService executor) {
        super(null, null, executor);
        this.url = url;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String getPath() {
        return "";
    }
}
