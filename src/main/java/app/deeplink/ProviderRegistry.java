package app.deeplink;

import androidx.lifecycle.f0_2;

/**
 * Lookup keyed by a provider string.
 */
public interface ProviderRegistry {
    f0_2 get(String provider);
}
