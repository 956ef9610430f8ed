// Stands in for Volley's Request base class, under the obfuscated member names that TaskRunnable (case 17) and fetchHoroscope use.
package network;

import model.ErrorListener;

import errors.RequestError;

import model.ResponseListener;

import requests.RequestQueue;

public abstract class NetworkRequest implements Comparable<NetworkRequest> {
    public final String url;
    // TaskRunnable reads the listener under this lock.
    public final Object lock = new Object();
    public ResponseListener listener;
    public ErrorListener errorListener;
    public RequestQueue queue;
    // Orders requests in the priority queues by the order they were added.
    public int sequence;
    public boolean shouldCache;
    // Set by the worker when the request failed; handed to the error listener by deliverError().
    public RequestError error;

    protected NetworkRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // Nothing waits on delivery here.
    public void markDelivered() {
    }

    public void deliverError() {
        errorListener.onErrorResponse(error);
    }

    // Markers are for debugging only and are not kept.
    public void addMarker(String marker) {
    }

    // Removes the request from its queue's current requests.
    public void finish(String marker) {
        addMarker(marker);
        synchronized (queue.currentRequests) {
            queue.currentRequests.remove(this);
        }
    }

    /**
     * Volley orders by priority, then sequence; this stub compares sequence only.
     */
    @Override
    public int compareTo(NetworkRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
