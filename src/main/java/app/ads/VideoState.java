/*
 * Mutable holder for one video playback's flags, its activity and a retry count. The fields are
 * public and unsynchronized, and they start as false, null and zero.
 */
package app.ads;

import tv.superawesome.sdk.publisher.SAVideoActivity;

public final class VideoState {

    public boolean completed;
    public boolean clicked;
    public boolean muted;
    public boolean paused;
    public SAVideoActivity activity;
    public int retryCount;
    public boolean ready;
}
