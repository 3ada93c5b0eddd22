/*
 * Creates, loads, deletes and checks authentication of SSH signing keys held in the Android
 * KeyStore. generateKey makes an EC P-256 key under an alias that isAppKey recognises, and returns
 * the alias with an OpenSSH-style public key line. provider wraps an alias as an sshj KeyProvider.
 * When the key needs fresh user authentication, getPrivate blocks in requestUnlock until the UI
 * calls unlockDone, which completes the future that requestUnlock parked in EMPTY_STATE.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;
import android.security.keystore.UserNotAuthenticatedException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Iterator;
import java.util.UUID;

import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.userauth.keyprovider.KeyProvider;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public final class KeystoreKeyManager {

	public static final KeystoreKeyManager INSTANCE;

	static {
		var manager = new KeystoreKeyManager();
		INSTANCE = manager;
		// DEFAULT_STATE is the same Store object as EMPTY_STATE, so both names refer to the one
		// unlock slot.
		EMPTY_STATE = StoreFactory.create(null);
		DEFAULT_STATE = KeystoreKeyManager.EMPTY_STATE;
	}

	public static void deleteKey(String alias) {
		// Aliases without this app's prefix are never touched, and any keystore failure while
		// deleting is swallowed.
		if (isAppKey(alias)) {
			try {
				KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
				keyStore.load((KeyStore.LoadStoreParameter) null);
				keyStore.deleteEntry(alias);
			} catch (Throwable ignored) {
			}
		}
	}

	public static ConnectionPair generateKey(Context context, String comment) throws InvalidAlgorithmParameterException,
			NoSuchAlgorithmException, NoSuchProviderException {
		// No key is made without a secure lock screen, because the spec requires user
		// authentication; the caller gets null after the report.
		if (!context.getSystemService(KeyguardManager.class).isDeviceSecure()) {
			InternalErrors.report("Set a screen lock on the phone first");
			return null;
		} else {
			// The prefix plus a 36-character UUID string gives 46 characters, inside the
			// 50-character limit isAppKey checks.
			String alias = "whelk-ssh-" + UUID.randomUUID();
			KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
			boolean useStrongBox;
			if (Build.VERSION.SDK_INT >= 28
					&& context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore")) {
				useStrongBox = true;
			} else {
				useStrongBox = false;
			}

			KeyPair keyPair;
			try {
				generator.initialize(buildKeySpec(alias, useStrongBox));
				keyPair = generator.generateKeyPair();
			} catch (Exception e) {
				// Only a StrongBoxUnavailableException raised after StrongBox was requested is
				// retried; every other failure propagates unchanged.
				if (!useStrongBox || Build.VERSION.SDK_INT < 28 || !(e instanceof StrongBoxUnavailableException)) {
					throw e;
				}

				// retry without StrongBox when it is not available
				generator.initialize(buildKeySpec(alias, false));
				keyPair = generator.generateKeyPair();
			}

			SecureRandom random = SshKeyUtil.RANDOM;
			String keyType = KeyType.fromKey(keyPair.getPublic()).toString();
			Base64.Encoder encoder = Base64.getEncoder();
			// Produces "<key type> <base64 SSH wire encoding> <comment>", the format of an
			// authorized_keys line.
			String publicKeyLine = IdHasher.concat(keyType, " ", encoder.encodeToString(SshKeyUtil.encodePublicKey(keyPair.getPublic())), " ", comment);
			return new ConnectionPair(alias, publicKeyLine);
		}
	}

	public static final KeyGenParameterSpec buildKeySpec(String alias, boolean useStrongBox) {
		// Purpose 4 is KeyProperties.PURPOSE_SIGN. The key is a secp256r1 signing key with SHA-256
		// digests that needs user authentication and survives new biometric enrollment.
		KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 4)
				.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256")
				.setUserAuthenticationRequired(true).setInvalidatedByBiometricEnrollment(false);
		if (Build.VERSION.SDK_INT >= 30) {
			Api30.applyAuthParams(builder);
		} else {
			// Below API 30, one authentication unlocks the key for 15 seconds of use.
			builder.setUserAuthenticationValidityDurationSeconds(15);
		}

		if (useStrongBox) {
			if (Build.VERSION.SDK_INT >= 28) {
				Api28.setStrongBox(builder);
			}
		}

		KeyGenParameterSpec spec = builder.build();
		return spec;
	}

	public static boolean isAppKey(String alias) {
		// Besides the prefix test, any alias over 50 characters is rejected, so both deleteKey and
		// loadKey ignore such aliases.
		return sa2.l0(alias, "whelk-ssh-") && alias.length() <= 50;
	}

	public static KeyHandle loadKey(String alias) {
		try {
			if (isAppKey(alias)) {
				KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
				keyStore.load((KeyStore.LoadStoreParameter) null);
				KeyStore.Entry entry = keyStore.getEntry(alias, null);
				KeyStore.PrivateKeyEntry privateKeyEntry;
				if (entry instanceof KeyStore.PrivateKeyEntry) {
					privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
				} else {
					privateKeyEntry = null;
				}

				if (privateKeyEntry != null) {
					PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
					return new KeyHandle(privateKeyEntry, publicKey);
				} else {
					// A foreign alias and an alias whose entry is not a private-key entry both end
					// in the same report and a null return.
					InternalErrors.report("This key is kept on another phone");
					return null;
				}
			} else {
				InternalErrors.report("This key is kept on another phone");
				return null;
			}
		} catch (Throwable thrown) {
			// Checked keystore exceptions leave this method unwrapped, even though it declares
			// none.
			throw rethrow(thrown);
		}
	}

	public static boolean isAuthenticated(PrivateKey key) throws InvalidKeyException, NoSuchAlgorithmException {
		try {
			Signature signature = Signature.getInstance("SHA256withECDSA");
			// initSign is enough to hit the keystore's authentication check, so no data is signed
			// here.
			signature.initSign(key);
			return true;
		} catch (InvalidKeyException e) {
			// look through the cause chain for a missing user authentication
			Iterator causes = v32.W(e, new KindDispatcher((byte) 4)).iterator();

			do {
				if (!causes.hasNext()) {
					// An InvalidKeyException with no UserNotAuthenticatedException in its chain is
					// rethrown as is.
					throw e;
				}

				Throwable cause = (Throwable) causes.next();
				if (cause instanceof UserNotAuthenticatedException) {
					return false;
				}
			} while (true);
		}
	}

	// rethrows any exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast does no check and the original throwable is thrown unchanged.
		throw (T) thrown;
	}

	public static final Store EMPTY_STATE;
	public static final Store DEFAULT_STATE;

	/** An sshj KeyProvider over the AndroidKeyStore key alias; it asks for an unlock when the key needs fresh authentication. */
	public static KeyProvider provider(String alias) {
		return new KeyProvider() {
			@Override
			public PrivateKey getPrivate() throws IOException {
				KeyHandle handle = loadKey(alias);
				try {
					// requestUnlock is reached only when the key is not currently authenticated; a
					// refusal or timeout fails the SSH auth with an IOException.
					if (!isAuthenticated(handle.privateKey) && !requestUnlock()) {
						throw new IOException("The key was not unlocked");
					}
				} catch (InvalidKeyException | NoSuchAlgorithmException e) {
					throw new IOException(e);
				}
				return handle.privateKey;
			}

			@Override
			public PublicKey getPublic() {
				return loadKey(alias).publicKey;
			}

			@Override
			public KeyType getType() {
				// Every key this class generates is secp256r1, so the type is fixed rather than
				// read from the key.
				return KeyType.ECDSA256;
			}
		};
	}

	/** Blocks the calling (connection) thread until the UI reports the unlock; false when refused or after two minutes. */
	public static boolean requestUnlock() {
		CompletableFuture<Boolean> pending = new CompletableFuture<>();
		// A new request overwrites whatever future was parked before, so unlockDone answers only
		// the latest request.
		EMPTY_STATE.set(pending);
		try {
			return pending.get(120, TimeUnit.SECONDS);
		} catch (Exception e) {
			return false;
		} finally {
			// The slot is cleared only if it still holds this request's future, so a newer request
			// parked meanwhile is not wiped out.
			EMPTY_STATE.compareAndSet(pending, null);
		}
	}

	/** The UI's answer to the pending unlock (true after a successful biometric prompt). */
	public static void unlockDone(boolean unlocked) {
		Object pending = EMPTY_STATE.getValue();
		// With no pending future this is a no-op, and completing an already finished future has no
		// effect.
		if (pending instanceof CompletableFuture) {
			((CompletableFuture<Boolean>) pending).complete(unlocked);
		}
	}
}
