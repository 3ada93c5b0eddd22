/*
 * Robolectric tests that change the app's stores, rerun the application's onCreate and check what
 * it reads back from its files directory and shared preferences. One test saves a vault with two
 * items in every list and polls until the reloaded vault matches. Another plants an unparsable
 * vault.bin and expects it renamed aside with an empty vault loaded. A third checks settings in
 * the "settings" preferences, and the last checks that the shared Json instance leaves default
 * fields out. The tests share the application object, VaultStore.state and its saver executor, so
 * a save queued by one test can land during another.
 */
package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppTheme;
import unnamed.ColourScheme;
import unnamed.ConnectionParams;
import unnamed.ForwardType;
import unnamed.Group;
import unnamed.Identity;
import unnamed.KnownHost;
import unnamed.PortForward;
import unnamed.Protocol;
import unnamed.SettingsStore;
import unnamed.Snippet;
import unnamed.Vault;
import unnamed.VaultStore;

/** The vault and the settings are kept across an app restart (WhelkApp.onCreate run again). */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    private static WhelkApp app() {
        return (WhelkApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the live store value, which is null between the setValue(null) below and the next
     * onCreate; json(current()) is only called after onCreate has run.
     */
    private static Vault current() {
        return (Vault) VaultStore.state.getValue();
    }

    /**
     * Uses the app's own Json instance, so the compared strings follow its rules, including
     * leaving default values out as serializersLeaveDefaultsOut checks.
     */
    private static String json(Vault v) {
        return Vault.json.encodeToString(Vault.Companion.serializer(), v);
    }

    private static Vault twoOfEach() {
        Vault made = new Vault(
                Arrays.asList(new ConnectionParams("web", Protocol.SSH, "127.0.0.1", 2222, "i1", null, 30, true, null, 32768),
                        new ConnectionParams("router", Protocol.TELNET, "10.0.0.1", 23, null, null, 0, false, null, 32768)),
                Arrays.asList(new Identity(0, "me", "alice", "secret", null, null), new Identity(0, "ops", "root", null, null, null)),
                Arrays.asList(new Group("g1", "Work", 0xFF2196F3L, 1L, false), new Group("g2", "Home", 0xFF4CAF50L, 2L, false)),
                Arrays.asList(new Snippet("s1", "uptime", "uptime", true, 3L, false), new Snippet("s2", "top", "top -b", false, 4L, false)),
                Arrays.asList(new PortForward("f1", "", "c1", ForwardType.LOCAL, "127.0.0.1", 8080, "localhost", 80, false, 9L, false),
                        new PortForward("f2", "", "c1", ForwardType.DYNAMIC, "127.0.0.1", 1080, "", 0, false, 10L, false)),
                Arrays.asList(new KnownHost("[127.0.0.1]:2222", "ssh-ed25519", "AAAAkey1", 5L, false),
                        new KnownHost("example.org", "ecdsa-sha2-nistp256", "AAAAkey2", 6L, false)),
                Arrays.asList(new ColourScheme("cs1", "Dusk", 0xFF101010L, 0xFFE0E0E0L, 0xFFFFFFFFL, Collections.emptyList(), 7L, false),
                        new ColourScheme("cs2", "Paper", 0xFFFFFFFFL, 0xFF000000L, 0xFF000000L, Collections.emptyList(), 8L, false)));
        // the connections and identities are made "now": encoded in that same millisecond their time would be left out
        for (long now = System.currentTimeMillis(); now == System.currentTimeMillis(); ) Thread.onSpinWait();
        return made;
    }

    @Test
    public void vaultSurvivesSaveAndRestart() throws Exception {
        Vault saved = twoOfEach();
        // Replaces the whole state whatever the old value was; the assertions below rely on this
        // queuing a write to vault.bin.
        VaultStore.update(old -> saved);
        String expected = json(saved);
        // the save runs on the app's saver thread; a restart reads files/vault.bin again
        long end = System.currentTimeMillis() + 10_000;
        // Each pass empties the in-memory state and reruns onCreate, so the compared vault can
        // only come from the file; it polls every 50 ms for up to 10 seconds because the write
        // finishes at an unknown moment.
        do {
            Thread.sleep(50);
            VaultStore.state.setValue(null);
            app().onCreate();
        } while (!expected.equals(json(current())) && System.currentTimeMillis() < end);
        // Runs even after the loop times out, so a save that never arrived fails here and shows
        // both JSON texts.
        assertEquals(expected, json(current()));
        assertEquals(saved, current());
        assertEquals("web", ((ConnectionParams) current().connections.get(0)).name);
        assertEquals("alice", ((Identity) current().identities.get(0)).username);
    }

    @Test
    public void unreadableVaultIsSetAsideAndTheAppStartsEmpty() throws Exception {
        // an earlier test's save still queued would write its vault over the junk once onCreate points at this folder
        Field saver = VaultStore.class.getDeclaredField("saver");
        saver.setAccessible(true);
        ((ExecutorService) saver.get(null)).submit(() -> { }).get();
        File dir = app().getFilesDir();
        byte[] junk = "not a vault".getBytes("UTF-8");
        Files.write(new File(dir, "vault.bin").toPath(), junk);
        // Restarting over the junk file must leave the vault empty and vault.bin gone.
        app().onCreate();
        assertTrue(current().connections.isEmpty());
        assertFalse(new File(dir, "vault.bin").exists());
        // Only the prefix and suffix of the set-aside name are fixed, so those are matched, and
        // exactly one such file must exist.
        File[] aside = dir.listFiles((d, name) -> name.startsWith("vault-unreadable-") && name.endsWith(".bin"));
        assertEquals(1, aside.length);
        // Equal bytes show the junk was moved aside unchanged, not rewritten.
        assertTrue(Arrays.equals(junk, Files.readAllBytes(aside[0].toPath())));
    }

    @Test
    public void settingsAreWrittenToPrefsAndReadAtStart() {
        SettingsStore.update(s -> ((unnamed.AppSettings) s).with("fontSize", 19).with("appTheme", AppTheme.LIGHT));
        // Read straight from the preferences before any restart, so update must have written them
        // by the time it returns; mode 0 is Context.MODE_PRIVATE.
        assertEquals(19, app().getSharedPreferences("settings", 0).getInt("fontSize", 0));
        // The following assertions check the store after onCreate has read the preferences again.
        app().onCreate();
        assertEquals(19, SettingsStore.get().fontSize);
        assertEquals(AppTheme.LIGHT, SettingsStore.get().appTheme);
    }

    @Test
    public void serializersLeaveDefaultsOut() {
        // Of the arguments "s9", "", "ls", true, 9 and false, the second, fourth and sixth equal
        // the defaults, so the expected encoding keeps only id, text and updated.
        Snippet s = new Snippet("s9", "", "ls", true, 9L, false);
        String text = Vault.json.encodeToString(Snippet.Companion.serializer(), s);
        assertEquals("{\"id\":\"s9\",\"text\":\"ls\",\"updated\":9}", text);
        // Decoding fills the omitted fields back in, which gives an equal Snippet.
        assertEquals(s, Vault.json.decodeFromString(Snippet.Companion.serializer(), text));
        // a vault with no items is written as an empty object
        assertEquals("{}", json(new Vault(null, null, null, null, null, null, 127)));
    }
}
