/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores an int type
 * and a target object, and run() switches on the type, casts the target to the class that branch
 * expects and performs one action on it. Most branches finish in a single pass. The auto-scroll
 * branch instead reposts this same instance on each animation frame, and the cleanup branch loops
 * until its scheduler returns -1. The longer branches live in private helpers that read the same
 * target field, and a target whose class does not match its type fails with ClassCastException
 * when run.
 */
package app.animation;

import measurement.AppEventReporter;
import measurement.AppLogger;
import measurement.AppTaskScheduler;
import measurement.UploadManager;
import measurement.UploadState;
import measurement.ConfigState;
import measurement.SessionController;
import measurement.SessionTracker;
import measurement.MeasurementConfig;
import measurement.EventScheduler;
import measurement.ForegroundTracker;
import measurement.AlarmScheduler;
import measurement.UploadAlarm;
import measurement.AppMeasurementBridge;
import measurement.ForegroundReporter;
import measurement.EventBatcher;
import measurement.TaskExecutor;
import measurement.MeasurementService;
import measurement.MeasurementFlags;
import measurement.ActivityTracker;
import measurement.ServiceInfoHolder;
import measurement.EventUploader;

import tasks.ListenerHolder;
import tasks.RpcChannel;

import containers.ScrollContainer;

import androidx.core.view.ViewCompat;
import views.ViewTagStore;

import ads.BannerAdHolder;
import ads.InterstitialAdHolder;
import ads.RewardedAdHolder;
import ads.AdEventListener;

import remoteconfig.BackoffInfo;
import remoteconfig.FetchStatus;
import remoteconfig.ConfigHttpClient;

import configerrors.ConfigFetchException;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.F_2;
import androidx.fragment.app.N_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.w_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.measurement.c4;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import buffers.ErrorCollector;
import buffers.LogHandler;
import buffers.LogErrorWrapper;

import autoscroll.AnimationScroller;
import autoscroll.AutoScrollHost;
import autoscroll.ScrollHelper;

import cache.DiskLruCache;

import util.Checks;

import pool.DelayScheduler;

import power.WakeLockHolder;

