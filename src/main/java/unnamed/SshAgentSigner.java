/*
 * Answers SSH agent protocol requests from a forwarded connection using sshj types. serveRequests
 * reads length-framed messages in a loop. It answers an identities request from the lazily loaded
 * key list and a sign request through signData, and any other or failing request gets the one-byte
 * failure reply 5. signData finds the key by its public blob and gets the user's approval through
 * the shared PasswordPromptProvider. It then picks the signature algorithm from the request flags
 * and the key type, and returns a framed sign response. The approval counters live on that shared
 * provider and are read and changed only under its lock.
 */
package unnamed;

import com.hierynomus.sshj.key.KeyAlgorithm;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.signature.Signature;

public final class SshAgentSigner {
    
    public final PasswordPromptProvider state;
    public static final SshAgentSignerCompanion Companion;
    
    /**
     * Builds the identities answer: type byte 12, a 32-bit key count, then each key's public blob
     * and comment as length-prefixed strings.
     */
    public final byte[] serializeIdentities() {
        // The key list comes from the provider's lazy value, so the first request may trigger its
        // loading.
        final List list = (List)((SyncLazy)this.state.autoCommit).getValue();
        final Buffer.PlainBuffer contentBuffer = (Buffer.PlainBuffer)new Buffer.PlainBuffer().putByte((byte)12).putUInt32((long)list.size());
        for (final SshKeyEntry sshKeyEntry : (List<SshKeyEntry>)list) {
            contentBuffer.putBytes(sshKeyEntry.publicBlob).putString(sshKeyEntry.comment);
        }
        final byte[] compactData = contentBuffer.getCompactData();
        compactData.getClass();
        return compactData;
    }
    
    public final void serveRequests(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final DataInputStream dataInputStream = new DataInputStream(inputStream);
        while (true) {
            int int1;
            try {
                int1 = dataInputStream.readInt();
                // Messages must be 1 to 262144 bytes (256 KiB); a bad length or end of stream
                // stops serving without sending a reply.
                if (int1 <= 0 || int1 > 262144) {
                    return;
                }
            }
            catch (EOFException ex) {
                return;
            }
            final byte[] array = new byte[int1];
            dataInputStream.readFully(array);
            byte[] signData;
            if (int1 == 0) {
                signData = new byte[] { 5 };
            }
            else {
                // The buffer covers the payload after the type byte, which is read straight from
                // the array.
                final Buffer.PlainBuffer plainBuffer = new Buffer.PlainBuffer(ByteArrays.copyOfRange(array, 1, int1));
                try {
                    final byte n = array[0];
                    if (n == 11) {
                        signData = this.serializeIdentities();
                    }
                    else if (n != 13) {
                        signData = new byte[] { 5 };
                    }
                    else {
                        // A sign request carries the key blob, the data to sign and a 32-bit flags
                        // word, read in that order.
                        final byte[] bytes = plainBuffer.readBytes();
                        bytes.getClass();
                        final byte[] bytes2 = plainBuffer.readBytes();
                        bytes2.getClass();
                        signData = this.signData(bytes, bytes2, plainBuffer.readUInt32AsInt());
                    }
                }
                catch (Exception ex2) {
                    // Any parse or signing error turns into a failure reply, so one bad request
                    // does not end the loop.
                    signData = new byte[] { 5 };
                }
            }
            // Each reply is framed with its own 32-bit length, matching the framing that the loop
            // reads.
            outputStream.write(new Buffer.PlainBuffer().putUInt32(signData.length).putRawBytes(signData).getCompactData());
            outputStream.flush();
        }
    }
    
