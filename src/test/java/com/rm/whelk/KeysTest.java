package com.rm.whelk;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Identities' keys: made, imported, copied to a server and used to log in, against the loopback sshd. */
@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    private static void until(ScreenDriver d, String what, java.util.function.BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean(); d.waitFor(100))
            if (System.currentTimeMillis() > end)
                throw new AssertionError("No " + what + ". Screen: " + d.screen());
    }

    private static String log(int port) throws Exception {
        return new String(Files.readAllBytes(new File(System.getProperty("java.io.tmpdir"), "whelk-server-" + port + ".log").toPath()));
    }

    private static void newIdentity(ScreenDriver d, String password) {
        d.click("Identities");
        d.click("+");
        d.click("New identity");
        d.type("Nickname", "me");
        d.type("Username", Servers.USER);
        if (password != null)
            d.type("Password", password);
    }

    private static void newConnection(ScreenDriver d, int port) {
        d.click("Connections");
        d.click("+");
        d.click("New connection");
        d.type("Nickname", "box");
        d.type("Host", "127.0.0.1");
        d.type("Port", String.valueOf(port));
        d.click("None, type a username");
        d.click("me");
        d.click("Save");
    }

    /** Taps the connection, trusts its host key and waits for sshd to log what. */
    private static void logIn(ScreenDriver d, int port, String what) throws Exception {
        d.click("box");
        until(d, "host key prompt", () -> d.shows("Trust it"));
        d.click("Trust it");
        until(d, what, () -> {
            try {
                return log(port).contains(what);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aGeneratedKeyIsCopiedToTheServerAndLogsInAlone() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, Servers.PASSWORD);
        d.click("Generate");
        d.click("Generate");
        until(d, "key", () -> d.shows("ssh-ed25519"));
        d.click("Save");
        int port = Servers.sshd();
        newConnection(d, port);
        d.click("⋮");
        d.click("Copy my key to the server");
        until(d, "host key prompt", () -> d.shows("Trust it"));
        d.click("Trust it");
        until(d, "toast", () -> "Key copied to box".equals(ShadowToast.getTextOfLatestToast()));
        d.click("⋮");
        d.click("Copy my key to the server");
        until(d, "toast", () -> "The key was already on box".equals(ShadowToast.getTextOfLatestToast()));

        int keyOnly = Servers.newSshd("PasswordAuthentication=no", "KbdInteractiveAuthentication=no");
        d.click("⋮");
        d.click("Edit");
        d.type("Port", String.valueOf(keyOnly));
        d.click("Save");
        logIn(d, keyOnly, "Accepted publickey for whelk");
    }
}
