package app.lifecycle;

/**
 * Package-private interface: an observer that ObserverRegistry tells when the lifecycle is cleared.
 */
interface ThreadCallback {
    void onCleared();
}
