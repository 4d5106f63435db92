// Stand-in for a Google Mobile Ads internal: the client singletons holding the flag store (answers each flag's default).
package client;

import app.core.Flag;

public class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final FlagStore flagStore = new FlagStore();

    public static class FlagStore {
        public Object get(Flag flag) {
            return flag.defaultValue;
        }
    }
}
