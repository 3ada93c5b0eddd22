/*
 * Named SSHJ factory that returns a new EcdsaP256Algorithm on each call under the
 * ecdsa-sha2-nistp256 name.
 */
package unnamed;

import net.schmizz.sshj.common.Factory;

public final class Ecdsa256KeyFactory implements Factory.Named {
    @Override
    public final Object create() {
        return new EcdsaP256Algorithm();
    }

    @Override
    public final String getName() {
        return "ecdsa-sha2-nistp256";
    }
}
