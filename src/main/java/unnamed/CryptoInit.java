// The SSH crypto set-up under the name the warm-up task uses (see CryptoInitCompanion).
package unnamed;

public final class CryptoInit {
    public static final CryptoInitCompanion Companion = new CryptoInitCompanion();

    private CryptoInit() {
    }
}
