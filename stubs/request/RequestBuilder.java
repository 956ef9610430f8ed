// Stand-in for the ads library's request builder: only what TaskRunnable calls.
package request;

import android.os.Bundle;

public class RequestBuilder {
    public RequestBuilder(int type) {
    }

    public void putExtras(Bundle extras) {
    }
}
