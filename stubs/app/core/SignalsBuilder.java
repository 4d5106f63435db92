// Stand-in for a Google Mobile Ads internal: the builder of the signals message.
package app.core;

public class SignalsBuilder extends MessageBuilder {
    public SignalsBuilder() {
        super(new SignalsMessage());
    }
}
