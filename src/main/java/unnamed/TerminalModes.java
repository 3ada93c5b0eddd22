// The PTY modes Whelk asks for: none beyond the server's defaults.
package unnamed;

import java.util.Collections;
import java.util.Map;

import net.schmizz.sshj.connection.channel.direct.PTYMode;

public final class TerminalModes {
    public static final Map<PTYMode, Integer> EMPTY = Collections.emptyMap();

    private TerminalModes() {
    }
}
