// Connection predicates. Kind 17: connections that have been used (for the recent list).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConnectionFilter implements Function1<Object, Object> {
    public final byte kind;

    public ConnectionFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((ConnectionParams) item).lastUsed > 0;
    }
}