    public final byte[] signData(final byte[] array, final byte[] array2, final int n) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // Linear search for the entry whose public blob equals the requested one byte for byte;
        // next stays null if none matches.
        final Iterator iterator = ((List)((SyncLazy)this.state.autoCommit).getValue()).iterator();
        Object next;
        do {
            final boolean hasNext = iterator.hasNext();
            next = null;
            if (!hasNext) {
                break;
            }
            next = iterator.next();
        } while (!Arrays.equals(((SshKeyEntry)next).publicBlob, array));
        final SshKeyEntry sshKeyEntry = (SshKeyEntry)next;
        if (sshKeyEntry == null) {
            return new byte[] { 5 };
        }
        final PasswordPromptProvider state = this.state;
        final SshKeyEntry sshKeyEntry2 = sshKeyEntry;
        boolean b = false;
        // Holding the provider's lock keeps concurrent requests from interleaving prompts or
        // racing on the denial counter.
        synchronized (state) {
            Label_0211: {
                // Once three denials have been counted, every later request is refused without
                // asking the user.
                if (state.retryCount < 3) {
                    // A key already in the approved set is used without a prompt, unless the
                    // alwaysAsk setting is on.
                    if (((HashSet)state.responseSource).contains(sshKeyEntry2)) {
                        if (!SettingsStore.getSettings().alwaysAsk) {
                            b = true;
                            break Label_0211;
                        }
                    }
                    final String format = String.format("Use %s?", Arrays.copyOf(new Object[] { sshKeyEntry2.comment }, 1));
                    format.getClass();
                    final Object answer = PasswordDialogs.ask(new ConfirmRequest(state.requestCount, format, String.format("%s wants to sign with this key, through agent forwarding.", Arrays.copyOf(new Object[] { state.prompt }, 1)), "Allow", "Deny"));
                    // Only the answer "yes" approves; any other answer counts as a denial.
                    b = StringUtils.areEqual(answer, "yes");
                    if (!b) {
                        ++state.retryCount;
                    }
                }
                else {
                    b = false;
                }
            }
        }
        if (!b) {
            return new byte[] { 5 };
        }
        final KeyType fromKey = KeyType.fromKey(sshKeyEntry2.privateKey);
        final int n2 = (fromKey == null) ? -1 : KeyTypeSwitchMap.$SwitchMap$net$schmizz$sshj$common$KeyType[fromKey.ordinal()];
        String obj;
        // Switch-map value 1 leads to the RSA algorithm names; other key types use the name of
        // their public key's type.
        if (n2 == 1) {
            // Flag 4 takes precedence over flag 2, so flags 6 select "rsa-sha2-512", and flags 0
            // fall back to "ssh-rsa".
            if ((n & 0x4) != 0x0) {
                obj = "rsa-sha2-512";
            }
            else if ((n & 0x2) != 0x0) {
                obj = "rsa-sha2-256";
            }
            else {
                obj = "ssh-rsa";
            }
        }
        else {
            obj = KeyType.fromKey(sshKeyEntry2.publicKey).toString();
            obj.getClass();
        }
        ClientConfig.Companion.getClass();
        // The algorithm is looked up by name in a fresh client config's list; an unknown name gets
        // the failure reply.
        final KeyAlgorithm keyAlgorithm = Factory.Named.Util.create(ClientConfigCompanion.create(false, true).getKeyAlgorithms(), obj);
        if (keyAlgorithm == null) {
            return new byte[] { 5 };
        }
        final Signature newSignature = keyAlgorithm.newSignature();
        newSignature.initSign(sshKeyEntry2.privateKey);
        newSignature.update(array2);
        final byte[] encoded = newSignature.encode(newSignature.sign());
        // The signature blob is the algorithm name followed by the encoded signature, then wrapped
        // in a type-14 sign response.
        final byte[] compactData = new Buffer.PlainBuffer().putString(obj).putBytes(encoded).getCompactData();
        final byte[] compactData2 = new Buffer.PlainBuffer().putByte((byte)14).putBytes(compactData).getCompactData();
        compactData2.getClass();
        return compactData2;
    }
    
    public SshAgentSigner(final PasswordPromptProvider passwordPromptProvider) {
        this.state = passwordPromptProvider;
    }
    
    static {
        Companion = new SshAgentSignerCompanion();
    }
}
