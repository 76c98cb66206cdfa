/*
 * Serializable callback that receives a placement id and an integer event code.
 */
package app.ads;

import java.io.Serializable;

public interface DimensionListener extends Serializable {

    void onDimensionsChanged(int placementId, int event);
}
