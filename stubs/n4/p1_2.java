// Stand-in for a Google Analytics (measurement) internal: the static flag holder read before a flag lookup.
package n4;

public class p1_2 {
    public static final p1_2 b = new p1_2();
}
