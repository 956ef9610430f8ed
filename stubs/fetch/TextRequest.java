// Stands in for Volley's JSON request as HoroscopeDetailActivity.fetchHoroscope builds it: a GET whose body is read as a JSONObject.
package fetch;

import com.google.android.gms.internal.ads.Qh;

import model.ResponseListener;

import network.NetworkRequest;

public class TextRequest extends NetworkRequest {
    public TextRequest(String url, ResponseListener listener, Qh errorListener) {
        super(url, listener, errorListener);
    }
}
