package com.rm.whelk;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.rm.whelk.stubs.FolderDocumentsProvider;
import com.rm.whelk.widget.WidgetSetup;

import unnamed.TerminalView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a person would, for the tests and the start command: reads the texts of every window's
 * Compose semantics tree, clicks by real touch events, types through the text field's SetText action, goes back,
 * sends intents and answers document pickers. No ui-test artifact is served, so this reads ViewRootForTest.
 */
public final class ScreenDriver {
    public final ActivityController<MainActivity> controller;

    public ScreenDriver(ActivityController<MainActivity> controller) {
        this.controller = controller;
    }

    /** Starts MainActivity from the launcher and waits for its first frames. */
    public static ScreenDriver start() {
        freshUiDispatcher();
        // the session registry is the app's, kept across tests in one JVM: close what an earlier test left open
        for (Object s : new ArrayList<>((List<?>) unnamed.SessionRegistry.sessions.getValue()))
            unnamed.SessionRegistry.removeSession((unnamed.SessionRecord) s);
        // the phone's storage provider, which the folder picker's answers (pick) name
        ProviderInfo info = new ProviderInfo();
        info.authority = FolderDocumentsProvider.AUTHORITY;
        org.robolectric.Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
        // the app's native library dir (libtermux.so, libmosh-client.so) is the build's, on java.library.path
        org.robolectric.RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
                new File(System.getProperty("java.library.path")).getAbsolutePath();
        ActivityController<MainActivity> c = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        ScreenDriver d = new ScreenDriver(c);
        d.idle();
        return d;
    }

