/*
 * Checks port forwarding end to end against a real sshd from Servers and a local HTTP server:
 * vault() fills VaultStore with one SSH connection, box, whose host key is already known, and
 * forward() builds forwards that reach that HTTP server. Tests switch forwards on from the
 * Forwards tab, ForwardToggle broadcasts, home-screen widgets, shortcuts or a session's menu, then
 * fetch through the forward with plain sockets until the reply text appears or goes away. until
 * polls for up to 20 s and prints the screen on timeout, because forwards start and stop
 * asynchronously.
 */
package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.WindowManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.TextView;

import com.rm.whelk.session.SessionService;
import com.rm.whelk.widget.ConnectionWidget;
import com.rm.whelk.widget.ForwardToggle;
import com.rm.whelk.widget.ForwardWidget;
import com.rm.whelk.widget.WidgetSetup;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;
import unnamed.ConnectionAction;
import unnamed.ConnectionParams;
import unnamed.ForwardType;
import unnamed.Identity;
import unnamed.KnownHost;
import unnamed.PortForward;
import unnamed.Protocol;
import unnamed.SessionRegistry;
import unnamed.SettingsStore;
import unnamed.Vault;
import unnamed.VaultStore;

/** Port forwards started and stopped from the forwards tab and from ForwardToggle, through the loopback sshd. */
@RunWith(RobolectricTestRunner.class)
public class ForwardsTest {
    /**
     * The body every successful fetch through a forward must contain.
     */
    private static final String OK = "hello from the target";
    /**
     * The SSH connection built by vault(); forwards, widgets and shortcuts refer to it by its id.
     */
    private ConnectionParams box;
    /**
     * Port of the HTTP server, the destination of every forward.
     */
    private int target;

