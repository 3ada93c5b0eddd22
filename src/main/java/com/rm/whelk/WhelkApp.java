/*
 * Builds process-wide state once the application starts, before any activity runs. It installs the
 * security providers and starts two minimum-priority threads. It then reads each setting from the
 * "settings" preferences into one AppSettings value published through SettingsStore.settingsState,
 * and any missing or unparseable entry falls back to its default. Next, it decrypts and decodes
 * the vault and sync files with PrefsKeyStore.shared, gives contexts to the session, runtime and
 * sync singletons, watches the default network, registers vault listeners and creates two
 * notification channels. Later steps read static fields set by earlier ones; for example,
 * SettingsStore.prefs is assigned before any setting is read, and VaultStore.file before the vault
 * is loaded.
 */
package com.rm.whelk;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Log;

import java.io.File;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import unnamed.AppCallbacks;
import unnamed.AppHelpers;
import unnamed.AppRuntime;
import unnamed.AppSettings;
import unnamed.AppTheme;
import unnamed.CallbackGroup;
import unnamed.Checks;
import unnamed.DispatchRunnable;
import unnamed.Failure;
import unnamed.SerializerAdapter;
import com.rm.whelk.stubs.AndroidKeyStoreProvider;
import unnamed.FileUtils;
import unnamed.JsonCodec;
import unnamed.KeyMapping;
import unnamed.NetworkWatcher;
import unnamed.PrefsKeyStore;
import unnamed.RemoteClipboardMode;
import unnamed.Vault;
import unnamed.SchemeSourceCompanion;
import unnamed.SessionNotifier;
import unnamed.SessionRegistry;
import unnamed.SettingsStore;
import unnamed.Store;
import unnamed.SwipeMode;
import unnamed.SyncDefaults;
import unnamed.SyncManager;
import unnamed.TextCharsets;
import unnamed.ValueSerializer;
import unnamed.VaultStore;
import unnamed.VolumeKeyMode;
import unnamed.WorkerTask;

