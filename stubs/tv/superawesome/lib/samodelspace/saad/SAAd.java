// Stand-in for SuperAwesome's SAAd (h placement, f line item, t creative, r request id, w openRTB partner id; a() as JSON).
package tv.superawesome.lib.samodelspace.saad;

import org.json.JSONObject;

public class SAAd {
    public int h;
    public int f;
    public SACreative t = new SACreative();
    public String r;
    public String w;

    public SAAd() {
    }

    public SAAd(JSONObject json) {
        h = json.optInt("placementId");
        f = json.optInt("lineItemId");
        r = json.optString("adRequestId", null);
        w = json.optString("openRtbPartnerId", null);
        JSONObject creative = json.optJSONObject("creative");
        if (creative != null) {
            t = new SACreative(creative);
        }
    }

    public JSONObject a() {
        try {
            return new JSONObject().put("placementId", h).put("lineItemId", f).put("adRequestId", r)
                    .put("openRtbPartnerId", w).put("creative", t.a());
        } catch (org.json.JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