    /** A vault with one SSH connection to the loopback sshd (its host key known), and an HTTP target. */
    private void vault() throws Exception {
        // Port 0 lets the system choose a free port, read back below as target; the handler
        // answers any path with 200 and OK.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", x -> {
            byte[] body = OK.getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        http.start();
        target = http.getAddress().getPort();
        int port = Servers.sshd();
        Process scan = new ProcessBuilder("ssh-keyscan", "-t", "ed25519", "-p", "" + port, "127.0.0.1").start();
        String[] key = new String(scan.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().split(" ");
        Identity me = new Identity(0, "me", Servers.USER, Servers.PASSWORD, null, null);
        // box logs in as me, with the server's user and password.
        box = new ConnectionParams("box", Protocol.SSH, "127.0.0.1", port, me.id, null, 30, false, null, 32768);
        VaultStore.update(old -> new Vault(Arrays.asList(box), Arrays.asList(me), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Arrays.asList(new KnownHost("127.0.0.1:" + port, key[1], key[2], 0L, false)), 64));
    }

    private PortForward forward(ForwardType kind, int port) {
        return new PortForward(box.id, kind, "127.0.0.1", port, "127.0.0.1", target, 0);
    }

    private static void save(PortForward f) {
        // Replaces the vault's forwards with just f, keeping connections, identities and known
        // hosts.
        VaultStore.update(v -> new Vault(((Vault) v).connections, ((Vault) v).identities, Collections.emptyList(),
                Collections.emptyList(), Arrays.asList(f), ((Vault) v).knownHosts, 64));
    }

    /** Switches the forward on from the forwards tab. */
    private ScreenDriver switchOn(PortForward f) throws Exception {
        save(f);
        ScreenDriver d = ScreenDriver.start();
        d.click("Forwards");
        // toggle finds the forward's row by its display name.
        d.toggle(f.displayName());
        return d;
    }

    private static String get(Proxy proxy, int port) {
        // With a SOCKS Proxy the socket goes through the forward; with NO_PROXY it connects
        // directly. HTTP/1.0 makes the server close after replying, so readAllBytes returns, and
        // any IOException comes back as text so a poll just sees no OK yet.
        try (Socket s = new Socket(proxy)) {
            s.connect(new InetSocketAddress("127.0.0.1", port), 3000);
            s.setSoTimeout(5000);
            s.getOutputStream().write("GET / HTTP/1.0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            return new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return e.toString();
        }
    }

    private static String get(int port) {
        return get(Proxy.NO_PROXY, port);
    }

    private static void until(ScreenDriver d, Callable<Boolean> done) throws Exception {
        // Checks done before each 200 ms wait and fails with the screen text once 20 s have
        // passed.
        for (long end = System.currentTimeMillis() + 20_000; !done.call(); d.waitFor(200))
            assertTrue(d.screen(), System.currentTimeMillis() < end);
    }

    @Test
    public void aLocalForwardCarriesHttpAndTheNotificationCountsIt() throws Exception {
        vault();
        int local = Servers.freePort();
        PortForward f = forward(ForwardType.LOCAL, local);
        ScreenDriver d = switchOn(f);
        until(d, () -> get(local).contains(OK));
        // Creating and starting SessionService by hand gives access to the foreground notification
        // it posts, whose text counts the one running forward.
        SessionService service = Robolectric.buildService(SessionService.class).create().get();
        service.onStartCommand(null, 0, 1);
        Notification n = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("1 port forward", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Toggling the same row again stops the forward, so fetches fail and no longer carry OK.
        d.toggle(f.displayName());
        until(d, () -> !get(local).contains(OK));
    }

    @Test
    public void aRemoteForwardIsReachableOnTheServerSide() throws Exception {
        vault();
        int remote = Servers.freePort();
        ScreenDriver d = switchOn(forward(ForwardType.REMOTE, remote));
        until(d, () -> get(remote).contains(OK));
    }

    @Test
    public void aSocksForwardCarriesSocks5AndSocks4Requests() throws Exception {
        vault();
        int socks = Servers.freePort();
        ScreenDriver d = switchOn(forward(ForwardType.DYNAMIC, socks));
        Proxy proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", socks));
        // A Java Socket with a SOCKS proxy speaks SOCKS5 by default; socksProxyVersion 4 switches
        // the second request to SOCKS4, and finally clears it so later sockets use SOCKS5 again.
        until(d, () -> get(proxy, target).contains(OK));
        System.setProperty("socksProxyVersion", "4");
        try {
            assertTrue(get(proxy, target).contains(OK));
        } finally {
            System.clearProperty("socksProxyVersion");
        }
    }

    @Test
    public void anActiveLocalForwardOpensInTheBrowser() throws Exception {
        vault();
        int local = Servers.freePort();
        ScreenDriver d = switchOn(forward(ForwardType.LOCAL, local));
        // The Open button appears only once the local forward is running.
        until(d, () -> d.shows("Open"));
        d.click("Open");
        Intent view = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The browser is asked to open the forward's listening address as an http URL.
        assertEquals("http://127.0.0.1:" + local + "/", view.getDataString());

        // checkActivities(true) makes Robolectric refuse an intent that no activity handles, as on
        // a phone with no browser.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        d.click("Open");
        assertEquals("No browser to open it with", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBusyLocalPortShowsTheErrorOnTheRow() throws Exception {
        vault();
        // The socket holds the port for the whole test, so binding the forward fails and the
        // system's error text shows on its row; closing it at the end frees the port.
        try (ServerSocket busy = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            ScreenDriver d = switchOn(forward(ForwardType.LOCAL, busy.getLocalPort()));
            until(d, () -> d.shows("Address already in use"));
        }
    }

    @Test
    public void forwardToggleStartsAndStopsAForwardWithNoSessionOpen() throws Exception {
        vault();
        int local = Servers.freePort();
        PortForward f = forward(ForwardType.LOCAL, local);
        save(f);
        ScreenDriver d = ScreenDriver.start();
        // The broadcast carries only the forward id; each send flips that forward on or off.
        Intent toggle = new Intent(RuntimeEnvironment.getApplication(), ForwardToggle.class).putExtra("forward", f.id);
        RuntimeEnvironment.getApplication().sendBroadcast(toggle);
        until(d, () -> get(local).contains(OK));
        // With no session opened from the screens, the forward brings up one session of its own.
        assertEquals(1, ((List) SessionRegistry.sessionsState.getValue()).size());
        RuntimeEnvironment.getApplication().sendBroadcast(toggle);
        until(d, () -> !get(local).contains(OK));
    }

    /** Places a widget of the provider as the launcher would (bound, then its setup), and picks label in the setup. */
    private static TextView placeWidget(ScreenDriver d, Class<?> provider, String label) {
        // A bare provider info: just the provider class and the app's application info.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(RuntimeEnvironment.getApplication(), provider);
        info.providerInfo = new ActivityInfo();
        info.providerInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Id 7 is used for both the bound widget and the setup intent, and widgetOf reads the w7
        // entry stored for it.
        widgets.addBoundWidget(7, info);
        WidgetSetup setup = Robolectric.buildActivity(WidgetSetup.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
        d.idle();
        // lockAfter of 0 or more means the lock is on; then the pick list stays hidden, the setup
        // window is FLAG_SECURE, and a successful prompt shows the list.
        if (SettingsStore.getSettings().lockAfter >= 0) {
            // with the lock on, the list is shown once unlocked
            assertFalse(d.screen(), d.shows("Pick a"));
            assertTrue((setup.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            d.idle();
        }
        d.click(label);
        // The setup must report RESULT_OK, since a launcher keeps a widget only when its setup
        // succeeds.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(setup).getResultCode());
        // Returns the label inside the views the provider pushed for widget 7.
        return widgets.getViewFor(7).findViewById(android.R.id.text1);
    }

    private static String widgetOf() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("widgets", 0).getString("w7", null);
    }

    @Test
    public void aForwardWidgetShowsItsForwardAndItsTapTogglesIt() throws Exception {
        vault();
        int local = Servers.freePort();
        PortForward f = forward(ForwardType.LOCAL, local);
        save(f);
        ScreenDriver d = ScreenDriver.start();
        Shadow.<ShadowBiometricManager>extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))
                .setCanAuthenticate(true);
        // Turns the lock on so placeWidget takes its unlock path; biometrics are made available
        // first so the prompt can run.
        SettingsStore.update(s -> ((AppSettings) s).with("lockAfter", 0));
        TextView widget = placeWidget(d, ForwardWidget.class, f.displayName());
        assertEquals(f.id, widgetOf());
        // The widget reads name · off (a middle dot) while the forward is stopped, and each tap
        // flips it to on and back.
        assertEquals(f.displayName() + " \u00b7 off", widget.getText().toString());
        widget.performClick();
        until(d, () -> get(local).contains(OK) && widget.getText().toString().endsWith("on"));
        widget.performClick();
        until(d, () -> !get(local).contains(OK) && widget.getText().toString().endsWith("off"));
    }

    @Test
    public void aConnectionWidgetPickedInItsSetupOpensASession() throws Exception {
        vault();
        ScreenDriver d = ScreenDriver.start();
        TextView widget = placeWidget(d, ConnectionWidget.class, "box");
        assertEquals(box.id, widgetOf());
        widget.performClick();
        // The tap starts an activity; handing that intent to d opens the session as tapping the
        // widget would.
        d.intent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A $ in the terminal means box's shell prompt appeared.
        until(d, () -> d.terminal().contains("$"));
    }

    @Test
    public void launcherShortcutsAreTheFourMostRecentAndAPinnedOneOpensASession() throws Exception {
        vault();
        List<ConnectionParams> all = new ArrayList<>();
        for (int i = 1; i <= 4; i++)
            all.add(ConnectionAction.copy(new ConnectionParams("c" + i, Protocol.SSH, "10.0.0." + i, 22, null, null, 30, false, null, 32768), i, i, false));
        all.add(ConnectionAction.copy(box, 5, 5, false));
        VaultStore.update(v -> new Vault(all, ((Vault) v).identities, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), ((Vault) v).knownHosts, 64));
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        Set<String> ids = new HashSet<>();
        for (ShortcutInfo s : shortcuts.getDynamicShortcuts())
            ids.add(s.getId());
        // Dynamic shortcut ids are c- plus the connection id; box, c4, c3 and c2 are kept and c1,
        // the lowest, is left out, making four.
        assertEquals(Set.of("c-" + box.id, "c-" + all.get(3).id, "c-" + all.get(2).id, "c-" + all.get(1).id), ids);

        // Pinning is offered only when the launcher supports it, so the shadow says it does.
        Shadows.shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        ScreenDriver d = ScreenDriver.start();
        d.click("Connections");
        d.click("More");
        d.click("Pin to home screen");
        // Pin to home screen requested a pinned shortcut for box, and its intent opens a session
        // like a tap would.
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("box", pinned.getShortLabel().toString());
        d.intent(pinned.getIntent());
        until(d, () -> d.terminal().contains("$"));
    }

    @Test
    public void anAutoStartForwardRunsOnConnectAndAnotherStartsFromTheSessionsDialog() throws Exception {
        vault();
        int auto = Servers.freePort(), other = Servers.freePort();
        PortForward a = forward(ForwardType.LOCAL, auto);
        PortForward b = forward(ForwardType.LOCAL, other);
        // autoStart keeps a's id and carries the true flag, so it runs when box connects; b stays
        // off until switched on from the session's Port forwards dialog.
        PortForward autoStart = new PortForward(a.id, "auto", box.id, ForwardType.LOCAL, "127.0.0.1", auto, "127.0.0.1", target, true, 0L, false);
        VaultStore.update(v -> new Vault(((Vault) v).connections, ((Vault) v).identities, Collections.emptyList(),
                Collections.emptyList(), Arrays.asList(autoStart, b), ((Vault) v).knownHosts, 64));
        ScreenDriver d = ScreenDriver.start();
        d.click("Connections");
        d.click("box");
        // Opening box is enough for the auto-start forward to reach the target.
        until(d, () -> get(auto).contains(OK));
        d.click("Menu");
        d.click("Port forwards");
        d.toggle(b.displayName());
        until(d, () -> get(other).contains(OK));
    }
}
