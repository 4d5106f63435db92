// Stand-in for a Google Mobile Ads internal: turns a value into JSON.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface Serializer {
    JSONObject serialize(Object value) throws JSONException;
}
