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

public final class PrefsKeyStore implements EqualityCheck, Keyed, MenuCallbacks, MenuItemSelect, UiContextFactory, Scaled, Decoratable, Arrangeable, Spacing, Snapshotable {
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
    public final byte kind;

    public PrefsKeyStore(ActionMenuView view) {
        kind = 18;
    }

    public PrefsKeyStore(byte kind) {
        this.kind = kind;
    }

    public static Set loadIds() {
        SharedPreferences pp = prefs;
        if (pp == null) {
            // The helper is expected to throw; throw null only marks this branch as ending for the
            // compiler.
            ValueChecks.throwUninitialized("prefs");
            throw null;
        }
        Set set = BlankSet.INSTANCE;
        // When no ids were ever stored, the shared empty default is returned.
        Set fromPrefs = pp.getStringSet("ids", set);
        return fromPrefs != null ? fromPrefs : set;
    }

    // Writes IV followed by the AES-GCM ciphertext to a temp file, then swaps it into place.
    public static void writeEncrypted(File owner, byte[] data) {
        try {
            File tmp = new File(owner.getParentFile(), ProviderHelpers.concatStrings(owner.getName(), ".tmp"));
            FileOutputStream fileOutputStream = new FileOutputStream(tmp);
            try {
                PrefsKeyStore keys = Cached;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, keys.getOrCreateKey());
                byte[] iv = cipher.getIV();
                byte[] sealed = cipher.doFinal(data);
                fileOutputStream.write(ArrayOps.concat(iv, sealed));
                // Syncing before the rename means the file that replaces owner already has its
                // bytes on disk.
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                // Closes the stream with the original failure kept as primary, then rethrows it,
                // so a failed write never reaches the rename.
                try {
                    throw th;
                } finally {
                    Closer.closeSuppressed(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            // owner is replaced only after the full write succeeded; a failed rename becomes an
            // error rather than a silent loss.
            if (tmp.renameTo(owner)) {
                return;
            }
            InternalErrors.throwError(Strings.concat("Can't replace ", owner.getName()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object obj, Object obj2) {
        // Kind 2 compares by identity; every other kind uses value equality.
        switch (this.kind) {
            default:
                return ValueChecks.areEqual(obj, obj2);
            case 2:
                return obj == obj2;
        }
    }

    @Override
    public float getWeight() {
        return 0.0f;
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    @Override
    public void onModeChanged(MenuModel menu) {
    }

    @Override
    public boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean z) {
    }

    @Override
    public void place(ArrangeContext arrangeContext, int i, int[] iArr, WritingDirection layoutDirection, int[] iArr2) {
        // Right-to-left layout passes true so arrangeCore places items in reverse; vertical
        // placement never does.
        if (layoutDirection == WritingDirection.Ltr) {
            Arrangements.arrangeCore(i, iArr, iArr2, false);
        } else {
            Arrangements.arrangeCore(i, iArr, iArr2, true);
        }
    }

    @Override
    public void placeVertically(ArrangeContext arrangeContext, int i, int[] iArr, int[] iArr2) {
        Arrangements.arrangeCore(i, iArr, iArr2, false);
    }

    @Override
    public UiContext createUiContext(Context context, DensityProvider density) {
        Context current = context;
        // Unwraps ContextWrappers until an Activity or InputMethodService is reached or a wrapper
        // has no base context.
        while ((current instanceof ContextWrapper) && !(current instanceof Activity) && !(current instanceof InputMethodService)) {
            ContextWrapper wrapper = (ContextWrapper) current;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            current = wrapper.getBaseContext();
        }
        // Walked past the wrapper chain: fall back to the context that was passed in.
        if (!(current instanceof ContextWrapper)) {
            current = context;
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            int sdk = Build.VERSION.SDK_INT;
            // Bounds come from the calculator for the running SDK level, newest first.
            Rect bounds = (sdk >= 30 ? BoundsCalculatorApi30.INSTANCE
                    : sdk >= 29 ? BoundsCalculators.API29
                    : sdk >= 28 ? BoundsCalculators.API28
                    : BoundsCalculators.BASE).getBounds(activity);
            return new UiContext(new RectBounds(bounds), density.scale(activity));
        }
        if ((current instanceof InputMethodService) || (current instanceof Application)) {
            // Without an Activity, the bounds are the full real size of the default display, and
            // scale uses the context passed in.
            Object systemService = context.getSystemService("window");
            Display display = ((WindowManager) systemService).getDefaultDisplay();
            Point screenSize = new Point();
            display.getRealSize(screenSize);
            Rect screenBounds = new Rect(0, 0, screenSize.x, screenSize.y);
            return new UiContext(screenBounds, density.scale(context));
        }
        // Any other context yields null after logging, so callers must handle a null result.
        InternalErrors.logError("Must provide a UiContext or Application Context");
        return null;
    }

    public void drawIcon(Drawable drawable, ComposeRecorder composer, int i) {
        // startGroup is matched by finishGroup on both the run and the skip path.
        composer.startGroup(257732500);
        int i2 = (composer.hasChanged(drawable) ? 4 : 2) | i;
        if (composer.shouldRun(i2 & 1, (i2 & 3) != 2)) {
            UiModifier sized = SizeModifiers.withSize(EmptyModifier.INSTANCE, DefaultValues.LARGE_SPACING);
            boolean changed = composer.hasChanged(drawable);
            Object remembered = composer.getRemembered();
            // Recreate the draw block when the drawable changed or nothing was remembered yet.
            if (changed || remembered == ConstantsHolder.KEY) {
                remembered = new DrawableBlock(drawable, (byte) 8);
                composer.setRemembered(remembered);
            }
            IconRenderer.render(ComposeModifiers.drawWith(sized, (DrawCallback) remembered), composer, 0);
        } else {
            composer.skipGroup();
        }

        ScopeRecord scope = composer.finishGroup();
        if (scope != null) {
            // A non-null scope gets an updater built from i, this and drawable.
            scope.updater = new IconUpdate((byte) 26, i, this, drawable);
        }
    }

    public void promptForChangedConnections(int i, Connection2 targetConnection, SchemeSource newScheme) {
        try {
            Set<String> seenConnections = new HashSet<>();
            // Follows the via chain upward; the seen set stops the walk on a cycle or repeated id.
            while (targetConnection != null && seenConnections.add(targetConnection.id)) {
                Connection2 conn = targetConnection;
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
                    // A missing identity leaves the login part out, giving just host with an
                    // optional port.
                    String connectLogin = identityName.length() == 0 ? "" : identityName.concat("@");
                    // Port 22 is left out of the shown address; any other port is appended, e.g.
                    // 2222.
                    String newHost = IdHasher.hash(connectLogin, conn.host, conn.port == 22 ? "" : Strings.concatInt(conn.port, ":"));
                    // Any answer other than "yes" aborts the whole walk, so later hops in the
                    // chain are not prompted.
                    if (!ValueChecks.areEqual(PasswordDialogs.prompt(new DialogRequest(i, "Changed by your team", conn.displayName(newScheme) + " now connects to " + newHost + ". Use your saved login with it?", "Connect", "Cancel")), "yes")) {
                        throw new PasswordCancelledException();
                    }
                    synchronized (this) {
                        SharedPreferences pp = prefs;
                        if (pp == null) {
                            ValueChecks.throwUninitialized("prefs");
                            throw null;
                        }
                        pp.edit().putStringSet("ids", SetOps.plus(loadIds(), conn.id)).apply();
                    }
                }
                Connection2 parentConn = newScheme.findConnection(conn.viaId);
                targetConnection = parentConn;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized so two callers cannot both find no entry and each generate a key under the same
     * alias.
     */
    public synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded, with no input stream, before entries can be read.
        keyStore.load(null);
        KeyStore.Entry existing = keyStore.getEntry("whelk-vault", null);
        // Any entry under the alias that is not a secret key is treated as absent, and a new AES
        // key is generated under that alias.
        if (!(existing instanceof KeyStore.SecretKeyEntry)) {
            existing = null;
        }
        KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) existing;
        if (entry != null) {
            SecretKey key = entry.getSecretKey();
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt, since the same key seals in writeEncrypted and opens
        // in decrypt.
        generator.init(new KeyGenParameterSpec.Builder("whelk-vault", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey key2 = generator.generateKey();
        return key2;
    }

    public void saveChangedIds(SchemeSource existing, SchemeSource incoming) {
        ArrayList changedConnections = new ArrayList<>();
        // Deleted connections are skipped. A new connection counts only if its identity exists in
        // the existing scheme; an existing one counts only if it is newer and its host, port,
        // identity, via or proxy changed, or agent forwarding was turned on. Turning it off does
        // not count.
        for (Object item : incoming.connections) {
            Connection2 conn = (Connection2) item;
            if (!conn.deleted) {
                Connection2 connection = existing.findConnection(conn.id);
                if (connection == null) {
                    String identityId = conn.identityId;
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
            syncedIds.add(((Connection2) item).id);
        }
        // Nothing changed, so the stored ids are left untouched.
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
            int capacity = HashCapacity.of(syncedIds.size() + currentIds.size());
            // The merge goes into a fresh set instead of the one getStringSet returned, which must
            // not be modified; stored ids keep their order first and duplicates collapse.
            LinkedHashSet<String> mergedIds = new LinkedHashSet<>(capacity);
            mergedIds.addAll((Collection) currentIds);
            CollectionOps.addAll(mergedIds, syncedIds);
            editor.putStringSet("ids", mergedIds).apply();
        }
    }

    // The first 12 bytes hold the GCM IV, the rest is the ciphertext.
    public byte[] decrypt(byte[] buf) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag length must match the tag the encrypting cipher appended; a wrong
            // key, IV or tag makes doFinal throw instead of returning data.
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, buf, 0, 12));
            byte[] doFinal = cipher.doFinal(buf, 12, buf.length - 12);
            return doFinal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Only these kinds have a name; all others fall back to the default object string.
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
