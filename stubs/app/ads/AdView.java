// Stand-in for SuperAwesome's ad view type (the interstitial screen).
package app.ads;

public interface AdView {
}
