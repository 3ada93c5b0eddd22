// Stand-in for Android's hardware-backed "AndroidKeyStore" JCA provider, which does not exist
// under Robolectric or on a plain JVM. It keeps software keys (AES secret keys and EC P-256 key
// pairs with a self-signed certificate) in memory for the life of the process, or in a file when
// the system property "whelk.keystore.file" names one. Alias, key size and EC curve are taken from
// the KeyGenParameterSpec the app passes; its purposes and StrongBox settings are accepted and
// ignored (there is no secure hardware here). An EC key made with user authentication required
// signs (through the default "SHA256withECDSA", as on a phone) only within its validity after the
// user last authenticated; before that, and until then, initSign throws
// UserNotAuthenticatedException. The host (the start command's and the tests' `authenticate`, a
// successful biometric prompt) tells it through userAuthenticated(). WhelkApp.onCreate installs it
// only when no "AndroidKeyStore" provider exists, so on a device the real one is always used.
package com.rm.whelk.stubs;

import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.ECKey;
import java.security.spec.ECParameterSpec;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import android.security.keystore.UserNotAuthenticatedException;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Offers only AES key generation, EC pair generation and the key store, so RSA pairs, HMAC keys
 * and trusted certificate entries, which Android's provider supports, are unavailable here. An
 * attestation challenge in the spec is ignored, which leaves each chain with just the one
 * self-signed certificate.
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";
    /** alias -> KeyStore.SecretKeyEntry or KeyStore.PrivateKeyEntry, shared by every KeyStore instance. */
    private static final Map<String, KeyStore.Entry> entries = new LinkedHashMap<>();
    private static final Map<String, Date> created = new LinkedHashMap<>();
    private static boolean loaded;
    /** When the user last authenticated (System.currentTimeMillis), 0 for never. */
    private static volatile long authenticatedAt;

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Software stand-in for Android's AndroidKeyStore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
    }

    /** Registers the provider when the platform has none (Robolectric, plain JVM). */
    public static synchronized void installIfMissing() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
            // Ahead of the others, as Android's own: the signer of keys that need the user's authentication.
            Provider signer = new Provider("AndroidKeyStoreBCWorkaround", "1.0", "Signing with the AndroidKeyStore stand-in's keys") {
            };
            // Only SHA256withECDSA signs with auth-bound keys, while Android's keystore also
            // offers other digests such as SHA384withECDSA and SHA512withECDSA.
            signer.put("Signature.SHA256withECDSA", AuthSigner.class.getName());
            signer.put("Signature.SHA256withECDSA SupportedKeyClasses", AuthBoundKey.class.getName());
            Security.insertProviderAt(signer, 1);
        }
    }

    /** The host's part: the user authenticated (a biometric prompt or the screen lock answered with success). */
    public static void userAuthenticated() {
        authenticatedAt = System.currentTimeMillis();
    }

    /** Forgets every key (for tests that start from a fresh device). */
    public static synchronized void forgetAll() {
        entries.clear();
        created.clear();
        persist();
    }

    private static File file() {
        String path = System.getProperty("whelk.keystore.file");
        return path == null || path.isEmpty() ? null : new File(path);
    }

    private static synchronized void loadOnce() {
        if (loaded) {
            return;
        }
        loaded = true;
        File file = file();
        if (file == null || !file.exists()) {
            return;
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
            CertificateFactory certs = CertificateFactory.getInstance("X.509");
            for (String alias : props.stringPropertyNames()) {
                String[] parts = props.getProperty(alias).split(":");
                Base64.Decoder b64 = Base64.getDecoder();
                if (parts[0].equals("aes")) {
                    entries.put(alias, new KeyStore.SecretKeyEntry(new SecretKeySpec(b64.decode(parts[1]), "AES")));
                } else if (parts[0].equals("ec")) {
                    PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(b64.decode(parts[1])));
                    if (parts.length > 3) {
                        key = new AuthBoundKey(key, Integer.parseInt(parts[3]));
                    }
                    Certificate cert = certs.generateCertificate(new ByteArrayInputStream(b64.decode(parts[2])));
                    entries.put(alias, new KeyStore.PrivateKeyEntry(key, new Certificate[]{cert}));
                }
                // A key read from the file gets the file's modification time as its creation date,
                // not the time the key was made.
                created.put(alias, new Date(file.lastModified()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the key store file " + file, e);
        }
    }

    private static synchronized void persist() {
        File file = file();
        if (file == null) {
            return;
        }
        Properties props = new Properties();
        Base64.Encoder b64 = Base64.getEncoder();
        try {
            for (Map.Entry<String, KeyStore.Entry> e : entries.entrySet()) {
                KeyStore.Entry entry = e.getValue();
                if (entry instanceof KeyStore.SecretKeyEntry) {
                    props.setProperty(e.getKey(), "aes:" + b64.encodeToString(((KeyStore.SecretKeyEntry) entry).getSecretKey().getEncoded()));
                } else if (entry instanceof KeyStore.PrivateKeyEntry) {
                    KeyStore.PrivateKeyEntry pk = (KeyStore.PrivateKeyEntry) entry;
                    PrivateKey key = pk.getPrivateKey();
                    AuthBoundKey bound = key instanceof AuthBoundKey ? (AuthBoundKey) key : null;
                    props.setProperty(e.getKey(), "ec:" + b64.encodeToString((bound != null ? bound.key : key).getEncoded()) + ":"
                            + b64.encodeToString(pk.getCertificate().getEncoded()) + (bound != null ? ":" + bound.validitySeconds : ""));
                }
            }
            try (OutputStream out = new FileOutputStream(file)) {
                props.store(out, "AndroidKeyStore stand-in");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't write the key store file " + file, e);
        }
    }

    private static synchronized void putEntry(String alias, KeyStore.Entry entry) {
        loadOnce();
        entries.put(alias, entry);
        created.put(alias, new Date());
        persist();
    }

    private static synchronized KeyStore.Entry entry(String alias) {
        loadOnce();
        return entries.get(alias);
    }

    private static KeyGenParameterSpec spec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("AndroidKeyStore needs a KeyGenParameterSpec");
        }
        return (KeyGenParameterSpec) params;
    }

    /** The KeyStore view: load(null), aliases, getEntry(alias, null), deleteEntry. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry e = entry(alias);
            if (e instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) e).getSecretKey();
            }
            if (e instanceof KeyStore.PrivateKeyEntry) {
                return ((KeyStore.PrivateKeyEntry) e).getPrivateKey();
            }
            return null;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            return entry(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry e = entry(alias);
            return e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getCertificateChain() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (AndroidKeyStoreProvider.class) {
                loadOnce();
                return created.get(alias);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (key instanceof SecretKey) {
                putEntry(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
            } else if (key instanceof PrivateKey && chain != null && chain.length > 0) {
                putEntry(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
            } else {
                throw new KeyStoreException("Unsupported key entry for " + alias);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (AndroidKeyStoreProvider.class) {
                loadOnce();
                entries.remove(alias);
                created.remove(alias);
                persist();
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (AndroidKeyStoreProvider.class) {
                loadOnce();
                return Collections.enumeration(new java.util.ArrayList<>(entries.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entry(alias) != null;
        }

        @Override
        public int engineSize() {
            synchronized (AndroidKeyStoreProvider.class) {
                loadOnce();
                return entries.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return entry(alias) != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (AndroidKeyStoreProvider.class) {
                loadOnce();
                for (Map.Entry<String, KeyStore.Entry> e : entries.entrySet()) {
                    if (e.getValue() instanceof KeyStore.PrivateKeyEntry && ((KeyStore.PrivateKeyEntry) e.getValue()).getCertificate().equals(cert)) {
                        return e.getKey();
                    }
                }
                return null;
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore cannot be exported");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) throws IOException {
            if (stream != null) {
                throw new IOException("AndroidKeyStore takes no input stream");
            }
            synchronized (AndroidKeyStoreProvider.class) {
                loadOnce();
            }
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) throws IOException {
            engineLoad(null, null);
        }
    }

    /** KeyGenerator "AES": a random AES key of the spec's size (256 by default) stored under its alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = spec(params);
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            // A spec without a key size gives 256 bits here, while Android's AES generator
            // defaults to 128.
            int bits = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
            byte[] raw = new byte[bits / 8];
            random.nextBytes(raw);
            // The key that is returned and stored is a plain SecretKeySpec whose getEncoded gives
            // the raw bytes, unlike Android's keystore keys, which never expose their material.
            SecretKey key = new SecretKeySpec(raw, "AES");
            putEntry(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(key));
            return key;
        }
    }

    /** KeyPairGenerator "EC": a software P-256 pair (or the spec's curve) with a self-signed certificate, stored under its alias. */
    public static final class EcGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = spec(params);
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                // The spec's key size is ignored here: without a parameter spec the curve is
                // always P-256, where Android picks the curve from a key size such as 384.
                generator.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"), random);
                KeyPair pair = generator.generateKeyPair();
                String subject = spec.getCertificateSubject() != null ? spec.getCertificateSubject().getName() : "CN=fake";
                X500Name name = new X500Name(subject);
                // The spec's certificate validity dates are ignored; the certificate runs from a
                // day before now for thirty years.
                Date start = new Date(System.currentTimeMillis() - 86_400_000L);
                Date end = new Date(System.currentTimeMillis() + 86_400_000L * 365 * 30);
                BigInteger serial = spec.getCertificateSerialNumber() != null ? spec.getCertificateSerialNumber() : BigInteger.ONE;
                X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name, serial, start, end, name,
                        pair.getPublic()).build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())));
                // A key made without user authentication is an ordinary software key whose PKCS#8
                // encoding can be read, unlike every private key of Android's keystore.
                PrivateKey key = spec.isUserAuthenticationRequired()
                        ? new AuthBoundKey(pair.getPrivate(), spec.getUserAuthenticationValidityDurationSeconds()) : pair.getPrivate();
                putEntry(spec.getKeystoreAlias(), new KeyStore.PrivateKeyEntry(key, new Certificate[]{cert}));
                return new KeyPair(pair.getPublic(), key);
            } catch (Exception e) {
                throw new IllegalStateException("Can't generate the EC key " + spec.getKeystoreAlias(), e);
            }
        }
    }

    /**
     * A private key that needs the user's authentication: like Android's keystore keys, it shows
     * no key material (so only AuthSigner takes it) and signs for validitySeconds after the user
     * authenticated.
     */
    public static final class AuthBoundKey implements PrivateKey, ECKey {
        final PrivateKey key;
        final int validitySeconds;

        AuthBoundKey(PrivateKey key, int validitySeconds) {
            this.key = key;
            this.validitySeconds = validitySeconds;
        }

        @Override
        public String getAlgorithm() {
            return key.getAlgorithm();
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }

        @Override
        public ECParameterSpec getParams() {
            return ((ECKey) key).getParams();
        }
    }

    /** "SHA256withECDSA" for AuthBoundKey: refuses with UserNotAuthenticatedException outside the validity. */
    public static final class AuthSigner extends SignatureSpi {
        private Signature signature;

        @Override
        protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
            if (!(privateKey instanceof AuthBoundKey)) {
                throw new InvalidKeyException("Not a key of the AndroidKeyStore stand-in");
            }
            AuthBoundKey bound = (AuthBoundKey) privateKey;
            long at = authenticatedAt;
            // A validity of -1 (authentication for each use) makes every initSign throw here,
            // because the elapsed time always exceeds -1000 milliseconds, whereas Android lets
            // initSign succeed so the Signature can be handed to a biometric prompt.
            if (at == 0 || System.currentTimeMillis() - at > bound.validitySeconds * 1000L) {
                throw new UserNotAuthenticatedException();
            }
            try {
                signature = Signature.getInstance("SHA256withECDSA");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new InvalidKeyException(e);
            }
            signature.initSign(bound.key);
        }

        @Override
        protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
            throw new InvalidKeyException("The AndroidKeyStore stand-in signs only");
        }

        @Override
        protected void engineUpdate(byte b) throws SignatureException {
            signature.update(b);
        }

        @Override
        protected void engineUpdate(byte[] b, int off, int len) throws SignatureException {
            signature.update(b, off, len);
        }

        @Override
        protected byte[] engineSign() throws SignatureException {
            return signature.sign();
        }

        @Override
        protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
            throw new SignatureException("The AndroidKeyStore stand-in signs only");
        }

        @Override
        @Deprecated
        protected void engineSetParameter(String param, Object value) {
            throw new UnsupportedOperationException();
        }

        @Override
        @Deprecated
        protected Object engineGetParameter(String param) {
            throw new UnsupportedOperationException();
        }
    }
}
