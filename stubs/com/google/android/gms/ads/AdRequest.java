// Stand-in for Google Mobile Ads AdRequest: an empty ad request (no targeting; nothing is sent anywhere).
package com.google.android.gms.ads;

public class AdRequest {
    public final Object internalRequest = new Object();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
