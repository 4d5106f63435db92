// Stand-in for androidx navigation's NavOptionsBuilder (the navOptions { } DSL receiver) as the files use it.
package app.deeplink;

public class OptionsSpec {
    public final NavAnimOptions.Builder builder = new NavAnimOptions.Builder();
    public boolean secure;
    public String backendName;
    public boolean streaming;
    public int keyHash = -1;
}
