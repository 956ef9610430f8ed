/*
 * Bundles many unrelated pieces of deferred work into one Runnable, each picked by the integer
 * type fixed at construction. The three untyped slots target, payload and extra carry that
 * branch's inputs, and run() casts them to whatever the chosen branch expects. Types 0 to 10 are
 * written inline in run(): job rescheduling, report back-off, and measurement work covering
 * default parameters, event values, event filtering, user properties, HTTP upload and app instance
 * id lookup. Types 11 to 20 go to private helpers, and any other type swaps two views.
 * notifyHttpResult is the hand-off from the type 7 download back onto the upload queue.
 */
package app.tasks;

import common.LoggerFactory;
import common.RequestDispatcher;

import measurement.AppEventReporter;
import measurement.AppInstanceClient;
import measurement.AppLogger;
import measurement.AppMeasurementBridge;
import measurement.AppTaskScheduler;
import measurement.ConfigState;
import measurement.ConsentType;
import measurement.EventContext;
import measurement.EventDatabase;
import measurement.EventParams;
import measurement.EventRecord;
import measurement.EventScheduler;
import measurement.EventUtils;
import measurement.EventValueTask;
import measurement.InstanceIdTask;
import measurement.JobFinisher;
import measurement.LogIdentity;
import measurement.LogSink;
import measurement.MeasurementComponent;
import measurement.MeasurementConfig;
import measurement.MeasurementService;
import measurement.MeasurementTask;
import measurement.NetworkResultCallback;
import measurement.ParamSanitizer;
import measurement.ResponseWrapper;
import measurement.ServiceHolder;
import measurement.SessionController;
import measurement.TaskSpec;
import measurement.UploadQueue;
import measurement.UploadTask;

import view.ViewAnimationInfo;
import view.ViewHelper;

