// Stands in for Volley's Response: the parsed result, or the error when the request failed.
package measurement;

import errors.RequestError;

public class ResponseWrapper {
    public final Object result;
    public final RequestError error;
    // True for a response that leaves the request open (none is made here).
    public boolean intermediate;

    public ResponseWrapper(Object result, RequestError error) {
        this.result = result;
        this.error = error;
    }
}
