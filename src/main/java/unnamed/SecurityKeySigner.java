// The touch-to-sign helper for FIDO security-key SSH keys (sk-ssh-ed25519, sk-ecdsa-sha2-nistp256) of one session:
// sshj hands it each signing request of such a key; it waits for a YubiKey plugged in over USB (yubikit's discovery)
// and runs a CTAP2 getAssertion on it for the key's handle. With no key plugged in in time it gives up.
package unnamed;

import com.hierynomus.sshj.userauth.fido.SecurityKeySignatureData;
import com.hierynomus.sshj.userauth.fido.SecurityKeySigningRequest;
import com.yubico.yubikit.android.YubiKitManager;
import com.yubico.yubikit.android.transport.usb.UsbConfiguration;
import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.yubico.yubikit.core.fido.FidoConnection;
import com.yubico.yubikit.core.fido.FidoProtocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SecurityKeySigner implements com.hierynomus.sshj.userauth.fido.SecurityKeySigner {
    public final int sessionId;
    /** The last signing failure: sshj wraps it and ends the connection, so the login reads it here. */
    public volatile IOException failure;

    public SecurityKeySigner(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public SecurityKeySignatureData sign(SecurityKeySigningRequest request) throws IOException {
        CompletableFuture<byte[]> answer = new CompletableFuture<>();
        YubiKitManager manager = new YubiKitManager(SessionRegistry.appContext);
        SessionRegistry.mainHandler.post(() -> manager.startUsbDiscovery(new UsbConfiguration(), device -> getAssertion(device, request, answer)));
        try {
            byte[] reply = answer.get(20, TimeUnit.SECONDS);
            // reply: status 0, then the CBOR map {2: authData (rpIdHash, flags, counter), 3: signature}
            Map<?, ?> map = (Map<?, ?>) cbor(reply, new int[]{1});
            byte[] authData = (byte[]) map.get(2L);
            long counter = ((authData[33] & 0xFFL) << 24) | ((authData[34] & 0xFF) << 16) | ((authData[35] & 0xFF) << 8) | (authData[36] & 0xFF);
            return new SecurityKeySignatureData(authData[32], counter, (byte[]) map.get(3L));
        } catch (TimeoutException e) {
            throw this.failure = new IOException("No security key was plugged in");
        } catch (Exception e) {
            throw this.failure = e instanceof IOException ? (IOException) e : new IOException(e.getMessage(), e);
        } finally {
            SessionRegistry.mainHandler.post(manager::stopUsbDiscovery);
        }
    }

    /** CTAP2 authenticatorGetAssertion (0x02) over CTAPHID_CBOR, with user presence. */
    private static void getAssertion(UsbYubiKeyDevice device, SecurityKeySigningRequest request, CompletableFuture<byte[]> answer) {
        device.requestConnection(FidoConnection.class, result -> {
            try (FidoProtocol fido = new FidoProtocol(result.getValue())) {
                ByteArrayOutputStream cmd = new ByteArrayOutputStream();
                cmd.write(0x02);
                head(cmd, 5, 3);
                head(cmd, 0, 1);
                text(cmd, request.getApplication());
                head(cmd, 0, 2);
                bytes(cmd, MessageDigest.getInstance("SHA-256").digest(request.getChallenge()));
                head(cmd, 0, 3);
                head(cmd, 4, 1);
                head(cmd, 5, 2);
                text(cmd, "id");
                bytes(cmd, request.getKeyHandle());
                text(cmd, "type");
                text(cmd, "public-key");
                byte[] reply = fido.sendAndReceive((byte) 0x90, cmd.toByteArray(), null);
                if (reply.length == 0 || reply[0] != 0)
                    throw new IOException("The security key refused to sign (" + (reply.length == 0 ? "no reply" : reply[0]) + ")");
                answer.complete(reply);
            } catch (Exception e) {
                answer.completeExceptionally(e);
            }
        });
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

    private static void bytes(ByteArrayOutputStream out, byte[] b) {
        head(out, 2, b.length);
        out.write(b, 0, b.length);
    }

    private static void text(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        head(out, 3, b.length);
        out.write(b, 0, b.length);
    }

    /** One CBOR item at at[0] (moved past it): Long, byte[], String, List, Map or Boolean. */
    private static Object cbor(byte[] b, int[] at) {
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
                Map<Object, Object> map = new HashMap<>();
                for (long i = 0; i < n; i++)
                    map.put(cbor(b, at), cbor(b, at));
                return map;
            }
            default:
                return n == 21;
        }
    }
}
