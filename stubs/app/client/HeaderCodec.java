// Stand-in for a Google Mobile Ads internal: encodes response headers as JSON.
package app.client;

import org.json.JSONObject;

import java.util.Map;

public class HeaderCodec {
    public static final HeaderCodec DEFAULT = new HeaderCodec();

    public final Encoder encoder = new Encoder();

    public static class Encoder {
        public Object encode(Map headers) {
            return headers == null ? JSONObject.NULL : new JSONObject(headers);
        }
    }
}
