// Stands in for Volley's newRequestQueue: a queue whose workers GET each request's URL and post the JSON result to the main thread.
package netutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunnable;

import errors.RequestError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.PriorityBlockingQueue;

import measurement.ResponseWrapper;

import network.NetworkRequest;

import org.json.JSONObject;

import requests.RequestQueue;

public final class QueueFactory {
    private QueueFactory() {
    }

    // The context is not used: there is no disk cache.
    public static RequestQueue newRequestQueue(Context context) {
        // Volley starts four network dispatchers; this starts one worker per queue.
        RequestQueue queue = new RequestQueue();
        startWorker(queue.networkQueue, "network");
        // Nothing is cached, so a request from the cache queue is fetched like any other.
        startWorker(queue.cacheQueue, "cache");
        return queue;
    }

    private static void startWorker(final PriorityBlockingQueue requests, String name) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            while (true) {
                NetworkRequest request;
                try {
                    request = (NetworkRequest) requests.take();
                } catch (InterruptedException e) {
                    return;
                }
                ResponseWrapper response;
                try {
                    response = new ResponseWrapper(fetch(request.url), null);
                } catch (RequestError e) {
                    request.error = e;
                    response = new ResponseWrapper(null, e);
                }
                mainHandler.post(new TaskRunnable(request, response, null, 17));
            }
        }, "request-queue-" + name);
        // A queue is made per horoscope screen, so its idle workers must not keep the process alive.
        worker.setDaemon(true);
        worker.start();
    }

    private static JSONObject fetch(String url) throws RequestError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            // Volley accepts any 2xx status; this stub accepts only 200.
            if (code != 200) {
                throw new RequestError("HTTP " + code + " for " + url, null);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            return new JSONObject(new String(body.toByteArray(), "UTF-8"));
        } catch (RequestError e) {
            throw e;
        } catch (Exception e) {
            // IO failures and a body that is not a JSON object.
            throw new RequestError(e.toString(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
