// Stand-in for Google Mobile Ads RequestConfiguration: child/under-age tags, content rating, test devices.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    /**
     * Arguments are discarded here; the real class keeps them and exposes getters.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
