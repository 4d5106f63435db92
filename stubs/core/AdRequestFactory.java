// Stand-in for a Google Mobile Ads internal: builds an ad request.
package core;

import android.content.Context;

public interface AdRequestFactory {
    AdRequestBundle create(AdFormat format, Context context, AdRequestParams params, CallbackAdapter callback);
}
