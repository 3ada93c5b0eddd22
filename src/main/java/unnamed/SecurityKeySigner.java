// The FIDO security-key side of sk-* SSH keys (sk-ssh-ed25519, sk-ecdsa-sha2-nistp256), over a YubiKey plugged in
// over USB (yubikit's discovery) and CTAP2: make() makes a key on it (authenticatorMakeCredential) for the identity
// editor's Security key dialog; an instance is sshj's signer of one session's login (authenticatorGetAssertion for
// the key's handle). A key made with the PIN asked each time needs user verification: the PIN is asked (clientPIN,
// protocol 1) for each use. With no key plugged in in time it gives up.
package unnamed;

import com.hierynomus.sshj.userauth.fido.SecurityKeySignatureData;
import com.hierynomus.sshj.userauth.fido.SecurityKeySigningRequest;
import com.yubico.yubikit.android.YubiKitManager;
import com.yubico.yubikit.android.transport.usb.UsbConfiguration;
import com.yubico.yubikit.core.fido.FidoConnection;
import com.yubico.yubikit.core.fido.FidoProtocol;

import net.schmizz.sshj.common.Buffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecurityKeySigner implements com.hierynomus.sshj.userauth.fido.SecurityKeySigner {
    /** The key file's flags: user presence required, and user verification (the PIN) required. */
    static final int USER_PRESENCE = 0x01, USER_VERIFICATION = 0x04;
    public final int sessionId;
    /** The last signing failure: sshj wraps it and ends the connection, so the login reads it here. */
    public volatile IOException failure;

    public SecurityKeySigner(int sessionId) {
        this.sessionId = sessionId;
    }

    /** One exchange with the plugged-in key; its result or failure is handed back to the waiting thread. */
    interface Exchange {
        Object run(FidoProtocol fido) throws Exception;
    }

    @Override
    public SecurityKeySignatureData sign(SecurityKeySigningRequest request) throws IOException {
        try {
            Map<?, ?> reply = (Map<?, ?>) withKey(fido -> {
                // sshj's challenge is already the SHA-256 of the data to sign: the client data hash
                byte[] clientDataHash = request.getChallenge();
                Map<Object, Object> command = new LinkedHashMap<>();
                command.put(1, request.getApplication());
                command.put(2, clientDataHash);
                Map<Object, Object> credential = new LinkedHashMap<>();
                credential.put("id", request.getKeyHandle());
                credential.put("type", "public-key");
                command.put(3, Collections.singletonList(credential));
                if ((request.getMinFlags() & USER_VERIFICATION) != 0)
                    verify(fido, this.sessionId, clientDataHash, command, 6);
                return send(fido, 0x02, command);
            });
            // the reply: {2: authData (rpIdHash, flags, counter), 3: signature}
            byte[] authData = (byte[]) reply.get(2L);
            long counter = ((authData[33] & 0xFFL) << 24) | ((authData[34] & 0xFF) << 16) | ((authData[35] & 0xFF) << 8) | (authData[36] & 0xFF);
            return new SecurityKeySignatureData(authData[32], counter, (byte[]) reply.get(3L));
        } catch (IOException e) {
            throw this.failure = e;
        }
    }

    /**
     * Makes a key on the plugged-in security key (authenticatorMakeCredential for the application "ssh:"):
     * Ed25519 or else ECDSA P-256, needing the PIN for each use when askPin. Returns its OpenSSH private key
     * file (the public key, the key handle and the flags; the private key stays on the security key) and
     * its public line.
     */
    public static GeneratedKey make(boolean ed25519, boolean askPin, String comment) throws IOException {
        String type = ed25519 ? "sk-ssh-ed25519@openssh.com" : "sk-ecdsa-sha2-nistp256@openssh.com";
        String application = "ssh:";
        Map<?, ?> reply = (Map<?, ?>) withKey(fido -> {
            byte[] clientDataHash = sha256(SshKeyUtil.RANDOM.generateSeed(32));
            Map<Object, Object> command = new LinkedHashMap<>();
            command.put(1, clientDataHash);
            Map<Object, Object> party = new LinkedHashMap<>();
            party.put("id", application);
            command.put(2, party);
            Map<Object, Object> user = new LinkedHashMap<>();
            user.put("id", new byte[32]);
            user.put("name", comment);
            command.put(3, user);
            Map<Object, Object> algorithm = new LinkedHashMap<>();
            algorithm.put("alg", ed25519 ? -8 : -7);
            algorithm.put("type", "public-key");
            command.put(4, Collections.singletonList(algorithm));
            if (askPin)
                verify(fido, -1, clientDataHash, command, 8);
            return send(fido, 0x01, command);
        });
        // authData: rpIdHash (32), flags, counter (4), AAGUID (16), the handle's length (2), the handle, the COSE public key
        byte[] authData = (byte[]) reply.get(2L);
        int handleLength = (authData[53] & 0xFF) << 8 | (authData[54] & 0xFF);
        byte[] handle = Arrays.copyOfRange(authData, 55, 55 + handleLength);
        Map<?, ?> cose = (Map<?, ?>) cbor(authData, new int[]{55 + handleLength});
        Buffer.PlainBuffer pub = new Buffer.PlainBuffer().putString(type);
        if (ed25519) {
            pub.putBytes((byte[]) cose.get(-2L));
        } else {
            ByteArrayOutputStream point = new ByteArrayOutputStream();
            point.write(4);
            point.write((byte[]) cose.get(-2L), 0, 32);
            point.write((byte[]) cose.get(-3L), 0, 32);
            pub.putString("nistp256").putBytes(point.toByteArray());
        }
        byte[] blob = pub.putString(application).getCompactData();
        int check = SshKeyUtil.RANDOM.nextInt();
        Buffer.PlainBuffer secret = new Buffer.PlainBuffer().putUInt32FromInt(check).putUInt32FromInt(check);
        secret.putRawBytes(blob).putByte((byte) (USER_PRESENCE | (askPin ? USER_VERIFICATION : 0)))
                .putBytes(handle).putString("").putString(comment);
        for (int pad = 1; secret.available() % 8 != 0; pad++) secret.putByte((byte) pad);
        byte[] body = new Buffer.PlainBuffer().putRawBytes("openssh-key-v1\0".getBytes(StandardCharsets.US_ASCII))
                .putString("none").putString("none").putString("").putUInt32FromInt(1).putBytes(blob)
                .putBytes(secret.getCompactData()).getCompactData();
        String privateText = "-----BEGIN OPENSSH PRIVATE KEY-----\n"
                + Base64.getMimeEncoder(70, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(body)
                + "\n-----END OPENSSH PRIVATE KEY-----\n";
        String line = type + " " + Base64.getEncoder().encodeToString(blob);
        return new GeneratedKey(privateText, comment.length() == 0 ? line : line + " " + comment);
    }

    /** Waits up to 20 s for a YubiKey over USB and runs exchange on its FIDO connection. */
    static Object withKey(Exchange exchange) throws IOException {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        CompletableFuture<Object> plugged = new CompletableFuture<>();
        YubiKitManager manager = new YubiKitManager(SessionRegistry.appContext);
        SessionRegistry.mainHandler.post(() -> manager.startUsbDiscovery(new UsbConfiguration(), device ->
                device.requestConnection(FidoConnection.class, result -> {
                    plugged.complete(null);
                    try (FidoProtocol fido = new FidoProtocol(result.getValue())) {
                        answer.complete(exchange.run(fido));
                    } catch (Throwable e) {
                        answer.completeExceptionally(e);
                    }
                })));
        try {
            // the 20 s are for plugging the key in; the PIN and the touch take what they take
            plugged.get(20, TimeUnit.SECONDS);
            return answer.get();
        } catch (TimeoutException e) {
            throw new IOException("No security key was plugged in");
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof IOException ? (IOException) cause : new IOException(cause.getMessage(), cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            SessionRegistry.mainHandler.post(manager::stopUsbDiscovery);
        }
    }

    /** One CTAP2 command (its CBOR map) over CTAPHID_CBOR; the reply's map, or the security key's refusal. */
    static Map<?, ?> send(FidoProtocol fido, int command, Map<Object, Object> parameters) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(command);
        encode(out, parameters);
        byte[] reply = fido.sendAndReceive((byte) 0x90, out.toByteArray(), null);
        if (reply.length == 0 || reply[0] != 0)
            throw new IOException("The security key refused to sign (" + (reply.length == 0 ? "no reply" : reply[0]) + ")");
        return reply.length == 1 ? Collections.emptyMap() : (Map<?, ?>) cbor(reply, new int[]{1});
    }

    /**
     * User verification by PIN (clientPIN, protocol 1): asks the user for the PIN, trades it for a PIN token
     * over an ECDH-agreed key, and puts the token's MAC of clientDataHash under key (protocol under key + 1).
     */
    static void verify(FidoProtocol fido, int sessionId, byte[] clientDataHash, Map<Object, Object> command, int key) throws Exception {
        String pin = PasswordDialogs.ask(new TextData(sessionId, "Security key", null, "PIN", true));
        if (pin == null) throw new PasswordCancelledException();
        Map<Object, Object> ask = new LinkedHashMap<>();
        ask.put(1, 1);
        ask.put(2, 2);
        Map<?, ?> theirs = (Map<?, ?>) send(fido, 0x06, ask).get(1L);
        KeyPair ours = ecKeyPair();
        byte[] shared = sharedSecret(ours, theirs);
        ask.put(2, 5);
        ask.put(3, coseKey((ECPublicKey) ours.getPublic()));
        ask.put(6, aes(Cipher.ENCRYPT_MODE, shared, Arrays.copyOf(sha256(pin.getBytes(StandardCharsets.UTF_8)), 16)));
        byte[] token = aes(Cipher.DECRYPT_MODE, shared, (byte[]) send(fido, 0x06, ask).get(2L));
        command.put(key, Arrays.copyOf(hmac(token, clientDataHash), 16));
        command.put(key + 1, 1);
    }

    /** A new P-256 key pair (ECDH of clientPIN). */
    public static KeyPair ecKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** clientPIN protocol 1's shared secret: SHA-256 of the ECDH x coordinate with the other side's COSE key. */
    public static byte[] sharedSecret(KeyPair ours, Map<?, ?> theirs) throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECPoint point = new ECPoint(new BigInteger(1, (byte[]) theirs.get(-2L)), new BigInteger(1, (byte[]) theirs.get(-3L)));
        PublicKey other = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ours.getPrivate());
        agreement.doPhase(other, true);
        return sha256(agreement.generateSecret());
    }

    /** The COSE form of a P-256 key (ECDH-ES+HKDF-256, as clientPIN names it). */
    public static Map<Object, Object> coseKey(ECPublicKey key) {
        Map<Object, Object> cose = new LinkedHashMap<>();
        cose.put(1, 2);
        cose.put(3, -25);
        cose.put(-1, 1);
        cose.put(-2, unsigned32(key.getW().getAffineX()));
        cose.put(-3, unsigned32(key.getW().getAffineY()));
        return cose;
    }

    private static byte[] unsigned32(BigInteger n) {
        byte[] b = n.toByteArray();
        byte[] out = new byte[32];
        int length = Math.min(32, b.length);
        System.arraycopy(b, b.length - length, out, 32 - length, length);
        return out;
    }

    public static byte[] aes(int mode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher.doFinal(data);
    }

    public static byte[] hmac(byte[] key, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    public static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void head(ByteArrayOutputStream out, int major, long n) {
        if (n < 24) {
            out.write(major << 5 | (int) n);
        } else if (n < 256) {
            out.write(major << 5 | 24);
            out.write((int) n);
        } else {
            out.write(major << 5 | 25);
            out.write((int) (n >> 8));
            out.write((int) n);
        }
    }

    /** CBOR of a Number, byte[], String, List, Map or Boolean. */
    public static void encode(ByteArrayOutputStream out, Object item) {
        if (item instanceof Number) {
            long n = ((Number) item).longValue();
            head(out, n < 0 ? 1 : 0, n < 0 ? -1 - n : n);
        } else if (item instanceof byte[]) {
            byte[] b = (byte[]) item;
            head(out, 2, b.length);
            out.write(b, 0, b.length);
        } else if (item instanceof String) {
            byte[] b = ((String) item).getBytes(StandardCharsets.UTF_8);
            head(out, 3, b.length);
            out.write(b, 0, b.length);
        } else if (item instanceof List) {
            head(out, 4, ((List<?>) item).size());
            for (Object element : (List<?>) item) encode(out, element);
        } else if (item instanceof Map) {
            head(out, 5, ((Map<?, ?>) item).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) item).entrySet()) {
                encode(out, entry.getKey());
                encode(out, entry.getValue());
            }
        } else {
            out.write(Boolean.TRUE.equals(item) ? 0xF5 : 0xF4);
        }
    }

    /** One CBOR item at at[0] (moved past it): Long, byte[], String, List, Map or Boolean. */
    public static Object cbor(byte[] b, int[] at) {
        int first = b[at[0]++] & 0xFF, major = first >> 5, info = first & 31;
        long n = info;
        if (info >= 24) {
            n = 0;
            for (int i = 0; i < 1 << (info - 24); i++)
                n = n << 8 | (b[at[0]++] & 0xFF);
        }
        switch (major) {
            case 0:
                return n;
            case 1:
                return -1 - n;
            case 2:
            case 3: {
                byte[] data = java.util.Arrays.copyOfRange(b, at[0], at[0] + (int) n);
                at[0] += (int) n;
                return major == 2 ? data : new String(data, StandardCharsets.UTF_8);
            }
            case 4: {
                List<Object> list = new ArrayList<>();
                for (long i = 0; i < n; i++)
                    list.add(cbor(b, at));
                return list;
            }
            case 5: {
                Map<Object, Object> map = new LinkedHashMap<>();
                for (long i = 0; i < n; i++)
                    map.put(cbor(b, at), cbor(b, at));
                return map;
            }
            default:
                return n == 21;
        }
    }
}
