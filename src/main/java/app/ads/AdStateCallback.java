/*
 * Contract by which an ad reports that it became ready or failed.
 */
package app.ads;

public interface AdStateCallback {

    void onAdReady();

    void onAdFailed();
}