// Runs one of several deferred tasks on its target, selected by type.
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the RPC timeout branch.
     */
    public final int type;
    /**
     * Cast inside each branch to the class that branch expects, so it must match the type chosen
     * at construction.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ViewPager viewPager = (ViewPager) target;
                // setScrollState and populate are not public; a layout request has the pager
                // repopulate its pages when next measured, and the scroll state is left as is.
                viewPager.requestLayout();
                return;
            case 1:
                Worker worker = (Worker) target;
                // Whatever doWork() returns goes to one call on the worker's q, and any Throwable
                // from that try block, errors included, goes to another, so nothing thrown there
                // escapes run().
                try {
                    worker.q.j(worker.doWork());
                    return;
                } catch (Throwable e) {
                    worker.q.k(e);
                    return;
                }
            case 2:
                UploadManager uploadManager = (UploadManager) target;
                uploadManager.service.start();
                return;
            case 3:
                // Handles the app moving to the background. It logs the transition, sets the
                // shared background flag and the reporter's inBackground field, and, unless
                // running service-side, cancels the pending upload alarm and then schedules it
                // again with the tracker's elapsedMillis.
                ForegroundTracker foregroundTracker = (ForegroundTracker) target;
                ScrollContainer container = foregroundTracker.container;
                ((ForegroundReporter) container.owner).checkThread();
                ForegroundReporter foregroundReporter = (ForegroundReporter) container.owner;
                AppLogger backgroundLogger = ((AppMeasurementBridge) foregroundReporter.host).logger;
                AppMeasurementBridge.checkLogger(backgroundLogger);
                backgroundLogger.lifecycleLog.log("Application going to the background");
                AppMeasurementBridge appMeasurementBridge = (AppMeasurementBridge) foregroundReporter.host;
                ConfigState configState = appMeasurementBridge.configState;
                AppMeasurementBridge.checkConfigState(configState);
                configState.backgroundFlag.set(true);
                foregroundReporter.checkThread();
                foregroundReporter.inBackground = true;
                if (!appMeasurementBridge.settings.isServiceSide()) {
                    UploadAlarm uploadAlarm = foregroundReporter.uploadAlarm;
                    ((AlarmScheduler) uploadAlarm.scheduler).cancel();
                    uploadAlarm.schedule(foregroundTracker.elapsedMillis, false, false);
                }
                ((d4_2) c4.n.m.b()).getClass();
                boolean logTimestamp = appMeasurementBridge.settings.isEnabled(null, MeasurementFlags.LOG_BACKGROUND_TIMESTAMP);
                long timestampMillis = foregroundTracker.timestampMillis;
                // With the timestamp flag on, only the log line is written before returning, so
                // the "_ab" event below is logged only when the flag is off.
                if (logTimestamp) {
                    AppLogger logger = appMeasurementBridge.logger;
                    AppMeasurementBridge.checkLogger(logger);
                    logger.detailLog.log("Application backgrounded at: timestamp_millis", Long.valueOf(timestampMillis));
                    return;
                }
                AppEventReporter appEventReporter = appMeasurementBridge.eventReporter;
                AppMeasurementBridge.checkReporter(appEventReporter);
                // The event carries an empty Bundle, origin "auto" and the timestamp captured by
                // the tracker rather than the current time.
                appEventReporter.logEvent(timestampMillis, new Bundle(), "auto", "_ab");
                return;
            case 4:
                MeasurementService measurementService = (MeasurementService) target;
                // Builds the measurement components on the scheduler thread in a fixed order,
                // assigning each to the service right after its initialize() call; the upload
                // manager is assigned last and without an initialize() call.
                measurementService.scheduler().checkOnThread();
                measurementService.sessionController = new SessionController(measurementService);
                EventUploader eventUploader = new EventUploader(measurementService);
                eventUploader.initialize();
                measurementService.eventUploader = eventUploader;
                ServiceInfoHolder serviceInfo = measurementService.serviceInfo();
                MeasurementConfig measurementConfig = measurementService.measurementConfig;
                Checks.checkNotNull(measurementConfig);
                serviceInfo.config = measurementConfig;
                SessionTracker sessionTracker = new SessionTracker(measurementService);
                sessionTracker.initialize();
                measurementService.sessionTracker = sessionTracker;
                ActivityTracker activityTracker = new ActivityTracker(measurementService);
                activityTracker.initialize();
                measurementService.activityTracker = activityTracker;
                AppTaskScheduler appTaskScheduler = new AppTaskScheduler(measurementService, 1);
                appTaskScheduler.initialize();
                measurementService.taskScheduler = appTaskScheduler;
                EventBatcher eventBatcher = new EventBatcher(measurementService);
                eventBatcher.initialize();
                measurementService.eventBatcher = eventBatcher;
                measurementService.uploadManager = new UploadManager(measurementService);
                // A mismatch between expected and initialized counts is only logged; setup still
                // continues and initialized is set to true.
                if (measurementService.expectedComponents != measurementService.initializedComponents) {
                    measurementService.logger().errorLog.log(measurementService.expectedComponents, measurementService.initializedComponents, "Not all upload components initialized");
                }
                measurementService.initialized = true;
                measurementService.scheduler().checkOnThread();
                EventUploader currentUploader = measurementService.eventUploader;
                MeasurementService.checkInitialized(currentUploader);
                currentUploader.prepare();
                // The start time is written only while it is still 0, so a value stored earlier is
                // kept.
                if (measurementService.sessionTracker.startTime.get() == 0) {
                    UploadState startTime = measurementService.sessionTracker.startTime;
                    measurementService.clock().getClass();
                    startTime.set(System.currentTimeMillis());
                }
                measurementService.start();
                return;
            case 5:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) target;
                // Runs under the holder's lock so the check and release do not interleave with
                // other code on that lock. If it is still held after releasePending(), heldCount
                // is set to 1 before release(), so that call starts from a count of one however
                // many acquisitions were recorded.
                synchronized (wakeLockHolder.lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.releasePending();
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.heldCount = 1;
                            wakeLockHolder.release();
                        }
                    }
                }
                return;
            case 6:
                notifyListener();
                return;
            case 7:
                sheets.BottomSheetState bottomSheetState = (sheets.BottomSheetState) target;
                // posted is cleared before anything else, so it is false even when this branch
                // then does nothing.
                bottomSheetState.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetState.behavior;
                drag.PanelController panelController = bottomSheetBehavior.M;
                // If the panel controller reports it is still settling, settleTo() continues
                // toward targetState; otherwise A is called with targetState only when L equals 2,
                // and in every other case nothing happens.
                if (panelController != null && panelController.continueSettling()) {
                    bottomSheetState.settleTo(bottomSheetState.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.A(bottomSheetState.targetState);
                    return;
                } else {
                    return;
                }
            case 8:
                // Branches 8 to 11 call their listener only if one is set, and log a
                // RemoteException instead of rethrowing it; branches 8, 9 and 11 pass the code 1,
                // and branch 10 passes an empty list.
                AdEventListener bannerListener = ((BannerAdHolder) target).adHolder.listener;
                if (bannerListener != null) {
                    try {
                        bannerListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        ac.h("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 9:
                AdEventListener interstitialListener = ((InterstitialAdHolder) target).listener;
                if (interstitialListener != null) {
                    try {
                        interstitialListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        ac.h("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 10:
                g8 completionListener = ((RewardedAdHolder) target).listener;
                if (completionListener != null) {
                    try {
                        completionListener.h3(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        ac.h("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            case 11:
                cb adListener = (cb) target;
                if (adListener != null) {
                    try {
                        adListener.D(1);
                        return;
                    } catch (RemoteException e) {
                        ac.i("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            case 12:
                ((fragmentsync.FragmentSync) target).sync();
                return;
            case 13:
                AutoScrollHost autoScrollHost = (AutoScrollHost) target;
                // Runs one animation frame of auto-scroll while active is set; the frame reposts
                // itself at the end, so scrolling continues frame by frame until a check below
                // clears active.
                if (autoScrollHost.active) {
                    // A pending reset restarts the scroller clock: start and delta times become
                    // now, stopTime -1 marks it as not stopping, and stopValue is set to 0.5.
                    if (autoScrollHost.needsReset) {
                        autoScrollHost.needsReset = false;
                        AnimationScroller startingScroller = autoScrollHost.scroller;
                        startingScroller.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        startingScroller.startTime = currentAnimationTimeMillis;
                        startingScroller.stopTime = -1L;
                        startingScroller.deltaTime = currentAnimationTimeMillis;
                        startingScroller.stopValue = 0.5f;
                    }
                    AnimationScroller clampedScroller = autoScrollHost.scroller;
                    // Scrolling continues while the scroller has no stop time, or the ramp-down
                    // after stopTime has not yet passed, and the host can still scroll; otherwise
                    // active is cleared and no further frame is posted.
                    if ((clampedScroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= clampedScroller.stopTime + ((long) clampedScroller.rampDown)) && autoScrollHost.canScroll()) {
                        // One ACTION_CANCEL is sent to the target view on the first frame that
                        // proceeds after needsCancel was set, then recycled as events from
                        // MotionEvent.obtain() must be.
                        if (autoScrollHost.needsCancel) {
                            autoScrollHost.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            autoScrollHost.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        AnimationScroller deltaScroller = autoScrollHost.scroller;
                        long lastTime = deltaScroller.deltaTime;
                        // deltaTime is 0 only if the start values were never set, and a delta from
                        // it would be meaningless, so the code throws instead.
                        if (lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = deltaScroller.valueAt(now);
                        long elapsed = now - deltaScroller.deltaTime;
                        deltaScroller.deltaTime = now;
                        // The weight 4v(1 - v) is 0 at v = 0 and v = 1 and peaks at 1 when v =
                        // 0.5; for example v = 0.5, 16 ms elapsed and speed 2 give 1 × 16 × 2 = 32
                        // pixels, and the int cast truncates toward zero.
                        ScrollHelper.scrollBy(autoScrollHost.scrollTarget, (int) (((-4.0f * value * value) + (4.0f * value)) * ((float) elapsed) * deltaScroller.speed));
                        View targetView = autoScrollHost.target;
                        WeakHashMap viewMap = ViewTagStore.viewMap;
                        // Reposting this same instance keeps type 13 and the same host for the
                        // next frame.
                        ViewCompat.postOnAnimation(targetView, this);
                        return;
                    }
                    autoScrollHost.active = false;
                    return;
                }
                return;
            case 14:
                Thread.currentThread();
                TaskExecutor taskExecutor = (TaskExecutor) target;
                taskExecutor.getClass();
                taskExecutor.drain();
                return;
            case 15:
                ((syncjobs.SyncTask) target).execute();
                return;
            case 16:
                ((drag.PanelController) target).setState(0);
                return;
            case 17:
                View inputView = (View) target;
                ((InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 18:
                runRealtimeConnection();
                return;
            case 19:
                runCleanupLoop();
                return;
            case 20:
                try {
                    androidx.activity.g_2.p((androidx.activity.g_2) target);
                    return;
                } catch (IllegalStateException e) {
                    // Only an IllegalStateException whose message exactly matches the
                    // after-onSaveInstanceState text is swallowed; any other IllegalStateException
                    // is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            case 21:
                androidx.fragment.app.d_2 transition = (androidx.fragment.app.d_2) target;
                transition.a.endViewTransition(transition.b);
                transition.c.d();
                return;
            case 22:
                N_2.a(4, (ArrayList) target);
                return;
            case 23:
                androidx.fragment.app.k_2 dialogFragment = (androidx.fragment.app.k_2) target;
                dialogFragment.h0.onDismiss(dialogFragment.p0);
                return;
            case 24:
                ((F_2) target).t(true);
                return;
            case 25:
                dispatchPendingValue();
                return;
            case 26:
                // ON_PAUSE is dispatched and o set only when n is 0; ON_STOP is dispatched and p
                // set only when m is 0 and o is true, whether o was set by this run or an earlier
                // one.
                androidx.lifecycle.A_2 processOwner = (androidx.lifecycle.A_2) target;
                int resumedCount = processOwner.n;
                LifecycleRegistry registry = processOwner.r;
                if (resumedCount == 0) {
                    processOwner.o = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.m == 0 && processOwner.o) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.p = true;
                    return;
                }
                return;
            case 27:
                runCacheCleanup();
                return;
            case 28:
                drawables.ToggleDrawable toggleDrawable = (drawables.ToggleDrawable) target;
                // update(true) runs before invalidateSelf() so the redraw that invalidation
                // requests shows the updated state.
                toggleDrawable.update(true);
                toggleDrawable.invalidateSelf();
                return;
            default:
                // Reached by type 29 and above or by any negative type. The channel is failed with
                // an IOException whose message is "TIMEOUT", and the warning is logged only when
                // failWith() returns true.
                RpcChannel rpcChannel = (RpcChannel) target;
                IOException timeout = new IOException("TIMEOUT");
                if (rpcChannel.failWith(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
        }
    }

    /**
     * The task is read and triggered while the holder's lock is held, so both happen as one step
     * relative to other code synchronized on that lock; a null task leaves nothing to trigger.
     */
    private final void notifyListener() {
        synchronized (((ListenerHolder) target).lock) {
            tasks.TimeoutTask timeoutTask = (tasks.TimeoutTask) ((ListenerHolder) target).task;
            if (timeoutTask != null) {
                timeoutTask.trigger();
            }
        }
    }

    /**
     * Makes one attempt at the real-time config connection. Nothing happens unless canConnect() is
     * true, and while the current time is still before the backoff end time the attempt is skipped
     * and reconnect() is called instead.
     */
    private final void runRealtimeConnection() {
        ConfigHttpClient configHttpClient = (ConfigHttpClient) target;
        if (configHttpClient.canConnect()) {
            BackoffInfo backoff = configHttpClient.metadata.getBackoff();
            configHttpClient.clock.getClass();
            if (!new Date(System.currentTimeMillis()).before(backoff.endTime)) {
                Integer num = null;
                HttpURLConnection httpURLConnection = null;
                configHttpClient.setConnecting(true);
                try {
                    // num stays null if opening the connection or reading the response code
                    // throws, and the finally block treats that as retryable.
                    httpURLConnection = configHttpClient.openConnection();
                    int responseCode = httpURLConnection.getResponseCode();
                    num = Integer.valueOf(responseCode);
                    // A 200 response restores retriesLeft to 8 under the client's monitor, resets
                    // the stored backoff and starts a listener on the open connection.
                    if (responseCode == 200) {
                        synchronized (configHttpClient) {
                            configHttpClient.retriesLeft = 8;
                        }
                        configHttpClient.metadata.setBackoff(0, FetchStatus.RESET);
                        configHttpClient.createListener(httpURLConnection).start();
                    }
                } catch (IOException e) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                } finally {
                    ConfigHttpClient.closeConnection(httpURLConnection);
                    configHttpClient.setConnecting(false);
                    // Retryable outcomes extend the backoff from the current time. A non-retryable
                    // status other than 200 is reported as a ConfigFetchException, with the
                    // message read from the error stream for 403, and every other case calls
                    // reconnect(); for example an IOException leaves num null, so the backoff is
                    // updated and reconnect() runs.
                    boolean retryable = num == null || ConfigHttpClient.isRetryable(num.intValue());
                    if (retryable) {
                        configHttpClient.clock.getClass();
                        configHttpClient.updateBackoff(new Date(System.currentTimeMillis()));
                    }
                    if (!retryable && num.intValue() != 200) {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        if (num.intValue() == 403) {
                            format = ConfigHttpClient.readError(httpURLConnection.getErrorStream());
                        }
                        configHttpClient.reportError(new ConfigFetchException(num.intValue(), 0, format));
                    } else {
                        configHttpClient.reconnect();
                    }
                }
                return;
            }
            configHttpClient.reconnect();
        }
    }

    /**
     * Runs the scheduler's cleanup until it returns -1. A return of 0 loops again at once, and a
     * positive value is a wait in nanoseconds split for Object.wait(millis, nanos), so 2,500,000
     * ns becomes 2 ms plus 500,000 ns.
     */
    private final void runCleanupLoop() {
        while (true) {
            DelayScheduler delayScheduler = (DelayScheduler) target;
            long waitNanos = delayScheduler.runCleanup(System.nanoTime());
            if (waitNanos != -1) {
                if (waitNanos > 0) {
                    long waitMillis = waitNanos / 1000000;
                    waitNanos -= 1000000 * waitMillis;
                    DelayScheduler lock = (DelayScheduler) target;
                    // wait() requires the scheduler's monitor, so it is taken here; an interrupt
                    // only ends the wait early, and the loop runs the cleanup again.
                    synchronized (lock) {
                        try {
                            ((DelayScheduler) target).wait(waitMillis, (int) waitNanos);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Takes the pending value out under lock a and replaces it with the shared k value, then calls
     * e with the taken value after the lock is released, so e runs without holding a.
     */
    private final void dispatchPendingValue() {
        Object pending;
        synchronized (((w_2) target).a) {
            pending = ((w_2) target).f;
            ((w_2) target).f = w_2.k;
        }
        ((w_2) target).e(pending);
    }

    /**
     * Holds the cache's own monitor throughout. It returns at once unless z is true and A is
     * false; the non-short-circuit | reads both fields either way.
     */
    private final void runCacheCleanup() {
        synchronized (((DiskLruCache) target)) {
            DiskLruCache diskLruCache = (DiskLruCache) target;
            if (!diskLruCache.z | diskLruCache.A) {
                return;
            }
            try {
                // An IOException from K() only sets B, and the second step below still runs.
                diskLruCache.K();
            } catch (IOException e) {
                ((DiskLruCache) target).B = true;
            }
            try {
                // When D() is true, I() runs and x is reset to 0. An IOException here sets C and
                // replaces v with a LogErrorWrapper around a new ErrorCollector.
                if (((DiskLruCache) target).D()) {
                    ((DiskLruCache) target).I();
                    ((DiskLruCache) target).x = 0;
                }
            } catch (IOException e) {
                DiskLruCache failedCache = (DiskLruCache) target;
                failedCache.C = true;
                Logger logger = LogHandler.logger;
                ErrorCollector errorCollector = new ErrorCollector();
                failedCache.v = new LogErrorWrapper(errorCollector);
            }
        }
    }

    /**
     * The type passed here must match the class of target for the branch it selects.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Selects branch 4, which builds and starts this measurement service's components.
     */
    public DispatchRunnable(MeasurementService measurementService, EventScheduler eventScheduler) {
        this.type = 4;
        this.target = measurementService;
    }

    /**
     * Selects branch 2, which starts the upload manager's service.
     */
    public DispatchRunnable(UploadManager uploadManager, boolean flag) {
        this.type = 2;
        this.target = uploadManager;
    }
}
