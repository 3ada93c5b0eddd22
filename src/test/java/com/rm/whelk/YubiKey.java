/*
 * Software FIDO2 authenticator for tests: plug() registers a USB device with Robolectric's
 * UsbManager shadow, and transfer() receives every 64-byte HID report for it. OUT reports are
 * reassembled into one CTAPHID message in the shared static fields command, expected and message.
 * When the message is complete it goes to init or cbor, and the reply is cut into packets queued
 * in replies for the IN reads that follow. The clientPIN calls must come in order: getKeyAgreement
 * sets agreement, which getPinToken needs, and its pinToken then lets authData mark assertions as
 * verified. Every field is static, so credentials, the PIN token and the counter outlive a single
 * test; transfer is synchronized to serialise access to them.
 */
package com.rm.whelk;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SecurityKeySigner;

/**
 * Stand-in for a YubiKey (a device): a software FIDO2 authenticator behind yubikit's USB FIDO connection. It is a
 * USB device of Yubico's vendor id with a HID interface whose interrupt endpoints Devices.EchoUsbConnection hands
 * here; it answers CTAPHID INIT and CBOR: authenticatorMakeCredential (Ed25519 or ES256; the key handle names a key
 * pair kept in memory), authenticatorGetAssertion (user presence always; user verification with a valid PIN token)
 * and clientPIN protocol 1 (getKeyAgreement, getPinToken). Its PIN is 123456.
 */
public final class YubiKey {
    public static final String PIN = "123456";
    /**
     * Keyed by Arrays.toString of the handle, because byte arrays compare by identity and could
     * not be looked up again as map keys.
     */
    private static final Map<String, KeyPair> credentials = new HashMap<>();
    /**
     * Complete 64-byte reply packets waiting for IN reads, oldest first.
     */
    private static final ArrayDeque<byte[]> replies = new ArrayDeque<>();
    private static final ByteArrayOutputStream message = new ByteArrayOutputStream();
    /**
     * command is the first byte of the last initialization packet, expected the message length it
     * announced, and counter the signature count shared by all credentials.
     */
    private static int command, expected, counter;
    private static KeyPair agreement;
    /**
     * Null until a correct PIN is given; while it is null, any request carrying a pinAuth is
     * refused with status 0x33.
     */
    private static byte[] pinToken;

    private YubiKey() {
    }

