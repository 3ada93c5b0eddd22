package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One "Host" block of an ssh config: its host patterns and its options (keyword, value) in file order. */
public final class HostBlock {
    public final List patterns;
    public final ArrayList options = new ArrayList();

    public HostBlock(List patterns) {
        this.patterns = patterns;
    }
}
