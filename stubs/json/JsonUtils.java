// Stand-in for SuperAwesome's SAJsonParser.newObject (alternating keys and values).
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject build(Object... keysAndValues) throws JSONException {
        JSONObject json = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }
}
