/*
 * Hosts the app's Compose screen and links activity lifecycle events to shared static state.
 * onCreate sets up edge-to-edge system bars, publishes the launch intent into intentState and
 * hands the content to ComposeHost, and onNewIntent publishes each later intent into the same
 * state. onStop stores the time in LockTimer.stoppedAt, and onStart compares the time since then
 * with the lockAfter setting to decide whether to lock. onResume and onPause flip
 * SessionNotifier.hasLastSession and ResumeHandler, and onResume also sets or clears FLAG_SECURE
 * from lockAfter.
 */
package com.rm.whelk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.hardware.biometrics.BiometricManager.Authenticators;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.List;

import unnamed.AppContent;
import unnamed.AuthCallback;
import unnamed.AuthConfig;
import unnamed.AuthPrompt;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.CallbackGroup;
import unnamed.Checks;
import unnamed.ComposableFunction;
import unnamed.ComposeHost;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeUpdater;
import unnamed.EdgeToEdgeView;
import unnamed.LayoutSource;
import unnamed.LockTimer;
import unnamed.ObservableState;
import unnamed.ResumeHandler;
import unnamed.SessionNotifier;
import unnamed.SettingsStore;
import unnamed.SingletonList;
import unnamed.StateFactory;
import unnamed.Store;
import unnamed.SyncManager;
import unnamed.WorkerTask;
import unnamed.NotificationPermissionRequester;

public final class MainActivity extends BaseActivity
{
    public final LayoutSource appState = new LayoutSource((byte) 25);
    /**
     * Starts as null and then holds the latest intent, since onCreate and onNewIntent both write
     * it.
     */
    public final ObservableState intentState = StateFactory.create(null);

    // Debuggable builds only: puts the "clip" extra of the intent on the clipboard as HTML.
    public final void copyClipToClipboard(Intent intent)
    {
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0)
            return;
        if (intent == null)
            return;
        String clip = intent.getStringExtra("clip");
        if (clip == null)
            return;
        // htmlEncode escapes the clip before it goes into the markup, so "a<b" appears as a&lt;b
        // inside the bold paragraph, and the raw clip is passed as the plain-text version.
        String html = "<p style=\"font-family:serif\"><b>" + TextUtils.htmlEncode(clip) + "</b></p>";
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newHtmlText("web", clip, html));
    }

    public final void showUnlockPrompt()
    {
        AuthPrompt biometricPrompt = new AuthPrompt(this, SingletonList.executorFor(this), new AuthCallback((byte) 1));
        AuthConfig config = new AuthConfig();
        config.title = "Unlock Whelk";
        // Either a biometric of at least weak class or the device PIN, pattern or password
        // satisfies the prompt.
        config.allowedAuthenticators = Authenticators.BIOMETRIC_WEAK | Authenticators.DEVICE_CREDENTIAL;
        biometricPrompt.authenticate(config.build());
    }

    /** Once the app's content is first shown unlocked (NotificationPermissionRequester kind 0): asks for the
     * notification permission the session notifications need (kind 1's check). */
    public final void initialize()
    {
        new NotificationPermissionRequester(this, null, (byte) 1).resume(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BarStyle statusStyle = new BarStyle(0, 0, new CallbackGroup((byte) 4));
        BarStyle navStyle = new BarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, new CallbackGroup((byte) 4));

        View view = getWindow().getDecorView();
        // The controller is picked by API level once per process and cached in
        // EdgeToEdgeDefaults.impl, so later onCreate calls reuse it; for example, API 31 gets
        // EdgeToEdgeApi30 because it is at least 30 but below 35.
        EdgeToEdgeImpl barController = EdgeToEdgeDefaults.impl;
        if (barController == null)
        {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35)
                barController = new EdgeToEdgeApi35();
            else if (sdk >= 30)
                barController = new EdgeToEdgeApi30();
            else if (sdk >= 29)
                barController = new EdgeToEdgeApi29();
            else if (sdk >= 28)
                barController = new EdgeToEdgeApi28();
            else
                barController = new EdgeToEdgeImpl();
            EdgeToEdgeDefaults.impl = barController;
        }
        EdgeToEdgeUpdater listener = new EdgeToEdgeUpdater(barController, statusStyle, navStyle, this, view);
        ViewGroup decorView = (ViewGroup) view;
        // Attach the hidden helper view once, unless a child tagged with a controller is already there
        int i = 0;
        while (true)
        {
            if (i >= decorView.getChildCount())
            {
                Context context = decorView.getContext();
                View child = new EdgeToEdgeView(listener, context);
                child.setTag(barController);
                // 8 is View.GONE, so together with setWillNotDraw the helper takes no layout space
                // and draws nothing.
                child.setVisibility(8);
                child.setWillNotDraw(true);
                decorView.addView(child);
                break;
            }

            View child = decorView.getChildAt(i++);
            if (child == null) throw new IndexOutOfBoundsException();
            View existingChild = child;
            // Any child tagged with an EdgeToEdgeImpl counts as an existing helper, so a second
            // one is not added.
            if (existingChild.getTag() instanceof EdgeToEdgeImpl)
                break;
        }
        listener.run();

        barController.applyTo(getWindow());

        Intent startIntent = getIntent();
        // True only for a fresh launch, meaning no saved state and the MAIN action; a recreated
        // activity or one started by another intent gets false.
        boolean newSession = savedInstanceState == null && Checks.areEqual(startIntent == null ? null : startIntent.getAction(), "android.intent.action.MAIN");
        copyClipToClipboard(getIntent());
        // The start intent takes the same two steps as onNewIntent, so the first intent and later
        // ones are handled alike.
        intentState.setValue(getIntent());

        AppContent entry = new AppContent(newSession, this, (byte) 3);
        ComposeHost.setContent(this, new ComposableFunction(-342504715, true, entry));
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        copyClipToClipboard(intent);
        intentState.setValue(intent);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // hasLastSession is true only between onResume and onPause.
        SessionNotifier.hasLastSession = false;
        ResumeHandler.pause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        SessionNotifier.hasLastSession = true;
        if (ResumeHandler.pending.getValue() != null)
            ResumeHandler.resume(this);
        // A negative lockAfter turns locking off, and the stored default is -1; zero or more also
        // keeps the window out of screenshots and the recents preview.
        boolean secure = SettingsStore.getSettings().lockAfter >= 0;
        if (secure)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        Store store = LockTimer.locked;
        int lockAfter = SettingsStore.getSettings().lockAfter;
        if (lockAfter >= 0)
        {
            long elapsed = SystemClock.elapsedRealtime() - LockTimer.stoppedAt;
            // This locks when the timer is not yet armed in this process, so the first start
            // always locks, or when the app has been stopped for at least lockAfter minutes. For
            // example, lockAfter 5 gives 300000 ms, so coming back after 4 minutes stays unlocked,
            // and lockAfter 0 locks on every start.
            if (!LockTimer.armed || elapsed >= lockAfter * 60000L)
                store.replace(null, Boolean.TRUE);
            // The timer is armed only while locking is on, so turning locking on later still locks
            // at the next start.
            LockTimer.armed = true;
        }

        Store settings = SyncManager.settingsState;
        List value = (List) settings.getValue();
        if (value.isEmpty())
            return;

        Handler mainHandler = SyncManager.handler;
        WorkerTask task = SyncManager.syncRunnable;
        // Removing first keeps at most one run queued, so repeated starts within 5 seconds push
        // the sync back instead of stacking copies.
        mainHandler.removeCallbacks(task);
        mainHandler.postDelayed(task, 5 * 1000L);
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        LockTimer.stoppedAt = SystemClock.elapsedRealtime();
    }
}