public final class WhelkApp extends Application
{
    @Override
    public final void onCreate()
    {
        // The shared key store is fetched before anything else, and below it decrypts both
        // vault.bin and sync.bin.
        PrefsKeyStore keyStore = PrefsKeyStore.shared;
        super.onCreate();

        // Removing the provider registered as "BC" before adding a new BouncyCastleProvider makes
        // lookups by that name find this library's provider and not one the platform may already
        // register under the same name.
        Security.removeProvider("BC");
        Security.addProvider(new BouncyCastleProvider());
        // A device always has the AndroidKeyStore provider; Robolectric and a plain JVM do not, and get
        // the software stand-in so that the vault key works.
        AndroidKeyStoreProvider.installIfMissing();

        // The two tasks run on their own named threads while the rest of onCreate continues, and
        // priority 1 is Thread.MIN_PRIORITY, so they yield to the main thread.
        Thread warmThread = new Thread(new WorkerTask((byte) 10), "WarmUp");
        warmThread.setPriority(1);
        warmThread.start();

        Thread cleanThread = new Thread(new DispatchRunnable(this, (byte) 18), "SftpCacheClean");
        cleanThread.setPriority(1);
        cleanThread.start();

        // Mode 0 is MODE_PRIVATE. This field must be set before the reads below; each read copies
        // it to a local again, and if it is null, Checks.throwUninitialized reports "prefs".
        SettingsStore.prefs = getSharedPreferences("settings", 0);

        Store store = SettingsStore.settingsState;
        SharedPreferences prefs = SettingsStore.prefs;
        if (prefs == null)
            Checks.throwUninitialized("prefs");
        String fontSize = "fontSize";
        int fontSizeValue = prefs.getInt(fontSize, 14);
        SharedPreferences prefss = SettingsStore.prefs;
        if (prefss == null)
            Checks.throwUninitialized("prefs");
        String theme = "theme";
        String themeDefault = "Whelk";
        String themeRead = prefss.getString(theme, themeDefault);
        // The fallback keeps the theme name non-null for AppSettings even if getString were to
        // return null; the same check guards the font and terminal type.
        if (themeRead == null)
            themeRead = themeDefault;
        prefss = SettingsStore.prefs;
        if (prefss == null)
            Checks.throwUninitialized("prefs");
        String font = "font";
        String fontDefault = "Fira Mono";
        String fontRead = prefss.getString(font, fontDefault);
        if (fontRead == null)
            fontRead = fontDefault;
        // Enum settings are parsed in three steps: any throw from valueOf is wrapped in a Failure,
        // and the instanceof check then swaps in the default. The swipe, remoteClipboard and
        // appTheme settings use the same pattern with SESSIONS, ASK and DARK.
        Object volObj;
        try
        {
            SharedPreferences prefsVol = SettingsStore.prefs;
            if (prefsVol == null)
                Checks.throwUninitialized("prefs");
            String volKey = "volumeKeys";
            // valueOf throws NullPointerException when the key is absent, because the name is
            // null, and IllegalArgumentException when the stored name matches no constant; for
            // example, a stored "foo" falls back to FONT_SIZE and startup continues.
            volObj = VolumeKeyMode.valueOf(prefsVol.getString(volKey, null));
        }
        catch (Throwable ex)
        {
            volObj = new Failure(ex);
        }
        if (volObj instanceof Failure)
            volObj = VolumeKeyMode.FONT_SIZE;
        VolumeKeyMode volumeKey = (VolumeKeyMode) volObj;

        SharedPreferences prefsBool1 = SettingsStore.prefs;
        if (prefsBool1 == null)
            Checks.throwUninitialized("prefs");
        String bool1 = "keepScreenOn";
        boolean keepScreen = prefsBool1.getBoolean(bool1, false);
        SharedPreferences prefsBool2 = SettingsStore.prefs;
        if (prefsBool2 == null)
            Checks.throwUninitialized("prefs");
        String bool2 = "extraKeys";
        boolean extraKeys = prefsBool2.getBoolean(bool2, true);
        SharedPreferences prefsBool3 = SettingsStore.prefs;
        if (prefsBool3 == null)
            Checks.throwUninitialized("prefs");
        String bool3 = "vibrateOnBell";
        boolean vibrateOnBell = prefsBool3.getBoolean(bool3, true);
        SharedPreferences prefsBool4 = SettingsStore.prefs;
        if (prefsBool4 == null)
            Checks.throwUninitialized("prefs");
        String bool4 = "backIsEscape";
        boolean backIsEscape = prefsBool4.getBoolean(bool4, false);
        SharedPreferences prefsInt1 = SettingsStore.prefs;
        if (prefsInt1 == null)
            Checks.throwUninitialized("prefs");
        String int1 = "lockAfter";
        // The default -1 means no auto-lock in MainActivity's checks, and zero or more is a number
        // of minutes.
        int lockAfter = prefsInt1.getInt(int1, -1);
        SharedPreferences prefsInt2 = SettingsStore.prefs;
        if (prefsInt2 == null)
            Checks.throwUninitialized("prefs");
        String int2 = "scrollback";
        int scrollback = prefsInt2.getInt(int2, 5000);
        SharedPreferences prefs2 = SettingsStore.prefs;
        if (prefs2 == null)
            Checks.throwUninitialized("prefs");
        String term = "terminalType";
        String termDefault = "xterm-256color";
        String termRead = prefs2.getString(term, termDefault);
        if (termRead == null)
            termRead = termDefault;
        SharedPreferences prefsBool5 = SettingsStore.prefs;
        if (prefsBool5 == null)
            Checks.throwUninitialized("prefs");
        String bool5 = "straightenPaste";
        boolean straightenPaste = prefsBool5.getBoolean(bool5, true);
        Object swipeObj;
        try
        {
            SharedPreferences prefs3 = SettingsStore.prefs;
            if (prefs3 == null)
                Checks.throwUninitialized("prefs");
            String swipe = "swipe";
            swipeObj = SwipeMode.valueOf(prefs3.getString(swipe, null));
        }
        catch (Throwable ex)
        {
            swipeObj = new Failure(ex);
        }
        if (swipeObj instanceof Failure)
            swipeObj = SwipeMode.SESSIONS;
        SwipeMode swipeMode = (SwipeMode) swipeObj;

        SharedPreferences prefsBool6 = SettingsStore.prefs;
        if (prefsBool6 == null)
            Checks.throwUninitialized("prefs");
        String bool6 = "askBeforeAgent";
        boolean askAgent = prefsBool6.getBoolean(bool6, true);
        SharedPreferences prefsBool7 = SettingsStore.prefs;
        if (prefsBool7 == null)
            Checks.throwUninitialized("prefs");
        String bool7 = "secretsStayHere";
        boolean secrets = prefsBool7.getBoolean(bool7, false);
        Object clipObj;
        try
        {
            SharedPreferences prefs4 = SettingsStore.prefs;
            if (prefs4 == null)
                Checks.throwUninitialized("prefs");
            String clip = "remoteClipboard";
            clipObj = RemoteClipboardMode.valueOf(prefs4.getString(clip, null));
        }
        catch (Throwable ex)
        {
            clipObj = new Failure(ex);
        }
        if (clipObj instanceof Failure)
            clipObj = RemoteClipboardMode.ASK;
        RemoteClipboardMode clipboard = (RemoteClipboardMode) clipObj;

        SharedPreferences prefsBool8 = SettingsStore.prefs;
        if (prefsBool8 == null)
            Checks.throwUninitialized("prefs");
        String bool8 = "askMultilinePaste";
        boolean askMulti = prefsBool8.getBoolean(bool8, true);
        Object appObj;
        try
        {
            SharedPreferences prefs5 = SettingsStore.prefs;
            if (prefs5 == null)
                Checks.throwUninitialized("prefs");
            String app = "appTheme";
            appObj = AppTheme.valueOf(prefs5.getString(app, null));
        }
        catch (Throwable ex)
        {
            appObj = new Failure(ex);
        }
        if (appObj instanceof Failure)
            appObj = AppTheme.DARK;
        AppTheme appTheme = (AppTheme) appObj;

        List<String> allKeys = KeyMapping.allKeys;
        List<String> savedKeys = SettingsStore.readList("extraKeyList");
        // A null from readList means nothing usable is saved, so KeyMapping's built-in list is
        // used; any non-null list replaces it, and the four row lists below follow the same rule.
        List<String> list = savedKeys == null ? allKeys : savedKeys;
        SharedPreferences prefsBool9 = SettingsStore.prefs;
        if (prefsBool9 == null)
            Checks.throwUninitialized("prefs");
        String bool9 = "twoRowKeys";
        boolean twoRows = prefsBool9.getBoolean(bool9, true);
        List<String> primary = KeyMapping.primaryKeys;
        List<String> savedTop = SettingsStore.readList("extraKeyTop");
        List<String> topRow = savedTop == null ? primary : savedTop;
        List<String> tabKeysList = KeyMapping.tabKeys;
        List<String> savedBottom = SettingsStore.readList("extraKeyBottom");
        List<String> bottomRow = savedBottom == null ? tabKeysList : savedBottom;
        List<String> functionKeysList = KeyMapping.functionKeys;
        List<String> savedTop2 = SettingsStore.readList("extraKeyTop2");
        List<String> topRow2 = savedTop2 == null ? functionKeysList : savedTop2;
        List<String> extraKeysList = KeyMapping.extraKeys;
        List<String> savedBottom2 = SettingsStore.readList("extraKeyBottom2");
        List<String> bottomRow2 = savedBottom2 == null ? extraKeysList : savedBottom2;

        SharedPreferences prefsBool10 = SettingsStore.prefs;
        if (prefsBool10 == null)
            Checks.throwUninitialized("prefs");
        String notify = "notifyBell";
        boolean notifyBell = prefsBool10.getBoolean(notify, true);
        SharedPreferences prefsBool11 = SettingsStore.prefs;
        if (prefsBool11 == null)
            Checks.throwUninitialized("prefs");
        String reconnect = "autoReconnect";
        boolean autoReconnect = prefsBool11.getBoolean(reconnect, true);
        SharedPreferences prefsBool12 = SettingsStore.prefs;
        if (prefsBool12 == null)
            Checks.throwUninitialized("prefs");
        String keepAwake = "keepAwake";
        boolean keepAwakeFlag = prefsBool12.getBoolean(keepAwake, false);
        SharedPreferences prefs6 = SettingsStore.prefs;
        if (prefs6 == null)
            Checks.throwUninitialized("prefs");
        String logFolder = "logFolder";
        // logFolder has no default, so a missing entry passes null into AppSettings.
        String logRead = prefs6.getString(logFolder, null);

        // The constructor takes its values by position, so a new setting has to be read above and
        // also placed at its matching slot here.
        AppSettings settings = new AppSettings(fontSizeValue, themeRead, fontRead, volumeKey, keepScreen, extraKeys, vibrateOnBell, backIsEscape, lockAfter, scrollback, termRead, straightenPaste, swipeMode, askAgent, secrets, clipboard, askMulti, appTheme, list, twoRows, topRow, bottomRow, topRow2, bottomRow2, notifyBell, autoReconnect, keepAwakeFlag, logRead);
        // The whole loaded set goes into the settings state in a single replace call.
        store.replace(null, settings);

        VaultStore.file = new File(getFilesDir(), "vault.bin");
        Store settingsStore = VaultStore.state;
        Vault schemeSource;
        File file = VaultStore.file;
        // With no vault file, as on a first launch, the app starts from an empty Vault built with
        // null for its six leading arguments.
        if (!file.exists())
            schemeSource = new Vault(null, null, null, null, null, null, 127);
        else
        {
            try
            {
                SchemeSourceCompanion companion = Vault.Companion;
                File keyFile = VaultStore.file;
                if (keyFile == null)
                    Checks.throwUninitialized("file");
                // The file is read whole, decrypted with the shared key store, turned into text
                // with TextCharsets.DEFAULT, and then parsed by Vault.json.
                byte[] decrypt = keyStore.decrypt(FileUtils.readBytes(keyFile));
                String text = new String(decrypt, TextCharsets.DEFAULT);

                schemeSource = (Vault) Vault.json.decode((ValueSerializer) companion.serializer(), text);
            }
            catch(Exception ex)
            {
                // Only the exception's class name is logged, so its message does not reach the
                // log.
                Log.e("Store", "Can't read the vault: " + ex.getClass().getSimpleName());
                File stored = VaultStore.file;
                if (stored == null)
                    Checks.throwUninitialized("file");
                File parent = VaultStore.file;
                if (parent == null)
                    Checks.throwUninitialized("file");
                File parentFile = parent.getParentFile();
                // The unreadable file is moved aside in the same folder under a name that carries
                // the current time in milliseconds, so its bytes are kept under a new name while
                // startup goes on with an empty vault.
                File newFile = new File(parentFile, "vault-unreadable-" + System.currentTimeMillis() + ".bin");
                stored.renameTo(newFile);
                schemeSource = new Vault(null, null, null, null, null, null, 127);
            }
        }
        settingsStore.set(schemeSource);
        SharedPreferences prefs7 = getSharedPreferences("team-review", 0);
        PrefsKeyStore.prefs = prefs7;
        SessionNotifier.appContext = getApplicationContext();

        SessionRegistry.appContext = getApplicationContext();
        // startTask is posted to the registry's handler, not called here, so it runs later on that
        // handler's thread instead of inside onCreate.
        SessionRegistry.handler.post(SessionRegistry.startTask);

        Context registryContext = SessionRegistry.appContext;
        if (registryContext == null)
            Checks.throwUninitialized("appContext");
        // AppRuntime gets the application context of the registry context assigned just above.
        Context runtimeContext = registryContext.getApplicationContext();
        AppRuntime.appContext = runtimeContext;
        ConnectivityManager connectivity = runtimeContext.getSystemService(ConnectivityManager.class);
        if (connectivity != null)
        {
            try
            {
                // Registering can throw, for example a SecurityException when the network-state
                // permission is missing, and the catch lets startup go on.
                connectivity.registerDefaultNetworkCallback(new NetworkWatcher());
            }
            catch (Throwable ignored)
            {
                // the app works without network change notifications
            }
        }

        // Sync settings start as SyncDefaults.initial and are replaced only when sync.bin exists
        // and decrypts and decodes; on any exception the defaults stay, the error is logged and
        // the file is left in place, unlike the vault.
        List syncSettings = SyncDefaults.initial;
        SyncManager.appContext = getApplicationContext();
        Context syncContext = SyncManager.appContext;
        if (syncContext == null)
            Checks.throwUninitialized("appContext");
        File syncFile = SyncManager.file = new File(syncContext.getFilesDir(), "sync.bin");
        Store syncState = SyncManager.settingsState;
        try
        {
            if (syncFile.exists())
            {
                JsonCodec json = Vault.json;
                SerializerAdapter serializer = SyncManager.serializer;
                File storedSync = SyncManager.file;
                if (storedSync == null)
                    Checks.throwUninitialized("file");
                byte[] bytes = keyStore.decrypt(FileUtils.readBytes(storedSync));
                syncSettings = (List) json.decode(serializer, new String(bytes, TextCharsets.DEFAULT));
            }
        }
        catch (Exception ex)
        {
            Log.e("Sync", "Can't read sync settings", ex);
        }
        syncState.set(syncSettings);

        ArrayList listeners = VaultStore.listeners;
        // The CallbackGroup listener is added before updateShortcuts is called directly with
        // VaultStore.current's value, and the AppCallbacks listener is added only after that call.
        listeners.add(new CallbackGroup((byte) 2));
        Vault settingsToApply = (Vault) VaultStore.current.getValue();
        AppHelpers.updateShortcuts(this, settingsToApply);
        listeners.add(new AppCallbacks(this, (byte) 12));

        NotificationManager manager = getSystemService(NotificationManager.class);

        // IMPORTANCE_LOW makes the open-session notifications silent, and setShowBadge(false)
        // keeps them off the launcher badge. Creating a channel whose id already exists is
        // allowed, so this can run at every process start.
        NotificationChannel sessions = new NotificationChannel("sessions", "Open sessions", NotificationManager.IMPORTANCE_LOW);
        sessions.setShowBadge(false);
        manager.createNotificationChannel(sessions);

        // Alerts use default importance, so they can make a sound, unlike the quiet sessions
        // channel.
        NotificationChannel alerts = new NotificationChannel("alerts", "Session alerts", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(alerts);
    }

}
