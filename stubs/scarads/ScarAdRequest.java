// Stand-in for Unity's SCAR ad metadata (placement id).
package scarads;

public class ScarAdRequest {
    public final String placementId;

    public ScarAdRequest(String placementId) {
        this.placementId = placementId;
    }
}
