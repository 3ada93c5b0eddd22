package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Small app lambdas merged under one class. Kind 3 (sync): maps the list of sync targets,
 * applying change to the target with this id. (screens/runtime: the other kinds of this name,
 * 16-18 and 22, go into this file too.)
 */
public final class StateLambda implements Function1<Object, Object>, Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public StateLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kinds 16-18: the identity editor's Generate, Security key and Paste buttons (SettingsScreenContent) over a dialog's flag. */
    public StateLambda(Object state, byte kind) {
        this(state, null, kind);
    }

    /** Kinds 16-18: opens the dialog (Generate's key types, the security key's, or Paste a private key). */
    @Override
    public Object invoke() {
        ((androidx.compose.runtime.MutableState) first).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 3) {
            ArrayList result = new ArrayList();
            for (Object item : (List) arg) {
                SyncTarget target = (SyncTarget) item;
                result.add(target.id.equals(first) ? ((Function1) second).invoke(target) : target);
            }
            return result;
        }
        throw new IllegalStateException("StateLambda kind " + kind);
    }
}
