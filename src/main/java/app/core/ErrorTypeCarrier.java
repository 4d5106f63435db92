/*
 * Holds an error type name, which defaults to MalformedJson, and passes it to the ErrorListener
 * given to handle.
 */
package app.core;

public final class ErrorTypeCarrier implements ResultHandler {
    public final String errorType;

    public ErrorTypeCarrier() {
        this.errorType = "MalformedJson";
    }

    public ErrorTypeCarrier(String str) {
        this.errorType = str;
    }

    @Override
    public void handle(Object obj) {
        String groupName = this.errorType;
        // handle expects an ErrorListener, and any other argument fails the cast.
        ErrorListener writer = (ErrorListener) obj;
        writer.onError(groupName);
    }
}
