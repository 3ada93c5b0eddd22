package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The restart slot of a real androidx.compose.runtime.ScopeUpdateScope: endRestartGroup hands this object to
// updateScope, the app then writes its restart lambda into the field; on recomposition the lambda is run with
// the ql0 of the recomposing composer.
public class RestartScope implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Object updater;

    Object block() {
        return updater;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Object block = block();
        if (block != null) {
            ((Function2<Object, Object, Object>) block).invoke(ql0.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
