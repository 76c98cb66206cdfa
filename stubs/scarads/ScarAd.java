// Stand-in for a SCAR ad that loads.
package scarads;

public interface ScarAd {
    void load();
}
