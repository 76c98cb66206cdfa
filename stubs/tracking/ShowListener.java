// Stand-in for SuperAwesome's ad controller (told when the ad is shown).
package tracking;

public interface ShowListener {
    void onShown();
}
