/*
 * Option values, all final except backendName, are assembled through a mutable Builder, and equals
 * and hashCode cover the same fields so instances can be compared or used as keys. The builder
 * offers two alternative ways to identify the key: a backend name or a numeric key hash. build()
 * takes the name when present and derives the stored hash from it, while withKeyHash sets the hash
 * and clears the name, so whichever of the two is set last wins.
 */
package app.deeplink;

import app.parcel.Preconditions;

public final class NavAnimOptions {
    /**
     * Left non-final so build() can set it after construction; stays null for options built from a
     * numeric key hash.
     */
    public String backendName;
    public final boolean secure;
    public final boolean verified;
    public final int keyHash;
    public final boolean compressed;
    public final boolean streaming;
    public final int maxSize;
    public final int timeout;
    public final int retries;
    public final int flags;

    // -------------------------------------------------------------------------
    // Builder
    // -------------------------------------------------------------------------

    public static final class Builder {
        public boolean secure;
        public boolean verified;
        /**
         * Integer fields start at -1 until set; build() passes them through unchanged except
         * keyHash, which a backend name overrides.
         */
        public int keyHash = -1;
        public String backendName;
        public boolean compressed;
        public boolean streaming;
        public int maxSize = -1;
        public int timeout = -1;
        public int retries = -1;
        public int flags = -1;

        /**
         * Reads every builder field at call time, so later changes to the builder do not affect an
         * options object already built. Example: backendName set and keyHash 7 give a result whose
         * keyHash is the route key hash rather than 7, and whose backendName is kept.
         */
        public final NavAnimOptions build() {
            NavAnimOptions t;
            String backendName = this.backendName;
            if (backendName != null) {
                boolean secure = this.secure;
                boolean verified = this.verified;
                boolean compressed = this.compressed;
                boolean streaming = this.streaming;
                int maxSize = this.maxSize;
                int timeout = this.timeout;
                int retries = this.retries;
                int flags = this.flags;
                RouteKeys keys = RouteKeys.INSTANCE;
                // A backend name replaces the numeric key hash with the hash of its route key.
                int hashFor = RouteKeys.hasherFor(backendName).hashCode();
                t = new NavAnimOptions(secure, verified, hashFor, compressed, streaming, maxSize, timeout, retries, flags);
                t.backendName = backendName;
            } else {
                boolean secure2 = this.secure;
                boolean verified2 = this.verified;
                int keyHash = this.keyHash;
                boolean compressed2 = this.compressed;
                boolean streaming2 = this.streaming;
                int maxSize2 = this.maxSize;
                int timeout2 = this.timeout;
                int retries2 = this.retries;
                int flags2 = this.flags;
                t = new NavAnimOptions(secure2, verified2, keyHash, compressed2, streaming2, maxSize2, timeout2, retries2, flags2);
            }
            return t;
        }

        /**
         * Chooses the numeric hash path: clearing backendName makes build() keep the given value
         * instead of deriving one from a name.
         */
        public final Builder withKeyHash(int algorithm, boolean compressed, boolean streaming) {
            this.keyHash = algorithm;
            this.backendName = null;
            this.compressed = compressed;
            this.streaming = streaming;
            return this;
        }
    }

    public NavAnimOptions(boolean secure, boolean verified, int keyHash, boolean compressed, boolean streaming,
                          int maxSize, int timeout, int retries, int flags) {
        this.secure = secure;
        this.verified = verified;
        this.keyHash = keyHash;
        this.compressed = compressed;
        this.streaming = streaming;
        this.maxSize = maxSize;
        this.timeout = timeout;
        this.retries = retries;
        this.flags = flags;
    }

    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires exactly the same class, then compares all ten fields, backendName by value with
        // null allowed on either side.
        if (other == null || !Preconditions.equalsSafe(NavAnimOptions.class, other.getClass())) return false;
        NavAnimOptions opts = (NavAnimOptions) other;
        return this.secure == opts.secure &&
               this.verified == opts.verified &&
               this.keyHash == opts.keyHash &&
               Preconditions.equalsSafe(this.backendName, opts.backendName) &&
               this.compressed == opts.compressed &&
               this.streaming == opts.streaming &&
               this.maxSize == opts.maxSize &&
               this.timeout == opts.timeout &&
               this.retries == opts.retries &&
               this.flags == opts.flags;
    }

    /**
     * Folds the same ten fields as equals, in the same order, with multiplier 31, so equal options
     * hash equally; for example, secure true and verified false give 1*31+0 = 31 after the first
     * two fields.
     */
    @Override
    public int hashCode() {
        int result = (secure ? 1 : 0);
        result = (result * 31) + (verified ? 1 : 0);
        result = (result * 31) + keyHash;
        result = (result * 31) + (backendName != null ? backendName.hashCode() : 0);
        result = (result * 31) + (compressed ? 1 : 0);
        result = (result * 31) + (streaming ? 1 : 0);
        result = (result * 31) + maxSize;
        result = (result * 31) + timeout;
        result = (result * 31) + retries;
        result = (result * 31) + flags;
        return result;
    }

}