import anim.AnimationCallback;
import adevents.AdEventSource;
import adrequest.AdRequest;
import async.CompletionSource;
import callbacks.ResultConsumer;
import errors.RequestError;
import fragmentstate.ViewStateApplier;
import futures.ResultFuture;
import launch.LaunchExtras;
import model.ErrorListener;
import model.Request;
import model.ResponseListener;
import network.NetworkRequest;
import report.CrashReport;
import request.RequestBuilder;
import send.ReportQueue;
import signals.SignalCollector;
import support.ComponentToggler;
import support.ResultRunnable;
import transition.ViewSwapper;
import webhost.WebHost;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import androidx.fragment.app.X_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.K;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.velbenia.selnoro.HoroscopeDetailActivity;
import com.velbenia.selnoro.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import util.Checks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, chosen by {@code type},
 * on the three objects it was created with.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector read by run(); final, so an instance performs the same kind of work every
     * time it runs.
     */
    public final int type;
    /**
     * First input slot; its runtime type depends entirely on the branch, and a wrong pairing of
     * type and objects fails with ClassCastException inside run().
     */
    public Object target;
    /**
     * Second input slot, cast per branch like target.
     */
    public Object payload;
    /**
     * Third input slot, cast per branch; for several measurement branches it holds the task or
     * service wrapper that owns the work.
     */
    public Object extra;

    /**
     * Sets only the type, leaving all three slots null until the caller fills the public fields
     * before the instance is run.
     */
    public TaskRunnable(final int type) {
        this.type = type;
    }

    /**
     * Type 11: logs that the last upload request was processed, then tells the scheduler's job
     * service to finish the job whose JobParameters sit in extra.
     */
    private final void finishJob() {
        EventScheduler scheduler = (EventScheduler) target;
        // getClass() here only forces a NullPointerException when target is null, before anything
        // is logged.
        scheduler.getClass();
        ((AppLogger) payload).verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobFinisher) scheduler.jobService).finishJob((JobParameters) extra);
    }

    /**
     * Type 12: builds an "_err" event from the payload bundle, with origin "auto" and the current
     * wall-clock time, and logs it through the holder's measurement service with the string from
     * target.
     */
    private final void logErrorEvent() {
        ServiceHolder holder = (ServiceHolder) extra;
        EventUtils utils = holder.service.getUtils();
        MeasurementService service = holder.service;
        // Calling getClass() on the clock throws early if the service has no clock, although the
        // timestamp itself is read from System.currentTimeMillis().
        service.getClock().getClass();
        long currentTimeMillis = System.currentTimeMillis();
        EventRecord record = utils.createEvent("_err", (Bundle) payload, "auto", currentTimeMillis, false);
        // createEvent can yield null, and the check stops a null record from reaching logEvent.
        Checks.checkNotNull(record);
        service.logEvent(record, (String) target);
    }

    /**
     * Type 13: reads four flags from the broadcast intent and enables or disables the matching
     * constraint proxy receiver for each one.
     */
    private final void updateProxies() {
        final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.extra;
        final Context context = (Context) this.payload;
        final Intent intent = (Intent) this.target;
        try {
            // A missing extra defaults to false, so any flag absent from the intent disables its
            // proxy instead of leaving it as it was.
            final boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            final boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            final boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            final boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            // Builds one debug line that records all four requested states before any component is
            // toggled.
            final StringBuilder sb = new StringBuilder();
            sb.append("Updating proxies: (BatteryNotLowProxy (");
            sb.append(booleanExtra);
            sb.append("), BatteryChargingProxy (");
            sb.append(booleanExtra2);
            sb.append("), StorageNotLowProxy (");
            sb.append(booleanExtra3);
            sb.append("), NetworkStateProxy (");
            sb.append(booleanExtra4);
            sb.append("), ");
            LoggerFactory.get().debug(ConstraintProxyUpdateReceiver.a, sb.toString());
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
            ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
            ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
            ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
        } finally {
            // Finishing the PendingResult in finally ends the asynchronous broadcast even if a
            // toggle throws; without it the receiver would stay pending until the system times it
            // out.
            pendingResult.finish();
        }
    }

    /**
     * Type 14: passes the token in payload and the launch extras in extra to the processor of the
     * starter in target.
     */
    private final void startWork() {
        ((WorkStarter) target).processor.startWork((WorkToken) payload, (LaunchExtras) extra);
    }

    /**
     * Type 15: runs the Callable on the current thread, then posts the outcome to the Handler so
     * the consumer sees it on that handler's thread.
     */
    private final void runCallable() {
        Object result = null;
        try {
            // Any exception from call() is swallowed, so the consumer cannot tell a failure apart
            // from a Callable that returned null.
            result = ((Callable) target).call();
        } catch (Exception ex) {
            // a failed call hands on a null result
        }
        ResultRunnable resultRunnable = new ResultRunnable((ResultConsumer) payload, result, 3, false);
        ((Handler) extra).post(resultRunnable);
    }

    /**
     * Type 16: attaches the animation callback to the view, then starts the ValueAnimator held in
     * extra.
     */
    private final void startAnimation() {
        AnimationCallback callback = (AnimationCallback) payload;
        ViewHelper.attach((View) target, callback);
        ((ValueAnimator) extra).start();
    }

    /**
     * Type 17: delivers a finished network response, either to the horoscope screen's listener or
     * as an error, then closes or marks the request and runs an optional follow-up.
     */
    private final void deliverResponse() {
        ((NetworkRequest) target).markDelivered();
        ResponseWrapper response = (ResponseWrapper) payload;
        // A null error means success; otherwise the request's own error delivery is used and no
        // parsing is attempted.
        if ((RequestError) response.error == null) {
            NetworkRequest request = (NetworkRequest) target;
            Object result = response.result;
            ResponseListener listener;
            // The listener is read under the request lock so that a concurrent cancel clearing it
            // is seen consistently; a null listener drops the result silently.
            synchronized (request.lock) {
                listener = request.listener;
            }
            if (listener != null) {
                JSONObject object = (JSONObject) result;
                HoroscopeDetailActivity activity = (HoroscopeDetailActivity) listener.activity;
                // The progress dialog is dismissed before parsing, so it closes even when the JSON
                // turns out to be malformed.
                try {
                    ((ProgressDialog) listener.progressDialog).dismiss();
                    JSONArray jsonArray;
                    try {
                        // A missing "HoroscopeDataMr" array is logged and turned into null, which
                        // skips the screen update without failing the delivery.
                        jsonArray = object.getJSONArray("HoroscopeDataMr");
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        jsonArray = null;
                    }
                    if (jsonArray != null) {
                        // Only the first array element is used; its "HDate" and "HDesc" strings
                        // become the date and description shown, and getJSONObject(0) on an empty
                        // array throws a JSONException caught below.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        activity.dateText = jsonObject.getString("HDate");
                        activity.horoscopeText = jsonObject.getString("HDesc");
                        activity.setTextOfView(activity.dateText, R.id.horoscopeDate);
                        HoroscopeDetailActivity.populateData(activity);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            ((NetworkRequest) target).deliverError();
        }
        // Intermediate responses only add a marker and leave the request open for a later final
        // response; any other response finishes it with "done".
        if (((ResponseWrapper) payload).intermediate) {
            ((NetworkRequest) target).addMarker("intermediate-response");
        } else {
            ((NetworkRequest) target).finish("done");
        }
        // The optional runnable in extra runs last, after the request has been finished or marked.
        Runnable runnable = (Runnable) extra;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Type 18: when the ad event source has a listener, passes it the payload string and the extra
     * map; with no listener the event is dropped.
     */
    private final void notifyListener() {
        p8 listener = (od) ((AdEventSource) target).listener;
        if (listener != null) {
            listener.b((String) payload, (Map) extra);
        }
    }

    /**
     * Type 19: records whether the collector's WebView accepts third-party cookies, adds that to
     * the payload bundle, and dispatches an ad request built from it with the error listener in
     * extra.
     */
    private final void collectCookieSignal() {
        SignalCollector collector = (SignalCollector) target;
        collector.getClass();
        CookieManager manager = WebHost.instance.cookies.getCookieManager();
        // A missing CookieManager counts as not accepting, so "accept_3p_cookie" is always
        // written, true or false.
        boolean accepted = manager != null ? manager.acceptThirdPartyCookies(collector.webView) : false;
        Bundle bundle = (Bundle) payload;
        bundle.putBoolean("accept_3p_cookie", accepted);
        RequestBuilder builder = new RequestBuilder(15);
        // The bundle is changed in place before it becomes the request extras, so the caller's
        // bundle also keeps the cookie flag.
        builder.putExtras(bundle);
        AdRequest request = new AdRequest(builder);
        ErrorListener callback = (ErrorListener) extra;
        RequestDispatcher.dispatch(collector.context, request, callback);
    }

    /**
     * Type 20: applies the pending operation's view state only if the operation is still in the
     * shared list.
     */
    private final void applyFragmentState() {
        List operations = (List) target;
        X_2 operation = (X_2) payload;
        // Removing the operation before applying it means a second runnable for the same operation
        // finds it gone and does nothing, so the state is applied at most once.
        if (operations.contains(operation)) {
            operations.remove(operation);
            ((androidx.fragment.app.h) extra).getClass();
            ViewStateApplier.apply(operation.c.R, operation.a);
        }
    }

    /**
     * Callback from the type 7 download: moves the HTTP outcome back onto the upload queue's
     * thread by posting a NetworkResultCallback bound to this runnable.
     */
    public void notifyHttpResult(int responseCode, IOException exception, byte[] body, Map headers) {
        UploadQueue queue = ((AppMeasurementBridge) ((UploadTask) payload).host).queue;
        // The queue must be initialized before posting, or the result would be handed to a queue
        // that cannot run it.
        AppMeasurementBridge.ensureInitialized(queue);
        queue.post(new NetworkResultCallback(this, responseCode, exception, body, headers));
    }

    @Override
    public final void run() {
        // Each branch returns straight after its work, so no case falls through into the next one.
        switch (this.type) {
            case 0: {
                // Defaults to true, so an interrupted or failed future still reports the request
                // as needing to be rescheduled.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((ResultFuture) this.extra).get();
                } catch (InterruptedException | ExecutionException ex) {}
                ((Dispatcher) this.target).onExecuted((Request) this.payload, needsReschedule);
                return;
            }
            case 1: {
                // Type 1: sends the report, resets the failure counter, then blocks this thread
                // for a rate-limited back-off before the next send.
                final ReportQueue queue = (ReportQueue) this.extra;
                final CrashReport report = (CrashReport) this.target;
                queue.sendReport(report, (CompletionSource) this.payload);
                ((AtomicInteger) queue.counters.failures).set(0);
                // Spacing in milliseconds between sends at the queue's rate, for example 60000 /
                // 10 = 6000 ms at 10 reports per minute.
                final double interval = 60000.0 / queue.ratePerMinute;
                final double exponent = queue.backoffExponent();
                // The spacing grows geometrically with the queue's exponent and is capped at one
                // hour; with base 2, exponent 3 and 6000 ms spacing this gives 2^3 * 6000 = 48000
                // ms, logged as "Delay for: 48.00 s".
                final double min = Math.min(3600000.0, Math.pow(queue.backoffBase, exponent) * interval);
                final String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0))
                        + " s for report: " + report.id;
                // Level 3 is Log.DEBUG, so the message is built on every run but only written when
                // debug logging is enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, (Throwable) null);
                }
                try {
                    // Sleeps on the calling thread, which holds that thread for up to an hour; an
                    // interrupt ends the wait early without any error.
                    Thread.sleep((long) min);
                } catch (final InterruptedException ex) {}
                return;
            }
            case 2: {
                // Type 2: cleans the default event parameters for the app id in payload,
                // serializes them, and upserts them into the default_event_params table.
                final EventDatabase database = ((MeasurementTask) this.target).service.database;
                MeasurementService.ensureRegistered(database);
                // Database access is allowed only on the measurement worker thread after
                // initialization, and both checks throw otherwise.
                database.checkOnWorkerThread();
                database.checkInitialized();
                final String appId = (String) this.payload;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                final Bundle params = (Bundle) this.extra;
                final AppMeasurementBridge host = (AppMeasurementBridge) database.host;
                EventParams eventParams;
                if (params != null && !params.isEmpty()) {
                    // Works on a copy, so the caller's bundle keeps entries that are dropped here.
                    final Bundle bundle = new Bundle(params);
                    final Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String key = iterator.next();
                        // Null keys are logged and removed; the removal is shared with the
                        // null-value path below.
                        if (key == null) {
                            final AppLogger logger = host.logger;
                            AppMeasurementBridge.ensureInitialized(logger);
                            logger.error.log("Param name can't be null");
                        } else {
                            final EventUtils utils = host.utils;
                            AppMeasurementBridge.ensureCreated(utils);
                            // Each value is normalized for its key; a non-null result is written
                            // back and kept, while a null result is logged with the formatted name
                            // and the entry removed.
                            final Object value = utils.normalizeParamValue(key, bundle.get(key));
                            if (value != null) {
                                final EventUtils putUtils = host.utils;
                                AppMeasurementBridge.ensureCreated(putUtils);
                                putUtils.putParam(bundle, key, value);
                                continue;
                            }
                            final AppLogger logger = host.logger;
                            AppMeasurementBridge.ensureInitialized(logger);
                            final String paramName = host.logFormatter.formatParamName(key);
                            logger.warning.logWithArg("Param value can't be null", paramName);
                        }
                        iterator.remove();
                    }
                    eventParams = new EventParams(bundle);
                } else {
                    final Bundle bundle = new Bundle();
                    eventParams = new EventParams(bundle);
                }
                final AppTaskScheduler converter = database.service.converter;
                MeasurementService.ensureRegistered(converter);
                final G0_2 builder = H0_2.u();
                builder.e();
                H0_2.F(0L, (H0_2) builder.n);
                final BaseBundle paramBundle = eventParams.bundle;
                // Copies every surviving parameter into the builder; values were filtered for null
                // above, so checkNotNull here only guards against later changes.
                for (final String key : paramBundle.keySet()) {
                    final J0_2 param = K0_2.u();
                    param.g(key);
                    final Object value = paramBundle.get(key);
                    Checks.checkNotNull(value);
                    converter.setParamValue(param, value);
                    builder.h(param);
                }
                // The serialized byte size is what gets logged next to the formatted app id.
                final byte[] data = ((H0_2) builder.c()).c();
                final AppLogger logger = host.logger;
                AppMeasurementBridge.ensureInitialized(logger);
                final String formattedAppId = host.logFormatter.formatAppId(appId);
                final Integer size = data.length;
                logger.verbose.logWithArgs(formattedAppId, size, "Saving default event parameters, appId, data size");
                final ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", data);
                try {
                    // Conflict algorithm 5 is CONFLICT_REPLACE, so an existing row for the app id
                    // is overwritten; a return of -1 and a SQLiteException are both logged and
                    // never rethrown.
                    if (database.getDatabase().insertWithOnConflict("default_event_params", (String) null, values, 5) == -1L) {
                        AppMeasurementBridge.ensureInitialized(logger);
                        logger.error.logWithArg("Failed to insert default event parameters (got -1). appId", AppLogger.safeAppId(appId));
                    }
                } catch (final SQLiteException ex) {
                    AppMeasurementBridge.ensureInitialized(logger);
                    final LogIdentity safeAppId = AppLogger.safeAppId(appId);
                    logger.error.logWithArgs(safeAppId, ex, "Error storing default event parameters. appId");
                }
                return;
            }
            case 3: {
                // Type 3: on the worker thread, removes the stored event value when the task's
                // property is null and stores it otherwise.
                final MeasurementTask task = (MeasurementTask) this.extra;
                task.service.checkOnWorkerThread();
                final EventValueTask eventValueTask = (EventValueTask) this.target;
                final Object value = eventValueTask.property.getValue();
                final MeasurementService service = task.service;
                final EventContext context = (EventContext) this.payload;
                if (value == null) {
                    service.removeEventValue(eventValueTask, context);
                } else {
                    service.storeEventValue(eventValueTask, context);
                }
                return;
            }
            // Type 4: renames campaign events that come from the install referrer, passes the
            // event through any loaded per-package event editing runtime, and hands the results to
            // the task.
            case 4: {
                final MeasurementTask task = (MeasurementTask) this.extra;
                task.getClass();
                EventRecord event = (EventRecord) this.target;
                // Only "_cmp" events whose "_cis" source is "referrer broadcast" or "referrer API"
                // are rebuilt as "_cmpx" with the same params, origin and timestamp; all other
                // events pass through under their own name.
                final boolean equals = "_cmp".equals(event.name);
                final MeasurementService service = task.service;
                if (equals) {
                    final EventParams params = event.params;
                    if (params != null) {
                        final BaseBundle bundle = params.bundle;
                        if (bundle.size() != 0) {
                            final String source = bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                final AppLogger logger = service.getLogger();
                                final String description = event.toString();
                                logger.debug.logWithArg("Event has been filtered ", description);
                                final long timestamp = event.timestamp;
                                final EventParams eventParams = event.params;
                                final String origin = event.origin;
                                event = new EventRecord("_cmpx", eventParams, origin, timestamp);
                            }
                        }
                    }
                }
                // The name is read after any rename, so the runtime and the log messages see
                // "_cmpx" for filtered events.
                final String eventName = event.name;
                final MeasurementConfig config = service.config;
                final AppTaskScheduler converter = service.converter;
                MeasurementService.ensureRegistered(config);
                final EventContext context = (EventContext) this.payload;
                final String packageName = context.packageName;
                // An empty package name, a missing config entry, or one whose q() returns 0 skips
                // the runtime and handles the event as it is.
                if (!TextUtils.isEmpty(packageName)) {
                    final y0_2 eesConfig = (y0_2) config.configs.getOrDefault(packageName, null);
                    if (eesConfig != null && eesConfig.q() != 0) {
                        final LogSink verbose = service.getLogger().verbose;
                        final String configPackage = context.packageName;
                        verbose.logWithArg("EES config found for", configPackage);
                        final MeasurementConfig currentConfig = service.config;
                        MeasurementService.ensureRegistered(currentConfig);
                        F_2 runtime = null;
                        if (!TextUtils.isEmpty(configPackage)) {
                            runtime = (F_2) currentConfig.runtimes.get(configPackage);
                        }
                        if (runtime != null) {
                            c_2 result = null;
                            boolean applied = false;
                            try {
                                result = runtime.c;
                                MeasurementService.ensureRegistered(converter);
                                // Event params are converted to a map and the name is translated
                                // where ParamSanitizer has a mapping, falling back to the original
                                // name otherwise.
                                final HashMap map = AppTaskScheduler.toParamMap(event.params.copyBundle(), true);
                                final String translated = ParamSanitizer.translate(eventName, ParamSanitizer.sourceNames, ParamSanitizer.targetNames);
                                final String name = translated == null ? eventName : translated;
                                final long timestamp = event.timestamp;
                                applied = runtime.b(new b_2(name, timestamp, map));
                            } catch (final W_2 ex) {
                                final AppLogger logger = service.getLogger();
                                final String appId = context.appId;
                                logger.error.logWithArgs(appId, eventName, "EES error. appId, eventName");
                            }
                            // When the runtime did not apply, the original event is handled
                            // unchanged and nothing the runtime created is logged.
                            if (!applied) {
                                service.getLogger().verbose.logWithArg("EES was not applied to event", eventName);
                                task.handleEvent(event, context);
                                return;
                            }
                            // The runtime's output event is compared with its input: a difference
                            // sends the converted edited event to the task, and no difference
                            // sends the original.
                            if (!result.b.equals(result.a)) {
                                service.getLogger().verbose.logWithArg("EES edited event", eventName);
                                MeasurementService.ensureRegistered(converter);
                                task.handleEvent(AppTaskScheduler.toEventRecord(result.b), context);
                            } else {
                                task.handleEvent(event, context);
                            }
                            // Every extra event the runtime created is converted and handled after
                            // the main event, in list order, with the same context.
                            if (!result.c.isEmpty()) {
                                for (final b_2 created : (ArrayList<b_2>) result.c) {
                                    final AppLogger logger = service.getLogger();
                                    final String createdName = created.a;
                                    logger.verbose.logWithArg("EES logging created event", createdName);
                                    MeasurementService.ensureRegistered(converter);
                                    task.handleEvent(AppTaskScheduler.toEventRecord(created), context);
                                }
                            }
                            return;
                        }
                        // A config exists but no runtime is loaded for the package, so control
                        // falls through to handle the event unchanged.
                        service.getLogger().verbose.logWithArg("EES not loaded for", configPackage);
                    }
                }
                task.handleEvent(event, context);
                return;
            }
            case 5: {
                // Type 5: on the worker thread, logs the event in target with the origin string in
                // payload.
                final MeasurementTask task = (MeasurementTask) this.extra;
                task.service.checkOnWorkerThread();
                final EventRecord event = (EventRecord) this.target;
                final String origin = (String) this.payload;
                task.service.logEvent(event, origin);
                return;
            }
            case 6: {
                // Type 6: on the worker thread, removes the named property when the spec's value
                // is null and stores the spec otherwise.
                final MeasurementTask task = (MeasurementTask) this.extra;
                task.service.checkOnWorkerThread();
                final TaskSpec spec = (TaskSpec) this.target;
                final Object value = spec.getValue();
                final MeasurementService service = task.service;
                final EventContext context = (EventContext) this.payload;
                if (value == null) {
                    service.removeProperty(spec.name, context);
                } else {
                    service.storeProperty(spec, context);
                }
                return;
            }
            case 7: {
                // Type 7: performs a GET on the URL in target and reports status, headers and body
                // through notifyHttpResult.
                final MeasurementComponent component = (UploadTask) this.payload;
                final AppMeasurementBridge host = (AppMeasurementBridge) component.host;
                final AppMeasurementBridge timeoutSource = (AppMeasurementBridge) component.host;
                final UploadQueue queue = host.queue;
                AppMeasurementBridge.ensureInitialized(queue);
                // Must run on the upload queue's own thread, or the check throws before any
                // connection is opened.
                queue.checkOnThread();
                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                int responseCode = 0;
                byte[] body;
                try {
                    final URLConnection urlConnection = ((URL) this.target).openConnection();
                    // Non-HTTP connections are rejected as an IOException and reported like any
                    // other I/O failure.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) urlConnection;
                    connection.setDefaultUseCaches(false);
                    timeoutSource.getClass();
                    // Connect timeout of 60 s and read timeout of 61 s; redirects are not
                    // followed, so a 3xx status is reported as it is.
                    connection.setConnectTimeout(60000);
                    timeoutSource.getClass();
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    // The status and headers are read before the body, so they are still reported
                    // when getInputStream throws for an error status.
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        inputStream = connection.getInputStream();
                        // Reads in 1024-byte chunks until read returns 0 or -1, collecting the
                        // whole body in memory.
                        final byte[] buffer = new byte[1024];
                        while (true) {
                            final int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        body = byteArrayOutputStream.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (final IOException ex) {
                    // An I/O failure reports the exception with a null body, keeping any status
                    // code and headers already read, and is not rethrown.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyHttpResult(responseCode, ex, null, headers);
                    return;
                } catch (final Throwable ex) {
                    // Any other throwable is reported with neither exception nor body and then
                    // rethrown; the connection is disconnected on every path.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    notifyHttpResult(responseCode, null, null, headers);
                    throw ex;
                }
                connection.disconnect();
                notifyHttpResult(responseCode, null, body, headers);
                return;
            }
            case 8:
                // Type 8: fetches the app instance id into the shared AtomicReference while
                // holding its monitor, so a thread waiting on that reference sees the result.
                synchronized ((AtomicReference) this.target) {
                    final AtomicReference instanceIdRef = (AtomicReference) this.target;
                    try {
                        final ConfigState state = ((AppMeasurementBridge) ((InstanceIdTask) this.extra).host).state;
                        AppMeasurementBridge.ensureCreated(state);
                        // Without analytics storage consent, the reporter's id and the stored id
                        // are both cleared and the reference set to null, and the service is never
                        // called.
                        if (state.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            final InstanceIdTask task = (InstanceIdTask) this.extra;
                            final AppInstanceClient service = task.service;
                            // No connected service leaves the reference unchanged and only logs
                            // the failure.
                            if (service == null) {
                                final AppLogger logger = ((AppMeasurementBridge) task.host).logger;
                                AppMeasurementBridge.ensureInitialized(logger);
                                logger.error.log("Failed to get app instance id");
                            } else {
                                Checks.checkNotNull((EventContext) this.payload);
                                instanceIdRef.set(service.fetchInstanceId((EventContext) this.payload));
                                final String instanceId = (String) instanceIdRef.get();
                                // A non-null id is cached in the reporter and persisted in config
                                // state; onServiceCall runs after any successful call, even one
                                // that returns null.
                                if (instanceId != null) {
                                    final AppEventReporter reporter = ((AppMeasurementBridge) ((InstanceIdTask) this.extra).host).reporter;
                                    AppMeasurementBridge.ensureActive(reporter);
                                    reporter.instanceId.set(instanceId);
                                    final ConfigState storedState = ((AppMeasurementBridge) ((InstanceIdTask) this.extra).host).state;
                                    AppMeasurementBridge.ensureCreated(storedState);
                                    storedState.instanceId.store(instanceId);
                                }
                                ((InstanceIdTask) this.extra).onServiceCall();
                            }
                        } else {
                            final AppLogger logger = ((AppMeasurementBridge) ((InstanceIdTask) this.extra).host).logger;
                            AppMeasurementBridge.ensureInitialized(logger);
                            logger.info.log("Analytics storage consent denied; will not get app instance id");
                            final AppEventReporter reporter = ((AppMeasurementBridge) ((InstanceIdTask) this.extra).host).reporter;
                            AppMeasurementBridge.ensureActive(reporter);
                            reporter.instanceId.set(null);
                            final ConfigState storedState = ((AppMeasurementBridge) ((InstanceIdTask) this.extra).host).state;
                            AppMeasurementBridge.ensureCreated(storedState);
                            storedState.instanceId.store(null);
                            instanceIdRef.set(null);
                        }
                    } catch (final RemoteException ex) {
                        final AppLogger logger = ((AppMeasurementBridge) ((InstanceIdTask) this.extra).host).logger;
                        AppMeasurementBridge.ensureInitialized(logger);
                        logger.error.logWithArg("Failed to get app instance id", ex);
                    } finally {
                        // notify() in finally wakes one thread waiting on this reference on every
                        // path, including RemoteException and consent denial.
                        instanceIdRef.notify();
                    }
                }
                return;
            // Type 9: same consent check and lookup as type 8, but the id is sent to the result
            // receiver instead of an AtomicReference.
            case 9: {
                final EventContext eventContext = (EventContext) this.target;
                final K resultReceiver = (K) this.payload;
                final InstanceIdTask instanceIdTask = (InstanceIdTask) this.extra;
                // Stays null unless the service returns an id, so denial, a missing service and
                // RemoteException all send null.
                String instanceId = null;
                try {
                    final ConfigState state = ((AppMeasurementBridge) instanceIdTask.host).state;
                    AppMeasurementBridge.ensureCreated(state);
                    final boolean granted = state.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE);
                    final AppMeasurementBridge host = (AppMeasurementBridge) instanceIdTask.host;
                    if (!granted) {
                        final AppLogger logger = host.logger;
                        AppMeasurementBridge.ensureInitialized(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        final AppEventReporter reporter = host.reporter;
                        AppMeasurementBridge.ensureActive(reporter);
                        reporter.instanceId.set(null);
                        final ConfigState storedState = host.state;
                        AppMeasurementBridge.ensureCreated(storedState);
                        storedState.instanceId.store(null);
                    } else {
                        final AppInstanceClient service = instanceIdTask.service;
                        if (service == null) {
                            final AppLogger logger = host.logger;
                            AppMeasurementBridge.ensureInitialized(logger);
                            logger.error.log("Failed to get app instance id");
                        } else {
                            Checks.checkNotNull(eventContext);
                            instanceId = service.fetchInstanceId(eventContext);
                            if (instanceId != null) {
                                final AppEventReporter reporter = host.reporter;
                                AppMeasurementBridge.ensureActive(reporter);
                                reporter.instanceId.set(instanceId);
                                final ConfigState storedState = host.state;
                                AppMeasurementBridge.ensureCreated(storedState);
                                storedState.instanceId.store(instanceId);
                            }
                            instanceIdTask.onServiceCall();
                        }
                    }
                } catch (final RemoteException ex) {
                    final AppLogger logger = ((AppMeasurementBridge) instanceIdTask.host).logger;
                    AppMeasurementBridge.ensureInitialized(logger);
                    logger.error.logWithArg("Failed to get app instance id", ex);
                } finally {
                    // Sending from finally means the receiver gets an answer on every path, so a
                    // caller waiting for it is not left hanging.
                    final EventUtils utils = ((AppMeasurementBridge) instanceIdTask.host).utils;
                    AppMeasurementBridge.ensureCreated(utils);
                    utils.sendStringResult(instanceId, resultReceiver);
                }
                return;
            }
            case 10: {
                // Type 10: forwards the default parameter bundle in payload to the connected app
                // instance service; a missing service or a RemoteException is only logged.
                final EventContext eventContext = (EventContext) this.target;
                final InstanceIdTask instanceIdTask = (InstanceIdTask) this.extra;
                final AppInstanceClient service = instanceIdTask.service;
                final AppMeasurementBridge host = (AppMeasurementBridge) instanceIdTask.host;
                if (service == null) {
                    final AppLogger logger = host.logger;
                    AppMeasurementBridge.ensureInitialized(logger);
                    logger.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        Checks.checkNotNull(eventContext);
                        service.sendDefaultParams((Bundle) this.payload, eventContext);
                    } catch (final RemoteException ex) {
                        final AppLogger logger = host.logger;
                        AppMeasurementBridge.ensureInitialized(logger);
                        logger.error.logWithArg("Failed to send default event parameters to service", ex);
                    }
                }
                return;
            }
            case 11:
                finishJob();
                return;
            case 12:
                logErrorEvent();
                return;
            case 13:
                updateProxies();
                return;
            case 14:
                startWork();
                return;
            case 15:
                runCallable();
                return;
            case 16:
                startAnimation();
                return;
            case 17:
                deliverResponse();
                return;
            case 18:
                notifyListener();
                return;
            case 19:
                collectCookieSignal();
                return;
            case 20:
                applyFragmentState();
                return;
            default:
                // Any type outside 0 to 20, negatives included, swaps the two views in target and
                // payload using the swapper state in extra.
                ViewSwapper.swap(((ViewSwapper) this.extra).state, (View) this.target, (View) this.payload);
                return;
        }
    }

    /**
     * Builds a type 7 download; the string must be non-empty or checkNotEmpty throws, though it is
     * not kept in any field.
     */
    public TaskRunnable(final UploadTask payload, final String s, final URL target, final SessionController extra) {
        this.type = 7;
        this.payload = payload;
        Checks.checkNotEmpty(s);
        this.target = target;
        this.extra = extra;
    }

    /**
     * Builds a type 16 animation start; the animation info argument is not stored, only the view,
     * callback and animator.
     */
    public TaskRunnable(final View target, final ViewAnimationInfo animationInfo, final AnimationCallback payload, final ValueAnimator extra) {
        this.type = 16;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * General constructor taking the slots in target, payload, extra order.
     */
    public TaskRunnable(final Object target, final Object payload, final Object extra, final int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes the slots in extra, target, payload order; the trailing boolean is not stored and does
     * not change any field.
     */
    public TaskRunnable(final Object extra, final Object target, final Object payload, final int type, final boolean b) {
        this.type = type;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }
}
