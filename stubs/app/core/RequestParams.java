// Stand-in for a Google Mobile Ads internal: the signal request parameters.
package app.core;

public class RequestParams {
}
