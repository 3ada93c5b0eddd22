// sshj client configuration for one connection: sshj's DefaultConfig, with ecdsa-sha2-nistp256 signing through
// the platform's JCA (so AndroidKeyStore keys can sign), the SHA-1 and DSA algorithms dropped unless the connection
// allows legacy algorithms, and zlib offered first when compression is on (OpenSSH's zlib@openssh.com, then zlib).
package unnamed;

import com.hierynomus.sshj.key.BaseKeyAlgorithm;
import com.hierynomus.sshj.key.KeyAlgorithm;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.schmizz.sshj.DefaultConfig;
import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.common.SSHRuntimeException;
import net.schmizz.sshj.signature.AbstractSignature;
import net.schmizz.sshj.signature.Signature;
import net.schmizz.sshj.transport.cipher.Cipher;
import net.schmizz.sshj.transport.compression.Compression;
import net.schmizz.sshj.transport.compression.DelayedZlibCompression;
import net.schmizz.sshj.transport.compression.NoneCompression;
import net.schmizz.sshj.transport.compression.ZlibCompression;
import net.schmizz.sshj.transport.kex.KeyExchange;
import net.schmizz.sshj.transport.mac.MAC;

public final class SshConnectionCompanion {
    private static final List<String> LEGACY_KEX = Arrays.asList(
            "diffie-hellman-group1-sha1", "diffie-hellman-group14-sha1", "diffie-hellman-group-exchange-sha1");

    public static DefaultConfig buildConfig(boolean compression, boolean legacyAlgorithms) {
        DefaultConfig config = new DefaultConfig();
        List<Factory.Named<KeyAlgorithm>> keys = new ArrayList<>();
        for (Factory.Named<KeyAlgorithm> factory : config.getKeyAlgorithms()) {
            String name = factory.getName();
            if (!legacyAlgorithms && SshConnection.supportedKeyTypes.contains(name)) continue;
            keys.add(name.equals(EcdsaP256Algorithm.NAME) ? new EcdsaP256Algorithm.Factory() : factory);
        }
        config.setKeyAlgorithms(keys);
        if (!legacyAlgorithms) {
            List<Factory.Named<KeyExchange>> kex = new ArrayList<>();
            for (Factory.Named<KeyExchange> factory : config.getKeyExchangeFactories()) {
                if (!LEGACY_KEX.contains(factory.getName())) kex.add(factory);
            }
            config.setKeyExchangeFactories(kex);
            List<Factory.Named<Cipher>> ciphers = new ArrayList<>();
            for (Factory.Named<Cipher> factory : config.getCipherFactories()) {
                String name = factory.getName();
                if (!name.endsWith("-cbc") && !name.startsWith("blowfish") && !name.startsWith("arcfour")) {
                    ciphers.add(factory);
                }
            }
            config.setCipherFactories(ciphers);
            List<Factory.Named<MAC>> macs = new ArrayList<>();
            for (Factory.Named<MAC> factory : config.getMACFactories()) {
                String name = factory.getName();
                if (!name.contains("md5") && !name.contains("-96")) macs.add(factory);
            }
            config.setMACFactories(macs);
        }
        if (compression) {
            List<Factory.Named<Compression>> list = new ArrayList<>();
            list.add(new DelayedZlibCompression.Factory());
            list.add(new ZlibCompression.Factory());
            list.add(new NoneCompression.Factory());
            config.setCompressionFactories(list);
        }
        return config;
    }

    /** ecdsa-sha2-nistp256 through the default JCA providers (AndroidKeyStore keys sign only there). */
    public static final class EcdsaP256Algorithm {
        public static final String NAME = "ecdsa-sha2-nistp256";

        public static final class Factory implements net.schmizz.sshj.common.Factory.Named<KeyAlgorithm> {
            @Override
            public String getName() {
                return NAME;
            }

            @Override
            public KeyAlgorithm create() {
                return new BaseKeyAlgorithm(NAME, new SignatureFactory(), KeyType.ECDSA256);
            }
        }

        static final class SignatureFactory implements net.schmizz.sshj.common.Factory.Named<Signature> {
            @Override
            public String getName() {
                return NAME;
            }

            @Override
            public Signature create() {
                try {
                    return new Sig(java.security.Signature.getInstance("SHA256withECDSA"));
                } catch (java.security.GeneralSecurityException e) {
                    throw new SSHRuntimeException(e);
                }
            }
        }

        static final class Sig extends AbstractSignature {
            Sig(java.security.Signature signature) {
                super(signature, NAME);
            }

            @Override
            public byte[] encode(byte[] der) {
                BigInteger[] rs = decodeDer(der);
                return new Buffer.PlainBuffer().putMPInt(rs[0]).putMPInt(rs[1]).getCompactData();
            }

            @Override
            public boolean verify(byte[] sig) {
                try {
                    byte[] blob = extractSig(sig, NAME);
                    Buffer.PlainBuffer buffer = new Buffer.PlainBuffer(blob);
                    BigInteger r = buffer.readMPInt();
                    BigInteger s = buffer.readMPInt();
                    return signature.verify(encodeDer(r, s));
                } catch (Exception e) {
                    throw new SSHRuntimeException(e);
                }
            }
        }

        static BigInteger[] decodeDer(byte[] der) {
            int pos = 2;
            if ((der[1] & 0x80) != 0) pos = 2 + (der[1] & 0x7f);
            BigInteger[] out = new BigInteger[2];
            for (int i = 0; i < 2; i++) {
                pos++; // INTEGER tag
                int len = der[pos++] & 0xff;
                byte[] value = Arrays.copyOfRange(der, pos, pos + len);
                out[i] = new BigInteger(1, value);
                pos += len;
            }
            return out;
        }

        static byte[] encodeDer(BigInteger r, BigInteger s) {
            byte[] rb = r.toByteArray();
            byte[] sb = s.toByteArray();
            int len = 2 + rb.length + 2 + sb.length;
            byte[] der = new byte[2 + len + (len > 127 ? 1 : 0)];
            int pos = 0;
            der[pos++] = 0x30;
            if (len > 127) der[pos++] = (byte) 0x81;
            der[pos++] = (byte) len;
            der[pos++] = 0x02;
            der[pos++] = (byte) rb.length;
            System.arraycopy(rb, 0, der, pos, rb.length);
            pos += rb.length;
            der[pos++] = 0x02;
            der[pos++] = (byte) sb.length;
            System.arraycopy(sb, 0, der, pos, sb.length);
            return der;
        }
    }
}
