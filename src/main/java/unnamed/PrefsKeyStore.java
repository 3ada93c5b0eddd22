/*
 * Tracks which connections need a fresh user confirmation and seals vault bytes with a
 * device-bound key. The id list lives in the static SharedPreferences under "ids": saveChangedIds
 * adds ids when an incoming vault alters a connection, and promptForChangedConnections walks a
 * connection's via chain, asks about each flagged one and removes it once confirmed. Both lock on
 * the instance around their read-modify-write, and prefs must be assigned before either runs.
 * writeEncrypted and decrypt share one AES-256-GCM key from getOrCreateKey, stored as IV then
 * ciphertext. The byte kind tags each constant, and toString names some kinds.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.ActionMenuView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import java.util.Collections;

public class PrefsKeyStore implements Keyed, Decoratable {
    /**
     * Must be assigned before loadIds or either id-list method runs; a null value makes them call
     * ValueChecks.throwUninitialized.
     */
    public static SharedPreferences prefs;
    public static final PrefsKeyStore Equals = new PrefsKeyStore((byte) 0);
    public static final PrefsKeyStore Neq = new PrefsKeyStore((byte) 1);
    public static final PrefsKeyStore ReferentialEqualityPolicy = new PrefsKeyStore((byte) 2);
    public static final PrefsKeyStore Bounded = new PrefsKeyStore((byte) 3);
    public static final PrefsKeyStore Cached = new PrefsKeyStore((byte) 4);
    public static final PrefsKeyStore Zero = new PrefsKeyStore((byte) 5);
    public static final PrefsKeyStore Unbounded = new PrefsKeyStore((byte) 6);
    public static final InternalErrors Fail = new InternalErrors((byte) 27);
    public static final InternalErrors Unsupported = new InternalErrors((byte) 28);
    public static final InternalErrors Empty = new InternalErrors((byte) 29);

    public static final TypeTag Unit = new TypeTag((byte) 0);
    public static final PrefsKeyStore Start = new PrefsKeyStore((byte) 8);
    public static final PrefsKeyStore StructuralEqualityPolicy = new PrefsKeyStore((byte) 9);
    public static final PrefsKeyStore Hashed = new PrefsKeyStore((byte) 10);
    public static final PrefsKeyStore Constant = new PrefsKeyStore((byte) 11);
    public static final TypeTag Seven = new TypeTag((byte) 7);
    public static final TypeTag Indexed = new TypeTag((byte) 8);
    public static final PrefsKeyStore Fixed = new PrefsKeyStore((byte) 13);
    public static final TypeTag Counted = new TypeTag((byte) 14);
    public static final PrefsKeyStore Fallback = new PrefsKeyStore((byte) 15);
    public static final UnsetMarker UNSET = new UnsetMarker();
    /** The app's instance (kind 4): the vault key and the team-review list. */
    public static final PrefsKeyStore shared = Cached;
    public static final PrefsKeyStore instance = Cached;
    public static final PrefsKeyStore INSTANCE = Cached;
    public static final PrefsKeyStore store = Cached;
    public final byte kind;

    public PrefsKeyStore(ActionMenuView view) {
        kind = 18;
    }

    public PrefsKeyStore(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the stored id set, or an empty set when the key is absent, so callers never see
     * null.
     */
    public static Set loadIds() {
        SharedPreferences pp = prefs;
        if (pp == null) {
            ValueChecks.throwUninitialized("prefs");
            throw null;
        }
        Set set = Collections.emptySet();
        Set fromPrefs = pp.getStringSet("ids", set);
        return fromPrefs != null ? fromPrefs : set;
    }

    // Writes IV followed by the AES-GCM ciphertext to a temp file, then swaps it into place.
    public static void writeEncrypted(File owner, byte[] data) {
        try {
            // The temp file sits beside the target and takes its name plus ".tmp", so a target
            // "vault" is staged as "vault.tmp".
            File tmp = new File(owner.getParentFile(), ProviderHelpers.concatStrings(owner.getName(), ".tmp"));
            FileOutputStream fileOutputStream = new FileOutputStream(tmp);
            try {
                PrefsKeyStore keys = Cached;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is ENCRYPT_MODE, and no IV is passed, so the cipher picks a new one on
                // each write; that is why it is read back and stored in front of the ciphertext.
                cipher.init(1, keys.getOrCreateKey());
                byte[] iv = cipher.getIV();
                byte[] sealed = cipher.doFinal(data);
                fileOutputStream.write(ArrayOps.concat(iv, sealed));
                // Forces the bytes to disk before the rename, so the swapped-in file is never a
                // partial write.
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                // The stream is closed with the failure attached as the main error, then the
                // failure propagates; the temp file stays behind.
                try {
                    throw th;
                } finally {
                    Closer.closeSuppressed(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            // renameTo returns false rather than throwing, so a failed swap is turned into an
            // explicit "Can't replace <name>" error.
            if (tmp.renameTo(owner)) {
                return;
            }
            InternalErrors.throwError(Strings.concat("Can't replace ", owner.getName()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * i is only passed through to each ConfirmRequest.
     */
    public void promptForChangedConnections(int i, ConnectionParams targetConnection, Vault newScheme) {
        try {
            Set<String> seenConnections = new HashSet<>();
            // The seen set ends the walk if viaId links loop back to a visited connection;
            // otherwise it stops when a via lookup returns null.
            while (targetConnection != null && seenConnections.add(targetConnection.id)) {
                ConnectionParams conn = targetConnection;
                if (loadIds().contains(conn.id)) {
                    Identity identity = newScheme.findIdentity(conn.identityId);
                    String identityName;
                    if (identity != null) {
                        identityName = identity.name;
                    } else {
                        identityName = null;
                    }
                    if (identityName == null) {
                        identityName = "";
                    }
                    // An identity named "root" gives the prefix "root@"; a missing or empty one
                    // gives no prefix.
                    String connectLogin = identityName.length() == 0 ? "" : identityName.concat("@");
                    // Port 22 adds an empty part, while other ports go through Strings.concatInt
                    // with ":".
                    String newHost = IdHasher.hash(connectLogin, conn.host, conn.port == 22 ? "" : Strings.concatInt(conn.port, ":"));
                    // Any answer but "yes" throws PasswordCancelledException, ending the walk;
                    // this and later connections in the chain stay flagged.
                    if (!ValueChecks.areEqual(PasswordDialogs.prompt(new ConfirmRequest(i, "Changed by your team", conn.displayName(newScheme) + " now connects to " + newHost + ". Use your saved login with it?", "Connect", "Cancel")), "yes")) {
                        throw new PasswordCancelledException();
                    }
                    // Holds the same lock as saveChangedIds and reloads the ids inside it, so a
                    // concurrent merge is not overwritten.
                    synchronized (this) {
                        SharedPreferences pp = prefs;
                        if (pp == null) {
                            ValueChecks.throwUninitialized("prefs");
                            throw null;
                        }
                        pp.edit().putStringSet("ids", SetOps.minus(loadIds(), conn.id)).apply();
                    }
                }
                // Moves to the jump host this connection routes through, so each hop is checked
                // too.
                ConnectionParams parentConn = newScheme.findConnection(conn.viaId);
                targetConnection = parentConn;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized so two first-time callers cannot both generate a key under the alias, where one
     * would replace the other.
     */
    public synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry existing = keyStore.getEntry("whelk-vault", null);
        // An entry of another type under the alias is treated as no key and leads to generation.
        if (!(existing instanceof KeyStore.SecretKeyEntry)) {
            existing = null;
        }
        KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) existing;
        if (entry != null) {
            SecretKey key = entry.getSecretKey();
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT combined with PURPOSE_DECRYPT, matching the two uses in
        // this class.
        generator.init(new KeyGenParameterSpec.Builder("whelk-vault", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey key2 = generator.generateKey();
        return key2;
    }

    /**
     * Flags incoming connections that are not deleted and either are new but use an identity
     * already in the existing vault, or carry a newer updated stamp and change host, port,
     * identity, via, proxy, or turn agent forwarding on.
     */
    public void saveChangedIds(Vault existing, Vault incoming) {
        ArrayList changedConnections = new ArrayList<>();
        for (Object item : incoming.connections) {
            ConnectionParams conn = (ConnectionParams) item;
            if (!conn.deleted) {
                ConnectionParams connection = existing.findConnection(conn.id);
                if (connection == null) {
                    String identityId = conn.identityId;
                    // A new connection with no identity, or one whose identity is also new, is not
                    // flagged.
                    if (identityId != null && existing.findIdentity(identityId) != null) {
                        changedConnections.add(conn);
                    }
                } else if (conn.updated > connection.updated && (!ValueChecks.areEqual(conn.host, connection.host) || conn.port != connection.port || !ValueChecks.areEqual(conn.identityId, connection.identityId) || !ValueChecks.areEqual(conn.viaId, connection.viaId) || !ValueChecks.areEqual(conn.proxy, connection.proxy) || (conn.forwardAgent && !connection.forwardAgent))) {
                    changedConnections.add(conn);
                }
            }
        }
        ArrayList syncedIds = new ArrayList<>(IterableSizes.sizeOrDefault(changedConnections, 10));
        int size = changedConnections.size();
        int index = 0;
        while (index < size) {
            Object item = changedConnections.get(index);
            index++;
            syncedIds.add(((ConnectionParams) item).id);
        }
        // Nothing flagged means the preferences are not touched.
        if (syncedIds.isEmpty()) {
            return;
        }
        synchronized (this) {
            SharedPreferences pp = prefs;
            if (pp == null) {
                ValueChecks.throwUninitialized("prefs");
                throw null;
            }
            SharedPreferences.Editor editor = pp.edit();
            Set currentIds = loadIds();
            // The merged set keeps current ids first and appends new ones; an id already present
            // is not duplicated, so current {a} plus synced [a, b] stores {a, b}.
            int capacity = HashCapacity.of(syncedIds.size() + currentIds.size());
            LinkedHashSet<String> mergedIds = new LinkedHashSet<>(capacity);
            mergedIds.addAll((Collection) currentIds);
            CollectionOps.addAll(mergedIds, syncedIds);
            // The stored set is a new LinkedHashSet rather than the one loadIds returned.
            editor.putStringSet("ids", mergedIds).apply();
        }
    }

    // The first 12 bytes hold the GCM IV, the rest is the ciphertext.
    public byte[] decrypt(byte[] buf) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is DECRYPT_MODE; the tag is 128 bits, and a buffer under 12 bytes fails here
            // and is rethrown.
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, buf, 0, 12));
            byte[] doFinal = cipher.doFinal(buf, 12, buf.length - 12);
            return doFinal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Only kinds 2, 8, 9, 23 and 29 get a name; others fall back to Object's identity string.
        switch (this.kind) {
            case 2:
                return "ReferentialEqualityPolicy";
            case 8:
                return "Start";
            case 9:
                return "StructuralEqualityPolicy";
            case 23:
                return "Arrangement#Center";
            case 29:
                return "Empty";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
