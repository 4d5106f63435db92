// Stand-in for a Google Mobile Ads internal: the request component with its slot config.
package core;

public class AdRequestComponent {
    public Config config = new Config();

    public static class Config {
        public Object slot;
    }
}
