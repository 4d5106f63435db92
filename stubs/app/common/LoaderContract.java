// Stand-in for an ExoPlayer internal copy of ExtractorsFactory (Uri form).
package app.common;

import android.net.Uri;

import app.core.LoaderResult;

import java.util.Map;

public interface LoaderContract {
    LoaderResult[] createProvidersFor(Uri uri, Map map);
}
