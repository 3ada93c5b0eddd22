/*
 * Keeps a shared atomic id counter starting at 0, and wraps a Flow by adding a NodeElement built
 * from the body and the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class OperatorUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Flow wrap(Flow flow, boolean handlesOwnChecks, Function1<Object, Object> body) {
        return flow.addNode(new NodeElement(body, handlesOwnChecks));
    }
}
