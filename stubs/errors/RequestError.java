// Stands in for Volley's VolleyError: why a request failed (IO error, a status other than 200, or a body that is not JSON).
package errors;

public class RequestError extends Exception {
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
