/*
 * Implements sshj's key-algorithm contract for NIST P-256 ECDSA keys. Reading and writing public
 * keys and the key type are handed to sshj's ECDSA256 key type. newSignature returns a signature
 * that switches between two back ends: initSign sends later updates to a JCA SHA256withECDSA
 * signer, and initVerify clears that signer so that updates and verify go to sshj's own ECDSA-256
 * signature. Callers must call initSign or initVerify before update.
 */
package unnamed;

import com.hierynomus.sshj.key.KeyAlgorithm;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.common.SSHRuntimeException;
import net.schmizz.sshj.signature.Signature;
import net.schmizz.sshj.signature.SignatureECDSA;

/**
 * The "ecdsa-sha2-nistp256" key algorithm for keys held in AndroidKeyStore: signing goes through
 * the platform's default JCA provider (SHA256withECDSA), which is the only one that can use such a
 * key; verifying and the DER to SSH signature encoding are sshj's own.
 */
public final class EcdsaP256Algorithm implements KeyAlgorithm {
    @Override
    public PublicKey readPubKeyFromBuffer(Buffer<?> buffer) throws GeneralSecurityException {
        return KeyType.ECDSA256.readPubKeyFromBuffer(buffer);
    }

    @Override
    public void putPubKeyIntoBuffer(PublicKey key, Buffer<?> buffer) {
        KeyType.ECDSA256.putPubKeyIntoBuffer(key, buffer);
    }

    @Override
    public String getKeyAlgorithm() {
        return "ecdsa-sha2-nistp256";
    }

    @Override
    public KeyType getKeyFormat() {
        return KeyType.ECDSA256;
    }

    @Override
    public Signature newSignature() {
        return new Signature() {
            private final Signature sshj = new SignatureECDSA.Factory256().create();
            private java.security.Signature signer;

            @Override
            public String getSignatureName() {
                return "ecdsa-sha2-nistp256";
            }

            @Override
            public void initVerify(PublicKey key) {
                // Clearing signer sends update calls back to sshj, even after an earlier initSign
                // on this same instance.
                signer = null;
                sshj.initVerify(key);
            }

            @Override
            public void initSign(PrivateKey key) {
                try {
                    // No provider is named, so getInstance picks one. Checked security errors are
                    // rethrown unchecked because the overridden sshj method declares none.
                    signer = java.security.Signature.getInstance("SHA256withECDSA");
                    signer.initSign(key);
                } catch (GeneralSecurityException e) {
                    throw new SSHRuntimeException(e);
                }
            }

            @Override
            public void update(byte[] data) {
                update(data, 0, data.length);
            }

            @Override
            public void update(byte[] data, int off, int len) {
                try {
                    // A non-null signer marks sign mode; in verify mode the data feeds sshj's
                    // signature instead.
                    if (signer != null) {
                        signer.update(data, off, len);
                    } else {
                        sshj.update(data, off, len);
                    }
                } catch (GeneralSecurityException e) {
                    throw new SSHRuntimeException(e);
                }
            }

            @Override
            public byte[] sign() {
                try {
                    // sign needs a prior initSign; with no initSign, or after initVerify, signer
                    // is null.
                    return signer.sign();
                } catch (GeneralSecurityException e) {
                    throw new SSHRuntimeException(e);
                }
            }

            @Override
            public byte[] encode(byte[] signature) {
                // Encoding always uses sshj's object, whichever back end produced the signature
                // bytes.
                return sshj.encode(signature);
            }

            @Override
            public boolean verify(byte[] signature) {
                return sshj.verify(signature);
            }
        };
    }
}
