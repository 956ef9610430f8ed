// Stand-in for the ads library's request: only the constructor TaskRunnable calls.
package adrequest;

import request.RequestBuilder;

public class AdRequest {
    public AdRequest(RequestBuilder builder) {
    }
}
