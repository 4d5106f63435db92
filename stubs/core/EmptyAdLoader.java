// Stand-in for a Google Mobile Ads internal: the preloader that loads nothing.
package core;

public class EmptyAdLoader implements AdLoader {
}
