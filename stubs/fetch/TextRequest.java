// Stands in for Volley's JSON request as HoroscopeDetailActivity.fetchHoroscope builds it: a GET whose body is read as a JSONObject.
package fetch;

import model.ErrorListener;

import model.ResponseListener;

import network.NetworkRequest;

public class TextRequest extends NetworkRequest {
    public TextRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
