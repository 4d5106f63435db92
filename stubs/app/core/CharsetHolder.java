// Stand-in for protobuf-lite's Internal.UTF_8.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetHolder {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
