/*
 * Appends five strings in order to a new StringBuilder and returns the builder, not a String.
 */
package backoff;

public final class MessageBuilder {
    public static StringBuilder startMessage(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }
}