    /** Plugs the YubiKey in (permission to use it given). */
    public static void plug() {
        // Interrupt endpoints with a 64-byte packet size, matching the report size transfer
        // assumes.
        UsbEndpoint in = new UsbEndpoint(0x84, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 5);
        UsbEndpoint out = new UsbEndpoint(0x04, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 5);
        UsbInterface fido = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_HID, 0, 0);
        fido.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration config = new UsbConfiguration(1, null, 0, 50);
        config.setInterfaces(new Parcelable[]{fido});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/003", 0x1050, 0x0407, 0, 0, 0, "Yubico",
                "YubiKey OTP+FIDO+CCID", "5.4", new UsbConfiguration[]{config}, "Y1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbManager manager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The true argument grants the app permission to use the device.
        Shadows.shadowOf(manager).addOrUpdateUsbDevice(device, true);
    }

    /** One 64-byte HID report: OUT ones are read as CTAPHID packets, IN ones take the replies' packets. */
    static synchronized int transfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length) {
        // IN reads hand out whole queued packets, always 64 bytes whatever length was asked for.
        if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
            byte[] packet = replies.poll();
            // An empty queue answers -1, as a failed transfer would.
            if (packet == null) return -1;
            System.arraycopy(packet, 0, buffer, offset, 64);
            return 64;
        }
        // Every OUT packet starts with a 4-byte channel id, followed by a command byte or a
        // sequence byte.
        ByteBuffer packet = ByteBuffer.wrap(buffer, offset, 64);
        int channel = packet.getInt();
        int first = packet.get() & 0xFF;
        // A set high bit marks an initialization packet: it names the command, carries a
        // big-endian 2-byte length and restarts assembly; otherwise the byte is a continuation
        // sequence number, which is read and ignored.
        if ((first & 0x80) != 0) {
            command = first;
            expected = packet.getShort() & 0xFFFF;
            message.reset();
        }
        // Takes no more than the bytes still missing, so the zero padding of the last packet is
        // dropped; a 100-byte message takes 57 bytes from the first packet and 43 of the second's
        // 59.
        message.write(buffer, packet.position(), Math.min(packet.remaining(), expected - message.size()));
        if (message.size() == expected) {
            byte[] data = message.toByteArray();
            // 0x86 is INIT; any other message is a CTAP2 command byte followed by a CBOR map
            // decoded from offset 1, and a message of one byte gives a null map.
            byte[] reply = command == 0x86 ? init(data) : cbor(data[0], (Map<?, ?>) (data.length > 1 ? SecurityKeySigner.cbor(data, new int[]{1}) : null));
            // The first packet has a 7-byte header and room for 57 reply bytes, each later one a
            // 5-byte header and 59 bytes, with sequence numbers from 0; a 120-byte reply becomes
            // three packets carrying 57, 59 and 4 bytes.
            for (int at = 0, seq = 0; at == 0 || at < reply.length; seq++) {
                // The INIT reply goes back on the channel it came from; all other replies use
                // 0x0C0FFEE0, the channel init assigns.
                ByteBuffer out = ByteBuffer.allocate(64).putInt(command == 0x86 ? channel : 0x0C0FFEE0);
                if (at == 0) out.put((byte) command).putShort((short) reply.length);
                else out.put((byte) (seq - 1));
                int n = Math.min(out.remaining(), reply.length - at);
                out.put(reply, at, n);
                at += n;
                replies.add(out.array());
                // The at == 0 test makes an empty reply still send one header packet, and this
                // break stops the loop there, since at never grows.
                if (reply.length == 0) break;
            }
        }
        // Every OUT report counts as fully written.
        return length;
    }

    /**
     * A 17-byte INIT reply: the first 8 bytes of the request echoed back, the channel id later
     * replies use, then version and capability bytes; a request shorter than 8 bytes throws.
     */
    private static byte[] init(byte[] nonce) {
        return ByteBuffer.allocate(17).put(nonce, 0, 8).putInt(0x0C0FFEE0).put((byte) 2).put(new byte[]{5, 4, 3}).put((byte) 0x0C).array();
    }

    /** A CTAP2 command: status 0 and the reply's map, or an error status. */
    private static byte[] cbor(int ctap, Map<?, ?> in) {
        try {
            Map<Object, Object> out = new LinkedHashMap<>();
            // clientPIN subcommand 2 is getKeyAgreement: a fresh EC key pair replaces agreement
            // and its public half is returned as a COSE key under 1.
            if (ctap == 0x06 && ((Long) in.get(2L)) == 2) {
                agreement = SecurityKeySigner.ecKeyPair();
                out.put(1, SecurityKeySigner.coseKey((ECPublicKey) agreement.getPublic()));
            } else if (ctap == 0x06) {
                byte[] shared = SecurityKeySigner.sharedSecret(agreement, (Map<?, ?>) in.get(3L));
                byte[] pinHash = SecurityKeySigner.aes(Cipher.DECRYPT_MODE, shared, (byte[]) in.get(6L));
                // The expected hash is the left 16 bytes of SHA-256 of the PIN, and a mismatch
                // returns status 0x31.
                if (!Arrays.equals(pinHash, Arrays.copyOf(SecurityKeySigner.sha256(PIN.getBytes(StandardCharsets.UTF_8)), 16)))
                    return new byte[]{0x31};
                // The token comes only from the PIN hash, so the same PIN always yields the same
                // token; it is sent back encrypted under 2.
                pinToken = SecurityKeySigner.sha256(SecurityKeySigner.sha256(pinHash));
                out.put(2, SecurityKeySigner.aes(Cipher.ENCRYPT_MODE, shared, pinToken));
            } else if (ctap == 0x01) {
                // makeCredential: only the first entry of the parameter list at 4 counts; an alg
                // of -8 chooses Ed25519, anything else a 256-bit EC key.
                boolean ed25519 = ((Map<?, ?>) ((List<?>) in.get(4L)).get(0)).get("alg").equals(-8L);
                KeyPairGenerator generator = KeyPairGenerator.getInstance(ed25519 ? "Ed25519" : "EC");
                if (!ed25519) generator.initialize(256);
                KeyPair pair = generator.generateKeyPair();
                // The handle is SHA-256 of the encoded public key, always 32 bytes; the pair is
                // stored before the PIN check below, so a refused request still leaves it in
                // credentials.
                byte[] handle = SecurityKeySigner.sha256(pair.getPublic().getEncoded());
                credentials.put(Arrays.toString(handle), pair);
                Map<Object, Object> cose = new LinkedHashMap<>();
                if (ed25519) {
                    byte[] encoded = pair.getPublic().getEncoded();
                    cose.put(1, 1);
                    cose.put(3, -8);
                    cose.put(-1, 6);
                    // The raw Ed25519 key is the last 32 bytes of the X.509 encoding; the map says
                    // key type 1, algorithm -8, curve 6.
                    cose.put(-2, Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length));
                } else {
                    cose = SecurityKeySigner.coseKey((ECPublicKey) pair.getPublic());
                    cose.put(3, -7);
                }
                // The relying party id comes from the map at 2, with the pinAuth at 8.
                ByteArrayOutputStream authData = authData((String) ((Map<?, ?>) in.get(2L)).get("id"), in, 8);
                if (authData == null) return new byte[]{0x33};
                // Sixteen zero bytes of AAGUID, then a 2-byte big-endian handle length; write
                // keeps only the low 8 bits, so 0 and 32 are written for this handle.
                authData.write(new byte[16]);
                authData.write(handle.length >> 8);
                authData.write(handle.length);
                authData.write(handle);
                SecurityKeySigner.encode(authData, cose);
                byte[] data = authData.toByteArray();
                // Byte 32 is the flags byte after the 32-byte rpIdHash; 0x40 announces the
                // attested credential data that follows.
                data[32] |= 0x40;
                // Format "none" with an empty statement map under 3.
                out.put(1, "none");
                out.put(2, data);
                out.put(3, new LinkedHashMap<>());
            } else if (ctap == 0x02) {
                // getAssertion looks up only the first allowList entry at 3, and an unknown handle
                // gives status 0x2E.
                byte[] handle = (byte[]) ((Map<?, ?>) ((List<?>) in.get(3L)).get(0)).get("id");
                KeyPair pair = credentials.get(Arrays.toString(handle));
                if (pair == null) return new byte[]{0x2E};
                // The relying party id is at 1 here, with the pinAuth at 6.
                ByteArrayOutputStream authData = authData((String) in.get(1L), in, 6);
                if (authData == null) return new byte[]{0x33};
                // The signing algorithm follows the stored key type, and the signature covers
                // authData followed by the client data hash at 2.
                Signature signer = Signature.getInstance(pair.getPublic().getAlgorithm().equals("EC") ? "SHA256withECDSA" : "Ed25519");
                signer.initSign(pair.getPrivate());
                signer.update(authData.toByteArray());
                signer.update((byte[]) in.get(2L));
                out.put(2, authData.toByteArray());
                out.put(3, signer.sign());
            } else {
                // Any command not handled above gets status 0x01.
                return new byte[]{0x01};
            }
            // A success reply is status byte 0 followed by the CBOR map.
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            reply.write(0);
            SecurityKeySigner.encode(reply, out);
            return reply.toByteArray();
        } catch (Exception e) {
            // A missing key or wrong type surfaces here as an unchecked exception, so transfer
            // throws instead of queuing a reply.
            throw new IllegalStateException(e);
        }
    }

    /** rpIdHash, flags (user present; verified when the PIN token's MAC at pinKey is right), counter; null for a wrong MAC. */
    private static ByteArrayOutputStream authData(String application, Map<?, ?> in, long pinKey) throws Exception {
        // With pinKey 8 (makeCredential) the client data hash is read from 1, otherwise from 2.
        byte[] pinAuth = (byte[]) in.get(pinKey);
        byte[] clientDataHash = (byte[]) in.get(pinKey == 8 ? 1L : 2L);
        // Verified only when a PIN token exists and the pinAuth equals the first 16 bytes of
        // HMAC(pinToken, clientDataHash).
        boolean verified = pinAuth != null && pinToken != null
                && MessageDigest.isEqual(pinAuth, Arrays.copyOf(SecurityKeySigner.hmac(pinToken, clientDataHash), 16));
        // A wrong pinAuth gives null, which callers turn into status 0x33; with no pinAuth at all
        // the request goes through as user present only.
        if (pinAuth != null && !verified) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SecurityKeySigner.sha256(application.getBytes(StandardCharsets.UTF_8)));
        // 0x05 marks user present and verified, 0x01 present alone.
        out.write(verified ? 0x05 : 0x01);
        // Incremented before it is written, so the first reply carries 1, and every call
        // (including makeCredential) advances it.
        out.write(ByteBuffer.allocate(4).putInt(++counter).array());
        return out;
    }
}
