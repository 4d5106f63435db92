// Stand-in for a Google Analytics (measurement) internal: a flag-value supplier.
package n4;

public interface n1_2 {
    Object zza_3();
}