    /**
     * Compose's main-thread dispatcher is made once per JVM, but Robolectric empties the main looper after each
     * test: a dispatch it had posted is lost and it never posts again (coroutines such as collectAsState stop).
     * Its queue of the last test's work is dropped and it is let post again.
     */
    private static void freshUiDispatcher() {
        try {
            Object main = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain()
                    .get(kotlinx.coroutines.CoroutineDispatcher.Key);
            for (String name : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch", "toRunTrampolined"}) {
                Field f = main.getClass().getDeclaredField(name);
                f.setAccessible(true);
                if (f.getType() == boolean.class)
                    f.setBoolean(main, false);
                else
                    ((java.util.Collection<?>) f.get(main)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public MainActivity activity() {
        return controller.get();
    }

    /**
     * Runs main-looper work for about 5 frames. Not idle(): while a popup or dialog is open Compose keeps
     * posting frame work that is due at once, so each step advances the clock 16 ms and runs at most 500 tasks.
     * Robolectric draws nothing, and Compose measures a changed layout when it draws (or on a touch), so each
     * step also measures and lays out every root, as Compose's ui-test does.
     */
    public void idle() {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 5; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int n = 0; !looper.isIdle() && n < 500; n++)
                looper.runOneTask();
            for (ViewRootForTest r : roots())
                r.measureAndLayoutForTest();
        }
        closeSetups();
    }

    /** Waits about ms of app time, letting background threads run meanwhile. */
    public void waitFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Every window's Compose root, the activity's first and the topmost (dialogs, menus) last. */
    public List<ViewRootForTest> roots() {
        List<ViewRootForTest> out = new ArrayList<>();
        for (View v : windowViews()) {
            ViewRootForTest r = findRoot(v);
            if (r != null)
                out.add(r);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowViews() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ViewRootForTest findRoot(View v) {
        if (v instanceof ViewRootForTest)
            return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = findRoot(g.getChildAt(i));
                if (r != null)
                    return r;
            }
        }
        return null;
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren())
            walk(c, out);
    }

    private static List<SemanticsNode> nodes(ViewRootForTest root) {
        List<SemanticsNode> out = new ArrayList<>();
        walk(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** The texts a node shows: its text, its field's text, or its content description. */
    private static List<String> textsOf(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null)
            for (AnnotatedString s : text)
                out.add(s.getText());
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null)
            out.add(edit.getText());
        List<String> desc = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (desc != null)
            out.addAll(desc);
        return out;
    }

    /** All texts on screen, window by window. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (ViewRootForTest r : roots())
            for (SemanticsNode n : nodes(r))
                out.addAll(textsOf(n));
        return out;
    }

    public boolean shows(String text) {
        for (String t : texts())
            if (t.contains(text))
                return true;
        return false;
    }

    /** The topmost node whose text equals label (or, failing that, contains it). */
    private Object[] find(String label) {
        // "TEXT #N": the Nth that reads TEXT (a text shown twice, such as a choice's value and a button)
        int nth = label.matches("(?s).* #\\d+") ? Integer.parseInt(label.substring(label.lastIndexOf(" #") + 2)) : 1;
        label = nth > 1 || label.endsWith(" #1") ? label.substring(0, label.lastIndexOf(" #")) : label;
        List<ViewRootForTest> roots = roots();
        for (int pass = 0; pass < 2; pass++)
            for (int i = roots.size() - 1, left = nth; i >= 0; i--)
                for (SemanticsNode n : nodes(roots.get(i)))
                    for (String t : textsOf(n))
                        if ((pass == 0 ? t.equals(label) : t.contains(label)) && --left == 0)
                            return new Object[]{roots.get(i), n};
        throw new AssertionError("Nothing on screen reads \"" + label + "\". Screen: " + texts());
    }

    /** Touches the centre of the node that reads label. */
    public void click(String label) {
        Object[] hit = find(label);
        ViewRootForTest root = (ViewRootForTest) hit[0];
        Rect b = ((SemanticsNode) hit[1]).getBoundsInRoot();
        // on the activity's screen, below the fold (or in a list item or pager page composed ahead, not yet placed):
        // scroll it up (or the pager sideways, on, then back) first, as a person would (not in popups, whose items are
        // still unmeasured as they open)
        int h = root.getView().getHeight();
        for (int i = 0; i < 20 && root == roots().get(0) && (b.getBottom() > h || b.getHeight() == 0); i++) {
            for (SemanticsNode n = (SemanticsNode) hit[1]; n != null; n = n.getParent()) {
                AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                        SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                if (scroll != null) {
                    scroll.getAction().invoke(b.getHeight() == 0 ? (i < 10 ? 1 : -1) * root.getView().getWidth() : 0f, b.getHeight() == 0 ? h / 2f : b.getBottom() - h / 2f);
                    break;
                }
            }
            idle();
            hit = find(label);
            b = ((SemanticsNode) hit[1]).getBoundsInRoot();
        }
        touch(root, (SemanticsNode) hit[1]);
    }

    private void touch(ViewRootForTest root, SemanticsNode node) {
        Rect b = node.getBoundsInRoot();
        float x = b.getLeft() + b.getWidth() / 2, y = b.getTop() + b.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        View view = root.getView();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Scrolls the list or form that holds the node reading label down until it shows (at most 20 steps). */
    private Object[] scrolledTo(String label) {
        Object[] hit = find(label);
        for (int i = 0; i < 20 && ((SemanticsNode) hit[1]).getBoundsInRoot().getHeight() == 0; i++, hit = find(label)) {
            SemanticsNode p = (SemanticsNode) hit[1];
            while (p != null && !p.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()))
                p = p.getParent();
            if (p == null)
                break;
            AccessibilityAction<Function2<Float, Float, Boolean>> by = SemanticsConfigurationKt.getOrNull(p.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
            by.getAction().invoke(0f, p.getBoundsInRoot().getHeight() / 2);
            idle();
        }
        return hit;
    }

    /** Touches the switch (or checkbox) of the row that reads label: the nearest one around that text, on its row if any. */
    public void toggle(String label) {
        Object[] hit = scrolledTo(label);
        Rect at = ((SemanticsNode) hit[1]).getBoundsInRoot();
        float y = (at.getTop() + at.getBottom()) / 2;
        for (SemanticsNode up = (SemanticsNode) hit[1]; up != null; up = up.getParent()) {
            List<SemanticsNode> below = new ArrayList<>();
            walk(up, below);
            SemanticsNode found = null;
            for (SemanticsNode n : below)
                if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null
                        && (found == null || n.getBoundsInRoot().getTop() <= y && y <= n.getBoundsInRoot().getBottom()))
                    found = n;
            if (found != null) {
                touch((ViewRootForTest) hit[0], found);
                return;
            }
        }
        throw new AssertionError("No switch by \"" + label + "\". Screen: " + texts());
    }

    /** Sets the text of the field labelled label (its label, placeholder or current text). */
    public void type(String label, String text) {
        Object[] hit = find(label);
        SemanticsNode n = (SemanticsNode) hit[1];
        while (n != null && SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText()) == null)
            n = n.getParent();
        if (n == null)
            throw new AssertionError("\"" + label + "\" is not a text field");
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        idle();
    }

