package app.lifecycle;

/**
 * Package-private interface that declares no members.
 */
interface ThreadCallback {
}
