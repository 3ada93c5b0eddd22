package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ConnectionParams;
import unnamed.KnownHost;
import unnamed.PortForward;
import unnamed.Vault;
import unnamed.VaultStore;

/** Backup, sync and import, colours, fonts, recording and the app lock, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private static Vault vault() {
        return (Vault) VaultStore.state.getValue();
    }

    private static File file(String name, String text) throws Exception {
        File f = new File(Files.createTempDirectory("whelk").toFile(), name);
        Files.writeString(f.toPath(), text);
        return f;
    }

    private static ScreenDriver backupScreen() {
        ScreenDriver d = ScreenDriver.start();
        d.click("Settings");
        d.click("Backup, sync and import");
        return d;
    }

    private static void waitFor(ScreenDriver d, String text) {
        for (int i = 0; i < 200 && !d.shows(text); i++)
            d.waitFor(50);
        assertTrue(d.screen(), d.shows(text));
    }

    @Test
    public void anSshConfigAndKnownHostsAreImported() throws Exception {
        ScreenDriver d = backupScreen();
        d.click("Import a file");
        d.pick(file("config", "Host jump\n HostName 127.0.0.1\n User whelk\n Port 2200\n\nHost web\n HostName 10.1.2.3\n"
                + " ProxyJump jump\n LocalForward 8080 localhost:80\n IdentityFile ~/.ssh/id_gone\n").getPath());
        waitFor(d, "2 connections, 2 identities, 1 port forward. Ones already here are left as they are.");
        assertTrue(d.screen(), d.shows("Key ~/.ssh/id_gone isn't here"));
        d.click("Import a file");
        d.pick(file("known_hosts", "[127.0.0.1]:2200 ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIFQHFy6DMFen4X7NGQjWx/ljq/gb1ZyABvgzyI7DNy6h\n").getPath());
        waitFor(d, "1 host key. Ones already here");

        List<ConnectionParams> c = vault().connections;
        ConnectionParams jump = c.get(0).name.equals("jump") ? c.get(0) : c.get(1), web = c.get(0) == jump ? c.get(1) : c.get(0);
        assertEquals(2200, jump.port);
        assertEquals(jump.id, web.viaId);
        assertEquals(web.id, ((PortForward) vault().forwards.get(0)).connectionId);
        assertEquals(1, vault().knownHosts.size());
    }

    private static void restore(ScreenDriver d, String path, String passphrase) {
        d.click("Restore backup");
        d.pick(path);
        d.type("Passphrase", passphrase);
        d.click("Open");
    }

    @Test
    public void aBackupIsExportedThenRestoredAddingOrReplacing() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        HomeScreensTest.newConnection(d, "web", "127.0.0.1", null);
        d.click("Settings");
        d.click("Backup, sync and import");
        d.click("Export backup");
        d.type("Passphrase", "horse battery");
        d.click("Export");
        String name = Shadows.shadowOf(d.activity()).peekNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TITLE);
        assertTrue(name, name.matches("whelk-backup-\\d{4}-\\d\\d-\\d\\d\\.whelk"));
        File backup = file(name, "");
        d.pick(backup.getPath());
        waitFor(d, "Backup saved");
        assertEquals("WHELK", new String(Files.readAllBytes(backup.toPath()), 0, 5));

        d.back();
        d.back();
        HomeScreensTest.newConnection(d, "db", "127.0.0.2", null);
        d.click("Settings");
        d.click("Backup, sync and import");
        restore(d, backup.getPath(), "horse battery");
        waitFor(d, "1 connections, 0 identities. Add them to what's here, or replace everything?");
        d.click("Add");
        assertEquals(2, vault().connections.size());
        restore(d, backup.getPath(), "horse battery");
        waitFor(d, "Add them to what's here");
        d.click("Replace");
        assertEquals("web", vault().connections.get(0).name);
        assertEquals(1, vault().connections.size());
    }

    @Test
    public void aWrongPassphraseOrAnotherFileIsRefused() throws Exception {
        ScreenDriver d = backupScreen();
        d.click("Export backup");
        d.type("Passphrase", "horse battery");
        d.click("Export");
        File backup = file("b.whelk", "");
        d.pick(backup.getPath());
        waitFor(d, "Backup saved");
        restore(d, backup.getPath(), "donkey");
        waitFor(d, "Wrong passphrase, or the file is damaged");
        restore(d, file("notes.txt", "WHELK is not this").getPath(), "donkey");
        waitFor(d, "Not a Whelk file");
    }
}
