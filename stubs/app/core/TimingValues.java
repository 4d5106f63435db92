// Stand-in for a Google Mobile Ads internal: two timings parsed from "first,second".
package app.core;

public class TimingValues {
    public long first;
    public long second;

    public TimingValues(String value) {
        String[] parts = value.split(",");
        first = Long.parseLong(parts[0].trim());
        second = Long.parseLong(parts[1].trim());
    }
}
