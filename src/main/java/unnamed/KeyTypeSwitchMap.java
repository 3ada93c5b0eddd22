// The switch map javac/R8 made for `when (KeyType)` in the agent: RSA -> 1 (the rsa-sha2 flags apply), others 0.
package unnamed;

import net.schmizz.sshj.common.KeyType;

public final class KeyTypeSwitchMap {
    public static final int[] $SwitchMap$net$schmizz$sshj$common$KeyType = new int[KeyType.values().length];

    static {
        $SwitchMap$net$schmizz$sshj$common$KeyType[KeyType.RSA.ordinal()] = 1;
    }

    private KeyTypeSwitchMap() {
    }
}
