// Stand-in for a Google Mobile Ads internal type (only used as a static field type).
package source;

public class FantasyDataSource {
}
