/*
 * Drives the app's screens through ScreenDriver the way a user would, then checks the results in
 * the vault held by VaultStore, in settings, on disk and on screen. Input files are written to
 * fresh temporary folders and handed to the app through pick. Backups and sync files are read back
 * with PassphraseCrypto and Vault.json, and the same pair writes the files another device would
 * leave. Most steps finish asynchronously, so tests poll with waitFor or small counted loops
 * before asserting, and assertions pass d.screen() as their message so the visible texts are
 * printed on failure.
 */
package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.WindowManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConnectionParams;
import unnamed.Identity;
import unnamed.PassphraseCrypto;
import unnamed.Protocol;
import unnamed.SchemeOps;
import unnamed.SettingsStore;
import unnamed.SyncManager;
import unnamed.SyncTarget;
import unnamed.KnownHost;
import unnamed.PortForward;
import unnamed.Vault;
import unnamed.VaultStore;

/** Backup, sync and import, colours, fonts, recording and the app lock, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * Reads the vault VaultStore.state holds right now; call it again after each step rather than
     * keeping the result, since updates replace the value.
     */
    private static Vault vault() {
        return (Vault) VaultStore.state.getValue();
    }

    /**
     * Every call makes its own temporary folder, so files from separate calls never share a
     * directory; the ssh folder test therefore writes its extra files next to config by hand.
     */
    private static File file(String name, String text) throws Exception {
        File f = new File(Files.createTempDirectory("whelk").toFile(), name);
        Files.writeString(f.toPath(), text);
        return f;
    }

    /**
     * Starts the app, opens Settings and then the backup screen; tests that must add a connection
     * first make these two clicks themselves afterwards.
     */
    private static ScreenDriver backupScreen() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Backup, sync and import");
        return d;
    }

    /**
     * Polls up to 200 times with 50 ms waits, about 10 s, stopping as soon as text is shown; the
     * final assertion prints the screen if it never appeared.
     */
    private static void waitFor(ScreenDriver d, String text) {
        for (int i = 0; i < 200 && !d.shows(text); i++)
            d.waitFor(50);
        assertTrue(d.screen(), d.shows(text));
    }

    @Test
    public void anSshConfigAndKnownHostsAreImported() throws Exception {
        ScreenDriver d = backupScreen();
        d.click("Import a file");
        // Two hosts: jump on port 2200, and web reached through jump with one local forward and an
        // IdentityFile that does not exist yet.
        File config = file("config", "Host jump\n HostName 127.0.0.1\n User whelk\n Port 2200\n\nHost web\n HostName 10.1.2.3\n"
                + " ProxyJump jump\n LocalForward 8080 localhost:80\n IdentityFile ~/.ssh/id_gone\n");
        d.pick(config.getPath());
        // Nothing reaches the vault until Add is pressed on the next step; the summary only counts
        // what was found.
        waitFor(d, "2 connections, 2 identities, 1 port forward. Ones already here are left as they are.");
        // A missing key file is reported on the same screen but does not stop the import.
        assertTrue(d.screen(), d.shows("Key ~/.ssh/id_gone isn't here"));
        d.click("Add");
        // the whole .ssh folder: its known_hosts and the key the config names
        File ssh = config.getParentFile();
        Files.writeString(new File(ssh, "known_hosts").toPath(),
                "[127.0.0.1]:2200 ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIFQHFy6DMFen4X7NGQjWx/ljq/gb1ZyABvgzyI7DNy6h\n");
        // ssh-keygen must exist on the machine running the tests; -N "" gives the key no
        // passphrase, and waitFor blocks until the key file is written before the folder is
        // picked.
        new ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", new File(ssh, "id_gone").getPath()).start().waitFor();
        d.click("Import an .ssh folder");
        d.pick(ssh.getPath());
        // Matched by its tail only: the folder import also counts the host key from known_hosts,
        // and entries already present stay as they are.
        waitFor(d, "1 port forward, 1 host key. Ones already here");
        d.click("Add");

        List<ConnectionParams> c = vault().connections;
        // The stored order of the two connections is not relied on, so jump is found by name and
        // web is the other one.
        ConnectionParams jump = c.get(0).name.equals("jump") ? c.get(0) : c.get(1), web = c.get(0) == jump ? c.get(1) : c.get(0);
        assertEquals(2200, jump.port);
        // ProxyJump jump becomes web's link to jump's id, the LocalForward belongs to web, and
        // after both imports exactly one known host exists.
        assertEquals(jump.id, web.viaId);
        assertEquals(web.id, ((PortForward) vault().forwards.get(0)).connectionId);
        assertEquals(1, vault().knownHosts.size());
    }

    @Test
    public void aPuttyRegExportIsImported() throws Exception {
        ScreenDriver d = backupScreen();
        d.click("Import a file");
        // A registry export with CRLF line ends; %20 in the session key becomes a space in the
        // name, and dword:00000916 is hex, so 0x916 = 9×256 + 1×16 + 6 = 2326 is the port.
        d.pick(file("putty.reg", "Windows Registry Editor Version 5.00\r\n\r\n[HKEY_CURRENT_USER\\Software\\SimonTatham\\PuTTY\\Sessions\\my%20box]\r\n"
                + "\"HostName\"=\"127.0.0.1\"\r\n\"PortNumber\"=dword:00000916\r\n\"UserName\"=\"whelk\"\r\n"
                + "\"PortForwardings\"=\"L127.0.0.2:8081=localhost:8080\"\r\n").getPath());
        waitFor(d, "1 connection, 1 identity, 1 port forward. Ones already here are left as they are.");
        d.click("Add");
        ConnectionParams c = vault().connections.get(0);
        PortForward f = (PortForward) vault().forwards.get(0);
        assertEquals("127.0.0.2:8081 localhost:8080", f.bindHost + ":" + f.bindPort + " " + f.destHost + ":" + f.destPort);
        assertEquals("my box 127.0.0.1 2326", c.name + " " + c.host + " " + c.port);
        // UserName becomes a new identity that the connection points to through identityId.
        assertEquals("whelk", ((unnamed.Identity) vault().identities.get(0)).username);
        assertEquals(((unnamed.Identity) vault().identities.get(0)).id, c.identityId);
    }

    /**
     * Opens the restore picker, picks path and confirms with passphrase; callers wait for the
     * resulting text themselves.
     */
    private static void restore(ScreenDriver d, String path, String passphrase) {
        d.click("Restore backup");
        d.pick(path);
        d.type("Passphrase", passphrase);
        d.click("OK");
    }

    @Test
    public void aBackupIsExportedThenRestoredAddingOrReplacing() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        HomeScreensTest.newConnection(d, "web", "127.0.0.1", null);
        d.click("Settings");
        d.click("Backup, sync and import");
        d.click("Export backup");
        d.type("Passphrase", "horse battery");
        d.click("OK");
        // The suggested file name travels in EXTRA_TITLE of the pending create-document request;
        // its date part is matched only by digit shape, so the test holds on any day.
        String name = Shadows.shadowOf(d.activity()).peekNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TITLE);
        assertTrue(name, name.matches("whelk-backup-\\d{4}-\\d\\d-\\d\\d\\.whelk"));
        // The picked target starts empty and is filled by the export.
        File backup = file(name, "");
        d.pick(backup.getPath());
        waitFor(d, "Backup saved");
        // The encrypted file still begins with the plain five bytes WHELK.
        assertEquals("WHELK", new String(Files.readAllBytes(backup.toPath()), 0, 5));

        // Two backs return to the home list so a second connection, db, is added after the backup
        // was made.
        d.back();
        d.back();
        HomeScreensTest.newConnection(d, "db", "127.0.0.2", null);
        d.click("Settings");
        d.click("Backup, sync and import");
        restore(d, backup.getPath(), "horse battery");
        // The prompt counts only what the file holds, one connection; Add keeps db and adds web,
        // giving 2.
        waitFor(d, "1 connections, 0 identities. Add them to what's here, or replace everything?");
        d.click("Add");
        assertEquals(2, vault().connections.size());
        restore(d, backup.getPath(), "horse battery");
        waitFor(d, "Add them to what's here");
        // Replace drops db and leaves exactly the backup's content, web alone.
        d.click("Replace");
        assertEquals("web", vault().connections.get(0).name);
        assertEquals(1, vault().connections.size());
    }

    @Test
    public void aWrongPassphraseOrAnotherFileIsRefused() throws Exception {
        ScreenDriver d = backupScreen();
        d.click("Export backup");
        d.type("Passphrase", "horse battery");
        d.click("OK");
        File backup = file("b.whelk", "");
        d.pick(backup.getPath());
        waitFor(d, "Backup saved");
        // The same file with another passphrase fails to decrypt and gets this message.
        restore(d, backup.getPath(), "donkey");
        waitFor(d, "Wrong passphrase, or the file is damaged");
        // This text file begins with WHELK too, yet gets a different refusal, so the format check
        // looks past those five letters.
        restore(d, file("notes.txt", "WHELK is not this").getPath(), "donkey");
        waitFor(d, "Not a Whelk file");
    }

    /**
     * Decrypts a sync file with the passphrase the sync tests use and decodes its JSON into a
     * Vault, to see what the app wrote to the folder.
     */
    private static Vault read(File f) throws Exception {
        byte[] plain = PassphraseCrypto.decrypt(Files.readAllBytes(f.toPath()), "sync words".toCharArray());
        return (Vault) Vault.json.decodeFromString(Vault.Companion.serializer(), new String(plain, "UTF-8"));
    }

    @Test
    public void twoDevicesSharingAFolderSeeEachOthersConnections() throws Exception {
        // shared is the file name the app is expected to write inside the picked folder.
        File folder = Files.createTempDirectory("shared").toFile(), shared = new File(folder, "whelk-sync.whelk");
        ScreenDriver d = ScreenDriver.start();
        HomeScreensTest.newConnection(d, "web", "127.0.0.1", null);
        d.click("Settings");
        d.click("Backup, sync and import");
        d.click("Sync through a folder");
        d.pick(folder.getPath());
        d.type("Passphrase", "sync words");
        d.click("OK");
        // Waits up to 10 s for the first target's lastSync to leave 0, meaning one sync finished;
        // the fixed 200 ms after it gives the screen time to catch up.
        for (int i = 0; i < 200 && ((SyncTarget) ((List) SyncManager.settingsState.getValue()).get(0)).lastSync == 0; i++)
            d.waitFor(50);
        d.waitFor(200);
        // The row must no longer show the folder name followed by an ellipsis; the loop below
        // finds the row that starts with the folder name and expects Stop as the next text.
        assertFalse(d.screen(), d.shows(folder.getName() + " · …"));
        List<String> texts = d.texts();
        int row = 0;
        while (!texts.get(row).startsWith(folder.getName() + " · "))
            row++;
        assertEquals(d.screen(), "Stop", texts.get(row + 1));
        assertEquals("web", read(shared).connections.get(0).name);

        // the other device (its own vault, a new connection) left a conflict copy in the folder
        Vault other = new Vault(Arrays.asList(new ConnectionParams("db", Protocol.SSH, "127.0.0.2", 22, null, null, 0, false, null, 32768)),
                null, null, null, null, null, 126);
        // The conflict copy is encrypted with the same passphrase as the shared file so the app
        // can read and merge it.
        File copy = new File(folder, "whelk-sync (conflict 1).whelk");
        Files.write(copy.toPath(), PassphraseCrypto.encrypt(Vault.json.encodeToString(Vault.Companion.serializer(), other).getBytes("UTF-8"),
                "sync words".toCharArray()));
        // next start: sync.bin is read again and the sync runs 5 s later
        ((WhelkApp) RuntimeEnvironment.getApplication()).onCreate();
        d = ScreenDriver.start();
        // Up to 300 × 50 ms, 15 s, which leaves room for the 5 s delay before the sync runs.
        for (int i = 0; i < 300 && vault().connections.size() < 2; i++)
            d.waitFor(50);
        assertEquals(2, vault().connections.size());
        // After the merge the conflict copy is deleted and the shared file holds both connections,
        // web and db.
        for (int i = 0; i < 200 && copy.exists(); i++)
            d.waitFor(50);
        assertFalse(copy.exists());
        assertEquals(2, read(shared).connections.size());
        d.click("Settings");
        d.click("Backup, sync and import");
        // Stop removes the only sync target, leaving SyncManager.settingsState an empty list.
        d.click("Stop");
        assertTrue(((List) SyncManager.settingsState.getValue()).isEmpty());
        // each button below the row that left keeps its own label (both started screens show this column)
        assertEquals(d.screen(), 2, Collections.frequency(d.texts(), "Sync through a folder"));
        assertEquals(d.screen(), 2, Collections.frequency(d.texts(), "Join a team"));
    }

    @Test
    public void aPasswordTypedForAnIdentityWhoseSecretsAnotherDeviceKeptWinsTheMerge() {
        // the identity as a device with "secrets stay here" shares it: no password
        VaultStore.update(v -> ((Vault) v).with(1, Arrays.asList(new Identity("me-id", "me", Servers.USER, null, null, null, null, null,
                false, null, true, 1, false))));
        // The local identity starts with no password and the flag described above set; typing one
        // in its editor and saving stores new here.
        ScreenDriver d = ScreenDriver.start();
        d.click("Identities");
        d.click("me");
        d.type("Password", "new");
        d.click("Save");
        d.click("Connections"); // the tab is kept across activities (Section.selected)
        // theirs is the same identity id with password old and that flag cleared; merging must
        // keep the password typed on this device, new.
        Vault theirs = ((Vault) VaultStore.state.getValue()).with(1, Arrays.asList(new Identity("me-id", "me", Servers.USER, "old", null,
                null, null, null, false, null, false, 1, false)));
        assertEquals("new", ((Identity) SchemeOps.merge((Vault) VaultStore.state.getValue(), theirs).identities.get(0)).password);
    }

    @Test
    public void aConnectionTheTeamChangedAsksBeforeTheSavedLogin() throws Exception {
        unnamed.Identity me = new unnamed.Identity(56, "me", "whelk", null, null, null);
        ConnectionParams web = new ConnectionParams("web", Protocol.SSH, "127.0.0.1", 22, null, null, 0, false, null, 32768);
        List<unnamed.Group> team = Arrays.asList(new unnamed.Group("team", "Team", 0L, 1L, false));
        VaultStore.state.setValue(new Vault(Arrays.asList(ConnectionParams.copy(web, null, null, null, "127.0.0.1", 0, me.id, null,
                Arrays.asList("team"), null, 0, false, false, false, null, null, null, null, null, null, null, null, null, null, null, 0L, false, 1L, 201326423)),
                Arrays.asList(me), team, null, null, null, 120));
        // another device moved it to another host; the team's file holds that
        Vault theirs = new Vault(Arrays.asList(ConnectionParams.copy(web, null, null, null, "127.0.0.3", 0, me.id, null,
                Arrays.asList("team"), null, 0, false, false, false, null, null, null, null, null, null, null, null, null, null, null, 0L, false, 9L, 201326423)),
                Arrays.asList(me), team, null, null, null, 120);
        File folder = Files.createTempDirectory("team").toFile();
        // The team folder already holds an encrypted whelk-sync.whelk, so joining has something to
        // merge at once.
        Files.write(new File(folder, "whelk-sync.whelk").toPath(), PassphraseCrypto.encrypt(Vault.json.encodeToString(Vault.Companion.serializer(), theirs)
                .getBytes("UTF-8"), "sync words".toCharArray()));
        ScreenDriver d = backupScreen();
        d.click("Join a team");
        d.pick(folder.getPath());
        d.type("Passphrase", "sync words");
        d.click("OK");
        // Waits up to 10 s for the merge to move web to the team's host, 127.0.0.3.
        for (int i = 0; i < 200 && !vault().connections.get(0).host.equals("127.0.0.3"); i++)
            d.waitFor(50);
        d = ScreenDriver.start(); // (the list was composed before the change: shared fault 1)
        d.click("web");
        // Opening web after the team changed its host asks first, naming the new user and host,
        // instead of connecting with the saved login at once.
        waitFor(d, "Changed by your team");
        assertTrue(d.screen(), d.shows("web now connects to me@127.0.0.3. Use your saved login with it?"));
        d.click("Connect");
        // After Connect, web is expected to drop out of the ids PrefsKeyStore.loadIds returns, so
        // the question is not asked again.
        for (int i = 0; i < 100 && unnamed.PrefsKeyStore.loadIds().contains("web"); i++)
            d.waitFor(50);
        assertFalse("asked once", unnamed.PrefsKeyStore.loadIds().contains("web"));
    }

    @Test
    public void importedColoursApplyToASession() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Import colours");
        // A line the parser cannot use; the import is refused with a toast.
        d.pick(file("dusk.txt", "colour nine = red\n").getPath());
        assertEquals("Couldn't read colours from that", ShadowToast.getTextOfLatestToast());
        // background, foreground and color0 to color15; colour i gets blue i*16 in hex, so i = 15
        // gives #0000f0.
        StringBuilder colours = new StringBuilder("background = #102030\nforeground = #e0e0e0\n");
        for (int i = 0; i < 16; i++)
            colours.append("color").append(i).append(" = #0000").append(String.format("%02x", i * 16)).append('\n');
        d.click("Import colours");
        d.pick(file("dusk.properties", colours.toString()).getPath());
        assertTrue(d.screen(), d.shows("Imported"));
        // The imported scheme is named Imported and becomes the default theme at once.
        assertEquals("Imported", SettingsStore.get().defaultTheme);
        d.back();
        d.click("Local shell");
        // The emulator exists only once the session has started, so it is polled before colours
        // are read.
        for (int i = 0; i < 200 && d.emulator() == null; i++)
            d.waitFor(50);
        // Slot 257 holds the background and slot 15 the sixteenth colour, each with full alpha FF
        // added in front of the six hex digits.
        assertEquals(0xFF102030, d.emulator().colors.currentColors[257]);
        assertEquals(0xFF0000F0, d.emulator().colors.currentColors[15]);
        // a scheme chosen while the session runs reaches its terminal when it is shown again
        d.back();
        // Keep running leaves the session alive while Settings is open, so the Dracula choice has
        // to reach an existing terminal when Open shows it again.
        d.click("Keep running");
        d.click("Settings");
        d.click("Colours");
        d.click("Dracula");
        d.back();
        d.click("Open");
        assertEquals(unnamed.ThemeRegistry.find("Dracula").background, d.emulator().colors.currentColors[257]);
    }

    @Test
    public void theSelectedImportedSchemesButtonTakesItOut() throws Exception {
        // Only the sixteen colours, with no background or foreground lines.
        StringBuilder colours = new StringBuilder();
        for (int i = 0; i < 16; i++)
            colours.append("color").append(i).append(" = #0000").append(String.format("%02x", i * 16)).append('\n');
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Import colours");
        d.pick(file("dusk.properties", colours.toString()).getPath());
        // the button under the choice shows the scheme (its name in its colours)
        d.click("Imported #2");
        // Taking the scheme out keeps its vault entry and sets deleted on it.
        assertTrue(((unnamed.ColourScheme) vault().colourSchemes.get(0)).deleted);
        // the Colours row names the scheme the terminal now uses
        assertFalse(d.screen(), d.shows("Imported"));
        assertEquals(unnamed.ThemeRegistry.schemes.get(0), unnamed.ThemeRegistry.find("Imported"));
    }

    @Test
    public void aFontFileIsUsed() throws Exception {
        // (Robolectric's Typeface takes any file, so "That isn't a font Android can use" is not reached here)
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Use a font file");
        assertEquals("[font/*, application/x-font-ttf, application/octet-stream, */*]", Arrays.toString(Shadows.shadowOf(d.activity())
                .peekNextStartedActivityForResult().intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        // A system font path on the machine running the tests; that file must exist there.
        d.pick("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf");
        assertEquals("My font", SettingsStore.get().font);
        // The picked file is copied into the app's files folder as fonts/custom, and the font
        // setting becomes My font.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts/custom").length() > 10000);
        // the bundled names are fonts too
        assertTrue(RuntimeEnvironment.getApplication().getAssets().open("fonts/hack.ttf").available() > 10000);
    }

    @Test
    public void aRecordedSessionsFileHoldsItsText() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        d.click("Local shell");
        d.click("Menu");
        d.click("Record to a file");
        File log = file("shell.txt", "");
        d.pick(log.getPath());
        assertTrue(d.screen(), d.shows("Recording to shell.txt"));
        // $((6*7)) is shell arithmetic, so rec-42 appears only in the command's output, not in the
        // echoed input; finding it proves output reached the file.
        d.keys("echo rec-$((6*7))\n");
        // Polls the log for up to 10 s, since text is written as the session produces it.
        for (int i = 0; i < 200 && !Files.readString(log.toPath()).contains("rec-42"); i++)
            d.waitFor(50);
        assertTrue(Files.readString(log.toPath()), Files.readString(log.toPath()).contains("rec-42"));
    }

    @Test
    public void allSessionsAreRecordedToAPickedFolder() throws Exception {
        File folder = Files.createTempDirectory("logs").toFile();
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Record all sessions to a folder");
        d.pick(folder.getPath());
        // Choosing a folder turns recording on for every session and says so on the settings
        // screen.
        assertTrue(d.screen(), d.shows("Recording every session to " + folder.getName()));
        d.back();
        d.click("Local shell");
        // A new session names its log after the connection, with the space turned into an
        // underscore and more text after a dash.
        waitFor(d, "Recording to Local_shell-");
        d.keys("echo rec-$((6*7))\n");
        File[] logs = folder.listFiles();
        // listFiles is read again on each pass because the log appears only after the session
        // starts; the loop ends once exactly one file holds rec-42.
        for (int i = 0; i < 200 && !(logs.length == 1 && Files.readString(logs[0].toPath()).contains("rec-42")); i++, logs = folder.listFiles())
            d.waitFor(50);
        assertTrue(Arrays.toString(logs), Files.readString(logs[0].toPath()).contains("rec-42"));
    }

    @Test
    public void withTheLockOnTheAppStartsLockedAndAPromptUnlocksIt() {
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // With no way to authenticate, choosing the lock is refused with a toast.
        biometrics.setCanAuthenticate(false);
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Off");
        d.click("Whenever I leave the app");
        assertEquals("Set a screen lock on the phone first", ShadowToast.getTextOfLatestToast());
        biometrics.setCanAuthenticate(true);
        d.click("Off");
        d.click("Whenever I leave the app");
        assertEquals(0, SettingsStore.getSettings().lockAfter);

        // A fresh start with the lock on shows Unlock and sets FLAG_SECURE, which keeps the window
        // out of screenshots and the recents preview.
        d = ScreenDriver.start();
        assertTrue(d.screen(), d.shows("Unlock"));
        assertTrue((d.activity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        d.click("Unlock");
        // The shadow reports success to the pending prompt; idle runs the queued callbacks so the
        // home list appears.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        d.idle();
        assertTrue(d.screen(), d.shows("Local shell"));
    }

    @Test
    public void theStartCommandLocksAndUnlocks() throws Exception {
        // The start command reads one command per line from standard input; this script turns the
        // lock on, leaves the app with away, then unlocks it and quits.
        System.setIn(new java.io.ByteArrayInputStream("screenlock\nclick Settings\nclick Off\nclick Whenever I leave the app\naway\nclick Unlock\nauthenticate\nquit\n".getBytes()));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream was = System.out;
        // Output is captured with autoflush, and System.out is put back in finally even if run
        // throws.
        System.setOut(new java.io.PrintStream(out, true));
        try {
            new StartSession().run();
        } finally {
            System.setOut(was);
        }
        String s = out.toString();
        // (?s) lets . cross lines; after away the locked screen with its Unlock button must show,
        // and after authenticate the settings screen again, recognised by its Backup, sync and
        // import row.
        assertTrue(s, s.matches("(?s).*after: away\n  Whelk is locked\n  Unlock\n.*after: authenticate\n  Backup, sync and import\n.*"));
    }
}
