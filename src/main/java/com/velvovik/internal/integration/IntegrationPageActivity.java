// The mediation's integration (debug) page activity; i is its shared instance slot.
package com.velvovik.internal.integration;

public class IntegrationPageActivity extends android.app.Activity {
    /**
     * Static and untyped, so readers cast it back to what was stored.
     */
    public static Object i;
}
