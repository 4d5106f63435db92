// Stand-in for a Google Mobile Ads internal: a signal request with its response.
package app.core;

import java.util.Map;

public class SignalBundle {
    public Request request = new Request();
    public Object signals;
    public Response response = new Response();

    public static class Request {
        public String url;
        public Object flags;
    }

    public static class Response {
        public String body;
        public Map headers;
        public int code;
        public long latency;
    }
}
