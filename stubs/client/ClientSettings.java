// Stand-in for a Google Mobile Ads internal: the client's flag values (none set).
package client;

import java.util.HashMap;
import java.util.Map;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();

    public final Map<Object, Object> flagValues = new HashMap<>();
}
