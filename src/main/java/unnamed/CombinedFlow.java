package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines.flow combine over the session state flows of one connection (kind 0): emits true while any of
 * them is not SessionStatus.CLOSED (connecting counts; false with no flows), as FlowOperator's combine block does.
 * Built by folding FlowKt.combine pairwise from flowOf(false).
 */
public final class CombinedFlow implements df0 {
    public final kotlinx.coroutines.flow.Flow<Object> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CombinedFlow(df0[] flows, byte kind) {
        kotlinx.coroutines.flow.Flow acc = FlowKt.flowOf(Boolean.FALSE);
        for (df0 flow : flows) {
            acc = FlowKt.combine(acc, flow, (kotlin.jvm.functions.Function3) (anyOpen, state, continuation) ->
                    Boolean.valueOf(Boolean.TRUE.equals(anyOpen) || state != SessionStatus.CLOSED));
        }
        this.real = acc;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }
}
