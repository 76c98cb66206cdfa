// Stand-in for SuperAwesome's SACreative (b id, e format, the click URL and the video file).
package tv.superawesome.lib.samodelspace.saad;

import org.json.JSONObject;

public class SACreative {
    public int b;
    public SACreativeFormat e = SACreativeFormat.invalid;
    public String clickUrl;
    public String videoPath;

    public SACreative() {
    }

    public SACreative(JSONObject json) {
        b = json.optInt("id");
        e = SACreativeFormat.valueOf(json.optString("format", "invalid"));
        clickUrl = json.optString("clickUrl", null);
        videoPath = json.optString("videoPath", null);
    }

    public JSONObject a() {
        try {
            return new JSONObject().put("id", b).put("format", e.name()).put("clickUrl", clickUrl).put("videoPath", videoPath);
        } catch (org.json.JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
