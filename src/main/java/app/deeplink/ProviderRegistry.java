/*
 * Returns a ViewModel for the given provider name.
 */
package app.deeplink;

import androidx.lifecycle.ViewModel;

public interface ProviderRegistry {
    ViewModel get(String provider);
}