    /** The system back key, to the focused window: the open dialog or menu (which closes), else the activity's focused view. */
    public void back() {
        key(android.view.KeyEvent.KEYCODE_BACK);
    }

    /** Presses and lets go of a key (back, volume up or down ...), sent to the focused window, the topmost one. */
    public void key(int keyCode) {
        List<ViewRootForTest> roots = roots();
        View top = roots.get(roots.size() - 1).getView().getRootView();
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP})
            top.dispatchKeyEvent(new android.view.KeyEvent(action, keyCode));
        idle();
    }

    /** Hands MainActivity a new intent, as the launcher, a widget or a notification would. */
    public void intent(Intent intent) {
        intent.setClass(activity(), MainActivity.class);
        controller.newIntent(intent);
        idle();
    }

    /** Answers the document or folder picker the app opened last with the file at path (a folder: its document tree). */
    public void pick(String path) {
        Activity a = activity();
        ShadowActivity sa = Shadows.shadowOf(a);
        ShadowActivity.IntentForResult req = sa.getNextStartedActivityForResult();
        while (req != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(req.intent.getAction()))
            req = sa.getNextStartedActivityForResult(); // a permission asked for meanwhile (notifications) is no picker
        if (req == null)
            throw new AssertionError("No picker is open");
        Intent data = new Intent().setData(Intent.ACTION_OPEN_DOCUMENT_TREE.equals(req.intent.getAction())
                ? DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, new File(path).getAbsolutePath())
                : Uri.fromFile(new File(path)));
        sa.receiveResult(req.intent, Activity.RESULT_OK, data);
        idle();
    }

    /** The terminal views on screen. */
    static List<TerminalView> terminals() {
        List<TerminalView> out = new ArrayList<>();
        List<View> todo = windowViews();
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof TerminalView && v.isShown())
                out.add((TerminalView) v);
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    todo.add(((ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    /** The rows of the open session's terminal (its screen, trailing blanks cut), or "" with none open. */
    public String terminal() {
        StringBuilder sb = new StringBuilder();
        for (TerminalView t : terminals()) {
            if (t.session == null || t.session.emulator == null)
                continue;
            com.termux.terminal.TerminalBuffer b = t.session.emulator.getScreen();
            for (int row = 0; row < b.getScreenRows(); row++)
                sb.append(b.getSelectedText(0, row, b.getColumns(), row, false, false).replaceAll("\\s+$", "")).append('\n');
        }
        return sb.toString().replaceAll("\n+$", "\n");
    }

    /** The open session's terminal emulator (its colours, its screen), or null. */
    public com.termux.terminal.TerminalEmulator emulator() {
        for (TerminalView t : terminals())
            if (t.session != null && t.session.emulator != null)
                return t.session.emulator;
        return null;
    }

    /** Types text on the keyboard into the open session's terminal ("\n" is Enter). */
    public void keys(String text) {
        List<TerminalView> t = terminals();
        if (t.isEmpty())
            throw new AssertionError("No terminal on screen");
        t.get(0).onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        idle();
    }

    /** Flings a finger sideways across the open session's terminal, to the left or to the right. */
    public void swipe(boolean left) {
        TerminalView v = terminals().get(0);
        float y = v.getHeight() / 2f, from = v.getWidth() * (left ? 0.8f : 0.2f), to = v.getWidth() * (left ? 0.2f : 0.8f);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, to, y, 0));
        idle();
    }

    /** The phone's network comes back: the system tells the app's network callbacks. */
    public void networkBack() {
        android.net.ConnectivityManager cm = activity().getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback c : Shadows.shadowOf(cm).getNetworkCallbacks())
            c.onAvailable(cm.getActiveNetwork());
        idle();
    }

    /**
     * The phone's part for the app's services: each start the app asked for reaches its service (made on the first),
     * as the system would; a service that stopped itself is destroyed.
     */
    public void runServices() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            ServiceController<? extends Service> s = services.get(i.getComponent().getClassName());
            try {
                if (s == null)
                    services.put(i.getComponent().getClassName(), s = Robolectric.buildService(
                            Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            s.withIntent(i).startCommand(0, ++startId);
            if (Shadows.shadowOf(s.get()).isStoppedBySelf()) {
                s.destroy();
                services.remove(i.getComponent().getClassName());
            }
        }
        idle();
    }

    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    /** The notifications the app has posted, as "title / text [action] ...", after its services have run. */
    public List<String> notifications() {
        runServices();
        List<String> out = new ArrayList<>();
        for (StatusBarNotification sbn : notificationManager().getActiveNotifications()) {
            Notification n = sbn.getNotification();
            StringBuilder sb = new StringBuilder().append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
            if (n.actions != null)
                for (Notification.Action a : n.actions)
                    sb.append(" [").append(a.title).append(']');
            out.add(sb.toString());
        }
        return out;
    }

    private static NotificationManager notificationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** The latest toast's text, or null when there was none. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps what the phone shows around the app and reads text: a notification's action, else a notification (which
     * goes if it cancels itself), else a home-screen widget; what the tap starts is run (the activity, a service).
     */
    public void tap(String text) {
        runServices();
        tapped:
        {
            for (int pass = 0; pass < 2; pass++)
                for (StatusBarNotification sbn : notificationManager().getActiveNotifications()) {
                    Notification n = sbn.getNotification();
                    if (pass == 0 && n.actions != null)
                        for (Notification.Action a : n.actions)
                            if (a.title.toString().equals(text)) {
                                send(a.actionIntent);
                                break tapped;
                            }
                    if (pass == 1 && (n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                            + n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains(text)) {
                        send(n.contentIntent);
                        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                            notificationManager().cancel(sbn.getTag(), sbn.getId());
                        break tapped;
                    }
                }
            for (int id : widgets)
                for (TextView t : textViews(widgetManager().getViewFor(id)))
                    if (t.getText().toString().contains(text)) {
                        t.performClick();
                        break tapped;
                    }
            throw new AssertionError("Nothing around the app reads \"" + text + "\": " + notifications() + " " + widgets());
        }
        idle();
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName()))
                intent(i);
        runServices();
    }

    private static void send(PendingIntent p) {
        try {
            p.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
    }

    private final List<Integer> widgets = new ArrayList<>();
    private final Map<Integer, ActivityController<WidgetSetup>> setups = new HashMap<>();
    private int lastWidget = 100;

    private static ShadowAppWidgetManager widgetManager() {
        return Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * Places a home-screen widget of the provider (ForwardWidget, ConnectionWidget) as the launcher does: binds it and
     * opens its setup (WidgetSetup), where the person picks what it shows; it stays if the setup answers OK.
     */
    public void placeWidget(Class<? extends AppWidgetProvider> provider) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(RuntimeEnvironment.getApplication(), provider);
        info.providerInfo = new ActivityInfo();
        info.providerInfo.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        int id = ++lastWidget;
        widgetManager().addBoundWidget(id, info);
        setups.put(id, Robolectric.buildActivity(WidgetSetup.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup());
        idle();
    }

    /** The texts of the widgets placed, one line a widget. */
    public List<String> widgets() {
        List<String> out = new ArrayList<>();
        for (int id : widgets) {
            StringBuilder sb = new StringBuilder();
            for (TextView t : textViews(widgetManager().getViewFor(id)))
                sb.append(sb.length() == 0 ? "" : " ").append(t.getText());
            out.add(sb.toString());
        }
        return out;
    }

    /** Closes each widget setup that has finished; its widget stays on the home screen if it answered OK. */
    private void closeSetups() {
        for (Iterator<Map.Entry<Integer, ActivityController<WidgetSetup>>> it = setups.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, ActivityController<WidgetSetup>> e = it.next();
            if (!e.getValue().get().isFinishing())
                continue;
            it.remove();
            if (Shadows.shadowOf(e.getValue().get()).getResultCode() == Activity.RESULT_OK)
                widgets.add(e.getKey());
            e.getValue().pause().stop().destroy();
        }
    }

    private static List<TextView> textViews(View v) {
        List<TextView> out = new ArrayList<>();
        if (v instanceof TextView)
            out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The phone gets a screen lock: the keyguard is secure, and prompts may ask for it (or a fingerprint). */
    public void setScreenLock() {
        ShadowKeyguardManager k = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class));
        k.setIsDeviceSecure(true);
        k.setIsKeyguardSecure(true);
        Shadow.<ShadowBiometricManager>extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))
                .setCanAuthenticate(true);
    }

    /**
     * Scrolls the topmost list (or form, or menu) until a row that reads label shows inside it: down to its end, then
     * back up (a long list composes only the rows it shows, a menu places its rows beyond its bottom edge).
     */
    public void scrollTo(String label) {
        for (float dir : new float[]{1, -1})
            for (int i = 0; i < 200; i++) {
                SemanticsNode list = null;
                List<ViewRootForTest> roots = roots();
                for (int r = roots.size() - 1; r >= 0 && list == null; r--)
                    for (SemanticsNode n : nodes(roots.get(r)))
                        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                                && n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())
                                && (list == null || n.getBoundsInRoot().getHeight() > list.getBoundsInRoot().getHeight()))
                            list = n;
                if (list == null)
                    throw new AssertionError("No list on screen. Screen: " + texts());
                Rect in = list.getBoundsInRoot();
                List<SemanticsNode> rows = new ArrayList<>();
                walk(list, rows);
                for (SemanticsNode n : rows) {
                    Rect b = n.getBoundsInRoot();
                    if (b.getHeight() > 0 && b.getTop() >= in.getTop() && b.getBottom() <= in.getBottom())
                        for (String t : textsOf(n))
                            if (t.contains(label))
                                return;
                }
                ScrollAxisRange range = SemanticsConfigurationKt.getOrNull(list.getConfig(), SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                if (dir > 0 ? range.getValue().invoke() >= range.getMaxValue().invoke() : range.getValue().invoke() <= 0)
                    break;
                AccessibilityAction<Function2<Float, Float, Boolean>> by = SemanticsConfigurationKt.getOrNull(list.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                by.getAction().invoke(0f, dir * in.getHeight() / 2);
                idle();
            }
        throw new AssertionError("No row of the list reads \"" + label + "\". Screen: " + texts());
    }

    /** The person answers the open biometric prompt with success; the phone's keystore hears of it too (its keys that
     *  need the user's authentication sign for their validity from now). */
    public void authenticate() {
        com.rm.whelk.stubs.AndroidKeyStoreProvider.userAuthenticated();
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
    }

    /** The screen as lines of text, for the start command; then the terminal's rows, if one is open. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (String t : texts())
            if (!t.isEmpty())
                sb.append("  ").append(t.replace("\n", "\n  ")).append('\n');
        String term = terminal();
        if (!term.isEmpty())
            sb.append("-- terminal\n").append(term);
        return sb.toString();
    }
}
