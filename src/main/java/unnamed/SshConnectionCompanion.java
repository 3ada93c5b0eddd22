// sshj client configuration for one connection: sshj's DefaultConfig, with ecdsa-sha2-nistp256 signing through
// the platform's JCA (Ecdsa256KeyFactory, so AndroidKeyStore keys can sign), the SHA-1 and DSA algorithms dropped unless the connection
// allows legacy algorithms, and zlib offered first when compression is on (OpenSSH's zlib@openssh.com, then zlib).
package unnamed;

import com.hierynomus.sshj.key.KeyAlgorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.schmizz.sshj.DefaultConfig;
import net.schmizz.sshj.common.Factory;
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
            keys.add(name.equals("ecdsa-sha2-nistp256") ? new Ecdsa256KeyFactory() : factory);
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
}
