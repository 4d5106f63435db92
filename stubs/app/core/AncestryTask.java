// Stand-in for a Google Mobile Ads internal: the lambda that collects the view ancestry.
package app.core;

import java.util.concurrent.Callable;

public class AncestryTask implements Callable {
    public final ViewAncestryProvider provider;

    public AncestryTask(ViewAncestryProvider provider, int variant) {
        this.provider = provider;
    }

    @Override
    public Object call() {
        return provider.collectAncestry();
    }
}
