// Stand-in for a Google Mobile Ads internal: the request parameters.
package core;

public class AdRequestParams {
}
