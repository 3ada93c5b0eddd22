package com.rm.whelk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.content.ClipboardManager;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import net.schmizz.sshj.common.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import unnamed.Identity;
import unnamed.KeystoreKeyManager;
import unnamed.SessionRecord;
import unnamed.SessionRegistry;
import unnamed.Vault;
import unnamed.VaultStore;

/** Identities' keys: made, imported, copied to a server and used to log in, against the loopback sshd. */
@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    @After
    @SuppressWarnings("unchecked")
    public void closeSessions() {
        for (SessionRecord r : new ArrayList<>((List<SessionRecord>) SessionRegistry.sessionsState.getValue()))
            SessionRegistry.removeSession(r);
    }

    /** A new sshd that takes only the saved identity's public key (its authorized_keys line begins with options). */
    private static int keyOnlySshd(String options) throws Exception {
        File keys = File.createTempFile("key", ".pub");
        Files.write(keys.toPath(), (options + ((Vault) VaultStore.state.getValue()).identities.get(0).publicKey).getBytes());
        keys.setReadable(true, false);
        return Servers.newSshd("PasswordAuthentication=no", "AuthorizedKeysFile=" + keys);
    }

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

    private static void newConnection(ScreenDriver d, int port, String... switches) {
        d.click("Connections");
        d.click("+");
        d.click("New connection");
        d.type("Nickname", "box");
        d.type("Host", "127.0.0.1");
        d.type("Port", String.valueOf(port));
        d.click("None, type a username");
        d.click("me");
        if (switches.length > 0)
            d.click("Advanced");
        for (String label : switches)
            d.toggle(label);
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
        d.click("Ed25519");
        until(d, "key", () -> d.shows("ssh-ed25519"));
        d.click("Save");
        int port = Servers.sshd();
        newConnection(d, port);
        d.click("More");
        d.click("Copy my key to the server");
        assertFalse(d.screen(), d.shows("Copy my key to the server"));
        until(d, "host key prompt", () -> d.shows("Trust it"));
        d.click("Trust it");
        until(d, "toast", () -> "Key copied to box".equals(ShadowToast.getTextOfLatestToast()));
        d.click("More");
        d.click("Copy my key to the server");
        until(d, "toast", () -> "The key was already on box".equals(ShadowToast.getTextOfLatestToast()));

        int keyOnly = Servers.newSshd("PasswordAuthentication=no", "KbdInteractiveAuthentication=no");
        d.click("More");
        d.click("Edit");
        d.type("Port", String.valueOf(keyOnly));
        d.click("Save");
        logIn(d, keyOnly, "Accepted publickey for whelk");
    }

    @Test
    public void anEncryptedKeyFileIsReadWithItsPassphrase() throws Exception {
        File key = new File(Files.createTempDirectory("key").toFile(), "id_ed25519");
        new ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "pass", "-C", "", "-f", key.getPath()).start().waitFor();
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, null);
        d.click("Import file");
        d.pick(key.getPath());
        assertTrue(d.screen(), d.shows("Needs its passphrase"));
        d.type("Key passphrase", "pass");
        d.click("Import file");
        d.pick(key.getPath());
        assertTrue(d.screen(), d.shows("ssh-ed25519"));
        d.click("Save");
        Identity saved = ((Vault) VaultStore.state.getValue()).identities.get(0);
        assertEquals(new String(Files.readAllBytes(new File(key + ".pub").toPath())).split(" ")[1], saved.publicKey.split(" ")[1]);
        assertEquals("pass", saved.passphrase);

        d.click("me");
        d.click("Remove");
        d.click("Import file");
        d.pick(key + ".pub");
        assertTrue(d.screen(), d.shows("Not a key Whelk can read"));
    }

    @Test
    public void onlyAnOpenSshCertificateIsTakenAndLogsIn() throws Exception {
        File dir = Files.createTempDirectory("cert").toFile();
        File key = new File(dir, "id"), ca = new File(dir, "ca");
        new ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", key.getPath()).start().waitFor();
        new ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", ca.getPath()).start().waitFor();
        new ProcessBuilder("ssh-keygen", "-q", "-s", ca.getPath(), "-I", "me", "-n", Servers.USER, key + ".pub").start().waitFor();
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, null);
        d.click("Import file");
        d.pick(key.getPath());
        d.click("Paste certificate");
        d.type("Certificate (…-cert.pub)", new String(Files.readAllBytes(new File(key + ".pub").toPath())));
        d.click("Use");
        assertTrue(d.screen(), d.shows("That isn't an OpenSSH certificate"));
        String cert = new String(Files.readAllBytes(new File(key + "-cert.pub").toPath()));
        d.type("Certificate (…-cert.pub)", cert);
        d.click("Use");
        assertTrue(d.screen(), d.shows("ssh-ed25519-cert-v01@openssh.com"));
        d.click("Clear");
        assertTrue(d.screen(), !d.shows("ssh-ed25519-cert-v01@openssh.com"));
        d.click("Paste certificate");
        d.type("Certificate (…-cert.pub)", cert);
        d.click("Use");
        d.click("Save");
        int port = Servers.newSshd("PasswordAuthentication=no", "AuthorizedKeysFile=none", "TrustedUserCAKeys=" + ca + ".pub");
        newConnection(d, port);
        logIn(d, port, "Accepted publickey for whelk");
    }

    @Test
    public void aPhoneKeyNeedsAScreenLockAndLogsInAfterThePrompt() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, null);
        d.click("Phone key");
        until(d, "refusal", () -> d.shows("Set a screen lock on the phone first"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        d.click("Phone key");
        until(d, "phone key", () -> d.shows("Kept in this phone's hardware"));
        d.click("Save");
        int port = keyOnlySshd("");
        newConnection(d, port);
        // the key signs only after the person authenticated: the login waits for the prompt's answer
        d.click("box");
        until(d, "host key prompt", () -> d.shows("Trust it"));
        d.click("Trust it");
        until(d, "unlock asked", () -> KeystoreKeyManager.DEFAULT_STATE.getValue() != null);
        d.waitFor(500);
        assertTrue(log(port), !log(port).contains("Accepted"));
        d.authenticate();
        until(d, "login", () -> {
            try {
                return log(port).contains("Accepted publickey for whelk");
            } catch (Exception e) {
                return false;
            }
        });
    }

    private static Identity identity() {
        return ((Vault) VaultStore.state.getValue()).identities.get(0);
    }

    @Test
    public void showAndHideKeepTheStoredPasswordAndPassphraseANewKeyDropsThePassphrase() throws Exception {
        File key = new File(Files.createTempDirectory("key").toFile(), "id");
        new ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "pass", "-C", "", "-f", key.getPath()).start().waitFor();
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, "secret");
        d.click("Import file");
        d.pick(key.getPath());
        d.type("Key passphrase", "pass");
        d.click("Import file");
        d.pick(key.getPath());
        d.click("Save");
        d.click("me");
        d.click("Show"); // the password's
        d.click("Show"); // the key passphrase's
        d.click("Hide");
        d.click("Hide");
        d.click("Save");
        assertEquals("secret", identity().password);
        assertEquals("pass", identity().passphrase);

        d.click("me");
        d.click("Remove");
        d.click("Generate");
        d.click("Ed25519");
        until(d, "new key", () -> d.shows("ssh-ed25519"));
        d.click("Save");
        assertEquals("secret", identity().password);
        assertEquals(null, identity().passphrase);
    }

    @Test
    public void theKeyButtonsCopyShareAndRemoveTheKey() throws Exception {
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, null);
        assertTrue(d.screen(), !d.texts().contains("Copy") && !d.texts().contains("Remove"));
        d.click("Generate");
        d.click("Ed25519");
        until(d, "key", () -> d.shows("ssh-ed25519"));
        d.click("Copy");
        String copied = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.matches("ssh-ed25519 AAAA\\S+ whelk@whelk"));
        d.click("Share");
        Intent chooser = Shadows.shadowOf(d.activity()).getNextStartedActivity();
        assertEquals(copied, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        d.click("Remove");
        assertTrue(d.screen(), !d.shows("ssh-ed25519") && !d.texts().contains("Copy"));
        d.click("Save");
        assertEquals(null, identity().publicKey);
    }

    @Test
    public void aForwardedAgentSignsAfterAllowAndNotAfterDeny() throws Exception {
        File key = new File(Files.createTempDirectory("agent").toFile(), "id");
        new ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", key.getPath()).start().waitFor();
        key.getParentFile().setExecutable(true, false);
        new File(key + ".pub").setReadable(true, false);
        int target = Servers.newSshd("PasswordAuthentication=no", "AuthorizedKeysFile=" + key + ".pub");
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, Servers.PASSWORD);
        d.click("Import file");
        d.pick(key.getPath());
        d.click("Save");
        newConnection(d, Servers.sshd(), "Forward agent");
        d.click("box");
        until(d, "host key prompt", () -> d.shows("Trust it"));
        d.click("Trust it");
        until(d, "shell", () -> d.terminal().contains("$"));
        d.keys("ssh-add -l\n");
        until(d, "agent's key", () -> d.terminal().contains("me (ED25519)"));
        // the shell works out $((6*7)), so the answer is told apart from the typed command
        String ssh = "ssh -o StrictHostKeyChecking=no -o UserKnownHostsFile=/dev/null -o BatchMode=yes -p " + target + " whelk@127.0.0.1 echo signed-$((6*7))";
        d.keys(ssh + "\n");
        until(d, "question", () -> d.shows("Use me?"));
        d.click("Allow");
        until(d, "signed login", () -> d.terminal().contains("signed-42"));
        for (int i = 0; i < 3; i++) {
            d.keys("clear; " + ssh + "\n");
            until(d, "question", () -> d.shows("Use me?"));
            d.click("Deny");
            until(d, "refusal", () -> d.terminal().contains("Permission denied"));
        }
        // after three denials the agent refuses without asking
        d.keys("clear; " + ssh + "; echo done-$((1+1))\n");
        until(d, "refusal", () -> d.terminal().contains("Permission denied") && d.terminal().contains("done-2"));
    }

    @Test
    public void aSecurityKeyLoginWithNoKeyPluggedInEnds() throws Exception {
        // an sk-ssh-ed25519 key file as ssh-keygen -t ed25519-sk writes it (the key handle is the YubiKey's)
        String type = "sk-ssh-ed25519@openssh.com";
        byte[] pub = new byte[32];
        Arrays.fill(pub, (byte) 0x66);
        pub[0] = 0x58; // the Ed25519 base point
        Buffer.PlainBuffer blob = new Buffer.PlainBuffer().putString(type).putBytes(pub).putString("ssh:");
        Buffer.PlainBuffer secret = new Buffer.PlainBuffer().putUInt32(7).putUInt32(7).putString(type).putBytes(pub).putString("ssh:")
                .putByte((byte) 1).putBytes(new byte[64]).putString("").putString("");
        for (int pad = 1; secret.available() % 8 != 0; pad++)
            secret.putByte((byte) pad);
        byte[] body = new Buffer.PlainBuffer().putRawBytes("openssh-key-v1\0".getBytes()).putString("none").putString("none").putString("")
                .putUInt32(1).putBytes(blob.getCompactData()).putBytes(secret.getCompactData()).getCompactData();
        File key = File.createTempFile("skey", ".key"), keys = File.createTempFile("skey", ".pub");
        Files.write(key.toPath(), ("-----BEGIN OPENSSH PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(body)
                + "\n-----END OPENSSH PRIVATE KEY-----\n").getBytes());
        Files.write(keys.toPath(), (type + " " + Base64.getEncoder().encodeToString(blob.getCompactData())).getBytes());
        keys.setReadable(true, false);
        int port = Servers.newSshd("PasswordAuthentication=no", "AuthorizedKeysFile=" + keys);
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, null);
        d.click("Import file");
        d.pick(key.getPath());
        assertTrue(d.screen(), d.shows(type));
        d.click("Save");
        newConnection(d, port);
        d.click("box");
        until(d, "host key prompt", () -> d.shows("Trust it"));
        d.click("Trust it");
        // the signer waits 20 s for a key to be plugged in, then gives up and the login ends
        d.waitFor(20_000);
        until(d, "end of the login", () -> d.terminal().contains("[No security key was plugged in]"));
        assertTrue(log(port), !log(port).contains("Accepted"));
    }

    @Test
    public void aSecurityKeyIdentityIsMadeFromTheEditorAndLogsInWithItsPin() throws Exception {
        YubiKey.plug();
        ScreenDriver d = ScreenDriver.start();
        newIdentity(d, null);
        d.click("Security key");
        d.toggle("Ask for the PIN each time");
        d.click("Generate");
        until(d, "PIN prompt", () -> d.shows("PIN"));
        d.type("PIN", "000000");
        d.click("OK");
        until(d, "refusal", () -> d.shows("The security key refused to sign (49)"));
        d.click("Security key");
        d.toggle("Ask for the PIN each time");
        d.click("Generate");
        until(d, "PIN prompt", () -> d.shows("PIN"));
        d.type("PIN", YubiKey.PIN);
        d.click("OK");
        until(d, "key", () -> d.shows("sk-ssh-ed25519@openssh.com"));
        d.click("Save");
        // sshd takes the key only with the PIN verified on the security key
        int port = keyOnlySshd("verify-required ");
        newConnection(d, port);
        d.click("box");
        until(d, "host key prompt", () -> d.shows("Trust it"));
        d.click("Trust it");
        until(d, "PIN prompt", () -> d.shows("PIN"));
        // the 20 s the signer waits are for plugging the key in, not for typing the PIN
        d.waitFor(21_000);
        d.type("PIN", YubiKey.PIN);
        d.click("OK");
        until(d, "login", () -> {
            try {
                return log(port).contains("Accepted publickey for whelk");
            } catch (Exception e) {
                return false;
            }
        });
    }
}
